/*
 * On click, reads the four form states and passes their current values to onRegister in the order
 * e-mail, password, code, invite. Because the reads happen at click time, the values are the
 * latest typed ones rather than those at construction.
 */
package unnamed;

/** 0: register button: hands e-mail, password, code and invite code to onRegister. */
public final class SubmitAction implements Callback {
    public final Invokable4 onRegister;
    public final MutableState email;
    public final MutableState password;
    public final MutableState code;
    public final MutableState invite;

    public SubmitAction(Invokable4 onRegister, MutableState email, MutableState password,
            MutableState code, MutableState invite, byte kind) {
        this.onRegister = onRegister;
        this.email = email;
        this.password = password;
        this.code = code;
        this.invite = invite;
    }

    @Override
    public Object invoke() {
        // No checks happen here. Empty values and a password that differs from its confirmation
        // reach onRegister as they are.
        onRegister.invoke(email.getValue(), password.getValue(), code.getValue(), invite.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
