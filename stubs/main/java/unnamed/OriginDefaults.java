// Stand-in for Compose ui TransformOrigin.Center: the packed pair (0.5f, 0.5f).
package unnamed;

public final class OriginDefaults {
    public static final long center = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
}
