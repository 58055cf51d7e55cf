// Stand-in for Compose foundation's isPointerUp under an R8 holder name (e).
package unnamed;

public final class zw {
    private zw() {
    }

    /** True unless the event holds a change with this pointer id that is pressed. */
    public static boolean e(xv0 event, long pointerId) {
        for (ew0 change : event.a) {
            if (change.a == pointerId) {
                return !change.d;
            }
        }
        return true;
    }
}
