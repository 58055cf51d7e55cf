// Stand-in for Compose's BoxKt under its shrunk name: Box(modifier) and the box measure policy.
package unnamed;

public final class BoxKt {
    /** Box(modifier) with no content. */
    public static void a(rk0 modifier, Composer composer, int changed) {
        UiNodes.emit(composer, UiNodes.CONSTRUCTOR, modifier, BoxPolicy.TOP_START, null);
    }

    public static cj0 c(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
