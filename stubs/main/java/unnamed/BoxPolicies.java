// Stand-in for Compose's maybeCachedBoxMeasurePolicy (BoxKt).
package unnamed;

public final class BoxPolicies {
    public static MeasurePolicy boxMeasurePolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
