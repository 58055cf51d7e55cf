// Stand-in for kotlinx.coroutines.JobNode on cancelling: onComplete runs when the owning job is cancelled.
package unnamed;

public abstract class CompletionNode extends kotlinx.coroutines.JobNode {
    public kotlinx.coroutines.Job getOwner() {
        return getJob();
    }

    public abstract void onComplete(Throwable cause);

    @Override
    public boolean getOnCancelling() {
        return true;
    }

    @Override
    public void invoke(Throwable cause) {
        onComplete(cause);
    }
}
