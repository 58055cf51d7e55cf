// Stand-in for Compose's Transition<Boolean>: the state a transition runs to (nothing animates here).
package unnamed;

public final class TransitionHandle {
    public final boolean targetState;

    public TransitionHandle(boolean targetState) {
        this.targetState = targetState;
    }
}
