// Stand-in for Compose's inlined composite-key-hash write (the caller has made the change check).
package unnamed;

public final class HashUpdates {
    private HashUpdates() {
    }

    public static void applyCompositeKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.applyKeyHash(value, setter);
    }
}
