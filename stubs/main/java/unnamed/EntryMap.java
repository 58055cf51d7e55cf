// Stand-in for AndroidX lifecycle-viewmodel CreationExtras: an insertion-ordered map of extras.
package unnamed;

import java.util.LinkedHashMap;

public abstract class EntryMap {
    public final LinkedHashMap entries = new LinkedHashMap();
}
