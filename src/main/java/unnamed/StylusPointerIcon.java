/*
 * A hover icon node whose N0 answers true only for codes 3 and 4, and whose p returns a fixed
 * class-name string.
 */
package unnamed;

public final class StylusPointerIcon extends HoverIconNode {
    public StylusPointerIcon(
            PointerIcon displayDensity, TouchBoundsExpansion touchBoundsExpansion) {
        super(displayDensity, touchBoundsExpansion);
    }

    @Override
    public final boolean N0(int i) {
        return i == 3 || i == 4;
    }

    @Override
    public final Object p() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }
}
