// Stand-in for Compose's node initializer (Updater.init block): runs once on a new node view.
package unnamed;

import android.view.View;

public interface NodeInitializer {
    void init(View node);
}
