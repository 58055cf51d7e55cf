// Stand-in for Compose's Alignment.Horizontal: bias from -1 (start) to 1 (end).
package unnamed;

public class HorizontalAlignment {
    public final float bias;

    public HorizontalAlignment(float bias) {
        this.bias = bias;
    }
}
