// Stand-in for Material3's internal CamUtils: sRGB linearization and the CAM16 matrices.
package unnamed;

public final class ColorMath {
    private ColorMath() {
    }

    public static final float[][] srgbToXyz = {
            {0.41233895F, 0.35762064F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F}, {0.01932141F, 0.11916382F, 0.95034478F}};
    public static final float[][] xyzToCam16Rgb = {
            {0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F}, {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] cam16RgbToXyz = {
            {1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F}, {-0.0158415F, -0.03412294F, 1.0499644F}};

    /** An 8-bit sRGB channel as linear light in 0..100. */
    public static float linearized(int component) {
        float normalized = component / 255.0F;
        return normalized <= 0.04045F ? normalized / 12.92F * 100.0F : (float) Math.pow((normalized + 0.055F) / 1.055F, 2.4F) * 100.0F;
    }

    /** Relative luminance Y (0..100) of an L* value. */
    public static float yFromLstar(float lstar) {
        return lstar > 8.0F ? (float) Math.pow((lstar + 16.0) / 116.0, 3.0) * 100.0F : lstar / (24389.0F / 27.0F) * 100.0F;
    }
}
