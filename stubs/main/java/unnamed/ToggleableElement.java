// Stand-in for Compose's ToggleableElement: a tap reports the flipped value.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleableElement extends ModifierElement {
    public final boolean value;
    public final boolean enabled;
    public final Function1 onValueChange;

    public ToggleableElement(boolean value, boolean enabled, Function1 onValueChange) {
        this.value = value;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
    }
}
