// Stand-in for Compose's ScrollingLayoutElement (verticalScroll).
package unnamed;

public final class ScrollElement extends ModifierElement {
    public final ScrollState state;

    public ScrollElement(ScrollState state) {
        this.state = state;
    }
}
