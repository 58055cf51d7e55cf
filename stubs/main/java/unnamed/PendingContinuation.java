// Stand-in for kotlinx CancellableContinuationImpl as a child of a job: cancel and detach from the parent.
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PendingContinuation {
    /** The continuation it resumes; a ReusableHandle when reusable. */
    public final Object delegate;

    protected PendingContinuation(Object delegate) {
        this.delegate = delegate;
    }

    public boolean isReusable() {
        return delegate instanceof ReusableHandle;
    }

    public abstract void cancel(CancellationException cause);

    /** Drops the link to the parent job. */
    public abstract void detach();
}
