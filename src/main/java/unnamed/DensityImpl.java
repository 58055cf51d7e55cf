/*
 * Immutable pair of display density and font scale with value equality, so two instances built
 * from the same floats are interchangeable as keys.
 */
package unnamed;

public final class DensityImpl implements Density {

    public final float density;
    public final float fontScale;

    public DensityImpl(float density, float fontScale){
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DensityImpl)) return false;

        DensityImpl density1 = (DensityImpl) o;
        // Float.compare is used instead of ==, so NaN equals NaN while 0.0f and -0.0f differ; this
        // matches Float.hashCode, which keeps equals and hashCode consistent.
        if (Float.compare(density, density1.density) != 0) return false;
        return Float.compare(fontScale, density1.fontScale) == 0;
    }


    @Override
    public final int hashCode() {
        int result = Float.hashCode(density);
        // The hash combines density and fontScale in that order with the usual multiplier of 31,
        // so swapping the two values usually changes the hash.
        result = 31 * result + Float.hashCode(fontScale);
        return result;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final String toString() {
        return Helpers.finish(new StringBuilder("DensityImpl(density=").append(density).append(", fontScale="), fontScale, ')');
    }
}
