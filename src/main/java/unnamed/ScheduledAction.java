/*
 * Delayed task that, when run, hands its target to the given dispatcher; toString appends the
 * dispatcher to the base description.
 */
package unnamed;

public final class ScheduledAction extends DelayedTask {
    public final Target delegate;

    public final Dispatcher coroutineContext;

    public ScheduledAction(Target target, long j2, Dispatcher dispatcher) {
        super(j2);
        this.delegate = target;
        this.coroutineContext = dispatcher;
    }

    @Override
    public final void run() {
        this.coroutineContext.dispatch(this.delegate);
    }

    @Override
    public final String toString() {
        return super.toString() + this.coroutineContext;
    }
}
