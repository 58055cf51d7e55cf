// Stand-in for kotlin.text.StringsKt.toLongOrNull under another holder name.
package unnamed;

public final class TextParsing {
    private TextParsing() {
    }

    public static Long toLongOrNull(String text) {
        return Numbers.toLongOrNull(text);
    }
}
