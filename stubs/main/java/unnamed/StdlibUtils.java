// Stand-in for kotlin-stdlib helpers under another holder name (listOf, checkRadix).
package unnamed;

import java.util.List;

public final class StdlibUtils {
    private StdlibUtils() {
    }

    public static List listOf(Object[] elements) {
        return Lists.listOf(elements);
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }
}
