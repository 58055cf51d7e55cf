// Stand-in for kotlin.collections.CollectionsKt.firstOrNull.
package unnamed;

import java.util.List;

public final class ListOps {
    private ListOps() {
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
