// Stand-in for kotlin-stdlib helpers under another holder name (areEqual, closeFinally).
package unnamed;

import java.io.Closeable;

public final class KotlinHelpers {
    private KotlinHelpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Equality.areEqual(first, second);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        Equality.closeFinally(closeable, cause);
    }
}
