// Stand-in for kotlin-stdlib's throw helpers under an R8 name (g = error(), l = NoWhenBranchMatched).
package unnamed;

public final class xi {
    private xi() {
    }

    public static void g(Object message) {
        Errors.fail(message);
    }

    public static void l() {
        Errors.unexpectedBranch();
    }
}
