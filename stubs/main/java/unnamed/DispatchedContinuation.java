// Stand-in for kotlinx.coroutines.internal.DispatchedContinuation: a task that resumes its continuation.
package unnamed;

public class DispatchedContinuation extends CoroutineTask implements Continuation {
    public final CancellableContinuation delegate;
    public volatile Object state;

    public DispatchedContinuation(CancellableContinuation delegate, int resumeMode) {
        super(resumeMode);
        this.delegate = delegate;
    }

    @Override
    public Continuation getDelegate() {
        return this;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        state = result;
        // Runs at once on the calling thread, whereas kotlinx dispatches through its dispatcher.
        run();
    }
}
