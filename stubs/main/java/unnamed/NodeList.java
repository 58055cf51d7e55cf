// Stand-in for kotlin.collections.builders.ListBuilder (buildList): a list that is read-only once built.
package unnamed;

import java.util.ArrayList;

public final class NodeList extends ArrayList<Object> {
    boolean frozen;

    public NodeList(int capacity) {
        super(capacity);
    }

    @Override
    public boolean add(Object element) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        return super.add(element);
    }
}
