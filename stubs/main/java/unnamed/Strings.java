// Stand-in for kotlin.text.StringsKt (isBlank, trim, indexOf).
package unnamed;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    /** indexOf$default with only startIndex defaulted (mask 2). */
    public static int indexOf(int mask, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, 0, ignoreCase);
    }

    public static int indexOfRange(CharSequence text, CharSequence other, int start, int end, boolean ignoreCase) {
        String s = text.toString();
        String o = other.toString();
        int last = Math.min(end, s.length()) - o.length();
        for (int i = Math.max(start, 0); i <= last; i++) {
            if (s.regionMatches(ignoreCase, i, o, 0, o.length())) {
                return i;
            }
        }
        return -1;
    }
}
