// Stand-in for Material3's Surface and AlertDialog.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class Surfaces {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    public static void surface(ChainedOperation modifier, Shape shape, long color, long contentColor, float tonal, float shadow,
                               Object border, Function2 content, Object composer, int changed, int mask) {
        // contentColor, both elevations and border are ignored here, while Material3's Surface
        // also draws the shadow and border, clips, and provides the content colour.
        Modifier m = (modifier == null ? (Modifier) EmptyModifier.INSTANCE : (Modifier) modifier).then(new BackgroundElement(color, shape));
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, m, BoxPolicy.TOP_START, content);
    }

    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton?, title, text, ...): an overlay card. */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, ChainedOperation modifier, Function2 title,
                               Function2 text, Function2 dismissButton, long containerColor, long iconColor, long titleColor,
                               long textColor, Object properties, Object composer, int changed) {
        // The card is always white, and containerColor, iconColor, titleColor, textColor and
        // properties are ignored, unlike Material3, which applies them.
        Modifier card = new BackgroundElement(Color.pack(0xFFFFFFFFL), new CornerShape(28f)).then(new PaddingModifier(24f, 24f, 24f, 24f))
                .then(new SizeElement(280f, Float.NaN, 560f, Float.NaN, true));
        Function2 body = (c, f) -> {
            UiNodes.emit(c, UiNodes.CONSTRUCTOR, card, Policies.column(new SpacedArrangement(16f, new SpacingAlignment((byte) 0)), AlignmentKt.start), (c2, f2) -> {
                slot(c2, title, 1);
                slot(c2, text, 2);
                UiNodes.emit(c2, UiNodes.CONSTRUCTOR, SizeKt.fillMaxWidth, Policies.row(new FixedArrangement(2), AlignmentKt.centerVertically), (c3, f3) -> {
                    slot(c3, dismissButton, 3);
                    slot(c3, confirmButton, 4);
                    return kotlin.Unit.INSTANCE;
                });
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        };
        UiNodes.emit(composer, UiNodes.DIALOG, null, null, body, UiNodes.SET_ON_DISMISS, onDismissRequest);
    }

    private static void slot(Object composer, Function2 content, int key) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        if (content != null) {
            content.invoke(c, 0);
        }
        c.end(false);
    }
}
