/*
 * Captures a shape byte, a visibility flag and an enabled flag, then on invoke forwards them with
 * the composer to FormWidgets.renderFlagged.
 */
package unnamed;

import kotlin.Unit;

/**
 * Renders a control with specific style flags.
 */
public final class ButtonStyleFlags implements Invokable {
    public final boolean enabled;
    public final byte shape;
    public final boolean visible;

    public ButtonStyleFlags(int p1, int p2, boolean enabled) {
        this.enabled = enabled;
        // The cast keeps only the low eight bits of p1, so 257 becomes 1.
        this.shape = (byte) p1;
        this.visible = (p2 != 0);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();

        int flags = ChangedFlags.update(shape | 1);
        int v = visible ? 1 : 0;

        FormWidgets.renderFlagged(flags, v, composer, enabled);
        return Unit.INSTANCE;
    }
}
