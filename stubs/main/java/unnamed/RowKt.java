// Stand-in for Compose's rowMeasurePolicy (RowKt).
package unnamed;

public final class RowKt {
    public static MeasurePolicy rowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        // Unlike Compose, nothing is remembered here and composer is ignored.
        return Policies.row(arrangement, alignment);
    }
}
