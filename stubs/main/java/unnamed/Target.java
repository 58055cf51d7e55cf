// Stand-in for kotlinx CancellableContinuation under another name; CancellableContinuation extends it.
package unnamed;

public interface Target extends kotlin.coroutines.Continuation<Object> {
    /** Resumes with Unit (resumeUndispatched(Unit) of a delayed resume). */
    default void resume() {
        resumeWith(kotlin.Unit.INSTANCE);
    }
}
