// Stand-in for kotlinx EventLoopImplBase.DelayedTask under another name (joined to DelayedTask).
package unnamed;

public abstract class ScheduledBase extends DelayedTask {
    public ScheduledBase(long nanoTime) {
        super(nanoTime);
    }
}
