// Stand-in for Compose animation-core AnimationState (also the AnimationScope its frame block gets): e = converter, f = value, g = velocity vector.
package unnamed;

public final class AnimationState {
    public final VectorConverter e;
    public final MutableState f;
    public VectorValue g;
    public boolean isRunning;

    public AnimationState(VectorConverter converter, Object value, VectorValue velocity) {
        this.e = converter;
        this.f = States.mutableOf(value);
        this.g = velocity;
    }

    /** Ends the running animation after the current frame. */
    public void cancelAnimation() {
        isRunning = false;
    }
}
