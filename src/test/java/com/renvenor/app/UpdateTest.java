/*
 * Drives the update flows end to end against a local UpdateServer: the required-update gate, the
 * optional notice and its route dialog, mirror downloads that must pass both the SHA-256 and the
 * signer checks, and installation with its permission prompt. UpdateController keeps its checks,
 * its download and its busy flag in static fields. Every test therefore clears them before and
 * after it runs. setUp signs the installed package with the server's certificate, so a download
 * passes the signer check unless a test swaps that certificate. The last tests call the parser,
 * the downloader and the percent helper directly.
 */
package com.renvenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import javax.net.ssl.HttpsURLConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApkDownloader;
import unnamed.DownloadProgressListener;
import unnamed.DownloadRequest;
import unnamed.DownloadSuccess;
import unnamed.FailedResult;
import unnamed.NetworkRoute;
import unnamed.ParseFailure;
import unnamed.ParseResult;
import unnamed.ParseSuccess;
import unnamed.UpdateController;
import unnamed.UpdateManifestParser;
import updateserver.UpdateServer;

/** Update flows: required gate, optional notice and dialog, route choice with verified download, install. */
public class UpdateTest extends AppCase {
    /**
     * Message the activity puts in updateError when a revalidation is requested while another is
     * still running.
     */
    private static final String BUSY = "已有更新任务正在进行，请稍候。";

    /** The installed app is signed with the key the served APK is signed with (a test build's own key). */
    @Before
    public void setUp() throws Exception {
        resetController();
        signInstalledWith(UpdateServer.signerCertificate());
    }

    @After
    public void tearDown() {
        // Cleared again afterwards, so a download or a busy flag left by this test cannot reach
        // later tests.
        resetController();
    }

    /** The controller is process-wide: each test starts with no shared check, task or download. */
    private static void resetController() {
        UpdateController.latestCheck = null;
        UpdateController.requiredCheck = null;
        UpdateController.downloaded = null;
        // busy is an atomic boolean. Resetting it to false means no update task appears to be
        // running at the start.
        UpdateController.busy.set(false);
    }

    /**
     * Overwrites the signing info Robolectric keeps for this app's own package. The signer of a
     * downloaded APK is then compared against these bytes, and any other bytes make that
     * comparison fail.
     */
    private static void signInstalledWith(byte[] certificate) {
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        SigningInfo signing = new SigningInfo();
        shadowOf(signing).setSignatures(new Signature[] {new Signature(certificate)});
        shadowOf(pm).getInternalMutablePackageInfo("com.renvenor.app").signingInfo = signing;
    }

    /**
     * Starts the server and the app. The platform reads an archive's signer with native zip code that
     * Robolectric lacks, so the served APK's PackageInfo is read here as the platform would (its manifest by
     * Robolectric's parser, its JAR signer by the JDK's verifier) and registered for the download file.
     */
    private Screen open(UpdateServer.Offer offer, String text) throws Exception {
        server = UpdateServer.start(offer);
        start();
        // The served bytes are written to a cache file because both getPackageArchiveInfo and
        // JarFile read from a file path.
        File copy = new File(activity.getCacheDir(), "served.apk");
        Files.write(copy.toPath(), server.apk);
        PackageManager pm = activity.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(copy.getPath(), 0);
        List<Signature> signers = new ArrayList<>();
        // A JarFile opened with verification attaches certificates to an entry only after that
        // entry's bytes have been read to the end. This is why the manifest is read fully before
        // getCertificates is called.
        try (JarFile jar = new JarFile(copy, true)) {
            JarEntry entry = jar.getJarEntry("AndroidManifest.xml");
            jar.getInputStream(entry).readAllBytes();
            for (Certificate certificate : entry.getCertificates()) {
                signers.add(new Signature(certificate.getEncoded()));
            }
        }
        info.signingInfo = new SigningInfo();
        shadowOf(info.signingInfo).setSignatures(signers.toArray(new Signature[0]));
        // Registered under UpdateController.downloadFile's path, so when the app inspects the file
        // it downloaded there, it gets this info and its signers.
        shadowOf(pm).setPackageArchiveInfo(UpdateController.downloadFile(activity).getPath(), info);
        return new Screen(activity).waitFor(text);
    }

    /**
     * Taps a route, then waits until updateBusy is false, which is when the download and its
     * checks have finished, whether they succeeded or failed.
     */
    private Screen downloaded(Screen screen, String route) {
        return screen.tap(route).waitFor(() -> !(Boolean) activity.updateBusy.getValue());
    }

    @Test
    public void requiredUpdateGatesTheAppUntilARecheckFindsNone() throws Exception {
        Screen screen = open(UpdateServer.Offer.REQUIRED, "发现必须安装的新版本 1.0.10，更新后才能继续使用。");
        assertTrue(screen.shows("国内下载"));
        assertTrue(screen.shows("海外下载"));
        assertFalse(screen.shows("注册账号"));
        // While the gate is up, startVpn returns false, so acceleration cannot start before the
        // update is done.
        assertFalse(activity.startVpn(0));

        // The offer is switched before the tap, so the recheck finds nothing to install and the
        // gate lifts without the APK ever being requested.
        server.offer = UpdateServer.Offer.NONE;
        screen.tap("海外下载").waitFor("注册账号");
        assertFalse(screen.shows("发现必须安装的新版本"));
        assertFalse(server.requests.contains(UpdateServer.APK_PATH));
    }

    @Test
    public void optionalUpdateShowsTheNoticeAndItsDialog() throws Exception {
        open(UpdateServer.Offer.OPTIONAL, "注册账号");
        // The notice appears only after sign-in, and the route dialog stays closed until the
        // notice is tapped.
        Screen screen = signedIn("reader@example.com").waitFor("发现新版本 1.0.10，点击更新");
        assertFalse(screen.shows("请选择下载线路："));

        screen.tap("发现新版本 1.0.10，点击更新");
        assertTrue(screen.shows("请选择下载线路："));
        screen.tap("关闭");
        assertFalse(screen.shows("请选择下载线路："));
        assertTrue(screen.shows("首页"));

        // With no offer, the server reports version code 9, below the offered 10. Putting that
        // request into latestUpdate hides the notice.
        server.offer = UpdateServer.Offer.NONE;
        DownloadRequest installedVersion = MainActivity.fetchLatestUpdate();
        assertEquals(9, installedVersion.versionCode);
        activity.latestUpdate.setValue(installedVersion);
        assertFalse(screen.idle().shows("发现新版本"));
    }

    @Test
    public void routeChoiceDownloadsTheMirrorAndRefusesABadHashOrSigner() throws Exception {
        Screen screen = open(UpdateServer.Offer.REQUIRED, "国内下载");
        File file = UpdateController.downloadFile(activity);
        // corruptApk makes the served bytes disagree with the manifest's sha256. The domestic
        // download is therefore refused and its file deleted.
        server.corruptApk = true;
        downloaded(screen, "国内下载");
        assertTrue(screen.shows("更新包校验失败（SHA-256 不一致），已拒绝安装。"));
        assertTrue(server.requests.contains(UpdateServer.DOMESTIC_APK_PATH));
        assertFalse(file.exists());

        server.corruptApk = false;
        // Any bytes other than the served signer's certificate make the installed signature
        // differ. The overseas download, whose hash now matches, is refused at the signer check,
        // and nothing is kept in downloaded.
        signInstalledWith("another signer".getBytes());
        downloaded(screen, "海外下载");
        assertTrue(screen.shows("更新包签名校验失败，已拒绝安装。"));
        assertTrue(server.requests.contains(UpdateServer.APK_PATH));
        assertNull(UpdateController.downloaded);

        signInstalledWith(UpdateServer.signerCertificate());
        DownloadRequest request = MainActivity.fetchRequiredUpdate();
        // Two revalidations run back to back. The first takes the busy flag, so the second returns
        // at once with BUSY in updateError, while the first carries on until the install button
        // appears.
        activity.revalidateUpdate(request, NetworkRoute.OVERSEAS, true);
        activity.revalidateUpdate(request, NetworkRoute.DOMESTIC, true);
        assertEquals(BUSY, activity.updateError.getValue());
        screen.waitFor("立即安装");
        // The kept download carries the server's hash, and the progress values report the full APK
        // size both as bytes done and as total.
        assertEquals(server.sha256, UpdateController.downloaded.details.sha256);
        assertEquals((long) server.apk.length, activity.downloadedBytes.getValue());
        assertEquals((long) server.apk.length, activity.downloadTotal.getValue());
        assertTrue(file.isFile());
    }

    @Test
    public void installAsksForThePermissionThenStartsTheInstaller() throws Exception {
        Screen screen = open(UpdateServer.Offer.REQUIRED, "海外下载");
        // The VPN service is listed as running, which is why the install button offers to stop
        // acceleration first.
        listService(true);
        downloaded(screen, "海外下载").waitFor("停止加速并安装");
        // With install permission denied, the tap opens the unknown-sources settings page for this
        // package instead of the installer.
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(false);

        screen.tap("停止加速并安装").waitFor("请先允许本应用安装未知应用，然后返回并重试。");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());
        assertEquals("package:com.renvenor.app", settings.getDataString());

        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Once permission is granted, the test waits for the previous attempt to release
        // updateBusy before tapping again.
        screen.waitFor(() -> !(Boolean) activity.updateBusy.getValue()).tap("停止加速并安装");
        // The installer intent is queued asynchronously, so the test waits until an activity start
        // is pending.
        screen.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over as a content URI under the app's apkfiles authority with read
        // permission granted, and a STOP intent for the VPN service follows it.
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.renvenor.app.apkfiles", install.getData().getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent stop = shadowOf(activity).getNextStartedService();
        assertEquals("com.renvenor.app.action.STOP_VPN", stop.getAction());
    }

    /**
     * Reduces a parse result to its failure message, or ok on success, so each case below is a
     * single string comparison.
     */
    private static String parsed(String json, boolean strict) {
        ParseResult result = UpdateManifestParser.parseManifest(json, strict);
        return result instanceof ParseFailure failure ? failure.message : "ok";
    }

    @Test
    public void manifestParserStrictAndLenientRules() {
        String url = "https://h.example/a/App-1.0.10.apk";
        // base is a manifest that is valid in strict mode. Each case below changes one piece of it
        // and names the error that piece produces.
        String base = "{\"schema_version\":1,\"published_at\":\"2025-01-01T00:00:00Z\",\"version_code\":10,"
                + "\"version_name\":\"1.0.10\",\"url\":\"" + url + "\",\"sha256\":\"" + "AB".repeat(32) + "\","
                + "\"mirrors\":{\"overseas\":{\"label\":\"海外下载\",\"url\":\"" + url + "\"},"
                + "\"domestic\":{\"label\":\"国内下载\",\"url\":\"https://cn.example/App-1.0.10.apk\"}}}";
        DownloadRequest request = ((ParseSuccess) UpdateManifestParser.parseManifest(base, true)).value;
        // The parser lowercases the digest: 32 repeats of AB come back as 32 of ab.
        assertEquals("ab".repeat(32), request.sha256);
        assertEquals("https://cn.example/App-1.0.10.apk", request.domesticUrl);

        assertEquals("malformed_json", parsed("{\"version_code\":", false));
        // Strict mode requires schema_version as an integer literal, so 1.0 is rejected.
        assertEquals("release_schema_unknown", parsed(base.replace("\"schema_version\":1", "\"schema_version\":1.0"), true));
        // Fractional seconds in published_at make the date invalid.
        assertEquals("release_date_invalid", parsed(base.replace(":00Z", ":00.5Z"), true));
        // version_code must be a JSON number of at least 1 that fits in an int. 2147483648 is one
        // above Integer.MAX_VALUE.
        assertEquals("version_code_not_integer", parsed(base.replace(":10,", ":\"10\","), true));
        assertEquals("version_code_not_positive_integer", parsed(base.replace(":10,", ":0,"), true));
        assertEquals("version_code_out_of_range", parsed(base.replace(":10,", ":2147483648,"), true));
        assertEquals("version_name_not_non_empty_string", parsed(base.replace("\"1.0.10\"", "\" \""), true));
        assertEquals("url_not_https", parsed(base.replace("https://h.", "http://h."), true));
        // Only the digest ends in ABAB. AG puts in a non-hex digit, and dropping one B leaves 63
        // characters, so both fail the 64-hex rule.
        assertEquals("sha256_not_hex64", parsed(base.replace("ABAB\"", "ABAG\""), true));
        assertEquals("sha256_not_hex64", parsed(base.replace("ABAB\"", "ABA\""), true));
        // The overseas mirror must keep its label, equal the main url exactly and carry the
        // version in its file name. A query appended to the mirror url alone, or a path that moves
        // the version out of the file name, is rejected.
        assertEquals("overseas_identity_invalid", parsed(base.replace("\"海外下载\"", "\"overseas\""), true));
        assertEquals("overseas_identity_invalid", parsed(base.replace(url + "\"}", url + "?x\"}"), true));
        assertEquals("overseas_identity_invalid", parsed(base.replace("/a/App-1.0.10", "/1.0.10/App"), true));
        assertEquals("domestic_identity_invalid", parsed(base.replace("\"国内下载\"", "\"cn\""), true));
        // The domestic url's file name must carry the version even in lenient mode.
        assertEquals("domestic_identity_invalid", parsed(base.replace("cn.example/App-1.0.10", "cn.example/App"), false));

        String noDomestic = base.replaceAll(",\"domestic\":\\{[^}]*}", "");
        // Strict mode needs a domestic key, although an explicit null passes. Lenient mode accepts
        // the key missing.
        assertEquals("domestic_field_missing", parsed(noDomestic, true));
        assertEquals("ok", parsed(noDomestic, false));
        assertEquals("ok", parsed(base.replaceAll("\"domestic\":\\{[^}]*}", "\"domestic\":null"), true));
        // bare drops schema_version, published_at and mirrors. Lenient mode accepts it. Strict
        // mode first rejects the missing schema, and once schema and date are restored it rejects
        // the missing overseas mirror.
        String bare = base.replaceAll("\"schema_version\":1,\"published_at\":\"[^\"]*\",", "").replaceAll(",\"mirrors\".*}$", "}");
        assertEquals("ok", parsed(bare, false));
        assertEquals("release_schema_unknown", parsed(bare, true));
        assertEquals("overseas_missing", parsed(bare.replace("\"version_code\"", "\"schema_version\":1,\"published_at\":\"2025-01-01T00:00:00Z\",\"version_code\""), true));
    }

    /** A response of body bytes announcing length (-1: none). */
    private static HttpsURLConnection response(byte[] body, long length) throws Exception {
        // Serves the given bytes from memory with the given announced length. connect and
        // disconnect do nothing, so no socket is opened.
        return new HttpsURLConnection(new URL("https://h.example/a.apk")) {
            @Override public long getContentLengthLong() { return length; }
            @Override public InputStream getInputStream() { return new ByteArrayInputStream(body); }
            @Override public String getCipherSuite() { return null; }
            @Override public Certificate[] getLocalCertificates() { return null; }
            @Override public Certificate[] getServerCertificates() { return null; }
            @Override public void connect() { }
            @Override public void disconnect() { }
            @Override public boolean usingProxy() { return false; }
        };
    }

    @Test
    public void downloadRefusesAWrongSizeOrHashAndDeletesTheFile() throws Exception {
        // The activity is only built, not set up, and hosts the progress listener whose
        // downloadedBytes and downloadTotal are checked at the end.
        MainActivity host = Robolectric.buildActivity(MainActivity.class).get();
        DownloadProgressListener progress = new DownloadProgressListener(host, (byte) 5);
        File file = new File(host.getCacheDir(), "u/update.apk");
        byte[] apk = "apk".getBytes();
        // The expected hash is taken over the same three bytes, so only a size problem or a
        // changed body can fail the download.
        String sha = ApkDownloader.toHex(java.security.MessageDigest.getInstance("SHA-256").digest(apk));

        assertEquals(new FailedResult("apk_too_large"), ApkDownloader.writeVerifiedBody(response(apk, 536870913L), file, sha, progress));
        // Announcing 4 bytes but delivering 3 gives truncated_body, and no file is left behind.
        assertEquals(new FailedResult("truncated_body"), ApkDownloader.writeVerifiedBody(response(apk, 4), file, sha, progress));
        assertFalse(file.exists());
        assertEquals(new FailedResult("empty_body"), ApkDownloader.writeVerifiedBody(response(new byte[0], -1), file, sha, progress));
        // Four bytes that match the announced length but not the hash give sha256_mismatch, and
        // the file is deleted.
        assertEquals(new FailedResult("sha256_mismatch"), ApkDownloader.writeVerifiedBody(response("apk!".getBytes(), 4), file, sha, progress));
        assertFalse(file.exists());
        assertEquals(new FailedResult("url_not_https"), ApkDownloader.downloadApk(
                new DownloadRequest(10, "1.0.10", "http://h.example/a.apk", sha, null), file, progress));

        // Success with an unknown length and an uppercase digest: the digest comparison ignores
        // case, all 3 bytes count as downloaded, and the total stays null.
        assertTrue(ApkDownloader.writeVerifiedBody(response(apk, -1), file, sha.toUpperCase(), progress) instanceof DownloadSuccess);
        assertEquals("apk", Files.readString(file.toPath()));
        assertEquals(3L, host.downloadedBytes.getValue());
        assertNull(host.downloadTotal.getValue());
    }

    @Test
    public void percentOfNeedsAKnownTotalAndStaysWithin100() {
        // Worked cases: 30 of 120 is 25 percent. 150 of 120 would be 125 and is capped at 100. A
        // null or zero total gives null instead of a division.
        assertEquals(Integer.valueOf(25), ApkDownloader.percentOf(30, 120L));
        assertEquals(Integer.valueOf(100), ApkDownloader.percentOf(150, 120L));
        assertNull(ApkDownloader.percentOf(30, null));
        assertNull(ApkDownloader.percentOf(30, 0L));
    }
}
