// Stand-in for Compose's Modifier companion under another name.
package unnamed;

public final class Modifiers {
    public static final Modifier empty = EmptyModifier.INSTANCE;
}
