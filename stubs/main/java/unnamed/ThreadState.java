// Stand-in for kotlinx UndispatchedCoroutine's clearThreadContext as seen by a dispatched task.
package unnamed;

public interface ThreadState {
    /** True when the thread context may be restored now. */
    boolean isTrivial();
}
