// Stand-in for the restart lambda of Material3's SwitchImpl: re-runs SwitchDrawer.drawTrack.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TrackRestarter implements Function2<Object, Object, Object> {
    private final Modifier modifier;
    private final boolean checked, enabled;
    private final ToggleColors colors;
    private final MutableInteractionSource interactionSource;
    private final Shape shape;
    private final int changed;

    public TrackRestarter(Modifier modifier, boolean checked, boolean enabled, ToggleColors colors,
                          MutableInteractionSource interactionSource, Shape shape, int changed) {
        this.modifier = modifier;
        this.checked = checked;
        this.enabled = enabled;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SwitchDrawer.drawTrack(modifier, checked, enabled, colors, interactionSource, shape, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
