// Stand-in for the restart lambda of Material3's PlainTooltip: re-runs TooltipKt.PlainTooltip.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PlainTooltipRecompose implements Function2<Object, Object, Object> {
    private final TooltipScope scope;
    private final Modifier modifier;
    private final float maxWidth;
    private final ShapeSpec shape;
    private final long contentColor, containerColor;
    private final ComposableContent content;
    private final int changed;

    public PlainTooltipRecompose(TooltipScope scope, Modifier modifier, float maxWidth, ShapeSpec shape, long contentColor,
                                 long containerColor, ComposableContent content, int changed) {
        this.scope = scope;
        this.modifier = modifier;
        this.maxWidth = maxWidth;
        this.shape = shape;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TooltipKt.PlainTooltip(scope, modifier, maxWidth, shape, contentColor, containerColor, content, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
