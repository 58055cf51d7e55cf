// Stand-in for Compose's Color helpers: colours are sRGB ARGB packed in the high 32 bits of a long.
package unnamed;

public final class Color {
    public static long pack(long argb) {
        return argb << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.compositeOver: color drawn with its alpha over background. */
    public static long compositeOver(long color, long background) {
        int f = toArgb(color), b = toArgb(background);
        float a = (f >>> 24) / 255f, ab = (b >>> 24) / 255f, out = a + ab * (1 - a);
        int r = 0;
        for (int shift = 0; shift < 24; shift += 8) {
            float c = out == 0 ? 0 : (((f >> shift) & 255) * a + ((b >> shift) & 255) * ab * (1 - a)) / out;
            r |= Math.round(c) << shift;
        }
        return pack((Math.round(out * 255) << 24 | r) & 0xffffffffL);
    }
}
