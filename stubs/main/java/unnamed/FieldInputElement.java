// Stand-in for Compose foundation TriStateToggleableElement as the composed toggle modifier builds it (joined to SurfaceNodeElement).
package unnamed;

public final class FieldInputElement extends SurfaceNodeElement {
    public FieldInputElement(FieldState state, InteractionTracker interactionSource, BorderSpec indication, boolean enabled, KeyboardSpec role, Callback onClick) {
        super(state, interactionSource, indication, enabled, role, onClick::invoke);
    }
}
