// Stand-in for ScrollingLogic's NestedScrollScope under its R8 name: a = the ScrollingLogic it scrolls through.
package unnamed;

public final class y31 {
    public final a41 a;

    public y31(a41 a) {
        this.a = a;
    }
}
