// Stand-in for kotlin.ranges.IntRange (first..last, step 1).
package unnamed;

public final class IntRange extends NumberRange {
    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
