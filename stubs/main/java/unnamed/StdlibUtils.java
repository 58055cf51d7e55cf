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
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
