// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (a suspend function's state machine).
package unnamed;

public abstract class ContinuationBase extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation {
    public ContinuationBase(kotlin.coroutines.Continuation<Object> completion) {
        super(completion);
    }
}
