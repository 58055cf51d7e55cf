/*
 * Suspend predicate invoked as a two-argument function. invoke creates a fresh instance holding
 * the first argument, then runs invokeSuspend on it with Unit as the result. In mode 0 the result
 * is true only when the held RecomposerState is ShutDown; in any other mode it is true whenever
 * the held SharingCommand is not START. Both branches return a boxed Boolean and never suspend.
 */
package unnamed;

import kotlin.Unit;

/**
 * Two-mode suspend lambda. Mode 0 tests a recomposer state; any other mode tests a sharing command.
 */
public final class StateLambda extends BaseContinuation implements Invokable {

    public Object value;
    public final byte mode;


    @Override
    public final Object invoke(Object p1, Object p2) {
        byte i = this.mode;
        Unit u = Unit.INSTANCE;

        switch(i) {
            case 0:
                RecomposerState event = (RecomposerState) p1;
                // A new instance per call keeps each argument in its own value field, so calls do
                // not overwrite one another's state.
                return ((StateLambda) create((Continuation) p2, event)).invokeSuspend(u);
            default:
                kotlinx.coroutines.flow.SharingCommand phase = (kotlinx.coroutines.flow.SharingCommand) p1;
                return (((StateLambda) create((Continuation) p2, phase)).invokeSuspend(u));
        }
    }

    public StateLambda(int i, Continuation continuation, byte mode) {
        // Assigned before the super call so mode is set before the base constructor runs.
        this.mode = mode;
        super(i, continuation);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch(this.mode){

            case 0:
                // The 2 passed to the base class is the arity of the lambda; each copy keeps the
                // mode of the instance that created it.
                StateLambda lifecycle = new StateLambda(2, completion, (byte) 0);
                lifecycle.value = value;
                return lifecycle;
            default:
                StateLambda startup = new StateLambda(2, completion, (byte) 1);
                startup.value = value;
                return startup;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte currentMode = this.mode;
        boolean matched = false;

        switch(currentMode) {
            case 0:
                // This rethrows if the incoming result is a failure; otherwise it continues to the
                // comparison.
                Checks.throwOnFailure(result);
                // matched is always false here, so this simply tests whether the state is
                // ShutDown.
                return ((RecomposerState)this.value) == RecomposerState.ShutDown ? true : matched;
            default:
                Checks.throwOnFailure(result);
                // Both STOP and STOP_AND_RESET_REPLAY_CACHE give true; only START gives false.
                return  ((kotlinx.coroutines.flow.SharingCommand)this.value) != kotlinx.coroutines.flow.SharingCommand.START ? true : matched;
        }
    }


}
