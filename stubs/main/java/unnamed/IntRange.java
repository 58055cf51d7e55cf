// Stand-in for kotlin.ranges.IntRange (first..last).
package unnamed;

import java.util.Iterator;

/**
 * This stub has no equals, so two ranges with the same bounds are unequal here; Kotlin's IntRange
 * compares first and last.
 */
public final class IntRange implements Iterable<Integer> {
    public final int first;
    public final int last;

    public IntRange(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IntIterator(first, last);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
