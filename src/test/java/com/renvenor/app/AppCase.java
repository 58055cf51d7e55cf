package com.renvenor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import updateserver.UpdateServer;

/** What the app tests share: the update server, the started app, a new account, a clean native stand-in. */
@RunWith(RobolectricTestRunner.class)
abstract class AppCase {
    UpdateServer server;
    MainActivity activity;

    @After
    public void stopServerAndResetNative() {
        if (server != null) {
            server.stop();
        }
        ShadowNativeBridge.reset();
    }

    MainActivity start() {
        return activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The code in the newest mail of the sign-in stand-in's outbox. */
    String mailedCode() throws Exception {
        String mail = Files.readString(new File(activity.getFilesDir(), "platform_android/outbox.txt").toPath()).trim();
        return mail.substring(mail.length() - 6);
    }

    /** Registers {@code email} from the login form through MainActivity's own methods; returns the main screen. */
    Screen signedIn(String email) throws Exception {
        Screen screen = new Screen(activity).waitFor("注册账号");
        activity.requestRegistrationCode(email, null);
        screen.waitFor(() -> !(Boolean) activity.accountBusy.getValue());
        activity.register(email, "secret-1", mailedCode(), null);
        return screen.waitFor("首页");
    }

    /** The platform lists the VPN service as running, or not. */
    void listService(boolean running) {
        ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
        info.service = new ComponentName(activity, RenvenorVpnService.class);
        shadowOf(activity.getSystemService(ActivityManager.class)).setServices(running ? List.of(info) : List.of());
    }
}
