/*
 * Stored list insertion: invoke casts its argument to a List, calls addAll(index, elements) on it
 * and returns the resulting Boolean.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class AddAllAtIndex implements StateSaver {
    public final int index;
    public final Collection elements;

    public AddAllAtIndex(int i, Collection collection) {
        this.index = i;
        this.elements = collection;
    }

    @Override
    public final Object invoke(Object list) {
        return ((List) list).addAll(this.index, this.elements);
    }
}
