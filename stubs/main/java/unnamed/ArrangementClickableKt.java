// Stand-in for Compose's Arrangement constants and Modifier.clickable (an R8-merged static holder).
package unnamed;

public final class ArrangementClickableKt {
    /** Arrangement.Top. */
    public static final mc c = new mc(0);
    /** Arrangement.Start. */
    public static final mc e = new mc(0);

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0 defaults enabled to true. */
    public static rk0 u(rk0 modifier, boolean enabled, String label, f30 onClick, int mask) {
        return (rk0) modifier.then(new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }
}
