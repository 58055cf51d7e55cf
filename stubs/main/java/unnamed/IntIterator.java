// Stand-in for kotlin.ranges.IntProgressionIterator (kotlin.collections.IntIterator), step 1: nextInt and the hasNext field.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntIterator implements Iterator<Integer> {
    private final int finalElement;
    public boolean hasMore;
    private int next;

    public IntIterator(int first, int last) {
        this.finalElement = last;
        this.hasMore = first <= last;
        this.next = hasMore ? first : last;
    }

    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasMore) {
                throw new NoSuchElementException();
            }
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
