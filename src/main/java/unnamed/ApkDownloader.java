/*
 * Downloads an app update and reads signer identities for a self-update flow. downloadApk follows
 * up to three HTTPS redirects by hand, checking every hop with isHttpsUrl. It passes a 200
 * response to writeVerifiedBody, which streams the body to a file while hashing it and turns each
 * rejection into a FailedResult with a short reason code. fetchManifest reads a JSON manifest as
 * text through readBodyText, which caps it at 64 KiB, and rethrows every failure unchanged.
 * readSignerInfo hashes each signing certificate with SHA-256 and returns the sorted hex digests
 * with the package name and version, using the same toHex as the download check.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HttpsURLConnection;

/**
 * In-app self-update plumbing: manifest fetch, signer identity extraction, and
 * SHA-256-gated APK download.
 */
public abstract class ApkDownloader {

    /**
     * Evaluates to 128 MiB (134217728 bytes) on API 28 and later and to 64 on older releases.
     */
    public static final int BINDER_LIMIT_BYTES =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (128 * 1024 * 1024) : 64;

    /**
     * Returns a FailedResult on every path except the one where writeVerifiedBody accepts the
     * file; each HTTPS hop gets its own connection, and a reason such as http_404 or
     * io_SocketTimeoutException names the step that failed.
     */
    public static final DownloadResult downloadApk(
            DownloadRequest request,
            File destination,
            DownloadProgressListener progress
    ) {

        // Any file left from an earlier attempt is removed first, so a failure before the body is
        // written does not leave an old file at the destination; the result of delete is not
        // checked.
        destination.delete();

        String nextUrl = request.url;
        int redirects = 0;
        // The check runs on the request URL and on every redirect target; the first one that
        // fails, including a redirect to plain http, ends the loop with url_not_https.
        while (isHttpsUrl(nextUrl)) {
            HttpsURLConnection connection;
            try {
                connection = (HttpsURLConnection) new URL(nextUrl).openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(15_000);
                connection.setReadTimeout(30_000);
                // Automatic redirects are off so each Location can be resolved and passed through
                // isHttpsUrl before anything is fetched from it.
                connection.setInstanceFollowRedirects(false);
            } catch (Exception e) {
                // The reason carries the exception's simple class name, e.g.
                // connect_MalformedURLException.
                return new FailedResult("connect_" + e.getClass().getSimpleName());
            }
            try {
                int status = connection.getResponseCode();
                // Any 3xx status is handled as a redirect; a missing or blank Location header ends
                // the download.
                if (status >= 300 && status < 400) {
                    String location = connection.getHeaderField("Location");
                    if (location == null || StringUtils.isBlank(location)) {
                        return new FailedResult("redirect_without_location");
                    }
                    // The counter is tested before it is incremented, so three redirects are
                    // followed and a fourth 3xx response fails.
                    if (redirects >= 3) {
                        return new FailedResult("too_many_redirects");
                    }
                    redirects += 1;
                    try {
                        // Relative locations resolve against the current URL, so a Location of
                        // /files/app.apk keeps the current scheme and host and replaces only the
                        // path.
                        nextUrl = new URL(new URL(nextUrl), location).toString();
                    } catch (Exception e) {
                        return new FailedResult("redirect_invalid");
                    }
                    continue;
                }
                if (status != 200) {
                    return new FailedResult("http_" + status);
                }
                // Only a 200 response reaches the body; its result is returned as is, and the
                // finally block still disconnects afterwards.
                return writeVerifiedBody(connection, destination, request.sha256, progress);
            } catch (Exception e) {
                // Failures reading the status or headers, and exceptions escaping
                // writeVerifiedBody, become io_ plus the exception class name.
                return new FailedResult("io_" + e.getClass().getSimpleName());
            } finally {
                // The finally block also runs on continue, so each redirect's connection is
                // disconnected before the next one is opened.
                connection.disconnect();
            }
        }
        return new FailedResult("url_not_https");
    }

    /** Download progress in percent, or null when the total size is unknown. */
    public static final Integer percentOf(long copied, Long total) {
        // The copied count is scaled by 100 before the integer division, so 50 of 200 bytes gives
        // 25; coerceIn with bounds 0 and 100 handles a count beyond the total, e.g. 300 of 200
        // gives 150 before that step. A null, zero or negative total yields null.
        if (total != null && total > 0L) {
            return Utils.coerceIn((int) (copied * 100L / total), 0, 100);
        }
        return null;
    }

    public static String fetchManifest(int scope) {
        try {
            // Bit 0 of scope picks the address: when set the first one is used, otherwise the
            // release JSON file, so scope 3 picks the first and scope 2 the second.
            String url = (scope & 1) != 0
                    ? "https://control.updates.example/v1/update/android"
                    : "https://control.updates.example/download/App-Android-release.json";
            // Both addresses are constants, so this guard fails only for a constant that
            // isHttpsUrl rejects.
            if (!isHttpsUrl(url)) {
                throw new IOException("manifest url must be https");
            }
            HttpsURLConnection connection =
                    (HttpsURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            // With redirects disabled, a 3xx response is not followed and fails the status check
            // below as an IOException.
            connection.setInstanceFollowRedirects(false);
            // Caching is disabled so each check fetches a fresh manifest.
            connection.setRequestProperty("Accept", "application/json");
            connection.setUseCaches(false);
            connection.setRequestProperty("Cache-Control", "no-cache");
            try {
                int status = connection.getResponseCode();
                if (status != 200) {
                    throw new IOException("unexpected status " + status);
                }
                // The body goes through readBodyText, so a manifest larger than 64 KiB fails
                // instead of being returned.
                return readBodyText(connection.getInputStream());
            } finally {
                connection.disconnect();
            }
        } catch (Throwable t) {
            // Checked and unchecked throwables alike leave this method unchanged, so callers see
            // the original IOException even though none is declared; sneakyThrow always throws,
            // and the throw keyword here only satisfies the compiler.
            throw sneakyThrow(t);
        }
    }

    public static final PackageSigningInfo readSignerInfo(PackageInfo info)
            throws NoSuchAlgorithmException {
        Signature[] signatures;
        // On API 28 and later the current signers come from signingInfo; a missing signingInfo or
        // signer array becomes an empty array, which yields an empty digest list rather than an
        // exception.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            SigningInfo signingInfo = info.signingInfo;
            signatures = signingInfo != null
                    ? signingInfo.getApkContentsSigners()
                    : null;
            if (signatures == null) {
                signatures = new Signature[0];
            }
        } else {
            signatures = info.signatures;
            if (signatures == null) {
                signatures = new Signature[0];
            }
        }
        String packageName = info.packageName;
        int versionCode;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // The cast keeps only the low 32 bits of the long version code.
            versionCode = (int) info.getLongVersionCode();
        } else {
            //noinspection deprecation
            versionCode = info.versionCode;
        }
        // A missing version name is reported as an empty string.
        String versionName = info.versionName != null ? info.versionName
                : "";
        List<String> certDigests = new ArrayList<>(signatures.length);
        for (Signature sig : signatures) {
            // Each certificate's encoded bytes are hashed, giving one 64-character lowercase hex
            // string per signer.
            byte[] digest =
                    MessageDigest.getInstance("SHA-256").digest(sig.toByteArray());
            certDigests.add(toHex(digest));
        }
        // Digests are sorted so the result does not depend on signer order.
        List sortedDigests;
        // Zero or one digest needs no sorting and is only copied.
        if (certDigests.size() <= 1) {
            sortedDigests = CollectionUtils.toList(certDigests);
        } else {
            String[] array = certDigests.toArray(new String[0]);
            Arrays.sort(array);
            sortedDigests = Arrays.asList(array);
        }
        return new PackageSigningInfo(packageName, versionCode, versionName,
                sortedDigests);
    }

    /**
     * Accepts only https URLs that have a host and carry no user info,
     * no fragment and no line breaks.
     */
    public static final boolean isHttpsUrl(String url) {
        try {
            URI uri = new URI(url);
            return url.startsWith("https://")
                    && uri.getHost() != null
                    && uri.getRawUserInfo() == null
                    && uri.getRawFragment() == null
                    && url.indexOf('\n') < 0
                    && url.indexOf('\r') < 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Streams the body into the file while hashing it, then checks size and
     * SHA-256; the file is deleted whenever the download is rejected.
     */
    public static final DownloadResult writeVerifiedBody(
            HttpsURLConnection connection,
            File destination,
            String expectedSha256,
            DownloadProgressListener progress
    ) throws NoSuchAlgorithmException {

        // getContentLengthLong returns -1 when the length is unknown; that and a zero length both
        // leave totalBytes null, which skips the early size check and the truncation check and
        // gives the listener a null total.
        long contentLength = connection.getContentLengthLong();
        Long totalBytes = contentLength > 0L ? Long.valueOf(contentLength) : null;
        // 512 MiB upper bound for the APK
        if (totalBytes != null && totalBytes > 536870912L) {
            return new FailedResult("apk_too_large");
        }

        // Reached only when the declared size is absent or within 512 MiB, so no file is created
        // for a download rejected up front; if the directory still cannot be made, opening the
        // output stream throws and the result is io_FileNotFoundException.
        File parent = destination.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }

        // The digest is fed exactly the bytes that are written, so the hash checked at the end
        // describes the file's contents.
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        long copied = 0;
        FailedResult tooLarge = null;
        try {
            InputStream input = connection.getInputStream();
            try {
                FileOutputStream output = new FileOutputStream(destination);
                try {
                    byte[] buffer = new byte[65536];
                    while (true) {
                        int read = input.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        // A zero-length read writes nothing and reports no progress.
                        if (read == 0) {
                            continue;
                        }
                        copied += read;
                        // The limit is checked before the chunk is hashed or written, so the chunk
                        // that crosses 512 MiB never reaches the file; the loop ends, both streams
                        // are closed, and the stored result is returned after the closes.
                        if (copied > 536870912L) {
                            destination.delete();
                            tooLarge = new FailedResult("apk_too_large");
                            break;
                        }
                        digest.update(buffer, 0, read);
                        output.write(buffer, 0, read);
                        // Progress is reported after every chunk with the running byte count; the
                        // total is null when the server sent no length.
                        progress.onProgress(copied, totalBytes);
                    }
                } catch (Throwable e) {
                    // The stream is closed before the original exception is rethrown, so an error
                    // mid-copy does not leave the file handle open.
                    Equality.closeFinally(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                Equality.closeFinally(input, e);
                throw e;
            }
            input.close();
        } catch (Exception e) {
            destination.delete();
            return new FailedResult("io_" + e.getClass().getSimpleName());
        }
        if (tooLarge != null) {
            return tooLarge;
        }
        // A 200 response with no bytes is rejected even when its declared length was zero.
        if (copied <= 0L) {
            destination.delete();
            return new FailedResult("empty_body");
        }
        // A declared length that the copy did not reach or exceeded is rejected, e.g. 1,000,000
        // declared but 999,000 received.
        if (totalBytes != null && totalBytes.longValue() != copied) {
            destination.delete();
            return new FailedResult("truncated_body");
        }
        String actualSha256 = toHex(digest.digest());
        // Both sides are lowercased, so an expected hash in uppercase hex still matches the
        // lowercase output of toHex.
        if (!expectedSha256.toLowerCase(Locale.ROOT).equals(
                actualSha256.toLowerCase(Locale.ROOT))) {
            destination.delete();
            return new FailedResult("sha256_mismatch");
        }
        return new DownloadSuccess(destination);
    }

    /**
     * Reads the stream as text and closes it; fails as soon as more than
     * 64 KiB have been read.
     */
    public static final String readBodyText(InputStream input) throws IOException {
        // The running total is checked before each write, so exactly 65536 bytes are accepted and
        // the 65537th byte throws; either way the stream is closed before the method returns or
        // throws.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        int maxBytes = 65536;
        byte[] chunk = new byte[8192];
        int total = 0;
        try {
            while (true) {
                int read = input.read(chunk);
                if (read < 0) {
                    break;
                }
                if (read == 0) {
                    continue;
                }
                total += read;
                if (total > maxBytes) {
                    throw new IOException("body exceeds " + maxBytes + " bytes");
                }
                buffer.write(chunk, 0, read);
            }
        } catch (Throwable e) {
            Equality.closeFinally(input, e);
            throw e;
        }
        input.close();
        // The collected bytes are decoded as UTF-8.
        return new String(buffer.toByteArray(), Charsets.UTF_8);
    }

    public static final String toHex(byte[] bytes) {
        String HEX_CHARS = "0123456789abcdef";
        // Each byte becomes two characters, high nibble first; Byte.toUnsignedInt turns -1 into
        // 255 so it prints as ff, and 10 prints as 0a. An empty array gives an empty string.
        StringBuilder result = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            int value = Byte.toUnsignedInt(b);
            result.append(HEX_CHARS.charAt(value >>> 4));
            result.append(HEX_CHARS.charAt(value & 0x0F));
        }
        return result.toString();
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable passes through unchanged; the
        // method never returns normally, and its RuntimeException return type exists only so
        // callers can write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
