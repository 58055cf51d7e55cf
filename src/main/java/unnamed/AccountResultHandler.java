package unnamed;

import com.renvenor.app.MainActivity;

/**
 * Account result handlers: 7 after login or register (remember the credentials, keep the
 * e-mail), 8 after a reset-code request (go to the confirm stage), 9 after a reset confirm (back
 * to login with the e-mail filled in).
 */
public final class AccountResultHandler implements StateSaver {
    public final MainActivity activity;
    public final Object first;
    public final Object second;
    public final byte kind;

    public AccountResultHandler(MainActivity activity, Object first, Object second, byte kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p0) {
        if (((Integer) p0) != 0) {
            return kotlin.Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        switch (kind) {
            case 7: {
                String email = (String) first;
                String password = (String) second;
                activity.email.setValue(email);
                if ((Boolean) activity.rememberPassword.getValue()) {
                    ((CredentialVault) activity.credentialStore.getValue()).save(email, password);
                    activity.rememberedCredentials.setValue(new Pair(email, password));
                }
                break;
            }
            case 8: {
                ResetPasswordState state = (ResetPasswordState) activity.settingsState.getValue();
                activity.settingsState.setValue(new ResetPasswordState(state.email, "", "", "", ResetStage.Confirm));
                break;
            }
            default:
                activity.email.setValue(first);
                activity.settingsState.setValue(new SettingsState());
                ((MutableState) second).setValue(StateAction.LOGIN_TAB);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
