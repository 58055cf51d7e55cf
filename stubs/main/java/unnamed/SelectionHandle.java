// Stand-in for Compose foundation TextLayoutResultProxy: inner and decoration coordinates and the layout result.
package unnamed;

public class SelectionHandle {
    public Coordinates startLayout;
    public Coordinates endLayout;
    public RenderState renderState;

    public SelectionHandle(RenderState renderState) {
        this.renderState = renderState;
    }
}
