// Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

/**
 * This stub has no equals, so equal weights and fill flags give unequal elements; Compose's
 * element compares both fields.
 */
public final class LayoutWeightElement extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
