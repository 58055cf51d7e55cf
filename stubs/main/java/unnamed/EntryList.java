// Stand-in for kotlin.enums.EnumEntriesList (an enum's entries as a read-only list).
package unnamed;

import java.util.RandomAccess;

public final class EntryList extends ReadOnlyList implements RandomAccess {
    private final Enum[] entries;

    public EntryList(Enum[] entries) {
        this.entries = entries;
    }

    @Override
    public int getSize() {
        return entries.length;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= entries.length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + entries.length);
        }
        return entries[index];
    }
}
