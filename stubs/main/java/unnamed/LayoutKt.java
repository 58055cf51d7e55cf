// Stand-in for Compose's Layout and materializeModifier, with PlainTooltip's typography token (an R8-merged static holder).
package unnamed;

public final class LayoutKt {
    /** PlainTooltip supporting-text typography token. */
    public static final TypographyKeyTokens plainTooltipTextToken = TypographyKeyTokens.BodySmall;

    /** Layout(modifier, measurePolicy) { content }. */
    public static void layout(Modifier modifier, MeasurePolicy policy, ComposableLambda content, Composer composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, modifier, policy, content);
    }

    public static Modifier materializeModifier(Composer composer, ChainedOperation modifier) {
        return ModifierMaterializer.materialize(composer, modifier);
    }
}
