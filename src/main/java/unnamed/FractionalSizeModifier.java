/*
 * Layout modifier node that sizes its child to a fraction of the incoming maximum size. For each
 * axis it fixes the size to the rounded maximum times fraction, clamped to the incoming minimum
 * and maximum, or passes the incoming bounds through when that axis is unbounded or excluded by
 * orientation. Vertical excludes width, Horizontal excludes height, and any other orientation,
 * including null, scales both axes. The child is measured with these bounds, and the layout
 * reports the child's own size.
 */
package unnamed;

public final class FractionalSizeModifier extends SaveState implements LayoutModifierNode {

    public Orientation orientation;

    public float fraction;


    @Override
    public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Scales width only when the width is bounded and orientation is not Vertical. Otherwise
        // the incoming width bounds pass through.
        if (Constraints.hasBoundedWidth(constraints) && this.orientation != Orientation.Vertical) {
            // scaled width, clamped to the incoming constraints
            int width = Math.round(Constraints.maxWidth(constraints) * this.fraction);
            // For example, with a maximum of 400 and a minimum of 0, a fraction of 0.5 gives 200;
            // a fraction of 1.5 gives 600, which is clamped to 400; with a minimum of 300, 0.5 is
            // raised to 300.
            int lower = Constraints.minWidth(constraints);
            int upper = Constraints.maxWidth(constraints);
            if (width < lower) {
                width = lower;
            }
            if (width > upper) {
                width = upper;
            }
            minWidth = width;
            maxWidth = width;
        } else {
            minWidth = Constraints.minWidth(constraints);
            maxWidth = Constraints.maxWidth(constraints);
        }

        int minHeight;
        int maxHeight;
        // Height follows the same rule, skipped when the orientation is Horizontal or the height
        // is unbounded.
        if (Constraints.hasBoundedHeight(constraints) && this.orientation != Orientation.Horizontal) {
            int height = Math.round(Constraints.maxHeight(constraints) * this.fraction);
            int lower = Constraints.minHeight(constraints);
            int upper = Constraints.maxHeight(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height > upper) {
                height = upper;
            }
            minHeight = height;
            maxHeight = height;
        } else {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        }

        // On a scaled axis, min equals max, so the child is forced to exactly that size; on other
        // axes the incoming range is kept.
        Placeable placeable = measurable.measure(ConstraintBuilder.createFixed(minWidth, maxWidth, minHeight, maxHeight));

        PlacementBlock block = new PlacementBlock(placeable, (byte)0);
        // The reported size is the placeable's measured size, and the PlacementBlock places that
        // placeable.
        return scope.layout(placeable.width, placeable.height, Alignment.NONE, block);
    }

}
