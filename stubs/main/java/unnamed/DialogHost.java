// Stand-in for Compose's Dialog window: a zero-size node whose children show in an overlay over the screen; back dismisses it.
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import kotlin.jvm.functions.Function0;

public final class DialogHost extends ViewGroup {
    private static final ArrayDeque<DialogHost> OPEN = new ArrayDeque<>();
    public final LayoutNode panel;
    private final LayoutNode overlay;
    public Function0 onDismiss;

    public DialogHost(Context context) {
        super(context);
        panel = new LayoutNode(context);
        overlay = new LayoutNode(context);
        overlay.policy = new BoxPolicy(BoxAlignment.CENTER, false);
        overlay.setBackgroundColor(0x99000000);
        // A tap on the overlay outside the panel is consumed but never dismisses, unlike Compose's
        // Dialog, which by default dismisses on an outside click.
        overlay.setClickable(true);
        overlay.setFocusableInTouchMode(true);
        overlay.setOnKeyListener((v, code, e) -> code == KeyEvent.KEYCODE_BACK && e.getAction() == KeyEvent.ACTION_UP && dismissTop());
        overlay.addView(panel);
    }

    /** Back press: dismisses the top dialog; false when none is open. */
    public static boolean dismissTop() {
        DialogHost top = OPEN.peekLast();
        if (top == null || top.onDismiss == null) {
            return false;
        }
        top.onDismiss.invoke();
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The overlay joins the activity's content view rather than opening its own window as
        // Compose's Dialog does.
        ViewGroup content = getRootView().findViewById(android.R.id.content);
        ((ViewGroup) (content != null ? content : getRootView())).addView(overlay, new LayoutParams(-1, -1));
        overlay.requestFocus();
        OPEN.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        OPEN.remove(this);
        if (overlay.getParent() != null) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int w, int h) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        panel.addView(child, index, params);
    }

    @Override
    public void removeView(View view) {
        panel.removeView(view);
    }

    @Override
    public void removeViewAt(int index) {
        panel.removeViewAt(index);
    }

    @Override
    public void removeViews(int start, int count) {
        panel.removeViews(start, count);
    }

    @Override
    public void removeAllViews() {
        panel.removeAllViews();
    }

    @Override
    public int getChildCount() {
        return panel.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return panel.getChildAt(index);
    }
}
