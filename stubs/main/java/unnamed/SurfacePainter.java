// Stand-in for a Material3 composable (modifier, width, height, shape, color) that PaintLayer restarts.
package unnamed;

public interface SurfacePainter {
    void draw(ChainedOperation modifier, float width, float height, ShapeSpec shape, long color, Composer composer, int changed);
}
