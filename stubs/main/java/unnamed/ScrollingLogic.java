// Stand-in for Compose foundation ScrollingLogic: one-axis scrolling of k (the current ScrollScope); offsets are packed Offsets.
package unnamed;

public final class ScrollingLogic {
    public final boolean vertical;
    public final boolean reverseDirection;
    public ScrollScope k;

    public ScrollingLogic(boolean vertical, boolean reverseDirection, ScrollScope scope) {
        this.vertical = vertical;
        this.reverseDirection = reverseDirection;
        this.k = scope;
    }

    /** performScroll (no nested-scroll parents here): the scope scrolls its axis; returns what it consumed. */
    public long c(ScrollScope scope, long delta, int source) {
        return h(d(scope.scrollBy(d(g(delta)))));
    }

    /** reverseIfNeeded. */
    public float d(float value) {
        return reverseDirection ? -value : value;
    }

    /** Offset.toFloat: the component along the axis. */
    public float g(long offset) {
        return Float.intBitsToFloat((int) (vertical ? offset : offset >> 32));
    }

    /** Float.toOffset: the value on the axis, 0 on the other. */
    public long h(float value) {
        long bits = Float.floatToRawIntBits(value) & 0xFFFFFFFFL, zero = Float.floatToRawIntBits(0.0F) & 0xFFFFFFFFL;
        return vertical ? zero << 32 | bits : bits << 32 | zero;
    }
}
