// Stand-in for the layout data Compose modifiers give a node: what the modifier chain of a node view means.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NodeParams {
    private static final NodeParams NONE = new NodeParams();
    public float minW, minH, maxW = Float.NaN, maxH = Float.NaN;
    public float fillW, fillH, weight;
    public boolean weightFill = true;
    public BoxAlignment align;
    public int offsetX;
    public ScrollState scroll;
    public StateSaver onPositioned;
    private float density = 1f;
    private boolean enabled = true, modifierEnabled = true;

    /** The node's own enabled flag; the view is enabled when it and the modifier's click or toggle allow it. */
    public static void setEnabled(View view, boolean enabled) {
        NodeParams p = view.getTag() instanceof NodeParams t ? t : new NodeParams();
        p.enabled = enabled;
        view.setTag(p);
        view.setEnabled(enabled && p.modifierEnabled);
    }

    public static NodeParams of(View v) {
        return v.getTag() instanceof NodeParams p ? p : NONE;
    }

    int spec(int parent, boolean horizontal) {
        int mode = View.MeasureSpec.getMode(parent), size = View.MeasureSpec.getSize(parent);
        float fill = horizontal ? fillW : fillH, max = px(horizontal ? maxW : maxH), min = px(horizontal ? minW : minH);
        if (fill > 0 && mode != View.MeasureSpec.UNSPECIFIED) {
            return View.MeasureSpec.makeMeasureSpec((int) (size * fill), View.MeasureSpec.EXACTLY);
        }
        if (!Float.isNaN(max)) {
            int m = mode == View.MeasureSpec.UNSPECIFIED ? (int) max : Math.min(size, (int) max);
            return View.MeasureSpec.makeMeasureSpec(m, min >= max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
        }
        return mode == View.MeasureSpec.EXACTLY ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST) : parent;
    }

    int clamp(int measured, boolean horizontal) {
        float min = px(horizontal ? minW : minH);
        return Float.isNaN(min) ? measured : Math.max(measured, (int) min);
    }

    private float px(float dp) {
        return dp * density;
    }

    /** Applies modifier to view: layout data, padding, background, border, click, toggle, enabled. */
    public static void apply(View view, ChainedOperation modifier) {
        List<Object> elements = new ArrayList<>();
        collect(modifier, elements);
        NodeParams p = new NodeParams();
        float d = p.density = view.getResources().getDisplayMetrics().density;
        float[] pad = new float[4];
        GradientDrawable bg = null;
        view.setOnClickListener(null);
        view.setClickable(false);
        p.enabled = of(view).enabled;
        for (Object e : elements) {
            if (e instanceof PaddingModifier m) {
                pad[0] += m.start;
                pad[1] += m.top;
                pad[2] += m.end;
                pad[3] += m.bottom;
            } else if (e instanceof SizeElement s) {
                p.minW = nz(s.width, p.minW);
                p.minH = nz(s.height, p.minH);
                p.maxW = Float.isNaN(s.minWidth) ? p.maxW : s.minWidth;
                p.maxH = Float.isNaN(s.minHeight) ? p.maxH : s.minHeight;
            } else if (e instanceof FillElement f) {
                p.fillW = f.horizontal ? f.fraction : p.fillW;
                p.fillH = f.vertical ? f.fraction : p.fillH;
            } else if (e instanceof LayoutWeightElement w) {
                p.weight = w.weight;
                p.weightFill = w.fill;
            } else if (e instanceof AlignElement a) {
                p.align = a.alignment;
            } else if (e instanceof ThumbElement t) {
                float size = t.checked ? ToggleTokens.handleSize : ToggleTokens.smallHandleSize;
                p.minW = p.maxW = p.minH = p.maxH = size;
                float start = (ToggleTokens.trackHeight - size) / 2f;
                p.offsetX = (int) ((t.checked ? ToggleTokens.trackWidth - size - start : start) * d);
            } else if (e instanceof BackgroundElement b) {
                // Several background or border elements fold into one drawable, the later colour,
                // stroke and corner radius replacing the earlier ones, whereas Compose draws each
                // element separately in chain order, the later one on top.
                bg = bg == null ? new GradientDrawable() : bg;
                bg.setColor(Color.toArgb(b.color));
                bg.setCornerRadius(b.shape == null ? 0 : Shape.radius(b.shape) * d);
            } else if (e instanceof BorderElement b) {
                bg = bg == null ? new GradientDrawable() : bg;
                bg.setStroke((int) Math.max(1, b.width * d), Color.toArgb(b.brush.color));
                bg.setCornerRadius(Shape.radius(b.shape) * d);
            } else if (e instanceof ClickableElement c) {
                Function0 onClick = c.onClick;
                view.setOnClickListener(v -> onClick.invoke());
                p.modifierEnabled &= c.enabled;
            } else if (e instanceof ToggleableElement t) {
                Function1 onChange = t.onValueChange;
                boolean value = t.value;
                view.setOnClickListener(v -> onChange.invoke(!value));
                view.setActivated(value);
                view.setSelected(value);
                p.modifierEnabled &= t.enabled;
            } else if (e instanceof ScrollElement s) {
                p.scroll = s.state;
            } else if (e instanceof ActionModifierElement a) {
                p.onPositioned = a.callback;
            }
        }
        // All padding elements are summed into the view's own padding whatever their place in the
        // chain, so the background always spans the whole view; in Compose, a background that
        // comes after padding in the chain is drawn inside that padding.
        view.setPadding((int) (pad[0] * d), (int) (pad[1] * d), (int) (pad[2] * d), (int) (pad[3] * d));
        if (bg != null || view.getBackground() instanceof GradientDrawable) {
            view.setBackground(bg);
        }
        view.setEnabled(p.enabled && p.modifierEnabled);
        view.setTag(p);
        view.requestLayout();
    }

    private static void collect(ChainedOperation m, List<Object> out) {
        if (m instanceof CombinedOperation c) {
            collect(c.outer, out);
            collect(c.inner, out);
        } else if (m != null && m != EmptyModifier.INSTANCE) {
            out.add(m);
        }
    }

    private static float nz(float v, float old) {
        return Float.isNaN(v) ? old : v;
    }
}
