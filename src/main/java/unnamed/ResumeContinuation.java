/*
 * A two-step continuation. The first resume checks the result and hands completion and itself to
 * delegate. The second returns its checked result, and any further resume fails.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public final Invokable delegate;
    public final Continuation completion;
    public byte state;

    public ResumeContinuation(Continuation parent, Continuation completion, Invokable delegate) {
        super(parent);
        this.delegate = delegate;
        this.completion = completion;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.state) {
            case (byte) 0:
                // state advances before delegate runs, so a later resume through this continuation
                // takes the second branch.
                this.state = (byte) 1;
                Checks.throwOnFailure(result);

                ColorAndScrollKt.beforeCheckcastToFunctionOfArity(2, this.delegate);
                return this.delegate.invoke(this.completion, this);
            case (byte) 1:
                this.state = (byte) 2;
                Checks.throwOnFailure(result);
                return result;
            default:
                Errors.fail("This coroutine had already completed");
                return null;
        }
    }
}
