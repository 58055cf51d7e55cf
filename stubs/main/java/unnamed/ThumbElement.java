// Stand-in for Material3's ThumbElement: the switch thumb's size and offset follow checked.
package unnamed;

public final class ThumbElement extends ModifierElement {
    public final MutableInteractionSource interactionSource;
    public final boolean checked;
    public final Object animationSpec;

    public ThumbElement(MutableInteractionSource interactionSource, boolean checked, Object animationSpec) {
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }
}
