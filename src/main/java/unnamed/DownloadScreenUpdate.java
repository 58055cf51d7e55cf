/*
 * Captures every argument of DownloadScreens.DownloadScreen plus its changed mask. invoke, called
 * with a composer, renders the screen again with these same values, ignoring its second argument.
 */
package unnamed;

/** Restart block of DownloadScreens.DownloadScreen: calls it again with the same arguments. */
public final class DownloadScreenUpdate implements Invokable {
    private final DownloadRequest request;
    private final UpdateProgress state;
    private final boolean vpnRunning;
    private final boolean busy;
    private final NetworkRoute route;
    private final long bytes;
    private final Long total;
    private final String error;
    private final StateSaver onSelect;
    private final Callback onPrimary;
    private final Callback onDismiss;
    private final int changed;

    public DownloadScreenUpdate(DownloadRequest request, UpdateProgress state, boolean vpnRunning, boolean busy,
                                NetworkRoute route, long bytes, Long total, String error, StateSaver onSelect,
                                Callback onPrimary, Callback onDismiss, int changed) {
        this.request = request;
        this.state = state;
        this.vpnRunning = vpnRunning;
        this.busy = busy;
        this.route = route;
        this.bytes = bytes;
        this.total = total;
        this.error = error;
        this.onSelect = onSelect;
        this.onPrimary = onPrimary;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The saved changed value gets its low bit set and goes through ChangedFlags.update before
        // being passed back.
        DownloadScreens.DownloadScreen(request, state, vpnRunning, busy, route, bytes, total, error, onSelect,
                onPrimary, onDismiss, (Composer) composer, ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
