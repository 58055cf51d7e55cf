// Stand-in for Compose foundation DefaultFlingBehavior: a = the fling's decay spec.
package unnamed;

public final class DefaultFlingBehavior {
    public final DecaySpec a;

    public DefaultFlingBehavior(DecaySpec a) {
        this.a = a;
    }
}
