// Stand-in for the iterator of kotlin.sequences.FilteringSequence.
package unnamed;

import java.util.Iterator;

public final class TokenIterator implements Iterator<Object> {
    private final Iterator<Object> delegate;

    public TokenIterator(TokenStream stream) {
        this.delegate = stream.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public Object next() {
        return delegate.next();
    }
}
