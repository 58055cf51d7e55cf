package unnamed;

import com.renvenor.app.MainActivity;

import kotlin.Unit;

/**
 * Applies the required check's result (a DownloadRequest, or null when the check failed) on the
 * UI thread: a newer version gates the app, an older one opens it, a failure keeps it gated with
 * an error and its retry.
 */
public final class RequiredCheckConsumer implements StateSaver {
    public final MainActivity activity;
    public final long seq;
    public final AccountState previousState;

    public RequiredCheckConsumer(MainActivity activity, long seq, AccountState previousState) {
        this.activity = activity;
        this.seq = seq;
        this.previousState = previousState;
    }

    @Override
    public final Object invoke(Object value) {
        DownloadRequest request = (DownloadRequest) value;
        MainActivity activity = this.activity;
        activity.runOnUiThread(() -> {
            if (seq != activity.requiredCheckSeq) {
                return;
            }
            activity.requiredCheckInFlight.set(false);
            if (!UpdateController.busy.get()) {
                activity.updateBusy.setValue(Boolean.FALSE);
            }
            if (request == null) {
                activity.updateState.setValue(previousState instanceof PendingState ? previousState : IdleState.INSTANCE);
                activity.updateError.setValue("\u65e0\u6cd5\u68c0\u67e5\u66f4\u65b0\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5\u3002");
            } else if (request.versionCode > UpdateController.CURRENT_VERSION_CODE) {
                activity.updateState.setValue(new PendingState(request));
            } else {
                activity.updateState.setValue(ReadyState.INSTANCE);
                activity.restoreSession();
            }
        });
        return Unit.INSTANCE;
    }
}
