/*
 * A DelayedTask built with a time that runs the wrapped Runnable when invoked. Its toString adds
 * the runnable's text to the task's own.
 */
package unnamed;

public final class ScheduledRunnable extends DelayedTask {
    public final Runnable block;

    public ScheduledRunnable(long time, Runnable runnable) {
        super(time);
        this.block = runnable;
    }

    @Override
    public final void run() {
        this.block.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.block;
    }
}
