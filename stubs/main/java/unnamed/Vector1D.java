// Stand-in for Compose animation-core AnimationVector1D: one float.
package unnamed;

public final class Vector1D implements VectorValue {
    public final float value;

    public Vector1D(float value) {
        this.value = value;
    }
}
