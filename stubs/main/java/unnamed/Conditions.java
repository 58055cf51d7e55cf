// Stand-in for Material3's internal CAM16 viewing conditions (Frame); DEFAULT is sRGB-like: D65, L* 50 background, average surround.
package unnamed;

public final class Conditions {
    public static final Conditions DEFAULT = make(new float[]{95.047F, 100.0F, 108.883F},
            (float) (200.0 / Math.PI * ColorMath.yFromLstar(50.0F) / 100.0), 50.0F, 2.0F, false);

    public final float backgroundRatio;
    public final float adaptedWhite;
    public final float backgroundInduction;
    public final float chromaInductionB;
    public final float surroundExponent;
    public final float chromaInduction;
    public final float[] rgbDiscount;
    public final float luminanceAdaptation;
    public final float luminanceAdaptationRoot;
    public final float baseExponent;

    Conditions(float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl, float flRoot, float z) {
        backgroundRatio = n;
        adaptedWhite = aw;
        backgroundInduction = nbb;
        chromaInductionB = ncb;
        surroundExponent = c;
        chromaInduction = nc;
        rgbDiscount = rgbD;
        luminanceAdaptation = fl;
        luminanceAdaptationRoot = flRoot;
        baseExponent = z;
    }

    static Conditions make(float[] white, float adaptingLuminance, float backgroundLstar, float surround, boolean discounting) {
        float[][] m = ColorMath.xyzToCam16Rgb;
        float[] rgbW = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = white[0] * m[i][0] + white[1] * m[i][1] + white[2] * m[i][2];
        }
        float f = 0.8F + surround / 10.0F;
        float c = f >= 0.9F ? 0.59F + 0.1F * ((f - 0.9F) * 10.0F) : 0.525F + 0.065F * ((f - 0.8F) * 10.0F);
        float d = discounting ? 1.0F : f * (1.0F - 1.0F / 3.6F * (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F));
        d = Math.max(0.0F, Math.min(1.0F, d));
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float fl = k4 * adaptingLuminance + 0.1F * (1.0F - k4) * (1.0F - k4) * (float) Math.cbrt(5.0 * adaptingLuminance);
        float n = ColorMath.yFromLstar(backgroundLstar) / white[1];
        float nbb = 0.725F / (float) Math.pow(n, 0.2);
        float[] rgbD = new float[3];
        float[] rgbA = new float[3];
        for (int i = 0; i < 3; i++) {
            rgbD[i] = d * (100.0F / rgbW[i]) + 1.0F - d;
            float p = (float) Math.pow(fl * rgbD[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0F * p / (p + 27.13F);
        }
        float aw = (2.0F * rgbA[0] + rgbA[1] + 0.05F * rgbA[2]) * nbb;
        return new Conditions(n, aw, nbb, nbb, c, f, rgbD, fl, (float) Math.pow(fl, 0.25), 1.48F + (float) Math.sqrt(n));
    }
}
