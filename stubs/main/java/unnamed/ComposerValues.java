// Stand-in for Compose's Composer.Companion.Empty under another holder name.
package unnamed;

public final class ComposerValues {
    public static final Marker empty = Marker.EMPTY;

    private ComposerValues() {
    }
}
