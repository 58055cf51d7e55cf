// Stand-in for Compose's mutableStateOf under another holder name.
package unnamed;

public final class States {
    private States() {
    }

    public static SnapshotState mutableOf(Object value) {
        return new SnapshotState(value);
    }
}
