package unnamed;

import java.util.List;

/** Identity of a package: name, version and the sorted SHA-256 digests of its signing certificates. */
public final class PackageSigningInfo {
    public final String packageName;
    public final int versionCode;
    public final String versionName;
    public final List<String> certDigests;

    public PackageSigningInfo(String packageName, int versionCode, String versionName, List<String> certDigests) {
        this.packageName = packageName;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.certDigests = certDigests;
    }
}
