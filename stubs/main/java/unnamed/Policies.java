// Stand-in for Compose's column/row/box measure-policy factories (ColumnKt, RowKt, BoxKt), shared by their holder names.
package unnamed;

public final class Policies {
    public static LinearPolicy column(Arrangement arrangement, HorizontalAlignment alignment) {
        return new LinearPolicy(true, arrangement, alignment.bias);
    }

    public static LinearPolicy row(Arrangement arrangement, VerticalAlignment alignment) {
        return new LinearPolicy(false, arrangement, alignment.bias);
    }
}
