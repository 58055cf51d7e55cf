/*
 * Converts colors between ARGB and CAM16 appearance values: hue in degrees, chroma, lightness J, a
 * perceptual J*, and a*, b* built from log-compressed colorfulness. fromInt runs the forward model
 * under Conditions.DEFAULT. fromJch builds an instance straight from J, C and h, and toXyz inverts
 * the model under any given Conditions to produce ARGB. Matrices come from ColorMath and
 * adaptation factors from Conditions.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Derived from lightness as 1.7J/(1+0.007J): J=100 gives 170/1.7 = 100, J=50 gives 85/1.35 ≈
     * 62.96.
     */
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public Cam16Color(float hue, float chroma, float lightness, float jStar, float aStar, float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    // Computes the appearance correlates of an ARGB color under the default viewing conditions.
    public static Cam16Color fromInt(int argb) {
        Conditions conditions = Conditions.DEFAULT;
        // Each 8-bit channel is linearized first; the two 3x3 matrices then take linear RGB to XYZ
        // and XYZ to the model's cone-like RGB.
        float redLinear = ColorMath.linearized(Color.red(argb));
        float greenLinear = ColorMath.linearized(Color.green(argb));
        float blueLinear = ColorMath.linearized(Color.blue(argb));
        float[][] toXyz = ColorMath.srgbToXyz;
        float[] xRow = toXyz[0];
        float x = xRow[0] * redLinear + xRow[1] * greenLinear + xRow[2] * blueLinear;
        float[] yRow = toXyz[1];
        float y = yRow[0] * redLinear + yRow[1] * greenLinear + yRow[2] * blueLinear;
        float[] zRow = toXyz[2];
        float z = redLinear * zRow[0] + greenLinear * zRow[1] + blueLinear * zRow[2];
        float[][] toCam = ColorMath.xyzToCam16Rgb;
        float[] rRow = toCam[0];
        float rT = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = toCam[1];
        float gT = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = toCam[2];
        float bT = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = conditions.rgbDiscount;
        float flRoot = conditions.luminanceAdaptationRoot;
        float exponent = conditions.surroundExponent;
        float adaptedWhite = conditions.adaptedWhite;
        float rD = rgbD[0] * rT;
        float gD = rgbD[1] * gT;
        float bD = rgbD[2] * bT;
        float fl = conditions.luminanceAdaptation;
        // Post-adaptation compression raises the magnitude to 0.42 and squashes it as
        // 400x/(x+27.13), reapplying the sign so negative channels stay negative.
        float rAF = (float) Math.pow(Math.abs(rD) * fl / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * fl / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * fl / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        double bADouble = bA;
        // redGreen and yellowBlue set hue and chroma, u is the denominator term of t, and p2 is
        // the achromatic response that sets lightness.
        float redGreen = (float) (gA * -12.0 + rA * 11.0 + bADouble) / 11.0f;
        float yellowBlue = (float) (rA + gA - bADouble * 2.0) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        // atan2 yields -180..180 degrees; negatives are lifted into 0..360, so -90 becomes 270.
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = 3.1415927f * hue / 180.0f;
        float j = (float) Math.pow(p2 * conditions.backgroundInduction / adaptedWhite, conditions.baseExponent * exponent) * 100.0f;
        Math.sqrt(j / 100.0f);
        float whiteOffset = adaptedWhite + 4.0f;
        // Adding a full turn below 20.14 leaves the cosine unchanged; t scales the opponent
        // magnitude by this eccentricity factor and both induction terms.
        float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * conditions.chromaInduction * conditions.chromaInductionB
                * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.backgroundRatio), 0.73) * (float) Math.pow(t, 0.9);
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        Math.sqrt(alpha * exponent / whiteOffset);
        // M* compresses colorfulness (FL root times chroma) logarithmically, and a*, b* place it
        // on the hue angle.
        float mstar = (float) Math.log(flRoot * chroma * 0.0228f + 1.0f) * 43.85965f;
        double hueRadiansDouble = hueRadians;
        float astar = mstar * (float) Math.cos(hueRadiansDouble);
        float bstar = mstar * (float) Math.sin(hueRadiansDouble);
        return new Cam16Color(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    public static Cam16Color fromJch(float lightness, float chroma, float hue) {
        Conditions environment = Conditions.DEFAULT;
        float exponent = environment.surroundExponent;
        double lightnessRatio = lightness / 100.0;
        Math.sqrt(lightnessRatio);
        float whiteOffset = environment.adaptedWhite + 4.0f;
        // Colorfulness is chroma times the default luminance adaptation root, compressed as in
        // fromInt; J, C and h are stored without any range check.
        float colorfulness = environment.luminanceAdaptationRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * environment.surroundExponent / whiteOffset);
        float mstar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965f;
        double hueRadians = 3.1415927f * hue / 180.0f;
        float astar = mstar * (float) Math.cos(hueRadians);
        float bstar = mstar * (float) Math.sin(hueRadians);
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    // Converts these correlates back to an ARGB color under the given viewing conditions.
    public final int toXyz(Conditions condition) {
        float chroma = this.chroma;
        float j = this.lightness;
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which avoids dividing by sqrt(0) when J
        // is 0.
        if (chroma != 0.0 && j != 0.0) {
            alpha = chroma / (float) Math.sqrt(j / 100.0);
        } else {
            alpha = 0.0f;
        }
        double alphaDouble = alpha;
        float backgroundRatio = condition.backgroundRatio;
        float fl = condition.luminanceAdaptation;
        // Inverts alpha = k·t^0.9 by raising to 1/0.9 ≈ 1.111; ac then inverts the lightness power
        // law with the same two exponents.
        float t = (float) Math.pow(alphaDouble / Math.pow(1.64 - Math.pow(0.29, backgroundRatio), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927f / 180.0f;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        float ac = condition.adaptedWhite
                * (float) Math.pow(j / 100.0, 1.0 / condition.surroundExponent / condition.baseExponent);
        float p1 = eHue * 3846.1538f * condition.chromaInduction * condition.chromaInductionB;
        float p2 = ac / condition.backgroundInduction;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma solves the forward chroma relation for the opponent magnitude, from which the hue
        // angle gives redGreen and yellowBlue.
        float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hSin + (11.0f * t * hCos + p1 * 23.0f));
        float redGreen = hCos * gamma;
        float yellowBlue = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // These linear combinations over 1403 recover the compressed channel responses from p2 and
        // the two opponent signals.
        float rA = (288.0f * yellowBlue + (451.0f * redGreen + p2Scaled)) / 1403.0f;
        float gA = (p2Scaled - 891.0f * redGreen - 261.0f * yellowBlue) / 1403.0f;
        float bA = (p2Scaled - redGreen * 220.0f - yellowBlue * 6300.0f) / 1403.0f;
        // Inverse compression: x·27.13/(400−x) raised to 1/0.42 ≈ 2.381 and scaled by 100/FL, with
        // max(0, …) keeping the base non-negative.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float signum = Math.signum(rA);
        float scale = 100.0f / fl;
        float rC = signum * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = condition.rgbDiscount;
        // The per-channel discount is undone before the inverse matrix maps back to XYZ.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] toXyz = ColorMath.cam16RgbToXyz;
        float[] xRow = toXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = toXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = toXyz[2];
        float zPartial = rF * zRow[0] + gF * zRow[1];
        return ArgbConversions.argbFromXyz(x, y, bF * zRow[2] + zPartial);
    }
}
