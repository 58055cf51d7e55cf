// Stand-in for Compose ui-unit IntOffset arithmetic: x in the high 32 bits, y in the low 32 bits.
package unnamed;

public final class PackedOffsets {
    private PackedOffsets() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    public static long plus(long first, long second) {
        long x = (int) (first >> 32) + (int) (second >> 32);
        long y = (int) first + (int) second;
        return x << 32 | y & 0xFFFFFFFFL;
    }
}
