// Stand-in for the kotlin compiler's throw of kotlin.KotlinNothingValueException (a value of type Nothing was reached).
package unnamed;

public final class Abort {
    private Abort() {
    }

    public static void fail() {
        throw new kotlin.KotlinNothingValueException();
    }
}
