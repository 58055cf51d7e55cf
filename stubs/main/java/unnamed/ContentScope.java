// Stand-in for Compose foundation's ColumnScope: the receiver of a column's content lambda.
package unnamed;

public interface ContentScope {
}
