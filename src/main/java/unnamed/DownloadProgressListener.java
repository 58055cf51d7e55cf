/*
 * Runs one of several MainActivity calls chosen by kind. invoke treats its two arguments either as
 * a composer with a changed mask, as a composer alone for the restart kinds, or as an e-mail and
 * password for login. flags holds the saved changed value passed back on restart. onProgress is a
 * separate entry point that copies download progress into activity state on the UI thread.
 */
package unnamed;

import com.renvenor.app.MainActivity;

/**
 * Activity lambdas: 0 root content (MainScreen), 1/3/4 restart blocks of MainScreen,
 * UpdateSection and AppContent, 2 AppContent under the update notice, 5 download progress
 * (onProgress), 6 login(email, password).
 */
public final class DownloadProgressListener implements Invokable {
    public final MainActivity activity;
    public final int flags;
    public final byte kind;

    public DownloadProgressListener(MainActivity activity, byte kind) {
        this(activity, 0, kind);
    }

    public DownloadProgressListener(MainActivity activity, int flags, byte kind) {
        this.activity = activity;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Skips the body when Compose reports no change and allows skipping; otherwise
                // composes the screen picked by kind.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (kind == 0) {
                        activity.MainScreen(0, composer);
                    } else {
                        activity.AppContent(0, composer);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1:
                // Restart kinds call the same composable again with the saved flags and the low
                // bit set; the second argument is ignored.
                activity.MainScreen(flags | 1, (Composer) p1);
                break;
            case 3:
                activity.UpdateSection(flags | 1, (Composer) p1);
                break;
            case 4:
                activity.AppContent(flags | 1, (Composer) p1);
                break;
            // Every kind not listed above, including 6, is taken as login with p1 as e-mail and p2
            // as password.
            default:
                activity.login((String) p1, (String) p2);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 5: APK download progress, shown through downloadedBytes and downloadTotal. */
    public final void onProgress(long copied, Long total) {
        MainActivity activity = this.activity;
        // Both state writes are posted to the UI thread, so progress may be reported from any
        // thread.
        activity.runOnUiThread(() -> {
            activity.downloadedBytes.setValue(copied);
            activity.downloadTotal.setValue(total);
        });
    }
}
