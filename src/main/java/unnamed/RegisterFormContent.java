/*
 * Draws a registration form from MutableState holders: fields for email, code, password,
 * confirmation and invite code, a send-code button, error texts and a submit button. While
 * isSubmitting is true, every input is disabled. Updaters and button actions live in the
 * composer's remembered slots. They are rebuilt only when a slot is empty or a watched holder
 * changed.
 */
package unnamed;

import kotlin.Unit;

/**
 * Renders the email/password registration form.
 */

public final class RegisterFormContent implements Invokable3 {
    public final MutableState email;
    public final boolean isSubmitting;
    public final Invokable onSendCode;
    /**
     * When null, no error text is drawn; any other value is drawn before the submit button.
     */
    public final String errorMessage;
    public final Invokable4 onRegister;
    /**
     * Holds a Number. Above zero it drives the countdown label, and only exactly zero allows
     * sending a code.
     */
    public final MutableState countdownSeconds;
    public final MutableState emailCode;
    public final MutableState password;
    public final MutableState confirmPassword;
    public final MutableState inviteCode;

    public RegisterFormContent(
            MutableState email,
            boolean isSubmitting,
            Invokable onSendCode,
            String errorMessage,
            Invokable4 onRegister,
            MutableState countdownSeconds,
            MutableState emailCode,
            MutableState password,
            MutableState confirmPassword,
            MutableState inviteCode
    ) {
        this.email = email;
        this.isSubmitting = isSubmitting;
        this.onSendCode = onSendCode;
        this.errorMessage = errorMessage;
        this.onRegister = onRegister;
        this.countdownSeconds = countdownSeconds;
        this.emailCode = emailCode;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.inviteCode = inviteCode;
    }

    /**
     * Fields are drawn in a fixed order, and each rememberedValue call reads the next remembered
     * slot. Adding, removing or reordering fields shifts which slot each updater comes from.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ContentScope scope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        scope.getClass();
        // Starts true and is only ever cleared by the checks below.
        boolean canRegister = true;
        // Drawing is skipped when the composer reports nothing relevant changed. For example,
        // changed = 16 gives (16 & 17) == 16, so the second argument is false.
        boolean shouldRender = composer.shouldExecute(changed & 1, (changed & 17) != 16);
        if (shouldRender) {
            StringResources registry = StringResources.INSTANCE;
            registry.getClass();
            ValueHolder countdownText = TextResources.countdownFormat;
            countdownText.getClass();
            String emailValue = (String) this.email.getValue();
            boolean emailChanged = composer.changed(this.email);
            Object emailUpdater = composer.rememberedValue();
            Marker empty = Marker.EMPTY;
            // Rebuilt when the composer reports the email holder changed, so the updater never
            // keeps writing into a replaced holder.
            if (emailChanged || emailUpdater == empty) {
                emailUpdater = new StateUpdater(this.email, (byte) 9);
                composer.updateRememberedValue(emailUpdater);
            }
            FormFields.textField("\u90ae\u7bb1", emailValue, (StateSaver) emailUpdater, !this.isSubmitting, true, false, composer, 24576, 32);

            // A countdown of 42 formats "42" through countdownFormat's TextFunction; zero or a
            // negative value falls back to the fixed label.
            String sendLabel = ((Number) this.countdownSeconds.getValue()).intValue() > 0 ? (String) ((TextFunction) countdownText.value).invoke(String.valueOf(((Number) this.countdownSeconds.getValue()).intValue())) : "\u53d1\u9001\u9a8c\u8bc1\u7801";
            // With a negative countdown the fixed label shows but the button stays disabled, since
            // sending needs exactly zero.
            boolean canSendCode = !this.isSubmitting && ((Number) this.countdownSeconds.getValue()).intValue() == 0 && !Strings.isBlank((String) this.email.getValue());

            Invokable sendCode = this.onSendCode;
            // The non-short-circuit | runs both changed calls on every pass, so how many run never
            // depends on the first result.
            boolean sendChanged = composer.changed(sendCode) | composer.changed(this.email);
            Object sendAction = composer.rememberedValue();
            if (sendChanged || sendAction == empty) {
                // Rebuilt on a new send callback or email holder; countdownSeconds is captured but
                // not watched.
                sendAction = new CodeRequestAction(sendCode, this.email, this.countdownSeconds, (byte) 0);
                composer.updateRememberedValue(sendAction);
            }
            FormWidgets.button(sendLabel, canSendCode, false, false, (Callback) sendAction, composer, 0, 12);

            String codeValue = (String) this.emailCode.getValue();
            Object codeUpdater = composer.rememberedValue();
            // Unlike the email updater, this one is created only on the first pass and reused
            // afterwards, whatever happens to emailCode.
            if (codeUpdater == empty) {
                codeUpdater = new StateUpdater(this.emailCode, (byte) 2);
                composer.updateRememberedValue(codeUpdater);
            }
            FormFields.textField("\u90ae\u4ef6\u9a8c\u8bc1\u7801", codeValue, (StateSaver) codeUpdater, !this.isSubmitting, false, false, composer, 384, 48);

            String passwordValue = (String) this.password.getValue();
            Object passwordUpdater = composer.rememberedValue();
            if (passwordUpdater == empty) {
                passwordUpdater = new StateUpdater(this.password, (byte) 3);
                composer.updateRememberedValue(passwordUpdater);
            }
            FormFields.textField("\u5bc6\u7801", passwordValue, (StateSaver) passwordUpdater, !this.isSubmitting, false, true, composer, 196992, 16);

            String confirmValue = (String) this.confirmPassword.getValue();
            Object confirmUpdater = composer.rememberedValue();
            if (confirmUpdater == empty) {
                confirmUpdater = new StateUpdater(this.confirmPassword, (byte) 4);
                composer.updateRememberedValue(confirmUpdater);
            }
            FormFields.textField("\u786e\u8ba4\u5bc6\u7801", confirmValue, (StateSaver) confirmUpdater, !this.isSubmitting, false, true, composer, 196992, 16);

            // The invite field sits in its own replace group, closed right after it.
            composer.startReplaceGroup(-321261919);
            String inviteValue = (String) this.inviteCode.getValue();
            Object inviteUpdater = composer.rememberedValue();
            if (inviteUpdater == empty) {
                inviteUpdater = new StateUpdater(this.inviteCode, (byte) 5);
                composer.updateRememberedValue(inviteUpdater);
            }
            FormFields.textField("\u9080\u8bf7\u7801\uff08\u9009\u586b\uff09", inviteValue, (StateSaver) inviteUpdater, !this.isSubmitting, false, false, composer, 384, 48);
            composer.end(false);

            // An empty confirmation never counts as a mismatch: password "abc" with confirmation
            // "" shows no error.
            boolean passwordMismatch = ((String) this.confirmPassword.getValue()).length() > 0 && !Equality.areEqual((String) this.confirmPassword.getValue(), (String) this.password.getValue());

            // Each branch opens a group with its own key, so the single end(false) below closes
            // whichever one was opened.
            if (passwordMismatch) {
                composer.startReplaceGroup(-321253940);
                FormWidgets.errorText("\u4e24\u6b21\u8f93\u5165\u7684\u5bc6\u7801\u4e0d\u4e00\u81f4", composer, 0);
            } else {
                composer.startReplaceGroup(-1374235229);
            }
            composer.end(false);

            String message = this.errorMessage;
            // Same pattern: a null message opens an empty group, and anything else renders
            // errorText inside it.
            if (message == null) {
                composer.startReplaceGroup(-1368875826);
            } else {
                composer.startReplaceGroup(-1368875825);
                FormWidgets.errorText(this.errorMessage, composer, 0);
            }
            composer.end(false);

            String registerLabel = this.isSubmitting ? "\u6ce8\u518c\u4e2d\u2026" : "\u6ce8\u518c";

            // Submitting needs a filled form, matching passwords and a six-digit code.
            if (!this.isSubmitting && !Strings.isBlank((String) this.email.getValue()) && ((String) this.password.getValue()).length() > 0 && Equality.areEqual((String) this.confirmPassword.getValue(), (String) this.password.getValue()) && ((String) this.emailCode.getValue()).length() == 6) {
                String code = (String) this.emailCode.getValue();
                // Every character must fall in '0'..'9', since ':' directly follows '9'. For
                // example, "12a456" stops at index 2 and disables the button.
                for (int index = 0; index < code.length(); index++) {
                    char ch = code.charAt(index);
                    if ('0' > ch || ch >= ':') {
                        canRegister = false;
                        break;
                    }
                }
                if (passwordMismatch) {
                    canRegister = false;
                }
            } else {
                // Any failed precondition disables the button: submitting, blank email, empty
                // password, unequal passwords, or a code length other than six.
                canRegister = false;
            }

            Invokable4 register = this.onRegister;
            // Same | pattern. The action is rebuilt when onRegister or the email holder changes,
            // while the other holders are captured once.
            boolean registerChanged = composer.changed(register) | composer.changed(this.email);
            Object registerAction = composer.rememberedValue();
            if (registerChanged || registerAction == empty) {
                SubmitAction submitAction = new SubmitAction(register, this.email, this.password, this.emailCode, this.inviteCode, (byte) 0);
                composer.updateRememberedValue(submitAction);
                registerAction = submitAction;
            }
            FormWidgets.button(registerLabel, canRegister, true, false, (Callback) registerAction, composer, 384, 8);
        } else {
            // Skips the whole form, so none of the remembered slots above are read on this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
