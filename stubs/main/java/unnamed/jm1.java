// Stand-in for Compose's materializeModifier under its shrunk holder name.
package unnamed;

public final class jm1 {
    /** PlainTooltip supporting-text typography token. */
    public static final oi1 j = oi1.BodySmall;

    /** Layout(modifier, measurePolicy) { content }. */
    public static void d(rk0 modifier, fe1 policy, ln content, qo composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, modifier, policy, content);
    }

    public static rk0 E(qo composer, ChainedOperation modifier) {
        return (rk0) modifier;
    }
}
