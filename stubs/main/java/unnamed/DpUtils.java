// Stand-in for Compose ui-unit Dp equals and toString.
package unnamed;

public final class DpUtils {
    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float dp) {
        return Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp";
    }
}
