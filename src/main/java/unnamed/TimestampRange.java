/*
 * Immutable holder of two long bounds, startNanos and endNanos, plus an enabled flag; the
 * constructor does not check their order.
 */
package unnamed;

public final class TimestampRange {
    public final long startNanos;
    public final long endNanos;
    public final boolean enabled;

    public TimestampRange(long startNanos, long endNanos, boolean enabled){
        this.startNanos = startNanos;
        this.endNanos = endNanos;
        this.enabled = enabled;
    }
}
