// Stand-in for kotlin.collections.SetsKt.setOf (a static holder other stand-ins share).
package unnamed;

import java.util.Set;

public final class Sets {
    private Sets() {
    }

    /** Compose's mutableStateOf: a new observable state holding value. */
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
