// Stand-in for Compose foundation DefaultFlingBehavior with the fling's decay spec.
package unnamed;

public final class DefaultFlingBehavior {
    public final DecaySpec decaySpec;

    public DefaultFlingBehavior(DecaySpec a) {
        this.decaySpec = a;
    }
}
