package unnamed;

/** The APK of request is being downloaded. */
public final class DownloadingState extends UpdateProgress {
    public final DownloadRequest request;

    public DownloadingState(UpdateMode mode, DownloadRequest request) {
        super(mode);
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DownloadingState other && other.mode == this.mode && other.request.equals(this.request);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() * 31 + this.request.hashCode();
    }
}
