package unnamed;

import kotlin.Unit;

/** Suspend lambdas: 2 resets the auth tab to login and the main tab to home when the login state flips. */
public final class ExportCaCertificate extends BaseContinuation implements Invokable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ExportCaCertificate(MutableState first, MutableState second, Continuation continuation, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ExportCaCertificate) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new ExportCaCertificate((MutableState) first, (MutableState) second, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        ((MutableState) first).setValue(StateAction.LOGIN_TAB);
        ((MutableState) second).setValue("\u9996\u9875");
        return Unit.INSTANCE;
    }
}
