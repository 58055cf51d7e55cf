// Stand-in for kotlin-stdlib's throw helpers under another name.
package unnamed;

public final class Log2 {
    private Log2() {
    }

    public static void fail(Object message) {
        Errors.fail(message);
    }

    public static void unexpectedBranch() {
        Errors.unexpectedBranch();
    }
}
