// Stand-in for Compose's BackgroundElement: a colour filling a shape.
package unnamed;

public final class BackgroundElement extends ModifierElement {
    public final long color;
    public final Shape shape;

    public BackgroundElement(long color, Shape shape) {
        this.color = color;
        this.shape = shape;
    }
}
