// Stand-in for kotlinx AbstractCoroutine: a coroutine in a context whose afterCompletion runs when it completes.
package unnamed;

public abstract class CoroutineBase {
    public CoroutineBase(ExecutionContext context, boolean active) {
    }

    public abstract void afterCompletion(Object state);
}
