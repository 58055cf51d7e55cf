// Stand-in for Compose ui alignment lines: NONE is the empty alignment-line map.
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class Alignment {
    public static final Map NONE = Collections.emptyMap();
}
