// Stand-in for Compose ui HoverIconModifierNode under its R8 name (N0 = isRelevantPointerType, p = traverseKey).
package unnamed;

public abstract class k60 extends SaveState implements ObjectProvider {
    public e8 icon;
    public fw touchBoundsExpansion;

    public k60(e8 icon, fw touchBoundsExpansion) {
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
