// Stand-in for kotlin.text.StringsKt.lineSequence (R8-merged sequence; kind 1 = the lines of the text).
package unnamed;

import java.util.Iterator;

public final class CharSource implements kotlin.sequences.Sequence<String> {
    public final CharSequence text;
    public final byte kind;

    public CharSource(CharSequence text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Iterator<String> iterator() {
        return kotlin.text.StringsKt.lineSequence(text).iterator();
    }
}
