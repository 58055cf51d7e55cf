// Stand-in for Compose ui-graphics Color.equals (ULong equality).
package unnamed;

public final class LongEquality {
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
