// Stand-in for Compose ui LayoutCoordinates.
package unnamed;

public interface Coordinates {
    boolean isAttached();

    Bounds localBoundsOf(Coordinates source, boolean clipBounds);
}
