package unnamed;

/** The APK of request is being downloaded. */
public final class DownloadingState extends UpdateProgress {
    public DownloadingState(UpdateMode mode, DownloadRequest request) {
        super(mode, request);
    }
}
