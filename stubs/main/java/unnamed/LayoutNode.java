// Stand-in for Compose's LayoutNode (androidx.compose.ui.node): a ViewGroup measured and placed by its MeasurePolicy.
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class LayoutNode extends ViewGroup {
    public MeasurePolicy policy = BoxPolicy.TOP_START;
    private float lastY;

    public LayoutNode(Context context) {
        super(context);
        setClipToPadding(false);
    }

    /** The node's scroll state when a verticalScroll modifier is set. */
    public ScrollState scroll() {
        NodeParams p = NodeParams.of(this);
        return p.scroll;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = scroll() != null ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED) : heightSpec;
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        int[] size = policy.measure(this, inner(widthSpec, padW), inner(h, padH));
        setMeasuredDimension(resolveSize(size[0] + padW, widthSpec), resolveSize(size[1] + padH, heightSpec));
    }

    private static int inner(int spec, int pad) {
        int mode = MeasureSpec.getMode(spec);
        return mode == MeasureSpec.UNSPECIFIED ? spec : MeasureSpec.makeMeasureSpec(Math.max(0, MeasureSpec.getSize(spec) - pad), mode);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        policy.place(this, r - l - getPaddingLeft() - getPaddingRight(), b - t - getPaddingTop() - getPaddingBottom());
        NodeParams p = NodeParams.of(this);
        if (p.onPositioned != null) {
            p.onPositioned.invoke(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (scroll() == null) {
            return false;
        }
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
        }
        // A drag is claimed after a fixed 8 raw pixels of vertical travel, not the touch slop that
        // Compose reads from ViewConfiguration.
        return e.getAction() == MotionEvent.ACTION_MOVE && Math.abs(e.getY() - lastY) > 8;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        ScrollState s = scroll();
        if (s == null) {
            return super.onTouchEvent(e);
        }
        // Scrolling follows only finger moves, with no fling after release as Compose's
        // verticalScroll has.
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            int content = 0;
            for (int i = 0; i < getChildCount(); i++) {
                content = Math.max(content, getChildAt(i).getBottom() + getPaddingBottom());
            }
            int y = Math.max(0, Math.min(content - getHeight(), getScrollY() + (int) (lastY - e.getY())));
            scrollTo(0, y);
            s.value = y;
        }
        lastY = e.getY();
        return true;
    }

    /** Measures child within the given specs, honouring its size modifiers. */
    public static void measure(View child, int widthSpec, int heightSpec) {
        NodeParams p = NodeParams.of(child);
        int w = p.spec(widthSpec, true), h = p.spec(heightSpec, false);
        child.measure(w, h);
        int mw = child.getMeasuredWidth(), mh = child.getMeasuredHeight();
        int cw = p.clamp(mw, true), ch = p.clamp(mh, false);
        if (cw != mw || ch != mh) {
            child.measure(MeasureSpec.makeMeasureSpec(cw, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ch, MeasureSpec.EXACTLY));
        }
    }

    /** Places child at x, y (relative to the content box) plus its offset modifier. */
    public void place(View child, int x, int y) {
        NodeParams p = NodeParams.of(child);
        // Only the horizontal offset is added here, while Compose's Modifier.offset shifts the
        // child on both axes.
        int left = getPaddingLeft() + x + p.offsetX;
        int top = getPaddingTop() + y;
        child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
    }
}
