// Stand-in for kotlin.sequences.FilteringSequence: keeps the items whose predicate result equals sendWhen.
package unnamed;

import java.util.Iterator;

public final class TokenStream implements kotlin.sequences.Sequence<Object> {
    public final kotlin.sequences.Sequence source;
    public final boolean sendWhen;
    public final kotlin.jvm.functions.Function1<Object, Boolean> predicate;

    public TokenStream(kotlin.sequences.Sequence source, boolean sendWhen, kotlin.jvm.functions.Function1<Object, Boolean> predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        return sendWhen ? kotlin.sequences.SequencesKt.filter(source, predicate).iterator()
                : kotlin.sequences.SequencesKt.filterNot(source, predicate).iterator();
    }
}
