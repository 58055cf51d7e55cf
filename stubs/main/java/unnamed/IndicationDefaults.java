// Stand-in for Compose's LocalIndication default.
package unnamed;

public final class IndicationDefaults {
    public static final Indication defaultIndication = new Indication();
}
