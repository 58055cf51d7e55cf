// Stand-in for kotlinx EventLoopImplBase.DelayedTask: a Runnable due at a nano time.
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable<DelayedTask> {
    public final long nanoTime;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public int compareTo(DelayedTask other) {
        return Long.compare(nanoTime, other.nanoTime);
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
