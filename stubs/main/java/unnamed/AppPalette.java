// Stand-in for the app's colour palette.
package unnamed;

public final class AppPalette {
    public static final long c = AppColors.card;
    public static final long e = Color.pack(0xFFE6E8EBL);
    public static final long f = AppColors.mutedText;
}
