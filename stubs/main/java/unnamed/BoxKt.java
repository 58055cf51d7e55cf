// Stand-in for Compose's BoxKt: Box(modifier) and the box measure policy.
package unnamed;

public final class BoxKt {
    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, Composer composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, modifier, BoxPolicy.TOP_START, null);
    }

    public static MeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
