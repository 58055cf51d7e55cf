// Stand-in for Compose's Modifier.indication: no drawn feedback here, so the modifier is unchanged.
package unnamed;

public final class IndicationModifiers {
    public static Modifier indication(Modifier m, MutableInteractionSource source, Indication indication) {
        return m;
    }
}
