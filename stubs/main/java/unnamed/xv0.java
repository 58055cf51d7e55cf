// Stand-in for Compose ui PointerEvent under its R8 name: a = changes, c = classification (MotionEvent CLASSIFICATION_*).
package unnamed;

import java.util.List;

public final class xv0 {
    public final List<ew0> a;
    public final int c;

    public xv0(List<ew0> changes, int classification) {
        this.a = changes;
        this.c = classification;
    }
}
