/*
 * Wraps a HolderState built once from the source at construction.
 */
package unnamed;

public final class DispatcherHolder {
    public final HolderState holder;

    public DispatcherHolder(HolderSource source) {
        this.holder = new HolderState(source);
    }
}
