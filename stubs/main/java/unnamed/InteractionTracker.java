// Stand-in for Compose foundation MutableInteractionSource (the remembered one): keeps its interactions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InteractionTracker implements Palette {
    public final List interactions = new ArrayList();
}
