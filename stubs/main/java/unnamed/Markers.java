// Stand-in for Compose's Composer.Companion.Empty (and a kotlinx marker holder shared with others).
package unnamed;

public final class Markers {
    public static final Marker EMPTY = Marker.EMPTY;
    public static final MarkerToken CLAIMED = Symbols.CLAIMED;

    private Markers() {
    }
}
