// Stand-in for kotlin.ranges.RangesKt.until (a static holder other stand-ins share).
package unnamed;

public final class Ranges {
    private Ranges() {
    }

    public static IntRange until(int start, int end) {
        return end <= Integer.MIN_VALUE ? new IntRange(1, 0) : new IntRange(start, end - 1);
    }

    /** Compose TextRange(start, end), packed start-high/end-low. */
    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    /** Compose TextRange.collapsed. */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
