/*
 * Static map helpers: a strict lookup, a hash-map capacity calculator, and a builder that turns
 * pairs into an insertion-ordered map.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

public abstract class MapUtils extends MapsBase {

    public static Object getValue(HashMap map, Object key) {
        Object value = map.get(key);
        // A key mapped to null returns null; only an absent key throws.
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        } else if (expectedSize < 3) {
            return expectedSize + 1;
        } else {
            if (expectedSize < 1073741824) {
                // Sizes the table so expectedSize entries fit under a 0.75 load factor: 6 gives
                // 6/0.75+1 = 9; from 2^30 it caps at Integer.MAX_VALUE.
                return (int) (expectedSize / 0.75f + 1.0f);
            }
            return Integer.MAX_VALUE;
        }
    }

    public static Map mapOf(LogField... pairs) {
        if (pairs.length > 0) {
            LinkedHashMap map = new LinkedHashMap<>(mapCapacity(pairs.length));
            putAll(map, pairs);
            return map;
        }
        // With no pairs the shared empty map is returned; repeated keys keep the last pair's
        // value.
        return EmptyMapHolder.INSTANCE;
    }

    public static final void putAll(HashMap map, Pair[] components) {
        for (Pair element : components) {
            map.put(element.first, element.second);
        }
    }
}
