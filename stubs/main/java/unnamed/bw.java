// Stand-in for Compose ui-unit Dp equality.
package unnamed;

public final class bw {
    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
