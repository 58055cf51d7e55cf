package unnamed;

import java.io.File;

/** A downloaded and verified update: the mode it was downloaded for, its request and the APK file. */
public final class UpdateResult {
    public final UpdateMode mode;
    public final DownloadRequest details;
    public final File file;

    public UpdateResult(UpdateMode mode, DownloadRequest details, File file) {
        this.mode = mode;
        this.details = details;
        this.file = file;
    }
}
