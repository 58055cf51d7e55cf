// Stand-in for Material3's TooltipBox anchor lambda: a box that records its view as the anchor bounds, around content.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateContentLambda implements Function2<Object, Object, Object> {
    private final MutableState anchorBounds;
    private final ComposableContent content;

    public StateContentLambda(MutableState anchorBounds, ComposableContent content, byte kind) {
        this.anchorBounds = anchorBounds;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        StateSaver onPositioned = new StateSaver() {
            @Override
            public Object invoke(Object view) {
                // Stores the view itself, where Material3 stores the anchor's LayoutCoordinates.
                anchorBounds.setValue(view);
                return kotlin.Unit.INSTANCE;
            }
        };
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, new ActionModifierElement(onPositioned), BoxPolicy.TOP_START, content);
        return kotlin.Unit.INSTANCE;
    }
}
