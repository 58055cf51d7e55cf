// Stand-in for the app's button and hint-label composables (R8-merged into Compose holders): a Button with its label, a secondary TextView.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Components {
    /** App button: label, enabled, primary (slot 2, default false), unused slot 3, onClick. */
    public static void button(String label, boolean enabled, boolean primary, boolean unused, Function0 onClick, Object composer,
                              int changed, int mask) {
        boolean filled = (mask & 4) == 0 && primary;
        UiNodes.emit(composer, UiNodes.BUTTON, new ClickableElement(true, onClick), null, null,
                UiNodes.SET_TEXT, label, UiNodes.SET_ENABLED, enabled,
                UiNodes.SET_STYLE, new TextStyleSpec(filled ? AppColors.accent : 0L, 0L, filled ? 700 : 400));
    }

    /** A hint or secondary line. */
    public static void label(String text, Object composer, int changed) {
        TextComponents.text(text, null, AppColors.mutedText, TextUnitKt.sp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262122);
    }

    /** Empty stack trace preallocated cancellations install. */
    public static final StackTraceElement[] DEFAULT_TRACE = new StackTraceElement[0];
}
