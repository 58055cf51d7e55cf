// Stand-in for Compose's inlined key-hash update followed by Updater.init.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer initComposer, NodeInitializer init) {
        Updater.setKeyHash(composer, hash, setter);
        Updater.initialize(initComposer, init);
    }
}
