// Stand-in for Compose animation-core CubicBezierEasing(a, b, c, d).
package unnamed;

public final class CubicBezierEasing {
    public final float a, b, c, d;

    public CubicBezierEasing(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
