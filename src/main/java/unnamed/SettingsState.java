package unnamed;

/** The empty password-reset form state (see ResetPasswordState). */
public final class SettingsState extends ResetPasswordState {
}
