package unnamed;

import android.view.View;

/** Kind 3: a main tab's semantics: selected when the selected tab (title) is this tab. */
public final class TabSemantics implements Lambda1 {
    public final String title;
    public final String tabName;

    public TabSemantics(String title, String tabName, byte kind) {
        this.title = title;
        this.tabName = tabName;
    }

    @Override
    public Object g(Object receiver) {
        if (receiver instanceof View view) {
            view.setSelected(title.equals(tabName));
        }
        return kotlin.Unit.INSTANCE;
    }
}
