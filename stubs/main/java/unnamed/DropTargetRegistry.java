// Stand-in for Compose ui DragAndDropManager: the nodes interested in the current drag.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class DropTargetRegistry {
    public final Set targets = new HashSet();
}
