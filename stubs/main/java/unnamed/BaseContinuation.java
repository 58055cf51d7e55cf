// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: create(completion, value) is the stdlib create(value, completion).
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class BaseContinuation extends SuspendLambda implements Continuation {
    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        // A completion that is not this package's Continuation is wrapped in an adapter forwarding
        // only getContext and resumeWith.
        return create(completion instanceof Continuation c ? c : new Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        }, value);
    }
}
