// Stand-in for Compose's RowColumnMeasurePolicy: children in a column or a row, with arrangement, alignment and weights.
package unnamed;

import android.view.View;
import android.view.View.MeasureSpec;

public final class LinearPolicy implements ColumnMeasurePolicy, RowMeasurePolicy, MeasurePolicy {
    public final boolean vertical;
    public final Arrangement arrangement;
    public final float crossBias;

    public LinearPolicy(boolean vertical, Arrangement arrangement, float crossBias) {
        this.vertical = vertical;
        this.arrangement = arrangement;
        this.crossBias = crossBias;
    }

    private int gap(LayoutNode node) {
        // Spacing is truncated to whole pixels here, while Compose rounds a Dp spacing to the
        // nearest pixel.
        return (int) (arrangement.spacing * node.getResources().getDisplayMetrics().density);
    }

    @Override
    public int[] measure(LayoutNode node, int widthSpec, int heightSpec) {
        int mainSpec = vertical ? heightSpec : widthSpec, crossSpec = vertical ? widthSpec : heightSpec;
        int mainMode = MeasureSpec.getMode(mainSpec), mainSize = MeasureSpec.getSize(mainSpec);
        int crossAtMost = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? crossSpec
                : MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(crossSpec), MeasureSpec.AT_MOST);
        int used = 0, cross = 0, count = 0;
        float weights = 0;
        for (int i = 0; i < node.getChildCount(); i++) {
            View c = node.getChildAt(i);
            if (c.getVisibility() == View.GONE) {
                continue;
            }
            count++;
            NodeParams p = NodeParams.of(c);
            if (p.weight > 0) {
                weights += p.weight;
                continue;
            }
            int left = mainMode == MeasureSpec.UNSPECIFIED ? mainSpec : MeasureSpec.makeMeasureSpec(Math.max(0, mainSize - used), MeasureSpec.AT_MOST);
            measureChild(c, left, crossAtMost);
            used += main(c);
            cross = Math.max(cross, cross(c));
        }
        used += Math.max(0, count - 1) * gap(node);
        if (weights > 0) {
            int rest = Math.max(0, mainSize - used);
            for (int i = 0; i < node.getChildCount(); i++) {
                View c = node.getChildAt(i);
                NodeParams p = NodeParams.of(c);
                if (c.getVisibility() == View.GONE || p.weight <= 0) {
                    continue;
                }
                int share = mainMode == MeasureSpec.UNSPECIFIED ? 0 : (int) (rest * p.weight / weights);
                int s = mainMode == MeasureSpec.UNSPECIFIED ? mainSpec
                        : MeasureSpec.makeMeasureSpec(share, p.weightFill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
                measureChild(c, s, crossAtMost);
                used += main(c);
                cross = Math.max(cross, cross(c));
            }
        }
        return vertical ? new int[] {cross, used} : new int[] {used, cross};
    }

    private void measureChild(View c, int mainSpec, int crossSpec) {
        if (vertical) {
            LayoutNode.measure(c, crossSpec, mainSpec);
        } else {
            LayoutNode.measure(c, mainSpec, crossSpec);
        }
    }

    private int main(View c) {
        return vertical ? c.getMeasuredHeight() : c.getMeasuredWidth();
    }

    private int cross(View c) {
        return vertical ? c.getMeasuredWidth() : c.getMeasuredHeight();
    }

    @Override
    public void place(LayoutNode node, int width, int height) {
        int gap = gap(node), used = 0, count = 0;
        for (int i = 0; i < node.getChildCount(); i++) {
            View c = node.getChildAt(i);
            if (c.getVisibility() != View.GONE) {
                used += main(c);
                count++;
            }
        }
        used += Math.max(0, count - 1) * gap;
        int free = Math.max(0, (vertical ? height : width) - used);
        int pos = arrangement.position == 1 ? free / 2 : arrangement.position == 2 ? free : 0;
        int crossSize = vertical ? width : height;
        for (int i = 0; i < node.getChildCount(); i++) {
            View c = node.getChildAt(i);
            if (c.getVisibility() == View.GONE) {
                continue;
            }
            // Every child takes this policy's single crossBias; unlike Compose, where a child's
            // align modifier in a Row or Column overrides the container's alignment,
            // NodeParams.align is not read here.
            int off = (int) ((crossSize - cross(c)) * (1 + crossBias) / 2);
            if (vertical) {
                node.place(c, off, pos);
            } else {
                node.place(c, pos, off);
            }
            pos += main(c) + gap;
        }
    }
}
