package unnamed;

import java.io.File;

/** The APK was written to file and matched its size and sha256. */
public final class DownloadSuccess implements DownloadResult {
    public final File file;

    public DownloadSuccess(File file) {
        this.file = file;
    }
}
