// Stand-in for Compose foundation HandleState as the selection updater names it (joined to HandleMode).
package unnamed;

public interface SelectionMode {
    HandleMode None = HandleMode.None;
    HandleMode Selection = HandleMode.Selection;
    HandleMode Cursor = HandleMode.Cursor;
}
