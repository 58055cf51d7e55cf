// Stand-in for Material3's MotionSchemeKeyTokens.
package unnamed;

public final class MotionTokens {
    public static final String FastSpatial = "fastSpatial";
}
