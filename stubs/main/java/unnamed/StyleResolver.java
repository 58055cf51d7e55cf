// Stand-in for Compose ui-text resolveDefaults(style, layoutDirection): fills in the text direction.
package unnamed;

public final class StyleResolver {
    public static TextAppearance resolve(TextAppearance style, Direction direction) {
        return new TextAppearance(style.color, style.fontSize, style.fontWeight, style.fontFamily, style.letterSpacing, style.lineHeight, style.lineSpacing, direction);
    }
}
