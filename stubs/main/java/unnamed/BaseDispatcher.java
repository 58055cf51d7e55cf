// Stand-in for kotlinx.coroutines.CoroutineDispatcher as MainDispatchers sees it: wraps the real one.
package unnamed;

public final class BaseDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public BaseDispatcher(kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
