// Stand-in for Compose's Composer.Companion.Empty under another holder name.
package unnamed;

public final class Slots {
    public static final Marker EMPTY = Marker.EMPTY;

    private Slots() {
    }
}
