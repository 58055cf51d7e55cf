/*
 * Holds the arguments of one InstallConfirmDialog call so the composer can rerun that call with
 * the same values when its restart scope is invalidated.
 */
package unnamed;

/** Restart block of DownloadScreens.InstallConfirmDialog: calls it again with the same arguments. */
public final class InstallConfirmUpdate implements Invokable {
    private final String detail;
    private final boolean accelerating;
    private final boolean busy;
    private final Callback onInstall;
    private final Callback onLater;
    private final int changed;

    public InstallConfirmUpdate(String detail, boolean accelerating, boolean busy, Callback onInstall, Callback onLater,
                                int changed) {
        this.detail = detail;
        this.accelerating = accelerating;
        this.busy = busy;
        this.onInstall = onInstall;
        this.onLater = onLater;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Bit 1 is set before ChangedFlags.update; MainScreen passes the same bit (dirty & 1) to
        // shouldExecute, so the replay recomposes rather than skips.
        DownloadScreens.InstallConfirmDialog(detail, accelerating, busy, onInstall, onLater, (Composer) composer,
                ChangedFlags.update(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
