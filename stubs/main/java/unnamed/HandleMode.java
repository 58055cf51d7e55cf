// Stand-in for Compose foundation HandleState.
package unnamed;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
