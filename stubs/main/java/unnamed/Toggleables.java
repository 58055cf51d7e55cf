// Stand-in for Compose's Modifier.toggleable(value, interactionSource, indication, enabled, role, onValueChange).
package unnamed;

public final class Toggleables {
    public static Modifier toggleable(boolean value, MutableInteractionSource source, boolean enabled, SemanticRole role, StateSaver onValueChange) {
        return new ToggleableElement(value, enabled, onValueChange);
    }
}
