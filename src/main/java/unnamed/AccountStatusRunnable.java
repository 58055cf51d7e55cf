/*
 * Runs one account operation and hands its outcome to the activity's UI thread as an
 * AccountResultTask. Every outcome ends with one runOnUiThread call, either the failure path or
 * the final delivery. After the supplier returns, NativeBridge is queried for status, the last
 * operation message and, for signed-in accounts, a JSON benefits document. That document is parsed
 * into an AccountInvitationState, and the callback travels with the task.
 */
package unnamed;

import android.util.Log;

import com.renvenor.app.MainActivity;
import com.renvenor.app.NativeBridge;

import java.util.Objects;

import org.json.JSONObject;

public final class AccountStatusRunnable implements Runnable {
    public final Callback resultSupplier;
    public final String operation;
    public final MainActivity activity;
    public final StateSaver callback;

    public AccountStatusRunnable(Callback resultSupplier, String operation, MainActivity activity, StateSaver callback) {
        this.resultSupplier = resultSupplier;
        this.operation = operation;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int result;
        try {
            // The supplier's return is read as a Number; any other type raises ClassCastException,
            // which the catch below handles like any other failed operation.
            result = ((Number) this.resultSupplier.invoke()).intValue();
        } catch (RuntimeException | LinkageError e) {
            // A failed operation still ends on the UI thread, so accountBusy is cleared.
            Log.w("ExampleAccount", operation + " failed: " + e.getClass().getSimpleName());
            // The failure path sends a fixed message, no invitation data and result -1, and
            // returns before any native status is read.
            activity.runOnUiThread(new AccountResultTask(activity, "\u8d26\u53f7\u64cd\u4f5c\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", null, null, callback, -1));
            return;
        }
        NativeBridge bridge = NativeBridge.INSTANCE;
        // status only feeds the log line at the end, so a null becomes readable placeholder text.
        String status = bridge.nativeAccountStatus();
        if (status == null) {
            status = "status unavailable";
        }
        String message = bridge.nativeOperationMessage();
        // A blank message becomes null, so the UI task receives real text or nothing.
        if (message == null || Strings.isBlank(message)) {
            message = null;
        }
        String invitations = null;
        AccountInvitationState invitation = null;
        // Benefits are fetched only for an authenticated account and never during the
        // registration-code operation; the native side receives the app's files directory path.
        if (bridge.nativeAccountAuthenticated() && !this.operation.equals("registration-code")) {
            String absolutePath = this.activity.getFilesDir().getAbsolutePath();
            String json = bridge.nativeAccountBenefits(absolutePath);
            if (json != null) {
                try {
                    JSONObject root = new JSONObject(json);
                    JSONObject invitationsJson = root.getJSONObject("invitations");
                    JSONObject trialJson = root.getJSONObject("trial");
                    // The JSON must hold both the invitations and trial objects with all seven
                    // fields; a missing key or wrong type throws, and the catch leaves invitation
                    // null.
                    invitation = new AccountInvitationState(Objects.requireNonNull(invitationsJson.getString("invite_code")),
                            invitationsJson.getLong("invite_count"), invitationsJson.getLong("reward_days"),
                            invitationsJson.getLong("paid_reward_count"), trialJson.getBoolean("eligible"),
                            trialJson.getInt("days"), trialJson.getBoolean("claimed"));
                } catch (Throwable e) {
                    // Unreadable benefits data leaves the invitation state empty.
                    invitation = null;
                }
            }
        }
        // When no structured benefits were parsed for an authenticated account, the operation
        // message is read again and passed on as plain invitation text instead.
        if (invitation == null && bridge.nativeAccountAuthenticated()) {
            String operationMessage = bridge.nativeOperationMessage();
            if (operationMessage != null && !Strings.isBlank(operationMessage)) {
                invitations = operationMessage;
            }
        }
        Log.i("ExampleAccount", operation + " result=" + result + " status=" + status);
        activity.runOnUiThread(new AccountResultTask(activity, message, invitations, invitation, callback, result));
    }
}
