// Stand-in for Compose's columnMeasurePolicy (ColumnKt) under another name.
package unnamed;

public final class LayoutHelpers {
    public static ColumnMeasurePolicy rememberMeasurePolicy(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Policies.column(arrangement, alignment);
    }
}
