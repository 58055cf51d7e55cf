// Stand-in for Compose's materializeModifier under its shrunk holder name.
package unnamed;

public final class jm1 {
    public static rk0 E(qo composer, ChainedOperation modifier) {
        return (rk0) modifier;
    }
}
