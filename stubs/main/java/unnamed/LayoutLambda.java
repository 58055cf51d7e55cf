// Stand-in for a Compose foundation lambda over LayoutCoordinates (the text-to-root transform).
package unnamed;

public final class LayoutLambda {
    public final Coordinates coordinates;
    public final byte kind;

    public LayoutLambda(Coordinates coordinates, byte kind) {
        this.coordinates = coordinates;
        this.kind = kind;
    }
}
