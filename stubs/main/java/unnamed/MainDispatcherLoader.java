// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader: Dispatchers.Main when it is a handler dispatcher, else null.
package unnamed;

public final class MainDispatcherLoader {
    public static final HandlerDispatcher dispatcher = load();

    private MainDispatcherLoader() {
    }

    private static HandlerDispatcher load() {
        try {
            return kotlinx.coroutines.Dispatchers.getMain() instanceof kotlinx.coroutines.android.HandlerDispatcher h ? new HandlerDispatcher(h) : null;
        } catch (RuntimeException | LinkageError e) {
            return null;
        }
    }
}
