/*
 * ViewGroup that reports no children, measures to 0×0, does nothing on layout and ignores layout
 * requests. Its invalidateChildInParent returns null, so invalidation from children goes no
 * further. drawChildOn lets a Painter draw one child through ViewGroup.drawChild.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.ViewGroup;

public abstract class FrozenViewGroup extends ViewGroup {
    @Override
    public int getChildCount() {
        return 0;
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public FrozenViewGroup(Context ctx) {
        super(ctx);
    }

    @Override
    public final void forceLayout() {
    }

    @Override
    public final void requestLayout() {
    }

    @Override
    public final android.view.ViewParent invalidateChildInParent(int[] location, android.graphics.Rect dirty) {
        return null;
    }

    public final void drawChildOn(Painter painter, android.view.View child, long time) {

        // The painter must be a CanvasPainter; its canvas is the one drawn into.
        super.drawChild(((CanvasPainter) painter).canvas, child, time);
    }
}
