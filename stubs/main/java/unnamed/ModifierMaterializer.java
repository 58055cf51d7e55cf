// Stand-in for Compose's materializeModifier: modifiers here are already plain elements.
package unnamed;

public final class ModifierMaterializer {
    public static Modifier materialize(Composer composer, ChainedOperation modifier) {
        return (Modifier) modifier;
    }
}
