// Stand-in for Compose ui PointerInputChange: a = id, d = pressed, b() = isConsumed; positions are packed Offsets.
package unnamed;

public final class PointerInputChange {
    public final long a;
    public final long position;
    public final boolean d;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerInputChange(long id, long position, boolean pressed, boolean previousPressed) {
        this.a = id;
        this.position = position;
        this.d = pressed;
        this.previousPressed = previousPressed;
    }

    public boolean b() {
        return consumed;
    }
}
