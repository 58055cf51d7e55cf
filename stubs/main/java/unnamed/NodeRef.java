// Stand-in for Compose ui FocusRequester: the focus-requester nodes it is attached to.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeRef {
    public final List nodes = new ArrayList();
}
