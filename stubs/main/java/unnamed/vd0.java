// Stand-in for Compose's LayoutWeightElement (RowScope/ColumnScope.weight).
package unnamed;

public final class vd0 extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public vd0(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
