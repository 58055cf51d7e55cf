/*
 * A foreground style painted by a shader brush at a given alpha; getColor reports the unspecified
 * color because the brush supplies the paint.
 */
package unnamed;

public final class BrushStyle implements ForegroundStyle {
    public final ShaderBrushSpec value;
    public final float alpha;

    public BrushStyle(ShaderBrushSpec value1, float alpha2) {
        this.value = value1;
        this.alpha = alpha2;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public long getColor() {
        return ColorConstants.unspecified;
    }

    @Override
    public BrushSpec getBrush() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BrushStyle)) {
            return false;
        }
        BrushStyle that = (BrushStyle) other;
        // Float.compare treats two NaN alphas as equal and 0.0 as unequal to -0.0, which keeps
        // equals consistent with the Float.hashCode used below.
        return this.value.equals(that.value) && Float.compare(this.alpha, that.alpha) == 0;
    }

    public int hashCode() {
        return (this.value.hashCode() * 31) + Float.hashCode(this.alpha);
    }

    public String toString() {
        return "BrushStyle(value=" + this.value + ", alpha=" + this.alpha + ')';
    }
}
