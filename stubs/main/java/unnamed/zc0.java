// Stand-in for kotlin.ResultKt under its R8 name (z = throwOnFailure).
package unnamed;

public final class zc0 {
    private zc0() {
    }

    public static void z(Object result) {
        Checks.throwOnFailure(result);
    }
}
