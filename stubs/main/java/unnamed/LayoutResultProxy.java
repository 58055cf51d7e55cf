// Stand-in for Compose foundation TextLayoutResultProxy as the text-field state names it (joined to SelectionHandle).
package unnamed;

public final class LayoutResultProxy extends SelectionHandle {
    public LayoutResultProxy(RenderState renderState) {
        super(renderState);
    }
}
