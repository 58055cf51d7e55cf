// Stand-in for Compose's RowScope/ColumnScope.weight(1f).
package unnamed;

public final class RowModifiers {
    public static Modifier weighted() {
        return new LayoutWeightElement(1f, true);
    }
}
