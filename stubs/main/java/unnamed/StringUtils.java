// Stand-in for kotlin.text.StringsKt under another holder name.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return Strings.isBlank(text);
    }
}
