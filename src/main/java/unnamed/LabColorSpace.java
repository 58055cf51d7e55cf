/*
 * A color space with two variants chosen by name. Variant 0 converts between Lab and XYZ using the
 * white point in AppWidgets.d50WhitePoint, and any other variant passes components through clamped
 * to [-2, 2]. a and b give the per-component upper and lower bounds. d returns the first two
 * converted components packed as float bits in one long, e returns the third, and f runs the
 * reverse conversion into a color value. Inputs are clamped to the bounds before conversion, and
 * Lab outputs are clamped after it.
 */
package unnamed;

public final class LabColorSpace extends ColorSpace {
    // Selects the variant: 0 clamps to Lab ranges, any other value to [-2, 2].
    public final byte name;

    public LabColorSpace(String spaceName, long model, int id, byte kind) {
        super(spaceName, model, id);
        this.name = kind;
    }

    @Override
    public final float a(int component) {
        // Variant 0 returns 100 for component 0 and 128 for components 1 and 2, and b gives the
        // matching minimums of 0 and -128.
        switch (this.name) {
            case (byte) 0:
                return component == 0 ? 100.0f : 128.0f;
            default:
                return 2.0f;
        }
    }

    @Override
    public final float b(int component) {
        switch (this.name) {
            case (byte) 0:
                return component == 0 ? 0.0f : -128.0f;
            default:
                return -2.0f;
        }
    }

    @Override
    public final long d(float v0, float v1, float v2) {
        long high;
        long low;
        switch (this.name) {
            case (byte) 0: {
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v1 < -128.0f) {
                    v1 = -128.0f;
                }
                // Example: L 100 and a 0 give fy and fx of 1, both above the threshold. x and y
                // are then 1 cubed times the white point's first two entries, so the result is the
                // white point itself.
                float fy = (v0 + 16.0f) / 116.0f;
                // The upper clamp of v1 to 128 happens inline here. d does not read v2, because
                // that component's conversion is done in e.
                float fx = (v1 > 128.0f ? 128.0f : v1) * 0.002f + fy;
                // Above the threshold f is cubed; below it the linear segment of the Lab inverse
                // is used instead.
                float x = fx > 0.20689656f ? fx * fx * fx : (fx - 0.13793103f) * 0.12841855f;
                float y = fy > 0.20689656f ? fy * fy * fy : (fy - 0.13793103f) * 0.12841855f;
                float[] whitePoint = AppWidgets.d50WhitePoint;
                high = Float.floatToRawIntBits(x * whitePoint[0]);
                low = Float.floatToRawIntBits(y * whitePoint[1]);
                break;
            }
            default: {
                if (v0 < -2.0f) {
                    v0 = -2.0f;
                }
                if (v0 > 2.0f) {
                    v0 = 2.0f;
                }
                if (v1 < -2.0f) {
                    v1 = -2.0f;
                }
                if (v1 > 2.0f) {
                    v1 = 2.0f;
                }
                high = Float.floatToRawIntBits(v0);
                low = Float.floatToRawIntBits(v1);
                break;
            }
        }
        // X goes in the high 32 bits and Y in the low 32. Masking low stops a negative Y's sign
        // extension from overwriting the high half.
        return (high << 32) | (low & 4294967295L);
    }

    @Override
    public final float e(float v0, float v1, float v2) {
        switch (this.name) {
            case (byte) 0: {
                if (v0 < 0.0f) {
                    v0 = 0.0f;
                }
                if (v0 > 100.0f) {
                    v0 = 100.0f;
                }
                if (v2 < -128.0f) {
                    v2 = -128.0f;
                }
                // Subtracting b/200 from fy means the third component depends only on v0 and v2,
                // and v1 is not read.
                float fz = (v0 + 16.0f) / 116.0f - (v2 > 128.0f ? 128.0f : v2) * 0.005f;
                return (fz > 0.20689656f ? fz * fz * fz : 0.12841855f * (fz - 0.13793103f)) * AppWidgets.d50WhitePoint[2];
            }
            default:
                if (v2 < -2.0f) {
                    v2 = -2.0f;
                }
                return v2 > 2.0f ? 2.0f : v2;
        }
    }

    @Override
    public final long f(float x, float y, float z, float alpha, ColorSpace colorSpace) {
        switch (this.name) {
            case (byte) 0: {
                float[] whitePoint = AppWidgets.d50WhitePoint;
                // Each of X, Y and Z is first divided by the white point. An input equal to the
                // white point gives 1, a cube root of 1, and so L 100 with a and b of 0.
                float xr = x / whitePoint[0];
                float yr = y / whitePoint[1];
                float zr = z / whitePoint[2];
                float fx = xr > 0.008856452f ? (float) Math.cbrt((double) xr) : xr * 7.787037f + 0.13793103f;
                float fy = yr > 0.008856452f ? (float) Math.cbrt((double) yr) : yr * 7.787037f + 0.13793103f;
                float fz = zr > 0.008856452f ? (float) Math.cbrt((double) zr) : zr * 7.787037f + 0.13793103f;
                float lightness = 116.0f * fy - 16.0f;
                float a = (fx - fy) * 500.0f;
                float b = (fy - fz) * 200.0f;
                // Clamping after conversion keeps results within the ranges a and b report; for
                // example, an XYZ input yielding an a of 140 ends up as 128.
                if (lightness < 0.0f) {
                    lightness = 0.0f;
                }
                if (lightness > 100.0f) {
                    lightness = 100.0f;
                }
                if (a < -128.0f) {
                    a = -128.0f;
                }
                if (a > 128.0f) {
                    a = 128.0f;
                }
                if (b < -128.0f) {
                    b = -128.0f;
                }
                if (b > 128.0f) {
                    b = 128.0f;
                }
                return ColorAndScrollKt.color(lightness, a, b, alpha, colorSpace);
            }
            default: {
                if (x < -2.0f) {
                    x = -2.0f;
                }
                if (x > 2.0f) {
                    x = 2.0f;
                }
                if (y < -2.0f) {
                    y = -2.0f;
                }
                if (y > 2.0f) {
                    y = 2.0f;
                }
                if (z < -2.0f) {
                    z = -2.0f;
                }
                if (z > 2.0f) {
                    z = 2.0f;
                }
                return ColorAndScrollKt.color(x, y, z, alpha, colorSpace);
            }
        }
    }
}
