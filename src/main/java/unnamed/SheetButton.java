/*
 * Composable slot that draws a single close button wired to onDismiss.
 */
package unnamed;

/** Confirm slot of the update dialog: the close button, disabled while downloading or installing. */
public final class SheetButton implements Invokable {
    public final boolean enabled;
    public final Callback onDismiss;

    public SheetButton(DownloadingState downloading, boolean downloadComplete, Callback onDismiss, InstallingState installing) {
        // The button is enabled only when neither a download nor an install is in progress.
        this.enabled = downloading == null && installing == null;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Components.button("\u5173\u95ed", enabled, false, false, onDismiss, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
