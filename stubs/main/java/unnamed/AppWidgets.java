// Stand-in for the app button, card and heading composables.
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

public final class AppWidgets {
    /** Illuminant.D50Xyz: the D50 white point. */
    public static final float[] d50WhitePoint = {0.964212F, 1.0F, 0.825188F};
    /** Float.VectorConverter. */
    public static final VectorConverter floatConverter = VectorConverter.FLOAT;

    public static void button(String label, boolean enabled, boolean primary, boolean unused, Function0 onClick, Composer composer, int changed, int mask) {
        Components.button(label, enabled, primary, unused, onClick, composer, changed, mask);
    }

    /** A card: a padded, rounded column on the card colour holding content. */
    public static void card(ComposableLambda content, Composer composer, int changed) {
        Modifier m = SizeKt.fillMaxWidth.then(new BackgroundElement(AppColors.card, new CornerShape(12f))).then(new PaddingModifier(16f, 14f, 16f, 14f));
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, m, Policies.column(new SpacedArrangement(10f, new SpacingAlignment((byte) 0)), AlignmentKt.start),
                (c, f) -> ((Function3) content).invoke(ColumnScopeInstance.instance, c, 6));
    }

    /** state.value = value (a MutableState<Boolean> setter). */
    public static void setState(MutableState state, boolean value) {
        state.setValue(value);
    }

    /** A heading; highlighted draws it in the accent colour. */
    public static void heading(String text, boolean highlighted, Composer composer, int changed, int mask) {
        TextComponents.text(text, null, highlighted ? AppColors.accent : 0L, TextUnitKt.sp(18), FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262058);
    }
}
