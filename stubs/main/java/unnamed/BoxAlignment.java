// Stand-in for Compose's BiasAlignment: a point in a box, each bias from -1 (start/top) to 1 (end/bottom).
package unnamed;

public final class BoxAlignment {
    public static final BoxAlignment TOP_START = new BoxAlignment(-1, -1);
    public static final BoxAlignment CENTER = new BoxAlignment(0, 0);
    public static final BoxAlignment CENTER_START = new BoxAlignment(-1, 0);
    public final float horizontal, vertical;

    public BoxAlignment(float horizontal, float vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
