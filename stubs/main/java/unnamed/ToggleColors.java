// Stand-in for Material3's SwitchColors: thumb, track and border colours (icon ones unread) for checked/unchecked, enabled/disabled.
package unnamed;

/**
 * Takes sixteen colours but keeps only the twelve thumb, track and border ones, unlike Material3's
 * SwitchColors, which also keeps the four icon colours.
 */
public final class ToggleColors {
    public final long checkedThumbColor, checkedTrackColor, checkedBorderColor;
    public final long uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor;
    public final long disabledCheckedThumbColor, disabledCheckedTrackColor, disabledCheckedBorderColor;
    public final long disabledUncheckedThumbColor, disabledUncheckedTrackColor, disabledUncheckedBorderColor;

    public ToggleColors(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon,
                        long uncheckedThumb, long uncheckedTrack, long uncheckedBorder, long uncheckedIcon,
                        long disabledCheckedThumb, long disabledCheckedTrack, long disabledCheckedBorder, long disabledCheckedIcon,
                        long disabledUncheckedThumb, long disabledUncheckedTrack, long disabledUncheckedBorder, long disabledUncheckedIcon) {
        checkedThumbColor = checkedThumb;
        checkedTrackColor = checkedTrack;
        checkedBorderColor = checkedBorder;
        uncheckedThumbColor = uncheckedThumb;
        uncheckedTrackColor = uncheckedTrack;
        uncheckedBorderColor = uncheckedBorder;
        disabledCheckedThumbColor = disabledCheckedThumb;
        disabledCheckedTrackColor = disabledCheckedTrack;
        disabledCheckedBorderColor = disabledCheckedBorder;
        disabledUncheckedThumbColor = disabledUncheckedThumb;
        disabledUncheckedTrackColor = disabledUncheckedTrack;
        disabledUncheckedBorderColor = disabledUncheckedBorder;
    }
}
