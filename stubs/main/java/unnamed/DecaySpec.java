// Stand-in for Compose animation-core FloatExponentialDecaySpec (friction 4.2 x multiplier, stop below the velocity threshold).
package unnamed;

public final class DecaySpec {
    private final float friction;
    private final float threshold;

    public DecaySpec(float frictionMultiplier, float absVelocityThreshold) {
        this.friction = -4.2F * frictionMultiplier;
        this.threshold = Math.max(1.0E-7F, Math.abs(absVelocityThreshold));
    }

    public float valueAt(long playTimeNanos, float initialValue, float initialVelocity) {
        float seconds = playTimeNanos / 1.0E9F;
        return initialValue - initialVelocity / friction + initialVelocity / friction * (float) Math.exp(friction * seconds);
    }

    public float velocityAt(long playTimeNanos, float initialVelocity) {
        return initialVelocity * (float) Math.exp(playTimeNanos / 1.0E9F * friction);
    }

    public long durationNanos(float initialVelocity) {
        return (long) (Math.log(threshold / Math.abs(initialVelocity)) / friction * 1.0E9);
    }

    public float targetValue(float initialValue, float initialVelocity) {
        if (Math.abs(initialVelocity) <= threshold) {
            return initialValue;
        }
        double duration = Math.log(Math.abs(threshold / initialVelocity)) / friction;
        return initialValue - initialVelocity / friction + initialVelocity / friction * (float) Math.exp(friction * duration);
    }
}
