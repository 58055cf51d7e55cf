// Stand-in for kotlinx-coroutines-android's HandlerDispatcher (Dispatchers.Main and its immediate twin).
package unnamed;

public final class HandlerDispatcher extends DelayProvider {
    public final kotlinx.coroutines.android.HandlerDispatcher dispatcher;
    public final HandlerDispatcher immediate;

    public HandlerDispatcher(kotlinx.coroutines.android.HandlerDispatcher dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
        kotlinx.coroutines.android.HandlerDispatcher real = dispatcher.getImmediate();
        this.immediate = real == dispatcher ? this : new HandlerDispatcher(real);
    }
}
