// Stand-in for Compose's Updater under its R8 name (v = set, p = set key hash, t = init).
package unnamed;

public final class jd0 {
    private jd0() {
    }

    public static void v(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void p(Composer composer, int hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void t(Composer composer, NodeInitializer init) {
        Updater.initialize(composer, init);
    }
}
