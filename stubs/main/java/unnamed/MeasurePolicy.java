// Stand-in for Compose's MeasurePolicy: measures a node's children (returns the content size) and places them.
package unnamed;

public interface MeasurePolicy {
    int[] measure(LayoutNode node, int widthSpec, int heightSpec);

    void place(LayoutNode node, int width, int height);
}
