// Stand-in for kotlin.Unit under its R8 name: a holder of kotlin.Unit.INSTANCE.
package unnamed;

public final class zi1 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private zi1() {
    }
}
