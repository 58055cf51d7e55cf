// Stand-in for Compose ui OnGloballyPositionedNode: holds the positioned callback.
package unnamed;

public final class ActionModifierNode extends SaveState {
    public StateSaver callback;
}
