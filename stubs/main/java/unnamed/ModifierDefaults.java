// Stand-in for Compose's Modifier companion under another name.
package unnamed;

public final class ModifierDefaults {
    public static final EmptyModifier empty = EmptyModifier.INSTANCE;
}
