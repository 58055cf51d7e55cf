// Stand-in for Compose's node setter (ComposeUiNode.Set*): applies a value to the node view.
package unnamed;

import android.view.View;

public interface NodeSetter {
    void set(View node, Object value);
}
