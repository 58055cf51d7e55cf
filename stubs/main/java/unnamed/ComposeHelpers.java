// Stand-in for an R8-merged static holder; this part is kotlin.ranges.RangesKt.until.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static IntRange until(int start, int end) {
        return Ranges.until(start, end);
    }
}
