// Stand-in for Material3's ripple(bounded, radius, color).
package unnamed;

public final class Ripples {
    public static Indication ripple(boolean bounded, float radius, int mask) {
        return IndicationDefaults.defaultIndication;
    }
}
