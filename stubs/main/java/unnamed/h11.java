// Stand-in for Compose's rowMeasurePolicy (RowKt) under its shrunk name.
package unnamed;

public final class h11 {
    public static i11 a(Arrangement arrangement, uf alignment, Composer composer, int changed) {
        return Policies.row(arrangement, alignment);
    }
}
