// Stand-in for Compose's materializeModifier under its shrunk holder name.
package unnamed;

public final class jm1 {
    /** PlainTooltip supporting-text typography token. */
    public static final oi1 j = oi1.BodySmall;

    /** Layout(modifier, measurePolicy) { content }. */
    public static void d(rk0 modifier, fe1 policy, ln content, Composer composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, modifier, policy, content);
    }

    public static Modifier E(Composer composer, ChainedOperation modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
