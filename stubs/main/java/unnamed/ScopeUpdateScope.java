// Stand-in for Compose's RecomposeScopeImpl (androidx.compose.runtime): the restart scope of one restart group.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopeUpdateScope {
    /** Called as block(composer, 1) to run the function again in place. */
    public Function2 block;
    final Composer composer;
    final Composer.Group group;
    boolean invalid;
    /** Set when the group starts while invalid: its body must run even if its arguments are unchanged. */
    boolean forced;
    boolean disposed;

    ScopeUpdateScope(Composer composer, Composer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** Marks the scope for recomposition (main thread). */
    void invalidate() {
        if (!disposed && !invalid) {
            invalid = true;
            composer.effectContext.invalidate(this);
        }
    }

    void rerun() {
        if (block != null) {
            block.invoke(composer, 1);
        }
    }
}
