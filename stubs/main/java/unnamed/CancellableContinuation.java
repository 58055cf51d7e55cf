// Stand-in for kotlinx.coroutines.CancellableContinuation as the Java code sees it (context and resumeWith).
package unnamed;

public interface CancellableContinuation extends Continuation, Target {
    @Override
    CoroutineContext getContext();
}
