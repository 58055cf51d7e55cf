// Stand-in for kotlin.text.StringsKt number parsing (toLongOrNull, toIntOrNull).
package unnamed;

import kotlin.text.StringsKt;

public final class Numbers {
    private Numbers() {
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer parseIntOrNull(String text) {
        return toIntOrNull(text);
    }
}
