// Stand-in for Compose's columnMeasurePolicy (ColumnKt) under another name.
package unnamed;

public final class Layouts {
    public static MeasurePolicy column(Arrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return Policies.column(arrangement, alignment);
    }
}
