// Stand-in for Compose's BorderModifierNodeElement: an outline of width dp in a brush along a shape.
package unnamed;

public final class BorderElement extends ModifierElement {
    public final float width;
    public final SolidColorBrush brush;
    public final Shape shape;

    public BorderElement(float width, SolidColorBrush brush, Shape shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
