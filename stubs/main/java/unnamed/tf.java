// Stand-in for Compose's Alignment.Horizontal under its shrunk name.
package unnamed;

public final class tf extends HorizontalAlignment {
    public tf(float bias) {
        super(bias);
    }
}
