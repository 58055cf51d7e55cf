/*
 * Runs off the UI thread to finish an update. The package must pass three checks in order: the
 * file still exists, its SHA-256 equals the manifest value, and UpdateController.verifyPackage
 * accepts it. If any check fails, the file and UpdateController.downloaded are dropped and
 * progress resets to NoUpdate. On success, a running VPN is stopped and the installer is launched
 * on the UI thread. An exception leaves the package in DownloadedState so the install can be
 * retried. Shared busy flags are released on every path.
 */
package unnamed;

import android.util.Log;

import com.renvenor.app.MainActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * Re-verifies the downloaded APK (sha256 and signer), stops the VPN if it runs, then opens the
 * system installer on the UI thread. Releases UpdateController.busy and updateBusy when done.
 */
public final class InstallRunnable implements Runnable {
    public final UpdateResult downloaded;
    public final MainActivity activity;

    /**
     * Only the downloaded result and the activity are kept; required and previousState are
     * accepted but not stored.
     */
    public InstallRunnable(UpdateResult downloaded, boolean required, AccountState previousState, MainActivity activity) {
        this.downloaded = downloaded;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        File file = downloaded.file;
        try {
            // isFile is tested first, so a missing file fails without being opened for hashing.
            if (!file.isFile() || !sha256Matches(file, downloaded.details.sha256)
                    || !UpdateController.verifyPackage(activity, file, downloaded.details)) {
                // Deleting the file and clearing UpdateController.downloaded means the next
                // attempt must download again instead of reusing a bad package.
                file.delete();
                UpdateController.downloaded = null;
                activity.runOnUiThread(() -> {
                    activity.updateError.setValue("\u5df2\u4e0b\u8f7d\u7684\u66f4\u65b0\u5305\u6821\u9a8c\u5931\u8d25\uff0c\u8bf7\u91cd\u65b0\u4e0b\u8f7d\u3002");
                    activity.setUpdateProgress(NoUpdate.INSTANCE);
                });
                return;
            }
            // The VPN is stopped before the installer is posted, so it is no longer running when
            // the installer opens.
            if (Boolean.TRUE.equals(activity.isVpnServiceRunning())) {
                activity.stopVpn(0L);
            }
            activity.runOnUiThread(() -> activity.launchInstaller(file));
        } catch (Exception e) {
            Log.w("RenvenorUpdate", "install failed: " + e.getClass().getSimpleName());
            // The package passed its checks here, so progress returns to DownloadedState with the
            // same mode and details and the user can try installing again.
            activity.runOnUiThread(() -> {
                activity.updateError.setValue("\u65e0\u6cd5\u542f\u52a8\u7cfb\u7edf\u5b89\u88c5\u5668\uff0c\u8bf7\u91cd\u8bd5\u3002");
                activity.setUpdateProgress(new DownloadedState(downloaded.mode, downloaded.details));
            });
        } finally {
            // Runs after the early return and after exceptions too, so the controller is never
            // left marked busy.
            UpdateController.busy.set(false);
            activity.runOnUiThread(() -> activity.updateBusy.setValue(Boolean.FALSE));
        }
    }

    private static boolean sha256Matches(File file, String expected) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[65536];
            // read returns -1 at end of stream; a 0-byte read just updates with nothing.
            for (int read; (read = input.read(buffer)) >= 0; ) {
                digest.update(buffer, 0, read);
            }
        }
        // The expected hash is lowercased with Locale.ROOT before the string comparison.
        return ApkDownloader.toHex(digest.digest()).equals(expected.toLowerCase(java.util.Locale.ROOT));
    }
}
