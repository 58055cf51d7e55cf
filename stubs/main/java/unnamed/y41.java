// Stand-in for Compose's Modifier.semantics: the view stand-in keeps no semantics tree, so the modifier is unchanged.
package unnamed;

public final class y41 {
    public static rk0 a(rk0 m, boolean mergeDescendants, q30 properties) {
        return m;
    }
}
