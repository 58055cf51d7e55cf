package unnamed;

/**
 * 0 send-code button: asks for a code for the typed e-mail; success starts the countdown.
 * 1 login button: hands the typed e-mail and password (the two states) to the action.
 */
public final class CodeRequestAction implements Callback {
    public final Invokable onSendCode;
    public final MutableValueState email;
    public final MutableValueState countdown;
    public final byte kind;

    public CodeRequestAction(Invokable onSendCode, MutableValueState email, MutableValueState countdown, byte kind) {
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
