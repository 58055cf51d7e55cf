// Stand-in for a Compose ui node that has coordinates.
package unnamed;

public interface NodeSource {
    Coordinates getCoordinates();
}
