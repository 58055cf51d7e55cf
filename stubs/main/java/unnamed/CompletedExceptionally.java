// Stand-in for kotlinx.coroutines.CompletedExceptionally (a failed completion state; cause is inherited).
package unnamed;

public class CompletedExceptionally extends kotlinx.coroutines.CompletedExceptionally {
    public CompletedExceptionally(Throwable cause) {
        super(cause, false);
    }
}
