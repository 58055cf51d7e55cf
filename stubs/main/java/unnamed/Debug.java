// Stand-in for kotlinx DebugStringsKt.hexAddress.
package unnamed;

public final class Debug {
    public static String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }
}
