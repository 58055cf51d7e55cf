// Stand-in for Compose's Arrangement: the gap in dp between children and where the group sits (0 start, 1 center, 2 end).
package unnamed;

public abstract class Arrangement {
    public final float spacing;
    public final int position;

    protected Arrangement(float spacing, int position) {
        this.spacing = spacing;
        this.position = position;
    }
}
