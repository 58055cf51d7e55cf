// Stand-in for Compose's Arrangement constants and Modifier.clickable (an R8-merged static holder).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ArrangementClickableKt {
    /** Arrangement.Top. */
    public static final FixedArrangement top = new FixedArrangement(0);
    /** Arrangement.Start. */
    public static final FixedArrangement start = new FixedArrangement(0);

    /** Modifier.clickable(enabled, onClickLabel, role, onClick); mask bit 0 defaults enabled to true. */
    public static Modifier clickable(Modifier modifier, boolean enabled, String label, Function0 onClick, int mask) {
        return modifier.then(new ClickableElement((mask & 1) != 0 || enabled, onClick));
    }
}
