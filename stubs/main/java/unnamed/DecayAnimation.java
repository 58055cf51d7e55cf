// Stand-in for Compose animation-core DecayAnimation: a float value slowing down by a decay spec.
package unnamed;

public final class DecayAnimation implements Expirable {
    private final DecaySpec spec;
    private final VectorConverter converter;
    private final float initialValue;
    private final float initialVelocity;

    public DecayAnimation(DecaySpec spec, TwoWayConverter converter, Object initialValue, VectorValue initialVelocity) {
        this.spec = spec;
        this.converter = (VectorConverter) converter;
        // Values must convert to one-dimensional vectors here, while Compose's DecayAnimation
        // takes vectors of any dimension.
        this.initialValue = ((Vector1D) this.converter.convertToVector.g(initialValue)).value;
        this.initialVelocity = ((Vector1D) initialVelocity).value;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public Object valueAt(long time) {
        return converter.convertFromVector.g(new Vector1D(time >= deadline() ? (float) current() : spec.valueAt(time, initialValue, initialVelocity)));
    }

    @Override
    public long deadline() {
        return spec.durationNanos(initialVelocity);
    }

    @Override
    public TwoWayConverter timeSource() {
        return converter;
    }

    @Override
    public Object current() {
        return spec.targetValue(initialValue, initialVelocity);
    }

    @Override
    public VectorValue stateAt(long time) {
        return new Vector1D(time >= deadline() ? 0.0F : spec.velocityAt(time, initialVelocity));
    }
}
