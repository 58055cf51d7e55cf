// Stand-in for Compose's Modifier companion under another name.
package unnamed;

public final class NoOperation {
    public static final EmptyModifier INSTANCE = EmptyModifier.INSTANCE;
}
