// Stand-in for Compose's inlined key-hash updates under an R8 holder name (l, k).
package unnamed;

public final class m2 {
    private m2() {
    }

    public static void l(int hash, Composer composer, mm setter, Composer initComposer, p4 init) {
        Helpers.applyKeyHash(hash, composer, setter, initComposer, init);
    }

    public static int a(float value, int hash, int multiplier) {
        return Helpers.hashFloat(value, hash, multiplier);
    }

    public static void k(int hash, Composer composer, int value, mm setter) {
        HashUpdates.applyCompositeKeyHash(hash, composer, value, setter);
    }
}
