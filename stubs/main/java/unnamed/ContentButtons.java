// Stand-in for Material3's Button/TextButton with a content slot: a clickable row node whose children are the content.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ContentButtons {
    /** filled = Button, else TextButton; masked slots (bit 1 modifier, 3 shape, 6 padding) take defaults. */
    public static void button(boolean filled, Function0 onClick, ChainedOperation modifier, boolean enabled, Shape shape, PaddingValues padding,
                              Object content, Object composer, int mask) {
        Modifier m = (mask & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        if (filled) {
            m = m.then(new BackgroundElement(AppColors.accent, (mask & 8) != 0 || shape == null ? new CornerShape(20f) : shape));
        }
        PaddingValues p = (mask & 64) != 0 || padding == null ? new PaddingValues(24f, 8f, 24f, 8f) : padding;
        m = m.then(new PaddingModifier(p.start, p.top, p.end, p.bottom)).then(new ClickableElement((mask & 4) != 0 || enabled, onClick));
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, m, Policies.row(ArrangementClickableKt.start, AlignmentKt.centerVertically), (c, f) -> ((Function3) content).invoke(ColumnScopeInstance.instance, c, 6));
    }
}
