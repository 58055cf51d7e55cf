/*
 * Adapts a SessionHolder to Releasable: release hides the holder's source, and releaseIfActive
 * shows it again only while the holder has a current layout result.
 */
package unnamed;

public final class ReleaseAdapter implements Releasable {
    public final SessionHolder holder;

    public ReleaseAdapter(SessionHolder holder) {
        this.holder = holder;
    }

    public final void release() {
        this.holder.source.hide();
    }

    public final void releaseIfActive() {
        SessionHolder holder = this.holder;
        // Shows the source only while the holder's current reference is set.
        if ((TextLayoutResultRef) holder.current.get() != null) {
            holder.source.show();
        }
    }
}
