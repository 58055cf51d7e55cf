// Stand-in for Compose foundation's isPointerUp under an R8 holder name (e).
package unnamed;

public final class PointerUpCheck {
    private PointerUpCheck() {
    }

    /** True unless the event holds a change with this pointer id that is pressed. */
    public static boolean e(PointerEvent event, long pointerId) {
        for (PointerInputChange change : event.a) {
            if (change.a == pointerId) {
                return !change.d;
            }
        }
        return true;
    }
}
