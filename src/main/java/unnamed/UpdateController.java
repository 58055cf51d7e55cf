package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/** Process-wide update state: the shared checks, the one-task lock and the verified download. */
public final class UpdateController {
    public static final UpdateController INSTANCE = new UpdateController();
    /** versionCode of this build; a manifest offering more is an update. */
    public static final int CURRENT_VERSION_CODE = 9;
    /** Held by the one running revalidate or install task; released in its finally. */
    public static final AtomicBoolean busy = new AtomicBoolean(false);
    public static CompletableFuture latestCheck;
    public static CompletableFuture requiredCheck;
    public static volatile UpdateResult downloaded;

    private UpdateController() {
    }

    /** Runs fetcher on thread renvenor-update-name; completes with its DownloadRequest or null. */
    public static CompletableFuture startCheck(Callback fetcher, String name) {
        return CompletableFuture.supplyAsync(fetcher::invoke, task -> {
            Thread thread = new Thread(task, "renvenor-update-" + name);
            thread.setDaemon(true);
            thread.start();
        });
    }

    /** The app-private file downloads go to (covered by the apkfiles FileProvider paths). */
    public static File downloadFile(Context context) {
        return new File(new File(context.getFilesDir(), "updates"), "update.apk");
    }

    /**
     * True when file is an APK of this package with request's version, signed by exactly the
     * installed app's certificates; no signer on either side fails.
     */
    public static boolean verifyPackage(Context context, File file, DownloadRequest request) {
        try {
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES;
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getPath(), flags);
            if (archive == null) {
                return false;
            }
            PackageSigningInfo update = ApkDownloader.readSignerInfo(archive);
            PackageSigningInfo installed = ApkDownloader.readSignerInfo(pm.getPackageInfo(context.getPackageName(), flags));
            return !installed.certDigests.isEmpty()
                    && installed.certDigests.equals(update.certDigests)
                    && installed.packageName.equals(update.packageName)
                    && update.versionCode == request.versionCode
                    && update.versionCode > CURRENT_VERSION_CODE
                    && update.versionName.equals(request.versionName);
        } catch (Exception e) {
            return false;
        }
    }
}
