/*
 * Immutable description of one offered release. equals and hashCode use the same five fields, so
 * two requests match only when every field does.
 */
package unnamed;

import java.util.Objects;

/** A validated update manifest: the version offered, its overseas url, sha256 and optional domestic url. */
public final class DownloadRequest {
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String sha256;
    public final String domesticUrl;

    public DownloadRequest(int versionCode, String versionName, String url, String sha256, String domesticUrl) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.sha256 = sha256;
        this.domesticUrl = domesticUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        // versionName, url and sha256 are compared with equals on the other object's values, so
        // they are expected to be non-null; domesticUrl may be null and uses Objects.equals.
        return obj instanceof DownloadRequest o && o.versionCode == versionCode && o.versionName.equals(versionName)
                && o.url.equals(url) && o.sha256.equals(sha256) && Objects.equals(o.domesticUrl, domesticUrl);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(versionCode, versionName, url, sha256, domesticUrl);
    }
}
