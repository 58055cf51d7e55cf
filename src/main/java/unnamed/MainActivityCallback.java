/*
 * Runs one of several callback bodies against a MainActivity, chosen by the switchId fixed at
 * construction. Body 0 may start an auto-login for listed codes. Body 1 revalidates a pending
 * update against a route. Bodies 2, 3 and 4 update settings, remember-password and auto-login, and
 * body 4 also writes both flags to preferences. Body 5 and the default body start "select-node"
 * and "redeem" account operations with the files directory path. Each body casts p0 to its own
 * type, so switchId and the argument type must agree, and every path returns kotlin.Unit.INSTANCE.
 */
package unnamed;

import com.renvenor.app.MainActivity;

public final class MainActivityCallback implements Lambda1 {
    // Selects which of the merged callback bodies g() runs.
    public final byte switchId;

    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity, byte switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final Object g(Object p0) {
        byte switchId = this.switchId;
        Object unit = kotlin.Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (switchId) {
            case 0: {
                Integer code = (Integer) p0;
                // A null code throws NullPointerException here, before any activity state is read.
                code.getClass();
                int value = MainActivity.DEFAULT_VALUE;
                RegexHolder regex = AccountStatus.EMAIL_PATTERN;
                // A login can start only when auto-login is on, code is listed in ERROR_CODES and
                // load() returns a pair. Otherwise nothing happens.
                if ((Boolean) activity.autoLogin.getValue()) {
                    if (AccountStatus.ERROR_CODES.contains(code)) {
                        CredentialVault credentials = (CredentialVault) activity.credentialStore.getValue();
                        Pair email = credentials.load();
                        if (email != null) {
                            // The pair's first element is taken as the email and its second as the
                            // password, and both are cast to String.
                            String email1 = (String) email.first;
                            String password = (String) email.second;
                            // When rejectInvalidEmail returns true, the login stops here.
                            if (!activity.rejectInvalidEmail(email1)) {
                                // The files directory path is captured here and handed to the AccountOperation
                                // success handler.
                                String dataRoot = activity.getFilesDir().getAbsolutePath();
                                AccountResultHandler loginOp = new AccountResultHandler(activity, email1, password, (byte) 7);
                                AccountOperation onSuccess = new AccountOperation(email1, password, dataRoot, (byte) 6);
                                // The operation name, the result handler and the success action
                                // are passed in that order, and both objects carry the same email
                                // and password.
                                activity.runAccountOperation("login", loginOp, onSuccess);
                            }
                        }
                    }
                }
                return unit;
            }
            case 1: {
                NetworkRoute state = (NetworkRoute) p0;
                int updateChanged = MainActivity.DEFAULT_VALUE;
                state.getClass();
                // updateState is read once, and that single value decides whether revalidation
                // runs.
                Object updateChanged1 = activity.updateState.getValue();
                PendingState updateInfo = null;
                // Anything in updateState other than a PendingState, including null, makes this a
                // no-op.
                if (updateChanged1 instanceof PendingState) {
                    updateInfo = (PendingState) updateChanged1;
                }
                if (updateInfo != null) {
                    DownloadRequest updateValue = updateInfo.request;
                    // The pending request, the incoming route and the flag true are handed to
                    // revalidateUpdate.
                    activity.revalidateUpdate(updateValue, state, true);
                }
                return unit;
            }
            case 2: {
                AppSettings state = (AppSettings) p0;
                int mutation = MainActivity.DEFAULT_VALUE;
                state.getClass();
                // The incoming settings object replaces settingsState as a whole.
                activity.settingsState.setValue(state);
                return unit;
            }
            case 3: {
                boolean state = (Boolean) p0;
                int state2 = MainActivity.DEFAULT_VALUE;
                activity.setRememberPassword(state);
                return unit;
            }
            case 4: {
                boolean state = (Boolean) p0;
                int defaultValue = MainActivity.DEFAULT_VALUE;
                activity.getClass();
                RegexHolder state3 = AccountStatus.EMAIL_PATTERN;
                MutableState state2 = activity.rememberPassword;
                // The current remember flag is read first so that turning auto-login off can write
                // it back unchanged. A null value would throw at booleanValue().
                Boolean updateState1 = (Boolean) state2.getValue();
                updateState1.booleanValue();
                Pair settings;
                // Enabling auto-login also enables remembering the password; disabling it keeps the remember flag.
                if (state) {
                    Boolean enabled = Boolean.TRUE;
                    settings = new Pair(enabled, enabled);
                } else {
                    Boolean disabled = Boolean.FALSE;
                    settings = new Pair(updateState1, disabled);
                }
                // For example, state true yields (TRUE, TRUE). State false with remember currently
                // TRUE yields (TRUE, FALSE).
                Boolean update = (Boolean) settings.first;
                boolean remember = update;
                Boolean autoLogin = (Boolean) settings.second;
                boolean autoLoginValue = autoLogin;
                // Both MutableStates are set before the preferences write, and apply() stores both
                // keys in one edit.
                state2.setValue(update);
                activity.autoLogin.setValue(autoLogin);
                activity.prefs().edit().putBoolean("auth_remember_password", remember)
                        .putBoolean("auth_auto_login", autoLoginValue).apply();
                return unit;
            }
            case 5: {
                String state = (String) p0;
                int cfgButton = MainActivity.DEFAULT_VALUE;
                state.getClass();
                // The files directory's absolute path is passed to the success action as its data
                // root.
                String dataRoot = activity.getFilesDir().getAbsolutePath();
                AccountOperation onSuccess = new AccountOperation(state, dataRoot, activity, (byte) 7);
                // For "select-node", null is passed in place of a result handler, so only the
                // success action is given.
                activity.runAccountOperation("select-node", null, onSuccess);
                return unit;
            }
            // Reached for every switchId outside 0–5. p0 must be a String, which is passed to the
            // "redeem" operation.
            default: {
                String state = (String) p0;
                int state1 = MainActivity.DEFAULT_VALUE;
                state.getClass();
                String dataRoot = activity.getFilesDir().getAbsolutePath();
                PairClickAction onSuccess = new PairClickAction(state, dataRoot, (byte) 14);
                activity.runAccountOperation("redeem", null, onSuccess);
                return unit;
            }
        }
    }
}
