// Stand-in for Compose's DisposableEffectResult: what a DisposableEffect body returns.
package unnamed;

public interface DisposableEffectResult {
    void dispose();
}
