// Stand-in for an R8-merged static holder; this part is kotlin.ranges.RangesKt.until.
package unnamed;

public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static IntRange until(int start, int end) {
        return Ranges.until(start, end);
    }

    public static void set(Composer composer, NodeSetter setter, Object value) {
        Updater.set(composer, setter, value);
    }

    public static void setKeyHash(Composer composer, int hash, NodeSetter setter) {
        Updater.setKeyHash(composer, hash, setter);
    }

    public static void applyReuse(Composer composer, NodeInitializer init) {
        Updater.initialize(composer, init);
    }

    /** ViewTreeSavedStateRegistryOwner.get: the owner tagged on view or its nearest ancestor. */
    public static Object savedStateRegistryOwner(android.view.View view) {
        return ViewTree.owner(view, com.renvenor.app.R.id.view_tree_saved_state_registry_owner);
    }
}
