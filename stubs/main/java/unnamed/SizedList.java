// Stand-in for kotlin's ArrayList(initialCapacity) (kotlin.collections.ArrayList is java.util.ArrayList).
package unnamed;

import java.util.ArrayList;

public final class SizedList extends ArrayList<Object> {
    public SizedList(int initialCapacity) {
        super(initialCapacity);
    }
}
