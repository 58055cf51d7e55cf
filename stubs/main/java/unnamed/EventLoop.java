// Stand-in for kotlinx EventLoop: a queue of tasks run on the thread that owns the loop.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

public class EventLoop {
    public final LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();

    public void dispatch(Runnable task) {
        queue.add(task);
    }

    /** Runs the queued tasks; returns how many ran. */
    public int processEvents() {
        int n = 0;
        Runnable task;
        while ((task = queue.poll()) != null) {
            task.run();
            n++;
        }
        return n;
    }
}
