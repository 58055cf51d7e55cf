package unnamed;

/** Outcome of ApkDownloader.downloadApk: DownloadSuccess or FailedResult. */
public interface DownloadResult {
}
