// Stand-in for androidx.compose.ui.platform.ComposeView: hosts a composition whose top-level node
// views are this FrameLayout's children.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class ComposeView extends FrameLayout {
    private Composer composer;

    public ComposeView(Context context) {
        super(context);
    }

    /** The parent composition; null (the only use) gives this view a composition of its own. */
    public void setParentCompositionContext(Recomposer parent) {
    }

    public void setContent(ComposableContent content) {
        if (composer == null) {
            composer = new Composer(this);
        }
        composer.setContent(content);
    }

    Composer composer() {
        return composer;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (composer != null) {
            composer.dispose();
            composer = null;
        }
    }
}
