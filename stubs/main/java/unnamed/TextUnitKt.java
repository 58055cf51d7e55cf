// Stand-in for Compose's TextUnit helpers: Int.sp packed as a TextUnit long.
package unnamed;

public final class TextUnitKt {
    public static long sp(int sp) {
        return 0x100000000L | (Float.floatToRawIntBits(sp) & 0xffffffffL);
    }
}
