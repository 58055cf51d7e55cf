// Stand-in for Compose's mutableStateOf under another holder name.
package unnamed;

public final class States {
    private States() {
    }

    public static MutableState mutableOf(Object value) {
        return Sets.mutableStateOf(value);
    }
}
