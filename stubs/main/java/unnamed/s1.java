// Stand-in for Compose's Modifier.background and Modifier.onGloballyPositioned under a shrunk holder name.
package unnamed;

public final class s1 {
    public static rk0 q(ChainedOperation m, long color, kl1 shape) {
        return (rk0) Backgrounds.background(m, color, shape);
    }

    public static rk0 F(ChainedOperation m, q30 onPositioned) {
        return (rk0) ((Modifier) m).then(new ActionModifierElement(onPositioned));
    }
}
