/*
 * A suspend lambda whose body makes one native ping. invoke builds a fresh instance through create
 * and runs it at once, so each launch keeps its own state.
 */
package unnamed;

import com.renvenor.app.NativeBridge;

import kotlin.Unit;

/** Suspend lambdas; kind 1 is the app's startup LaunchedEffect(Unit): a native liveness ping. */
public final class Effects extends BaseContinuation implements Invokable {
    public final byte kind;

    public Effects(int arity, Continuation continuation, byte kind) {
        this.kind = kind;
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is passed to create but not kept; the lambda's body does not use it.
        return ((Effects) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new Effects(2, completion, kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Checks.throwOnFailure(result);
        // Any Throwable from the native call is swallowed, so a failing ping never fails the
        // effect or the composition that launched it.
        try {
            NativeBridge.INSTANCE.nativePing();
        } catch (Throwable ignored) {
        }
        return Unit.INSTANCE;
    }
}
