// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda: create(completion, value) is the stdlib create(value, completion).
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class BaseContinuation extends SuspendLambda {
    public BaseContinuation(int arity, Continuation completion) {
        super(arity, completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create((Continuation) completion, value);
    }
}
