// Stand-in for Compose foundation's ColumnScopeInstance.
package unnamed;

public final class ColumnScopeInstance implements ContentScope {
    public static final ColumnScopeInstance instance = new ColumnScopeInstance();
}
