/*
 * Base for lists that cannot change: the positional add, addAll, remove and set all throw
 * UnsupportedOperationException. Equality, hash code and index search are computed by walking
 * iterator(). iterator() and listIterator are backed by ReadOnlyIterator and ReadOnlyListIterator
 * over this list. subList returns a ListWindow over it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class ReadOnlyList extends ReadOnlyCollection implements List {
    public ReadOnlyList() {
    }

    public final void add(int i, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Any List with equal elements in the same order is equal, whatever its class. Sizes are
     * compared first, so the paired walk never runs past the other iterator.
     */
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List other2 = (List) other;
        if (size() != other2.size()) {
            return false;
        }
        Iterator ownIterator = iterator();
        Iterator otherIterator = other2.iterator();

        while(ownIterator.hasNext()) {
            Object ownElement = ownIterator.next();
            Object otherElement = otherIterator.next();
            if (!Equality.areEqual(ownElement, otherElement)) {
                return false;
            }
        }

        return true;
    }

    public final int hashCode() {
        int hash = 1;

        Object element;
        // Follows the java.util.List hash formula with null counted as 0, so equal lists of other
        // classes hash the same; e.g. [1, 2] gives (31*1+1)*31+2 = 994.
        for(Iterator iterator = iterator(); iterator.hasNext(); hash = hash * 31 + (element != null ? element.hashCode() : 0)) {
            element = iterator.next();
        }

        return hash;
    }

    /**
     * Returns the position of the first element matching by Equality.areEqual, or -1 when none
     * does.
     */
    public int indexOf(Object element) {
        int index = 0;
        Iterator iterator = iterator();

        while(iterator.hasNext()) {
            if (Equality.areEqual(iterator.next(), element)) {
                return index;
            }

            ++index;
        }

        return -1;
    }

    public Iterator iterator() {
        return (Iterator)(new ReadOnlyIterator(this));
    }

    public int lastIndexOf(Object element) {
        // Starts past the last element and walks backward. After previous() returns a match,
        // nextIndex() is that element's position, so the last occurrence is the one found.
        ListIterator iterator = this.listIterator(this.size());

        while(iterator.hasPrevious()) {
            if (Equality.areEqual(iterator.previous(), element)) {
                return iterator.nextIndex();
            }
        }

        return -1;
    }

    public ListIterator listIterator() {
        return (ListIterator)(new ReadOnlyListIterator(this, 0));
    }

    public final Object remove(int index) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public List subList(int i, int i2) {
        return new ListWindow(this, i, i2);
    }

    public ListIterator listIterator(int i) {
        return (ListIterator)(new ReadOnlyListIterator(this, i));
    }

    public ReadOnlyList(int i) {
    }
}
