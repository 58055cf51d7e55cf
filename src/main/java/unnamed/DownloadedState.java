package unnamed;

/** The APK of request is downloaded and verified. */
public final class DownloadedState extends UpdateProgress {
    public final DownloadRequest request;

    public DownloadedState(UpdateMode mode, DownloadRequest request) {
        super(mode);
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof DownloadedState other && other.mode == this.mode && other.request.equals(this.request);
    }

    @Override
    public final int hashCode() {
        return this.mode.hashCode() * 31 + this.request.hashCode();
    }
}
