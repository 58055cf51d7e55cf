/*
 * Operations for drawing selection UI over a layout: binding items, rendering with bounds, moving
 * between layout snapshots, and the show, hide, reset, clear and bounds-update calls.
 */
package unnamed;

public interface RendererCallbacks {

    void bindItem(LayoutSnapshot layout, BindOptions item, SourceData bookmarks, BindCallback entries);

    /**
     * SelectionUpdater passes the start layout's bounds and the end layout's bounds expressed in
     * the start layout's local space.
     */
    void render(
            LayoutSnapshot layout,
            LayoutCallbacks callbacks,
            RenderState selection,
            LayoutLambda direction,
            Bounds offset,
            Bounds anchorSelection);

    void clear();

    void move(LayoutSnapshot from, LayoutSnapshot to);

    void show();

    void hide();

    void reset();

    void update(Bounds bounds);

}
