// Stand-in for Compose's node factory (the ComposeUiNode constructor): makes the node view of a layout.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View create(Context context);
}
