// Stand-in for Compose's Updater under its R8 name (v = set, p = set key hash, t = init).
package unnamed;

public final class jd0 {
    private jd0() {
    }

    public static void v(qo composer, mm setter, Object value) {
        Updater.set((Composer) composer, setter, value);
    }

    public static void p(qo composer, int hash, mm setter) {
        Updater.setKeyHash((Composer) composer, hash, setter);
    }

    public static void t(qo composer, p4 init) {
        Updater.initialize((Composer) composer, init);
    }
}
