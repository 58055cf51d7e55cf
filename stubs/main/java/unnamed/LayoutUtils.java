// Stand-in for Compose ui LayoutCoordinates.boundsInRoot-style helpers.
package unnamed;

public final class LayoutUtils {
    public static Bounds boundsOf(Coordinates coordinates) {
        return coordinates.localBoundsOf(coordinates, false);
    }
}
