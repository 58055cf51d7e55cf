package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Cancellation exception whose stack trace is replaced by a fixed array chosen by kind, so the
 * real stack is never recorded.
 */
public abstract class PreallocatedCancellation extends CancellationException {

    public final byte kind;

    public PreallocatedCancellation(String message, byte kind) {
        // set before the super call, which already fills in the stack trace
        this.kind = kind;
        super(message);
    }

    /**
     * Replaces the actual stack trace with a preallocated one chosen by the kind.
     */
    @Override
    public final Throwable fillInStackTrace() {
        // Kinds 0 and 1 pick their own trace. Any other value falls back to the default trace.
        switch (kind) {
            case 0:
                setStackTrace(StackTraces.DISPATCH_TRACE);
                break;
            case 1:
                setStackTrace(CoroutineUtils.RESUME_TRACE);
                break;
            default:
                setStackTrace(Components.DEFAULT_TRACE);
                break;
        }
        return this;
    }
}
