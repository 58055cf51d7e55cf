// Stand-in for the restart lambda of Material3's Switch: re-runs SwitchDrawer.drawToggle.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableRestarter implements Function2<Object, Object, Object> {
    private final boolean checked, enabled;
    private final StateSaver saver;
    private final Modifier modifier;
    private final ToggleColors colors;
    private final int changed;

    public ComposableRestarter(boolean checked, StateSaver saver, Modifier modifier, boolean enabled, ToggleColors colors, int changed, byte kind) {
        this.checked = checked;
        this.saver = saver;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SwitchDrawer.drawToggle(checked, saver, modifier, enabled, colors, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
