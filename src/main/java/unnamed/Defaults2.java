/*
 * Holds static defaults: zero flags and a duration built by Bits.pack(0, 0, 15).
 */
package unnamed;

public abstract class Defaults2 {
    public static final int defaultFlags;
    public static final long defaultDuration;

    static {
        defaultFlags = 0;
        defaultDuration = Bits.pack(0, 0, 15);
    }
}
