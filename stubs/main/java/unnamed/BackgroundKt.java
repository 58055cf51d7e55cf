// Stand-in for Compose's Modifier.background and Modifier.onGloballyPositioned.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BackgroundKt {
    public static Modifier background(ChainedOperation m, long color, Shape shape) {
        return Backgrounds.background(m, color, shape);
    }

    /** Texts whose strings are not recoverable from the code: plain role words (d: redeem-code field placeholder; e-g: button labels). */
    public static final ComposableContent redeemCodePlaceholder = new ComposableContent(-1, false,
            (Function2) (c, f) -> text(c, "\u5151\u6362\u7801"));
    public static final ComposableContent redeemLabel = label(-2, "\u5151\u6362"), refreshLabel = label(-3, "\u5237\u65b0"),
            logoutLabel = label(-4, "\u9000\u51fa\u767b\u5f55");

    /** A RowScope content lambda showing the text. */
    static ComposableContent label(int key, String text) {
        return new ComposableContent(key, false, (Function3) (scope, c, flags) -> text(c, text));
    }

    private static Object text(Object composer, String text) {
        TextComponents.text(text, composer);
        return kotlin.Unit.INSTANCE;
    }

    /** BoxWithConstraints(modifier, contentAlignment) { content }: a box (alignment null = top start). */
    public static void boxWithConstraints(ChainedOperation modifier, BoxAlignment alignment, ComposableLambda content, Composer composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, modifier, new BoxPolicy(alignment instanceof BoxAlignment b ? b : BoxAlignment.TOP_START, false),
                (c, k) -> content.invoke(Alignments.boxScope, c, 0));
    }

    /** A section: a column with the two texts and then content. */
    public static void section(String title, String subtitle, ComposableLambda content, Composer composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, null, Policies.column(StackTraces.TOP_ARRANGEMENT, AlignmentKt.start), (c, k) -> {
            TextComponents.text(title, c);
            TextComponents.text(subtitle, c);
            content.invoke(c, 0);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static Modifier onGloballyPositioned(ChainedOperation m, Lambda1 onPositioned) {
        return ((Modifier) m).then(new ActionModifierElement(onPositioned));
    }
}
