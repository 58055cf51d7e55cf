/*
 * Immutable snapshot of the password-reset form. Each edit means building a new instance, since
 * every field is public final and set only in the constructor.
 */
package unnamed;

/** Password-reset form state kept in MainActivity.settingsState. */
public class ResetPasswordState implements SettingsSnapshot, AppSettings {
    public final String email;
    public final String resetCode;
    public final String newPassword;
    public final String confirmPassword;
    public final ResetStage stage;

    public ResetPasswordState(String email, String resetCode, String newPassword, String confirmPassword,
            ResetStage stage) {
        this.email = email;
        this.resetCode = resetCode;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.stage = stage;
    }

    /**
     * The blank form starts with empty texts and the Request stage.
     */
    public ResetPasswordState() {
        this("", "", "", "", ResetStage.Request);
    }
}
