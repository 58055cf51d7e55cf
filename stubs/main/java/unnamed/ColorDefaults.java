// Stand-in for Compose's Color.Transparent and Color.copy(alpha).
package unnamed;

public final class ColorDefaults {
    public static final long transparent = 0L;

    public static long copyWithAlpha(float alpha, long color) {
        // Assumes sRGB; Compose's copy also handles non-sRGB colours.
        return Color.pack(((long) Math.round(alpha * 255) << 24 | (Color.toArgb(color) & 0xffffffL)) & 0xffffffffL);
    }
}
