// Stand-in for Material3's TextKt.
package unnamed;

public final class TextKt {
    /** LocalTextStyle: the style Text uses by default. */
    public static final ConditionalFlow localTextStyle = new ConditionalFlow(() -> new TextStyle(0L, null), (byte) 1);

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, Object decoration,
                         long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int mask) {
        // style is passed on, but TextComponents.text never reads it, unlike Material3, which
        // merges it into the text's style.
        TextComponents.text(text, modifier, color, fontSize, fontWeight, letterSpacing, decoration, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, mask);
    }
}
