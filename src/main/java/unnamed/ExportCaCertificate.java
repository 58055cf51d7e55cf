/*
 * A suspend lambda that writes two states when run. first gets the login tab value and second gets
 * the tab string that DialogBody treats as home. create copies both states and kind into a new
 * instance for each launch.
 */
package unnamed;

import kotlin.Unit;

/** Suspend lambdas: 2 resets the auth tab to login and the main tab to home when the login state flips. */
public final class ExportCaCertificate extends BaseContinuation implements Invokable {
    public final MutableState first;
    public final MutableState second;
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
        // Copies both state references, so every launch writes the same two states.
        return new ExportCaCertificate(first, second, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        first.setValue(StateAction.LOGIN_TAB);
        second.setValue("\u9996\u9875");
        return Unit.INSTANCE;
    }
}
