// Stand-in for Compose's BoxChildDataElement (BoxScope.align).
package unnamed;

public final class AlignElement extends ModifierElement {
    public final BoxAlignment alignment;

    public AlignElement(BoxAlignment alignment) {
        this.alignment = alignment;
    }
}
