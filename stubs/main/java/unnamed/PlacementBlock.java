// Stand-in for a Compose ui placement lambda: places the measured child at (0, 0).
package unnamed;

public final class PlacementBlock {
    public final Placeable placeable;
    public final byte kind;

    public PlacementBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    public void place() {
        placeable.placeAt(0, 0);
    }
}
