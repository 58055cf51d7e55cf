/*
 * The idle update progress: one shared instance with null mode and request.
 */
package unnamed;

public final class NoUpdate extends UpdateProgress {
    public static final NoUpdate INSTANCE = new NoUpdate();

    private NoUpdate() {
        super(null, null);
    }
}
