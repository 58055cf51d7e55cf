// Stand-in for kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion.
package unnamed;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static ThreadState updateThreadContextState(CancellableContinuation continuation, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        kotlinx.coroutines.UndispatchedCoroutine<?> completion = kotlinx.coroutines.CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
        return completion == null ? null : completion::clearThreadContext;
    }

    /** Empty stack trace preallocated cancellations install. */
    public static final StackTraceElement[] RESUME_TRACE = new StackTraceElement[0];
}
