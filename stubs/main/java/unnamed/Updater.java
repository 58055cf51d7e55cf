// Stand-in for Compose's Updater (androidx.compose.runtime): sets values on the current node view.
package unnamed;

public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        composer.set(setter, value);
    }

    /** Sets the composite key hash when inserting or when it changed. */
    public static void setKeyHash(Composer composer, int hash, NodeSetter setter) {
        composer.set(setter, hash);
    }

    public static void initialize(Composer composer, NodeInitializer init) {
        composer.initNode(init);
    }
}
