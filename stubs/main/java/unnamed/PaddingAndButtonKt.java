// Stand-in for Compose's PaddingKt and Material3's Button/TextButton (R8-merged with list helpers).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PaddingAndButtonKt {
    public static Modifier padding(ChainedOperation m, PaddingValues p) {
        return ((Modifier) m).then(new PaddingModifier(p.start, p.top, p.end, p.bottom));
    }

    public static Modifier padding(ChainedOperation m, float all) {
        return ((Modifier) m).then(new PaddingModifier(all, all, all, all));
    }

    public static Modifier padding(ChainedOperation m, float horizontal, float vertical) {
        return ((Modifier) m).then(new PaddingModifier(horizontal, vertical, horizontal, vertical));
    }

    /** padding(horizontal, vertical); mask bit 1 defaults vertical to 0. */
    public static Modifier paddingDefault(ChainedOperation m, float horizontal, float vertical, int mask) {
        return padding(m, horizontal, (mask & 2) != 0 ? 0f : vertical);
    }

    /** padding(start, top, end, bottom); mask bits default slots to 0. */
    public static Modifier paddingDefault(ChainedOperation m, float start, float top, float end, float bottom, int mask) {
        return ((Modifier) m).then(new PaddingModifier((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top,
                (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom));
    }

    /** PaddingValues(horizontal = 16.dp) with the vertical slot defaulted (mask 2). */
    public static PaddingValues paddingValues(int mask) {
        return new PaddingValues(16f, 0f, 16f, 0f);
    }

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, Object elevation, PaddingValues padding, ComposableLambda content,
                         Composer composer, int changed, int mask) {
        ContentButtons.button(true, onClick, modifier, enabled, shape, padding, content, composer, mask);
    }

    private static final ComposableContent H_LABEL = BackgroundKt.label(-5, "\u9009\u62e9\u8282\u70b9");

    /** A text button for onClick with a built-in label (not recoverable from the code: a plain role word). */
    public static void textButton(Callback onClick, boolean enabled, Composer composer, int changed) {
        ContentButtons.button(false, onClick, null, enabled, null, null, H_LABEL, composer, 2 | 8 | 64);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, Object colors, PaddingValues padding, ComposableLambda content, Composer composer,
                         int changed, int mask) {
        ContentButtons.button(false, onClick, modifier, enabled, shape, padding, content, composer, mask);
    }

    /** kotlin listOf(vararg). */
    public static java.util.List listOf(Object[] elements) {
        return Lists.listOf(elements);
    }
}
