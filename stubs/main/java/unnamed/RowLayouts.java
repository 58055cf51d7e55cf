// Stand-in for Compose's rowMeasurePolicy (RowKt) under another name.
package unnamed;

public final class RowLayouts {
    public static RowMeasurePolicy rememberRowMeasurePolicy(Arrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return Policies.row(arrangement, alignment);
    }
}
