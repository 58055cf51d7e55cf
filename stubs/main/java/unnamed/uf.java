// Stand-in for Compose's Alignment.Vertical: bias from -1 (top) to 1 (bottom).
package unnamed;

public final class uf {
    public final float bias;

    public uf(float bias) {
        this.bias = bias;
    }
}
