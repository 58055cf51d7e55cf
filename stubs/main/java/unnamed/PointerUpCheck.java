// Stand-in for Compose foundation's isPointerUp (e).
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
