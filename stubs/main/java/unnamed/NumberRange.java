// Stand-in for kotlin.ranges.IntProgression: first..last by step.
package unnamed;

import java.util.Iterator;

public class NumberRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public NumberRange(int first, int last, int step) {
        this.first = first;
        this.last = step > 0 ? (first > last ? last : last - Math.floorMod(last - first, step))
                : (first < last ? last : last + Math.floorMod(first - last, -step));
        this.step = step;
    }

    @Override
    public final Iterator<Integer> iterator() {
        return new IntIterator(first, last, step);
    }

    @Override
    public String toString() {
        return step > 0 ? first + ".." + last + " step " + step : first + " downTo " + last + " step " + -step;
    }
}
