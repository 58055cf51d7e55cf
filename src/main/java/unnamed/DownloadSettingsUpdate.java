/*
 * Captures the arguments of DownloadScreens.DownloadSettingsDialog so invoke can render it again
 * with the same values and composer.
 */
package unnamed;

/** Restart block of DownloadScreens.DownloadSettingsDialog: calls it again with the same arguments. */
public final class DownloadSettingsUpdate implements Invokable {
    private final DownloadRequest request;
    private final boolean busy;
    private final NetworkRoute route;
    private final long bytes;
    private final Long total;
    private final String error;
    private final StateSaver onSelect;
    private final int changed;

    public DownloadSettingsUpdate(DownloadRequest request, boolean busy, NetworkRoute route, long bytes, Long total,
                                  String error, StateSaver onSelect, int changed) {
        this.request = request;
        this.busy = busy;
        this.route = route;
        this.bytes = bytes;
        this.total = total;
        this.error = error;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Same flag handling as the screen restart: the low bit is set and the value passed
        // through ChangedFlags.update.
        DownloadScreens.DownloadSettingsDialog(request, busy, route, bytes, total, error, onSelect, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
