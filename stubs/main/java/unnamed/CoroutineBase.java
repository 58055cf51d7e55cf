// Stand-in for kotlinx AbstractCoroutine: a coroutine in a context that runs afterCompletion when it completes.
package unnamed;

public abstract class CoroutineBase {
    public final ExecutionContext context;
    public final boolean active;
    public volatile boolean completed;

    public CoroutineBase(ExecutionContext context, boolean active) {
        this.context = context;
        this.active = active;
    }

    public abstract void afterCompletion(Object state);

    public final void complete(Object state) {
        completed = true;
        afterCompletion(state);
    }
}
