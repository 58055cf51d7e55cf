// Stand-in for Compose ui LookaheadLayoutCoordinates: coordinates read from a lookahead delegate.
package unnamed;

public final class DelegateCoordinates implements Coordinates {
    public final LookaheadDelegate delegate;

    public DelegateCoordinates(LookaheadDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean isAttached() {
        return delegate.wrapped.layoutNode.attached;
    }

    /** Source's bounds in this delegate's space (both measured from the root; no clipping here). */
    @Override
    public Bounds localBoundsOf(Coordinates source, boolean clipBounds) {
        LookaheadDelegate other = ((DelegateCoordinates) source).delegate;
        long from = rootOffset(other), to = rootOffset(delegate);
        float x = (int) (from >> 32) - (int) (to >> 32), y = (int) from - (int) to;
        return new Bounds(x, y, x + other.width, y + other.height);
    }

    private static long rootOffset(LookaheadDelegate d) {
        long offset = 0L;
        for (MeasuredPlaceable p = d; p != null; p = p.getParent()) {
            offset = PackedOffsets.plus(offset, p.getPosition());
        }
        return offset;
    }
}
