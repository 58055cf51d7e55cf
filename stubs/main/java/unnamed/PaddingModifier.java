// Stand-in for Compose's PaddingElement: padding in dp on each side.
package unnamed;

public final class PaddingModifier extends ModifierElement {
    public final float start, top, end, bottom;

    public PaddingModifier(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
