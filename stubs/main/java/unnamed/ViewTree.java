// Stand-in for androidx's ViewTree*Owner lookups: the owner tagged on a view or its nearest ancestor.
package unnamed;

import android.view.View;

public final class ViewTree {
    private ViewTree() {
    }

    public static Object viewModelStoreOwner(View view) {
        return owner(view, com.renvenor.app.R.id.view_tree_view_model_store_owner);
    }

    static Object owner(View view, int tag) {
        for (View v = view; v != null; v = v.getParent() instanceof View parent ? parent : null) {
            Object owner = v.getTag(tag);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
