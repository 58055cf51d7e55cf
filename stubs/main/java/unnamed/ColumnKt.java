// Stand-in for Compose's columnMeasurePolicy (ColumnKt).
package unnamed;

public final class ColumnKt {
    public static MeasurePolicy columnMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Policies.column(arrangement, alignment);
    }
}
