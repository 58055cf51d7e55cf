// Stand-in for small Kotlin/Compose runtime helpers (an R8-merged static holder).
package unnamed;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** Outlined data-class hash step: (acc + value) * multiplier. */
    public static int mixHash(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
