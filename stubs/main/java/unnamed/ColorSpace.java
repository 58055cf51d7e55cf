// Stand-in for Compose ui-graphics ColorSpace: a = getMaxValue, b = getMinValue, d = toXy (packed floats), e = toZ, f = xyzaToColor.
package unnamed;

public abstract class ColorSpace {
    public final String name;
    /** ColorModel packed: component count in the low 32 bits. */
    public final long model;
    /** Registry id (0 = sRGB), kept in the low 6 bits of a packed colour. */
    public final int id;

    public ColorSpace(String name, long model, int id) {
        this.name = name;
        this.model = model;
        this.id = id;
    }

    public abstract float a(int component);

    public abstract float b(int component);

    public abstract long d(float v0, float v1, float v2);

    public abstract float e(float v0, float v1, float v2);

    public abstract long f(float x, float y, float z, float alpha, ColorSpace colorSpace);
}
