// Stand-in for Compose foundation's ColumnScopeInstance.
package unnamed;

public final class km implements ContentScope {
    public static final km a = new km();
}
