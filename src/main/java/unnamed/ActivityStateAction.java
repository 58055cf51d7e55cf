package unnamed;

import com.renvenor.app.MainActivity;

/** Reset form: 0 back to login (form and error cleared), 1 confirm the new password. */
public final class ActivityStateAction implements Callback {
    public final MainActivity activity;
    public final MutableState tabState;
    public final byte kind;

    public ActivityStateAction(MainActivity activity, MutableState tabState, byte kind) {
        this.activity = activity;
        this.tabState = tabState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.settingsState.setValue(new SettingsState());
            activity.accountError.setValue(null);
            tabState.setValue(StateAction.LOGIN_TAB);
        } else {
            activity.confirmPasswordReset(tabState);
        }
        return kotlin.Unit.INSTANCE;
    }
}
