// Stand-in for Compose foundation HandleState.
package unnamed;

public enum HandleMode implements SelectionMode {
    None,
    Selection,
    Cursor
}
