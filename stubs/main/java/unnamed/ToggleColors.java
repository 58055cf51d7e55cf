// Stand-in for Material3's SwitchColors: thumb, track, border and icon colours for checked/unchecked, enabled/disabled.
package unnamed;

public final class ToggleColors {
    public final long checkedThumbColor, checkedTrackColor, checkedBorderColor, checkedIconColor;
    public final long uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, uncheckedIconColor;
    public final long disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor, disabledCheckedIconColor;
    public final long disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor, disabledUncheckedIconColor;

    public ToggleColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon,
                        long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, long uncheckedIcon,
                        long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder, long disabledCheckedIcon,
                        long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder, long disabledUncheckedIcon) {
        checkedThumbColor = checkedThumb;
        checkedTrackColor = checkedTrack;
        checkedBorderColor = checkedBorder;
        checkedIconColor = checkedIcon;
        uncheckedThumbColor = uncheckedThumb;
        uncheckedTrackColor = uncheckedTrack;
        uncheckedBorderColor = uncheckedBorder;
        uncheckedIconColor = uncheckedIcon;
        disabledCheckedThumbColor = disabledCheckedThumb;
        disabledCheckedTrackColor = disabledCheckedTrack;
        disabledCheckedBorderColor = disabledCheckedBorder;
        disabledCheckedIconColor = disabledCheckedIcon;
        disabledUncheckedThumbColor = disabledUncheckedThumb;
        disabledUncheckedTrackColor = disabledUncheckedTrack;
        disabledUncheckedBorderColor = disabledUncheckedBorder;
        disabledUncheckedIconColor = disabledUncheckedIcon;
    }
}
