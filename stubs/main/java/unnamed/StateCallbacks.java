// Stand-in for Compose foundation LegacyTextFieldState's drag/IME callbacks: the state and which callback.
package unnamed;

public final class StateCallbacks {
    public final TextFieldState state;
    public final byte kind;

    public StateCallbacks(TextFieldState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }
}
