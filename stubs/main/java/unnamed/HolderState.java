// Stand-in for AndroidX per-owner state built from its source (SavedStateRegistryController shape).
package unnamed;

public final class HolderState {
    public final HolderSource source;

    public HolderState(HolderSource source) {
        this.source = source;
    }
}
