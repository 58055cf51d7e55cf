package unnamed;

/** The system installer is being started for request. */
public final class InstallingState extends UpdateProgress {
    public InstallingState(UpdateMode mode, DownloadRequest request) {
        super(mode, request);
    }
}
