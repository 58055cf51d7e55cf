package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Task that resumes a dispatched continuation with the stored state. Resume modes 1 and 2 check
 * the job for cancellation first.
 */
public abstract class CoroutineTask extends TaskBase {

    /**
     * Dispatch mode of this task; modes 1 and 2 check the job for cancellation before resuming.
     */
    public int resumeMode;

    public abstract Continuation getDelegate();

    /**
     * Called when the job of this task is no longer active before resuming.
     *
     * @param cause the cancellation exception of the job.
     */
    public void onCancellation(CancellationException cause) {
    }

    /**
     * Returns the cause when the state is a failed completion, otherwise null.
     *
     * @param state the internal state of this task.
     */
    public Throwable getExceptionFromState(Object state) {
        CompletedExceptionally completed = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
        return completed != null ? completed.cause : null;
    }

    /**
     * Transforms the internal state of this task to the value it resumes with.
     *
     * @param state the internal state of this task.
     */
    public Object getSuccessfulResult(Object state) {
        return state;
    }

    public CoroutineTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }


    @Override
    public final void run() {
        try {
            DispatchedContinuation delegate = (DispatchedContinuation) this.getDelegate();
            CancellableContinuation job = delegate.delegate;
            Object expect = delegate.state;

            CoroutineContext expect1 = job.getContext();
            // The context installed here is restored in the finally block. The restore is skipped
            // when updateThreadContextState returned a non-trivial state.
            Object updateState = IdentityLookup.updateThreadContext(expect1, expect);
            ThreadState undefinedState;
            if (updateState != IdentityLookup.UNDEFINED) {
                undefinedState = CoroutineUtils.updateThreadContextState(job, expect1, updateState);
            } else {
                undefinedState = null;
            }

            try {
                CoroutineContext context = job.getContext();
                Object state = getStateVolatile();
                Throwable exception = getExceptionFromState(state);
                // A failed state skips the job lookup and resumes with its cause. Only modes 1 and
                // 2 look up the job.
                Job job1 = exception == null && (this.resumeMode == 1 || this.resumeMode == 2) ? (Job) context.get(Telemetry.JOB_KEY) : null;

                // An inactive job takes priority over the stored state. onCancellation sees the
                // cause first, then the continuation resumes with that cancellation exception.
                if (job1 != null && !job1.isActive()) {
                    CancellationException cancellationCause = job1.getCancellationException();
                    this.onCancellation(cancellationCause);
                    job.resumeWith(Checks.createFailure(cancellationCause));
                } else if (exception != null) {
                    job.resumeWith(new ResultFailure(exception));
                } else {
                    job.resumeWith(getSuccessfulResult(state));
                }
            } finally {
                if (undefinedState == null || undefinedState.isTrivial()) {
                    IdentityLookup.restoreContext(expect1, updateState);
                }
            }

        } catch (Throwable throwable) {
            // Any throwable from the resume path, including one from resumeWith, goes to the
            // context's exception handler instead of escaping run.
            this.handleFatalException(throwable);
        }
    }

    /**
     * Reports an unexpected failure inside the task machinery to the exception handler of the context.
     */
    public final void handleFatalException(Throwable exception) {
        FatalException handlerException = new FatalException(
                "Fatal exception in coroutines machinery for " + this + ". " +
                        "Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        Equality.handleException(getDelegate().getContext(), handlerException);
    }

    /**
     * The volatile read through Unsafe makes a state written by another thread visible here.
     */
    public Object getStateVolatile() {
        return UnsafeAccess.UNSAFE.getObjectVolatile(this, StateOffsets.STATE_OFFSET);
    }
}
