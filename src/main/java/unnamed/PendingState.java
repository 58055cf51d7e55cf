package unnamed;

/** A required update the user must download and install before using the app. */
public final class PendingState extends AccountState {
    public final DownloadRequest request;

    public PendingState(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PendingState other && other.request.equals(this.request);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }
}
