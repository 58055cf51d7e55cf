/*
 * Builds the dialog title once in the constructor from the download progress and the version name,
 * and draws it as plain text when composed.
 */
package unnamed;

/** Title slot of the update dialog: new version, downloading or downloaded. */
public final class SheetBody implements Invokable {
    public final String title;

    public SheetBody(boolean downloadComplete, DownloadingState downloading, DownloadRequest request) {
        // downloadComplete takes precedence over downloading. For example, downloadComplete false
        // with downloading non-null picks the middle prefix, and neither set picks the last one.
        String prefix = downloadComplete ? "\u65b0\u7248\u672c\u5df2\u4e0b\u8f7d\uff1a"
                : downloading != null ? "\u6b63\u5728\u4e0b\u8f7d\u65b0\u7248\u672c\uff1a" : "\u53d1\u73b0\u65b0\u7248\u672c\uff1a";
        // request must be non-null, since its versionName is read here.
        this.title = prefix + request.versionName;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // When the composer says skip, the title from the last run remains.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextComponents.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
