// Stand-in for Compose foundation's isPointerUp.
package unnamed;

public final class PointerUpCheck {
    private PointerUpCheck() {
    }

    /** True unless the event holds a change with this pointer id that is pressed. */
    public static boolean isPointerUp(PointerEvent event, long pointerId) {
        for (PointerInputChange change : event.changes) {
            if (change.id == pointerId) {
                return !change.pressed;
            }
        }
        return true;
    }
}
