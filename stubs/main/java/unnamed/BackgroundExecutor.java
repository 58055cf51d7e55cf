// Stand-in for kotlinx.coroutines.DefaultExecutor: the shared delay thread.
package unnamed;

public final class BackgroundExecutor {
    public static final DelayProvider instance = new DelayProvider(kotlinx.coroutines.DefaultExecutor.INSTANCE);

    private BackgroundExecutor() {
    }
}
