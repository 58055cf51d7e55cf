// Stand-in for Kotlin data-class hash steps: (hash + part) * multiplier.
package unnamed;

public final class HashUtil {
    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
