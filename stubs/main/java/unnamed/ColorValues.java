// Stand-in for Compose ui-graphics Color companion: Unspecified and toString.
package unnamed;

public final class ColorValues {
    public static final int COMPANION_ID = 0;
    public static final long UNSPECIFIED = 16L;

    public static String describe(long color) {
        if (color == UNSPECIFIED) {
            return "Color.Unspecified";
        }
        return "Color(" + Long.toHexString(color) + ")";
    }
}
