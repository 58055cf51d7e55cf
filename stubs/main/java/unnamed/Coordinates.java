// Stand-in for Compose ui LayoutCoordinates.
package unnamed;

public interface Coordinates extends LayoutHandle {
    Bounds localBoundsOf(Coordinates source, boolean clipBounds);
}
