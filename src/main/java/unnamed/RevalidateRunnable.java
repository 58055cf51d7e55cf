/*
 * Runs as one update attempt off the UI thread. It fetches the required or latest manifest again
 * and publishes whether it is newer than the running build. Only when it is newer does it download
 * the APK for the chosen route and check it before recording the file for install. Every UI write
 * is posted through runOnUiThread. Each failure goes through fail, and the finally block clears
 * both busy flags on success, early return or exception.
 */
package unnamed;

import android.util.Log;

import com.renvenor.app.MainActivity;

import java.io.File;

/**
 * Re-fetches the manifest of mode, then downloads the offered APK over route and verifies its
 * size, sha256 and signer. Releases UpdateController.busy and updateBusy when done.
 */
public final class RevalidateRunnable implements Runnable {
    public final boolean required;
    public final MainActivity activity;
    public final UpdateMode mode;
    public final NetworkRoute route;

    public RevalidateRunnable(DownloadRequest request, boolean required, AccountState previousState,
                              MainActivity activity, UpdateMode mode, NetworkRoute route) {
        this.required = required;
        this.activity = activity;
        this.mode = mode;
        this.route = route;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        try {
            // required decides both which manifest is fetched and which UI state receives it
            // below.
            DownloadRequest fresh = required ? MainActivity.fetchRequiredUpdate() : MainActivity.fetchLatestUpdate();
            if (fresh == null) {
                fail("\u65e0\u6cd5\u83b7\u53d6\u66f4\u65b0\u4fe1\u606f\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002");
                return;
            }
            // The comparison is strictly greater. With the current code at 41, a manifest at 41
            // gives newer false, so only the "no update" state is published and the run stops at
            // the check below.
            boolean newer = fresh.versionCode > UpdateController.CURRENT_VERSION_CODE;
            activity.runOnUiThread(() -> {
                if (required) {
                    activity.updateState.setValue(newer ? new PendingState(fresh) : ReadyState.INSTANCE);
                } else {
                    activity.latestUpdate.setValue(newer ? fresh : null);
                }
            });
            if (!newer) {
                return;
            }
            // Only DOMESTIC uses domesticUrl, and every other route uses url. A null address ends
            // the attempt before any file is touched.
            String url = route == NetworkRoute.DOMESTIC ? fresh.domesticUrl : fresh.url;
            if (url == null) {
                fail("\u56fd\u5185\u7ebf\u8def\u5c1a\u672a\u914d\u7f6e");
                return;
            }
            // Clearing the previous result first keeps a failed attempt from leaving an older file
            // registered in downloaded.
            UpdateController.downloaded = null;
            activity.runOnUiThread(() -> {
                activity.downloadedBytes.setValue(0L);
                activity.downloadTotal.setValue(null);
                activity.setUpdateProgress(new DownloadingState(mode, fresh));
            });
            File file = UpdateController.downloadFile(activity);
            // The request is rebuilt with the route's address in the url slot, so the downloader
            // fetches from that address while keeping versionCode, versionName and sha256.
            DownloadResult result = ApkDownloader.downloadApk(
                    new DownloadRequest(fresh.versionCode, fresh.versionName, url, fresh.sha256, fresh.domesticUrl),
                    file, new DownloadProgressListener(activity, (byte) 5));
            if (result instanceof FailedResult failed) {
                Log.w("RenvenorUpdate", "download failed: " + failed.reason);
                // The reason sha256_mismatch gets its own message. Any other reason is embedded in
                // the generic download-failure message.
                fail(failed.reason.equals("sha256_mismatch")
                        ? "\u66f4\u65b0\u5305\u6821\u9a8c\u5931\u8d25\uff08SHA-256 \u4e0d\u4e00\u81f4\uff09\uff0c\u5df2\u62d2\u7edd\u5b89\u88c5\u3002"
                        : "\u4e0b\u8f7d\u5931\u8d25\uff08" + failed.reason + "\uff09\uff0c\u8bf7\u91cd\u8bd5\u6216\u5207\u6362\u7ebf\u8def\u3002");
                return;
            }
            // The signer check runs only after the downloader returned a non-failed result. A
            // rejected file is deleted rather than kept.
            if (!UpdateController.verifyPackage(activity, file, fresh)) {
                file.delete();
                fail("\u66f4\u65b0\u5305\u7b7e\u540d\u6821\u9a8c\u5931\u8d25\uff0c\u5df2\u62d2\u7edd\u5b89\u88c5\u3002");
                return;
            }
            // downloaded is set on the worker thread before DownloadedState is posted, so it is in
            // place by the time the UI shows that state.
            UpdateController.downloaded = new UpdateResult(mode, fresh, file);
            activity.runOnUiThread(() -> activity.setUpdateProgress(new DownloadedState(mode, fresh)));
        } catch (Exception e) {
            Log.w("RenvenorUpdate", "update download failed: " + e.getClass().getSimpleName());
            fail("\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002");
        } finally {
            // busy is atomic and cleared directly, while updateBusy is UI state and is posted.
            // Both run even after fail has already posted its own update.
            UpdateController.busy.set(false);
            activity.runOnUiThread(() -> activity.updateBusy.setValue(Boolean.FALSE));
        }
    }

    /**
     * Posts the message and resets progress to NoUpdate in one UI task, so the two never appear
     * out of step.
     */
    private void fail(String message) {
        activity.runOnUiThread(() -> {
            activity.updateError.setValue(message);
            activity.setUpdateProgress(NoUpdate.INSTANCE);
        });
    }
}
