/*
 * Read-only view of the range [fromIndex, toIndex) of another list, stored as an offset and a
 * size. get checks the index against the view's size before shifting it by the offset. subList
 * builds a new window directly on the underlying list rather than nesting views.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListWindow extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList underlyingList;
    public final int offset;
    public final int size;

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        int size = this.size;
        if (index >= 0 && index < size) {
            return this.underlyingList.get(this.offset + index);
        }
        Errors.failIndex(Messages.join("index: ", index, ", size: ", size));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        IdentityLookup.checkRange(fromIndex, toIndex, this.size);
        int start = this.offset;
        // Offsets add up: a window at offset 3 asked for subList(1, 4) covers underlying indices 4
        // through 6.
        return new ListWindow(this.underlyingList, fromIndex + start, start + toIndex);
    }

    public ListWindow(ReadOnlyList list, int fromIndex, int toIndex) {
        super(0);
        this.underlyingList = list;
        this.offset = fromIndex;
        IdentityLookup.checkRange(fromIndex, toIndex, list.getSize());
        this.size = toIndex - fromIndex;
    }
}
