// Stand-in for the app's colour palette.
package unnamed;

public final class AppPalette {
    public static final long card = AppColors.card;
    public static final long titleText = Color.pack(0xFFE6E8EBL);
    public static final long mutedText = AppColors.mutedText;
}
