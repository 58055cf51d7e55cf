// Stand-in for androidx.collection MutableObjectIntMap (alignment line -> position).
package unnamed;

import java.util.HashMap;

public final class KeyIndexMap extends HashMap<Object, Integer> {
}
