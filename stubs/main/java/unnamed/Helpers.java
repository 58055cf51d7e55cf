// Stand-in for Compose's inlined key-hash update followed by Updater.init.
package unnamed;

public final class Helpers {
    private Helpers() {
    }

    public static void applyKeyHash(int hash, Composer composer, NodeSetter setter, Composer initComposer, NodeInitializer init) {
        Updater.setKeyHash(composer, hash, setter);
        Updater.initialize(initComposer, init);
    }

    /** A data class's hashCode step for a float field: (hash + Float.hashCode(value)) * multiplier. */
    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** A data class's toString tail: appends the last value and the closing char. */
    public static String finish(StringBuilder builder, float value, char end) {
        return builder.append(value).append(end).toString();
    }
}
