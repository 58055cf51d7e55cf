/*
 * Called with new layout coordinates, it stores them on a TextFieldState and, in selection mode,
 * refreshes the handle and cursor flags and asks the renderer to draw. The path is: record the
 * coordinates, set the controller's activation and read handle visibility from it, then run
 * IdentityLookup.updateState. Rendering happens only once the handle's start and end layouts are
 * available, the field is focused, and the layout result is still current. Each call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SelectionUpdater implements StateSaver {

    public final TextFieldState viewState;
    public final boolean selectionMode;
    public final FocusScope scope;
    public final SelectionController controller;
    public final LayoutSnapshot layout;
    public final LayoutCallbacks callbacks;

    public SelectionUpdater(TextFieldState viewState, boolean selectionMode, FocusScope scope, SelectionController controller, LayoutSnapshot layout, LayoutCallbacks callbacks) {
        super();
        this.viewState = viewState;
        this.selectionMode = selectionMode;
        this.scope = scope;
        this.controller = controller;
        this.layout = layout;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object p0) {
        TextFieldState state = this.viewState;
        MutableState cursorState = state.isHandleDragged;
        // The coordinates are stored on the state first and copied into the handle's startLayout,
        // so later reads in this call see them.
        Coordinates coordinates = state.layoutResult = (Coordinates) p0;
        LayoutResultProxy handle = state.getHandle();
        if (handle != null) {
            handle.startLayout = coordinates;
        }
        // With selectionMode false the call only records the coordinates, and everything below is
        // skipped.
        if (this.selectionMode) {
            HandleMode mode = state.getSelectionMode();
            SelectionController controller = this.controller;
            LayoutSnapshot layout = this.layout;
            if (mode == HandleMode.Selection) {
                // The controller stays active only while scrollState and the scope's focused flag
                // are both true. Activation is set before visibility is read, so the flags below
                // reflect it.
                if ((Boolean) state.scrollState.getValue() && (Boolean) ((FocusScopeState) this.scope).focused.getValue()) {
                    controller.activate();
                } else {
                    controller.deactivate();
                }
                // The visibility query with true feeds isDragging, and the one with false feeds
                // isHandleVisible.
                boolean startVisible = HandleChecks.isHandleVisible(controller, true);
                state.isDragging.setValue(startVisible);
                boolean endVisible = HandleChecks.isHandleVisible(controller, false);
                state.isHandleVisible.setValue(endVisible);
                // isHandleDragged is set from whether layout.boundingBox is collapsed.
                cursorState.setValue(Ranges.isCollapsed(layout.boundingBox));
            } else if (state.getSelectionMode() == HandleMode.Cursor) {
                cursorState.setValue(HandleChecks.isHandleVisible(controller, true));
            }
            LayoutCallbacks callbacks = this.callbacks;
            IdentityLookup.updateState(state, layout, callbacks);
            // The handle is read again after updateState rather than reusing the earlier one.
            LayoutResultProxy currentHandle = state.getHandle();
            if (currentHandle != null) {
                TextLayoutResultRef textLayoutResultRef = state.textLayoutResult;
                if (textLayoutResultRef != null && state.isFocusedValue()) {
                    Coordinates startLayout = currentHandle.startLayout;
                    if (startLayout != null && startLayout.isAttached()) {
                        Coordinates endLayout = currentHandle.endLayout;
                        if (endLayout != null) {
                            RenderState renderState = currentHandle.renderState;
                            LayoutLambda third = new LayoutLambda(startLayout, (byte) 1);
                            // Start bounds come from startLayout itself, and end bounds from
                            // endLayout in startLayout's local space; they become render's last
                            // two arguments.
                            Bounds startBounds = LayoutUtils.boundsOf(startLayout);
                            Bounds endBounds = startLayout.localBoundsOf(endLayout, false);
                            // Only render when this result is still the holder's current one.
                            if (Equality.areEqual((TextLayoutResultRef) textLayoutResultRef.owner.current.get(), textLayoutResultRef)) {
                                textLayoutResultRef.renderer.render(layout, callbacks, renderState, third, startBounds, endBounds);
                            }
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
