// Stand-in for Compose animation-core AnimationState (also the AnimationScope its frame block gets): its converter, value and velocity vector.
package unnamed;

public final class AnimationState {
    public final VectorConverter typeConverter;
    public final MutableState value;
    public VectorValue velocityVector;
    public boolean isRunning;

    public AnimationState(VectorConverter converter, Object value, VectorValue velocity) {
        this.typeConverter = converter;
        this.value = States.mutableOf(value);
        this.velocityVector = velocity;
    }

    /** Ends the running animation after the current frame. */
    public void cancelAnimation() {
        isRunning = false;
    }
}
