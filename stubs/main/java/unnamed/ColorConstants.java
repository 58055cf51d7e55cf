// Stand-in for Compose ui-graphics Color.Unspecified (same value as ColorValues.UNSPECIFIED).
package unnamed;

public final class ColorConstants {
    public static final long unspecified = ColorValues.UNSPECIFIED;
}
