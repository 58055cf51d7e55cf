// Stand-in for Compose's Composer under its R8 name: fields T (compoundKeyHash) and S (inserting) and
// one-letter members, each handed on to the one implementation, Composer.
package unnamed;

public abstract class qo implements IComposer {
    public long T;
    public boolean S;

    public final boolean O(int force, boolean parametersChanged) {
        return shouldExecute(force, parametersChanged);
    }

    public final void R() {
        skipToGroupEnd();
    }

    public final void W(int key) {
        startReplaceGroup(key);
    }

    public final void p(boolean node) {
        end(node);
    }

    public final Object L() {
        return rememberedValue();
    }

    public final void g0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final Object j(FlowBase local) {
        return consume(local);
    }

    public final CompositionLocalMap l() {
        return currentCompositionLocalMap();
    }

    public final void Z() {
        startReusableNode();
    }

    public final void k(ep factory) {
        createNode(factory);
    }

    public final void j0() {
        useNode();
    }

    /** Starts a movable group: children keyed by dataKey keep their state when they move. */
    public abstract void S(int key, int kind, Object dataKey, Object aux);
}
