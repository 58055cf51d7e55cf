// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state machine).
// Its step goes by invokeSuspend or resume; subclasses override one of them.
package unnamed;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return invokeSuspend(result);
    }
}
