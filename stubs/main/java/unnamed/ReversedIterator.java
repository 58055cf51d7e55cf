// Stand-in for the list iterator of kotlin's ReversedListReadOnly (asReversed): walks the source list backwards.
package unnamed;

import java.util.List;
import java.util.ListIterator;

public final class ReversedIterator implements ListIterator {
    private final ListIterator delegate;
    private final int lastIndex;

    public ReversedIterator(CompositeListView view, int index) {
        List source = (List) view.source;
        if (index < 0 || index > source.size()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + source.size() + "].");
        }
        this.lastIndex = source.size() - 1;
        this.delegate = source.listIterator(source.size() - index);
    }

    @Override
    public boolean hasNext() {
        return delegate.hasPrevious();
    }

    @Override
    public Object next() {
        return delegate.previous();
    }

    @Override
    public boolean hasPrevious() {
        return delegate.hasNext();
    }

    @Override
    public Object previous() {
        return delegate.next();
    }

    @Override
    public int nextIndex() {
        return lastIndex - delegate.previousIndex();
    }

    @Override
    public int previousIndex() {
        return lastIndex - delegate.nextIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
