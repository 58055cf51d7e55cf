// Stand-in for Material3's TooltipBox tooltip lambda: the tooltip content, in the tooltip scope, while shown.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TooltipContentLambda implements Function2<Object, Object, Object> {
    private final TransitionHandle transition;
    private final ComposableContent text;
    private final TooltipScope scope;

    public TooltipContentLambda(TransitionHandle transition, ComposableContent text, TooltipScope scope) {
        this.transition = transition;
        this.text = text;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(transition.targetState ? 1 : 2);
        if (transition.targetState) {
            text.invoke(scope, c, 0);
        }
        c.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
