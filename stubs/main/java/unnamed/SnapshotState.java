// Stand-in for Compose's MutableState under another name (the states of TextFieldState).
package unnamed;

public final class SnapshotState extends MutableState {
    SnapshotState(Object value) {
        super(value);
    }
}
