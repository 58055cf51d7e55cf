// Stand-in for kotlin.text.StringsKt under its R8 name (B = isBlank).
package unnamed;

public final class q91 {
    private q91() {
    }

    public static boolean B(CharSequence text) {
        return Strings.isBlank(text);
    }
}
