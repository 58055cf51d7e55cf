// Stand-in for kotlin.collections.AbstractCollection: read-only Collection over an abstract size and iterator.
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class ReadOnlyCollection implements Collection {
    private static final String READ_ONLY = "Operation is not supported for read-only collection";

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public boolean contains(Object element) {
        for (Object item : this) {
            if (Equality.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean containsAll(Collection elements) {
        for (Object element : elements) {
            if (!contains(element)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Object[] toArray() {
        Object[] array = new Object[size()];
        int i = 0;
        for (Object item : this) {
            array[i++] = item;
        }
        return array;
    }

    @Override
    public Object[] toArray(Object[] array) {
        Object[] items = toArray();
        if (array.length < items.length) {
            array = java.util.Arrays.copyOf(array, items.length);
        }
        System.arraycopy(items, 0, array, 0, items.length);
        if (array.length > items.length) {
            array[items.length] = null;
        }
        return array;
    }

    @Override
    public boolean add(Object element) {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    @Override
    public boolean remove(Object element) {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    @Override
    public boolean addAll(Collection elements) {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    @Override
    public boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    @Override
    public boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException(READ_ONLY);
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            out.append(item == this ? "(this Collection)" : String.valueOf(item));
            if (iterator.hasNext()) {
                out.append(", ");
            }
        }
        return out.append(']').toString();
    }
}
