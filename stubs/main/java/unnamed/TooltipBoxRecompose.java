// Stand-in for the restart lambda of Material3's TooltipBox: re-runs TooltipKt.TooltipBox.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TooltipBoxRecompose implements Function2<Object, Object, Object> {
    private final PositionProvider positionProvider;
    private final ComposableContent tooltip, content;
    private final TooltipStateHolder state;
    private final Modifier modifier;
    private final boolean focusable;
    private final int changed;

    public TooltipBoxRecompose(PositionProvider positionProvider, ComposableContent tooltip, TooltipStateHolder state,
                               Modifier modifier, boolean focusable, ComposableContent content, int changed) {
        this.positionProvider = positionProvider;
        this.tooltip = tooltip;
        this.state = state;
        this.modifier = modifier;
        this.focusable = focusable;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TooltipKt.TooltipBox(positionProvider, tooltip, state, modifier, focusable, content, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
