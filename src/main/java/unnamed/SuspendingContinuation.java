/*
 * Continuation state for one suspending call into StateMachine.resume. On resumption it stores the
 * result, sets the top bit of label and re-enters resume with itself.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public TaskHandle handle;
    public Counter counter;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return StateMachine.resume(null, 0L, this);
    }

    public SuspendingContinuation(Continuation params) {
        super(params);
    }
}
