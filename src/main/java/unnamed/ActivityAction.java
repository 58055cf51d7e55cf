package unnamed;

import com.renvenor.app.MainActivity;

/** 8: request a password-reset code for the e-mail in the reset form. */
public final class ActivityAction implements Callback {
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, byte kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        activity.requestPasswordReset();
        return kotlin.Unit.INSTANCE;
    }
}
