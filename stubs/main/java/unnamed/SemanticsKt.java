// Stand-in for Compose's Modifier.semantics: the view stand-in keeps no semantics tree, so the modifier is unchanged.
package unnamed;

public final class SemanticsKt {
    public static Modifier semantics(Modifier m, boolean mergeDescendants, Lambda1 properties) {
        return m;
    }
}
