// Stand-in for Compose's DisposableEffectScope: the receiver of a DisposableEffect body.
package unnamed;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    private DisposableEffectScope() {
    }

    /** The body's result: onDisposeEffect runs when the effect leaves or its key changes. */
    public DisposableEffectResult onDispose(Callback onDisposeEffect) {
        return onDisposeEffect::invoke;
    }
}
