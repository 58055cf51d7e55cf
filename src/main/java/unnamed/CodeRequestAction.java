package unnamed;

/**
 * 0 send-code button: asks for a code for the typed e-mail; success starts the countdown.
 * 1 login button: hands the typed e-mail and password (the two states) to the action.
 */
public final class CodeRequestAction implements Callback {
    public final Invokable onSendCode;
    public final MutableState email;
    public final MutableState countdown;
    public final byte kind;

    public CodeRequestAction(Invokable onSendCode, MutableState email, MutableState countdown, byte kind) {
        this.onSendCode = onSendCode;
        this.email = email;
        this.countdown = countdown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onSendCode.invoke(email.getValue(), kind == 0 ? new StateUpdater(countdown, (byte) 10) : countdown.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
