// Stand-in for Compose's Composer.Companion.Empty under another holder name.
package unnamed;

public final class Companion {
    public static final Marker empty = Marker.EMPTY;

    private Companion() {
    }
}
