// Stand-in for Compose's Modifier companion under its shrunk name.
package unnamed;

public final class ok0 {
    public static final rk0 a = EmptyModifier.INSTANCE;
}
