// Stand-in for Compose's Composer.Companion.Empty under another holder name.
package unnamed;

public final class ko {
    public static final h41 a = Marker.EMPTY;

    private ko() {
    }
}
