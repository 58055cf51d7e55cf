// Stand-in for Compose ui-graphics AndroidCanvas: wraps the android Canvas it draws on.
package unnamed;

public final class CanvasPainter implements Painter {
    public android.graphics.Canvas canvas;
}
