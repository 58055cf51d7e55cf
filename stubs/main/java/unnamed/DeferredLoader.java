// Stand-in for emoji2 LoadEmojiCompatRunnable: starts the deferred EmojiCompat load (no emoji font here, so it only records that it ran).
package unnamed;

public final class DeferredLoader implements Runnable {
    public static volatile boolean loaded;

    @Override
    public void run() {
        loaded = true;
    }
}
