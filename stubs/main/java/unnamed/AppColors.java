// Stand-in for the app's colour palette (Compose Color longs).
package unnamed;

public final class AppColors {
    public static final long headerBackground = Color.pack(0xFFE8ECF2L);
    public static final long processingColor = Color.pack(0xFFF5A623L);
    public static final long runningColor = Color.pack(0xFF2ECC71L);
    public static final long mutedText = Color.pack(0xFF8A8F98L);
    public static final long accent = Color.pack(0xFF3D8BFDL);
    public static final long divider = Color.pack(0xFFD0D5DDL);
    public static final long card = Color.pack(0xFF1E2127L);
    public static final long errorText = Color.pack(0xFFE5484DL);
}
