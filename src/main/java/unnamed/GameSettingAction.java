/*
 * Settings and account actions on MainActivity, chosen by kind. Switches call invoke(Object) with
 * the new checked value; buttons call invoke(). The update check and the diagnostics export report
 * progress and results through activity.settingsMessage, and their results are applied on the UI
 * thread.
 */
package unnamed;

import com.renvenor.app.MainActivity;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;

/**
 * Settings-screen actions: 0 game acceleration switch, 1 remote-cache switch, 2 frame-rate mode
 * (value), 3 remember password, 4 auto-login, 5 diagnostics export, 6 update check, 7 claim trial,
 * 8 refresh account, 9 logout.
 */
public final class GameSettingAction implements StateSaver, Callback {
    public final MainActivity activity;
    public final String gameId;
    public final int value;
    public final byte kind;

    public GameSettingAction(MainActivity activity, String gameId, int value, byte kind) {
        this.activity = activity;
        this.gameId = gameId;
        this.value = value;
        this.kind = kind;
    }

    /**
     * Switch entry: kinds 0 and 1 change a game setting for gameId; kind 3 and every other kind go
     * to MainActivityCallback as remember password (3) or auto-login (4).
     */
    @Override
    public final Object invoke(Object checked) {
        boolean on = (Boolean) checked;
        switch (kind) {
            case 0 -> activity.setGameAcceleration(gameId, on);
            case 1 -> activity.setRemoteGameCache(gameId, on);
            case 3 -> new MainActivityCallback(activity, (byte) 3).g(checked);
            default -> new MainActivityCallback(activity, (byte) 4).g(checked);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Button entry: any kind not listed here, including 6, runs the update check.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 2 -> activity.setGameFrameRateMode(gameId, value);
            case 5 -> exportDiagnostics();
            case 7 -> activity.claimTrial();
            case 8 -> activity.refreshAccount();
            case 9 -> activity.logout();
            default -> checkUpdate();
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Runs a fresh latest-release check; a newer release opens the update dialog, else a message says why not. */
    private void checkUpdate() {
        activity.settingsMessage.setValue("\u6b63\u5728\u68c0\u67e5\u66f4\u65b0\u2026");
        // Each check takes a new sequence number, captured for ProgressUpdate when the result
        // arrives.
        long seq = activity.revalidateSeq += 1L;
        CompletableFuture latest = UpdateController.startCheck(new Lambdas((byte) 28), "latest");
        // The new future is published under the UpdateController lock, replacing any earlier
        // check.
        synchronized (UpdateController.INSTANCE) {
            UpdateController.latestCheck = latest;
        }
        latest.thenAccept(result -> activity.runOnUiThread(() -> {
            DownloadRequest request = (DownloadRequest) result;
            new ProgressUpdate(activity, seq, request, (byte) 0).run();
            // Example: with CURRENT_VERSION_CODE 10, a result with versionCode 11 is newer, so the
            // message is cleared and the dialog opens; versionCode 10, or a null result, keeps the
            // dialog closed and sets the matching message.
            boolean newer = request != null && request.versionCode > UpdateController.CURRENT_VERSION_CODE;
            activity.settingsMessage.setValue(newer ? null : request == null
                    ? "\u68c0\u67e5\u66f4\u65b0\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5" : "\u5df2\u662f\u6700\u65b0\u7248\u672c");
            activity.updateDialogVisible.setValue(newer);
        }));
    }

    private void exportDiagnostics() {
        activity.settingsMessage.setValue("\u6b63\u5728\u5bfc\u51fa\u8bca\u65ad\u4fe1\u606f\u2026");
        // The bundle is built on a new background thread; both outcomes are posted back to the UI
        // thread, and any Throwable gives the failure message.
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                android.content.Intent share = Telemetry.exportBundle(activity);
                activity.runOnUiThread(() -> {
                    activity.settingsMessage.setValue(null);
                    activity.startActivity(share);
                });
            } catch (Throwable t) {
                activity.runOnUiThread(() -> activity.settingsMessage.setValue("\u8bca\u65ad\u4fe1\u606f\u5bfc\u51fa\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5"));
            }
        });
    }
}
