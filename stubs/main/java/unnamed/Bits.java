// Stand-in for Compose ui-unit packing helpers: packs two ints into one long.
package unnamed;

public final class Bits {
    /** Packs {@code high} and {@code low}; {@code defaultsMask} is the Kotlin default-args mask. */
    public static long pack(int high, int low, int defaultsMask) {
        return ((long) high << 32) | (low & 0xFFFFFFFFL);
    }
}
