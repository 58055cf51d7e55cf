// Stand-in for Material3's ThumbElement: the switch thumb's size and offset follow checked.
package unnamed;

public final class ThumbElement extends ModifierElement {
    public final boolean checked;

    public ThumbElement(MutableInteractionSource interactionSource, boolean checked, Object animationSpec) {
        this.checked = checked;
    }
}
