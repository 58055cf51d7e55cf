// Stand-in for kotlinx.coroutines.scheduling.Task (submission time, blocking flag).
package unnamed;

public abstract class TaskBase extends kotlinx.coroutines.scheduling.Task {
    public TaskBase(long submissionTime, boolean blocking) {
        super(submissionTime, blocking);
    }
}
