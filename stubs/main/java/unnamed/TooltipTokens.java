// Stand-in for Material3's PlainTooltipTokens: container shape and colour-role keys.
package unnamed;

public final class TooltipTokens {
    public static final String shapeKey = "cornerExtraSmall";
    public static final String contentColorKey = "inverseOnSurface";
    public static final String containerColorKey = "inverseSurface";
}
