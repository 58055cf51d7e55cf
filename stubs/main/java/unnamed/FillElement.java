// Stand-in for Compose's FillElement (fillMaxWidth/fillMaxHeight/fillMaxSize).
package unnamed;

public final class FillElement extends ModifierElement {
    public final boolean horizontal, vertical;
    public final float fraction;

    public FillElement(boolean horizontal, boolean vertical, float fraction) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.fraction = fraction;
    }
}
