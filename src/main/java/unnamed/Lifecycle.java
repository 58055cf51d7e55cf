package unnamed;

/** Merged one-argument lambdas; kind 24 is the app root's DisposableEffect(Unit), whose onDispose flushes nothing. */
public final class Lifecycle implements StateSaver {
    public Lifecycle(byte kind) {
    }

    @Override
    public final Object invoke(Object scope) {
        // The onDispose action.
        return (Runnable) () -> { };
    }
}
