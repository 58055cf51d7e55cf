// Stand-in for Compose ui HoverIconModifierNode (N0 = isRelevantPointerType, p = traverseKey).
package unnamed;

public abstract class HoverIconNode extends SaveState implements ObjectProvider {
    public PointerIcon icon;
    public TouchBoundsExpansion touchBoundsExpansion;

    public HoverIconNode(PointerIcon icon, TouchBoundsExpansion touchBoundsExpansion) {
        this.icon = icon;
        this.touchBoundsExpansion = touchBoundsExpansion;
    }

    public abstract boolean N0(int pointerType);

    public abstract Object p();

    @Override
    public Object getValue() {
        return p();
    }
}
