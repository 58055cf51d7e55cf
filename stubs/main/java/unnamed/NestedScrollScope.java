// Stand-in for ScrollingLogic's NestedScrollScope over the ScrollingLogic it scrolls through.
package unnamed;

public final class NestedScrollScope {
    public final ScrollingLogic logic;

    public NestedScrollScope(ScrollingLogic a) {
        this.logic = a;
    }
}
