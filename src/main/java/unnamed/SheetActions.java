/*
 * Captures the update dialog's state when constructed. When composed, it forwards that state with
 * the route picker callback and the install and later actions to Panels.UpdateChoices.
 */
package unnamed;

/**
 * Text slot of the update dialog: the route picker with progress and errors, or once downloaded
 * (or installing) the install confirmation.
 */
public final class SheetActions implements Invokable {
    public final boolean installStage;
    public final boolean vpnRunning;
    public final boolean busy;
    public final Callback onInstall;
    public final Callback onLater;
    public final String error;
    public final long bytes;
    public final Long total;
    public final DownloadRequest request;
    public final NetworkRoute route;
    public final StateSaver onSelect;

    public SheetActions(boolean downloadComplete, DownloadingState downloading, boolean vpnRunning, boolean busy,
                        Callback onInstall, Callback onLater, String error, InstallingState installing, long bytes,
                        Long total, DownloadRequest request, NetworkRoute route, StateSaver onSelect) {
        // An install in progress counts as both install stage and busy. For example,
        // downloadComplete false with installing non-null still gives installStage true and busy
        // true.
        this.installStage = downloadComplete || installing != null;
        this.vpnRunning = vpnRunning;
        this.busy = busy || installing != null;
        this.onInstall = onInstall;
        this.onLater = onLater;
        this.error = error;
        this.bytes = bytes;
        this.total = total;
        this.request = request;
        this.route = route;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // Bit 0 of changed and whether its low two bits equal 2 decide whether the body runs. When
        // it does not run, the group is skipped and the previous output stays.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Panels.UpdateChoices(request, installStage, vpnRunning, busy, error, route, bytes, total, onSelect,
                    onInstall, onLater, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
