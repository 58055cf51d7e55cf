/*
 * A lifecycle callback that, on init, posts a DeferredLoader to the main looper with a 500 ms
 * delay and then removes itself from the listener. On API 28 and later the handler comes from
 * Handlers.createAsync. Earlier versions use a plain main-looper Handler.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements LifecycleCallbacks {
    public final LifecycleRef listener;

    public EmojiInitListener(EmojiCompatInitializer emojiCompatInitializer, LifecycleRef listener) {
        this.listener = listener;
    }

    @Override
    public final void onInit(LifecycleSource source) {
        (Build.VERSION.SDK_INT >= 28 ? Handlers.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new DeferredLoader(), 500L);
        this.listener.removeObserver(this);
    }
}
