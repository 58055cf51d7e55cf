package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

/** App panels; an instance is an activity-result contract (kind 1 VPN permission, 2 folder picker). */
public final class Panels {

    /** LaunchedEffect(key) { block }. */
    public static void launchedEffect(Composer composer, Invokable block, Object key) {
        Effect.launched(composer, block, key);
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, StateSaver effect, Composer composer) {
        Effect.disposable(key, effect, composer);
    }

    public final byte kind;

    public Panels(byte kind) {
        this.kind = kind;
    }

    /** Kind 1: the input is VpnService.prepare's Intent. Kind 2: pick a folder (document tree), input its initial Uri. */
    public final Intent createIntent(Context context, Object input) {
        if (kind == 2) {
            return new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
        }
        return (Intent) input;
    }

    /** Kind 1: Boolean, whether the VPN permission was granted. Kind 2: the folder's tree Uri, null if cancelled. */
    public final Object parseResult(int resultCode, Intent data) {
        if (kind == 2) {
            return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        }
        return resultCode == Activity.RESULT_OK;
    }

    /** Brand line above the screens before the main screen (login, update gate). */
    public static void Placeholder(int changed, Composer composer) {
        composer.startReplaceGroup(-1843029160);
        TextComponents.text("Renvenor", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 262142);
        composer.end(false);
    }

    /**
     * The update gate shown until the required check lets the app in: the required update with
     * its download choices and install, or the check's progress, or its error with a retry.
     */
    public static void UpdateGate(AccountState state, UpdateProgress progress, boolean vpnRunning, boolean busy,
                                  String error, Callback retry, NetworkRoute route, long bytes, Long total,
                                  StateSaver onSelect, Callback onInstall, Composer composer, int changed) {
        if (state instanceof PendingState pending) {
            composer.startReplaceGroup(-1843029145);
            DownloadRequest request = pending.request;
            Components.label("\u53d1\u73b0\u5fc5\u987b\u5b89\u88c5\u7684\u65b0\u7248\u672c " + request.versionName
                    + "\uff0c\u66f4\u65b0\u540e\u624d\u80fd\u7ee7\u7eed\u4f7f\u7528\u3002", composer, 0);
            boolean installStage = progress.mode == UpdateMode.REQUIRED
                    && (progress instanceof DownloadedState || progress instanceof InstallingState);
            UpdateChoices(request, installStage, vpnRunning, busy || progress instanceof InstallingState, error, route,
                    bytes, total, onSelect, onInstall, null, composer);
        } else {
            composer.startReplaceGroup(-1843029146);
            if (busy || error == null) {
                composer.startReplaceGroup(-1843029147);
                Components.label("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026", composer, 0);
            } else {
                composer.startReplaceGroup(-1843029148);
                Components.label(error, composer, 0);
                Components.button("\u91cd\u8bd5", true, true, false, retry, composer, 0, 8);
            }
            composer.end(false);
        }
        composer.end(false);
    }

    /**
     * The update's next step: the route picker (with progress and the download error) or, once
     * downloaded, the install confirmation with any install error.
     */
    public static void UpdateChoices(DownloadRequest request, boolean installStage, boolean vpnRunning, boolean busy,
                                     String error, NetworkRoute route, long bytes, Long total, StateSaver onSelect,
                                     Callback onInstall, Callback onLater, Composer composer) {
        if (installStage) {
            composer.startReplaceGroup(-1843029149);
            if (error != null) {
                composer.startReplaceGroup(-1843029150);
                Components.label(error, composer, 0);
            } else {
                composer.startReplaceGroup(-1843029151);
            }
            composer.end(false);
            DownloadScreens.InstallConfirmDialog(request.versionName, vpnRunning, busy, onInstall, onLater, composer, 0);
        } else {
            composer.startReplaceGroup(-1843029152);
            DownloadScreens.DownloadSettingsDialog(request, busy, route, bytes, total, error, onSelect, composer, 0);
        }
        composer.end(false);
    }
}
