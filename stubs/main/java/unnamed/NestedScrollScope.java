// Stand-in for ScrollingLogic's NestedScrollScope: a = the ScrollingLogic it scrolls through.
package unnamed;

public final class NestedScrollScope {
    public final ScrollingLogic a;

    public NestedScrollScope(ScrollingLogic a) {
        this.a = a;
    }
}
