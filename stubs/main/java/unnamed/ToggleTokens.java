// Stand-in for Material3's SwitchTokens: sizes in dp, colour roles (ColorSchemes.fromToken keys), opacities and shapes.
package unnamed;

public final class ToggleTokens {
    public static final float handleSize = 24f, smallHandleSize = 16f, trackWidth = 52f, trackHeight = 32f;
    public static final float stateLayerSize = 40f, trackOutlineWidth = 2f;
    public static final float disabledSelectedHandleOpacity = 1f, disabledSelectedIconOpacity = 0.38f, disabledTrackOpacity = 0.12f;
    public static final float disabledUnselectedHandleOpacity = 0.38f, disabledUnselectedIconOpacity = 0.38f;
    public static final String selectedHandleColor = "onPrimary", selectedTrackColor = "primary", selectedIconColor = "onPrimaryContainer";
    public static final String unselectedHandleColor = "outline", unselectedTrackColor = "surfaceContainerHighest";
    public static final String unselectedOutlineColor = "outline", unselectedIconColor = "surfaceContainerHighest";
    public static final String disabledSelectedHandleColor = "surface", disabledSelectedTrackColor = "onSurface";
    public static final String disabledSelectedIconColor = "onSurface", disabledUnselectedHandleColor = "onSurface";
    public static final String disabledUnselectedTrackColor = "surfaceContainerHighest", disabledUnselectedOutlineColor = "onSurface";
    public static final String disabledUnselectedIconColor = "surfaceContainerHighest";
    public static final String handleShape = "cornerFull", trackShape = "cornerFull";
}
