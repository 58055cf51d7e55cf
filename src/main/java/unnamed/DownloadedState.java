package unnamed;

/** The APK of request is downloaded and verified. */
public final class DownloadedState extends UpdateProgress {
    public DownloadedState(UpdateMode mode, DownloadRequest request) {
        super(mode, request);
    }
}
