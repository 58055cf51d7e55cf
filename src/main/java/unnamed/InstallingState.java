package unnamed;

/** The system installer is being started for request. */
public final class InstallingState extends UpdateProgress {
    public final DownloadRequest request;

    public InstallingState(UpdateMode mode, DownloadRequest request) {
        super(mode);
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof InstallingState other && other.mode == this.mode && other.request.equals(this.request);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() * 31 + this.request.hashCode();
    }
}
