// Stand-in for Compose's BoxMeasurePolicy: children stacked, each placed by its align modifier or the box alignment.
package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;

public final class BoxPolicy implements MeasurePolicy {
    public static final BoxPolicy TOP_START = new BoxPolicy(BoxAlignment.TOP_START, false);
    public final BoxAlignment alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public int[] measure(LayoutNode node, int widthSpec, int heightSpec) {
        int w = 0, h = 0;
        int ws = loose(widthSpec), hs = loose(heightSpec);
        for (int i = 0; i < node.getChildCount(); i++) {
            View c = node.getChildAt(i);
            if (c.getVisibility() != View.GONE) {
                LayoutNode.measure(c, ws, hs);
                w = Math.max(w, c.getMeasuredWidth());
                h = Math.max(h, c.getMeasuredHeight());
            }
        }
        return new int[] {w, h};
    }

    private int loose(int spec) {
        return propagateMinConstraints || MeasureSpec.getMode(spec) != MeasureSpec.EXACTLY ? spec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.AT_MOST);
    }

    @Override
    public void place(LayoutNode node, int width, int height) {
        for (int i = 0; i < node.getChildCount(); i++) {
            View c = node.getChildAt(i);
            BoxAlignment a = NodeParams.of(c).align;
            a = a == null ? alignment : a;
            // Compose's BiasAlignment rounds and mirrors horizontal bias for right-to-left
            // layouts; here offsets truncate and ignore direction, so centring with 5 free pixels
            // gives 2, not 3.
            node.place(c, (int) ((width - c.getMeasuredWidth()) * (1 + a.horizontal) / 2),
                    (int) ((height - c.getMeasuredHeight()) * (1 + a.vertical) / 2));
        }
    }
}
