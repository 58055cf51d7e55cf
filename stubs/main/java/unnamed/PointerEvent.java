// Stand-in for Compose ui PointerEvent: a = changes, c = classification (MotionEvent CLASSIFICATION_*).
package unnamed;

import java.util.List;

public final class PointerEvent {
    public final List<PointerInputChange> a;
    public final int c;

    public PointerEvent(List<PointerInputChange> changes, int classification) {
        this.a = changes;
        this.c = classification;
    }
}
