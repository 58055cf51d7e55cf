// Stand-in for Compose ui WindowInfo: whether the window has focus (a state).
package unnamed;

public final class FocusScopeState implements FocusScope {
    public final MutableState focused;

    public FocusScopeState(MutableState focused) {
        this.focused = focused;
    }
}
