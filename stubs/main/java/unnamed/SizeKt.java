// Stand-in for Compose's SizeKt (fillMax*, width, height, sizeIn, widthIn, heightIn).
package unnamed;

public final class SizeKt {
    public static final FillElement fillMaxWidth = new FillElement(true, false, 1f);
    public static final FillElement fillMaxSize = new FillElement(true, true, 1f);
    private static final float UNSPECIFIED = Float.NaN;

    /** Modifier.width(dp). */
    public static Modifier width(float width) {
        return new SizeElement(width, UNSPECIFIED, width, UNSPECIFIED, true);
    }

    /** Modifier.height(dp). */
    public static Modifier height(ChainedOperation m, float height) {
        return ((Modifier) m).then(new SizeElement(UNSPECIFIED, height, UNSPECIFIED, height, true));
    }

    /** Modifier.widthIn(min, max); mask bit 1 leaves max unspecified. */
    public static Modifier widthIn(ChainedOperation m, float min, float max, int mask) {
        return ((Modifier) m).then(new SizeElement(min, UNSPECIFIED, (mask & 2) != 0 ? UNSPECIFIED : max, UNSPECIFIED, true));
    }

    /** Modifier.heightIn(min, max). */
    public static Modifier heightIn(ChainedOperation m, float min, float max) {
        return ((Modifier) m).then(new SizeElement(UNSPECIFIED, min, UNSPECIFIED, max, true));
    }

    /** Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight); mask bits leave slots unspecified. */
    public static Modifier sizeIn(ChainedOperation m, float minW, float minH, float maxW, int mask) {
        return ((Modifier) m).then(new SizeElement(minW, minH, maxW, UNSPECIFIED, mask));
    }
}
