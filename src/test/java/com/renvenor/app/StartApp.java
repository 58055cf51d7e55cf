/*
 * Boots MainActivity under Robolectric with native graphics, against a local UpdateServer whose
 * offer comes from the offer property, or with no server at all. It waits for the required-update
 * check to settle, prints every visible text and renders the decor view into target/screen.png.
 * The finally block stops the server on every path.
 */
package com.renvenor.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import updateserver.UpdateServer;

/**
 * The start (README): runs MainActivity under Robolectric with the stand-ins, prints the texts on
 * screen and saves target/screen.png. -Doffer=NONE|OPTIONAL|REQUIRED sets what the update server
 * offers; -Dserver=down leaves it off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        UpdateServer server = "down".equals(System.getProperty("server")) ? null
                : UpdateServer.start(UpdateServer.Offer.valueOf(System.getProperty("offer", "NONE")));
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The required check runs off the main thread, so waitFor keeps idling the main looper
            // until the activity's in-flight flag clears.
            Screen screen = new Screen(activity).waitFor(() -> !activity.requiredCheckInFlight.get());
            // The half-second sleep and the extra idle give late posts from background work time
            // to reach the screen before it is read and drawn.
            Thread.sleep(500);
            screen.idle();
            screen.texts().forEach(System.out::println);
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen saved: target/screen.png");
        } finally {
            if (server != null) {
                server.stop();
            }
        }
    }
}
