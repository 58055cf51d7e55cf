// Stand-in for Compose's State (androidx.compose.runtime): a value whose reads in composition are observed.
package unnamed;

public interface ObservableValue {
    Object getValue();
}
