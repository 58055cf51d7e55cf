// Stand-in for Compose foundation TextLayoutResultProxy: inner and decoration coordinates and the layout result.
package unnamed;

public final class LayoutResultProxy {
    public Coordinates startLayout;
    public Coordinates endLayout;
    public RenderState renderState;

    public LayoutResultProxy(RenderState renderState) {
        this.renderState = renderState;
    }
}
