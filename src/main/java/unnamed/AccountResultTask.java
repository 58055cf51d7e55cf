package unnamed;

import com.renvenor.app.MainActivity;

/**
 * UI-thread end of an account operation: clears the busy flag, copies the native account state,
 * shows a failure message, stores the benefits and then hands the result to the callback.
 */
public final class AccountResultTask implements Runnable {
    public final MainActivity activity;
    public final String message;
    public final String invitations;
    public final AccountInvitationState invitation;
    public final StateSaver callback;
    public final int result;

    public AccountResultTask(MainActivity activity, String message, String invitations,
            AccountInvitationState invitation, StateSaver callback, int result) {
        this.activity = activity;
        this.message = message;
        this.invitations = invitations;
        this.invitation = invitation;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public void run() {
        // Busy clears first, so a callback may start the next operation (restore -> login).
        activity.accountBusy.setValue(Boolean.FALSE);
        try {
            activity.refreshAccountInfo();
        } catch (RuntimeException | LinkageError e) {
            activity.accountError.setValue("\u65e0\u6cd5\u8bfb\u53d6\u8d26\u53f7\u72b6\u6001");
        }
        // -42/-44 only say that no session is stored: not an error to show.
        if (result != 0 && !AccountStatus.ERROR_CODES.contains(result)) {
            activity.accountError.setValue(message != null ? message
                    : "\u64cd\u4f5c\u5931\u8d25\uff08\u9519\u8bef\u7801 " + result + "\uff09");
        }
        activity.accountBenefits.setValue(invitation);
        activity.benefitsMessage.setValue(invitations);
        if (callback != null) {
            callback.invoke(result);
        }
    }
}
