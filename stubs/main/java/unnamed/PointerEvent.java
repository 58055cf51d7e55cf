// Stand-in for Compose ui PointerEvent; classification is MotionEvent CLASSIFICATION_*.
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List<PointerInputChange> changes;
    public final int classification;

    public PointerEvent(List<PointerInputChange> changes, int classification) {
        this.changes = changes;
        this.classification = classification;
    }
}
