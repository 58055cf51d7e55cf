package unnamed;

/** Progress of the update task; mode is null for NoUpdate. */
public abstract class UpdateProgress {
    public final UpdateMode mode;

    protected UpdateProgress(UpdateMode mode) {
        this.mode = mode;
    }
}
