/*
 * Holds fixed button tokens that the static initializer sets once: color scheme keys in a, b, c, e
 * and f, and the float 40.0 in d.
 */
package unnamed;

public abstract class ButtonTokens {
    public static final ColorSchemeKeyTokens a;

    public static final ColorSchemeKeyTokens b;

    public static final ColorSchemeKeyTokens c;

    public static final float d;

    public static final ColorSchemeKeyTokens e;

    public static final ColorSchemeKeyTokens f;

    static {
        Shape ignored = RoundedCornerShapes.circleShape;
        a = ColorSchemeKeyTokens.Primary;
        b = ColorSchemeKeyTokens.OnSurface;
        c = ColorSchemeKeyTokens.OnPrimary;
        d = 40.0F;
        // e copies b, so both are OnSurface.
        e = b;
        f = ColorSchemeKeyTokens.OnSurfaceVariant;
    }
}
