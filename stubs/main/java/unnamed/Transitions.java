// Stand-in for Compose's updateTransition(transitionState, label).
package unnamed;

public final class Transitions {
    /** Reads state (so a change recomposes the caller) and returns a transition already at it. */
    public static TransitionHandle updateTransition(MutableState state, String label, Composer composer, int changed) {
        return new TransitionHandle(Boolean.TRUE.equals(state.getValue()));
    }
}
