/*
 * Immutable holder of a component list stored as given without copying; EMPTY wraps an empty list,
 * and toString joins the components with a newline and tab between each.
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {
    public final List components$foundation_release;

    public static final TextContextMenuData EMPTY;

    public TextContextMenuData(List components) {
        super();
        this.components$foundation_release = components;
    }

    @Override
    public final String toString() {
        return "TextContextMenuData(components=" + Joining.joinToString(this.components$foundation_release, "\n\t", null, 56) + ")";
    }

    static {
        EMPTY = new TextContextMenuData(EmptyCollections.emptyList);
    }
}
