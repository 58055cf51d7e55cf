/*
 * Reports ready while the coordinates from its NodeSource are attached, rechecking on every call.
 */
package unnamed;

public final class ReadyProbe implements ReadyCheck {

    public ProbeTarget target;
    public final NodeSource source;

    public ReadyProbe(ProbeTarget target, NodeSource source) {
        super();
        this.target = target;
        this.source = source;
    }

    @Override
    public final boolean isReady() {
        return this.source.getCoordinates().isAttached();
    }
}
