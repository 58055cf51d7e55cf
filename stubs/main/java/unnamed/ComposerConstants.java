// Stand-in for Compose's Composer.Companion.Empty under another holder name.
package unnamed;

public final class ComposerConstants {
    public static final Marker EMPTY = Marker.EMPTY;

    private ComposerConstants() {
    }
}
