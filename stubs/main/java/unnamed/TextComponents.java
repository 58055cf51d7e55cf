// Stand-in for Material3's Text: a TextView showing text with the given colour, size and weight.
package unnamed;

public final class TextComponents {
    /** Text(text, modifier, color, fontSize, fontWeight, ...); bits of mask mark defaulted slots (2 color, 4 fontSize, 6 fontWeight). */
    public static void text(String text, ChainedOperation modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
                            Object decoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
                            Object style, Object composer, int changed, int mask) {
        TextStyleSpec spec = new TextStyleSpec((mask & 4) != 0 ? 0L : color, (mask & 16) != 0 ? 0L : fontSize,
                (mask & 64) != 0 || fontWeight == null ? 400 : fontWeight.weight);
        UiNodes.emit(composer, UiNodes.TEXT, (mask & 2) != 0 ? null : modifier, null, null,
                UiNodes.SET_TEXT, text, UiNodes.SET_STYLE, spec);
    }

    public static void text(String text, Object composer) {
        text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
    }
}
