// Stand-in for kotlinx.coroutines.Dispatchers (the default dispatcher).
package unnamed;

public final class DispatcherRegistry {
    public static final BaseDispatcher defaultDispatcher = new BaseDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherRegistry() {
    }
}
