// Stand-in for Compose ui-text TextStyle (the fields the app's stand-ins read).
package unnamed;

public final class TextAppearance {
    public static final TextAppearance DEFAULT = new TextAppearance(ColorValues.UNSPECIFIED, 0L, null, null, 0L, 0L, null, null);
    public final long color;
    public final long fontSize;
    public final Object fontWeight;
    public final Object fontFamily;
    public final long letterSpacing;
    public final long lineHeight;
    public final LineSpacing lineSpacing;
    public final Direction direction;

    public TextAppearance(long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, LineSpacing lineSpacing, Direction direction) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.lineSpacing = lineSpacing;
        this.direction = direction;
    }

    /** Kotlin copy$default: a set bit in mask keeps the style's own value (bits 0-5, and 20 for lineSpacing). */
    public static TextAppearance copy(TextAppearance s, long color, long fontSize, Object fontWeight, Object fontFamily, long letterSpacing, long lineHeight, LineSpacing lineSpacing, int mask) {
        return new TextAppearance((mask & 1) != 0 ? s.color : color, (mask & 2) != 0 ? s.fontSize : fontSize, (mask & 4) != 0 ? s.fontWeight : fontWeight,
                (mask & 8) != 0 ? s.fontFamily : fontFamily, (mask & 16) != 0 ? s.letterSpacing : letterSpacing, (mask & 32) != 0 ? s.lineHeight : lineHeight,
                (mask & 0x100000) != 0 ? s.lineSpacing : lineSpacing, s.direction);
    }
}
