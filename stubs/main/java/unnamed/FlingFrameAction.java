// Stand-in for an R8-merged lambda class; kind 1 is DefaultFlingBehavior.performFling's per-frame block.
package unnamed;

import kotlin.jvm.internal.Ref;

public final class FlingFrameAction implements StateSaver {
    public final Ref.FloatRef lastValue;
    public final ScrollScope scrollScope;
    public final Ref.FloatRef velocityLeft;
    public final DefaultFlingBehavior behavior;
    public final int kind;

    public FlingFrameAction(Ref.FloatRef lastValue, ScrollScope scrollScope, Ref.FloatRef velocityLeft, DefaultFlingBehavior behavior, int kind) {
        this.lastValue = lastValue;
        this.scrollScope = scrollScope;
        this.velocityLeft = velocityLeft;
        this.behavior = behavior;
        this.kind = kind;
    }

    /** Scrolls by the frame's change; keeps the velocity; stops the fling when the scroll was not fully consumed. */
    @Override
    public Object invoke(Object scope) {
        AnimationState state = (AnimationState) scope;
        float value = ((Number) state.value.getValue()).floatValue();
        float delta = value - lastValue.element;
        float consumed = scrollScope.scrollBy(delta);
        lastValue.element = value;
        velocityLeft.element = ((Number) state.typeConverter.convertFromVector.g(state.velocityVector)).floatValue();
        if (Math.abs(delta - consumed) > 0.5F) {
            state.cancelAnimation();
        }
        return kotlin.Unit.INSTANCE;
    }
}
