/*
 * Robolectric tests for the 游戏 and 设置 tabs and the two exports, plus direct tests of the
 * diagnostics pipeline. The UI tests sign in a new account through onTab, act on a tab by its
 * labels and restart with start() to check what was persisted. The diagnostics tests run
 * DiagnosticsBundleWriter on a temp dir. They feed it events and a legacy file, then read the
 * zipped bundle back with unzip and check the kept lines and the summary counters.
 * DiagnosticSchema is checked on its own with one full record and variants of it.
 */
package com.renvenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.Component;
import unnamed.DiagnosticEvent;
import unnamed.DiagnosticSchema;
import unnamed.DiagnosticsBundleWriter;
import unnamed.ErrorKind;
import unnamed.EventType;

import updateserver.UpdateServer;

/** The 游戏 and 设置 tabs, the diagnostics export and the CA certificate export. */
public class GamesSettingsTest extends AppCase {
    @Before
    public void setUp() throws Exception {
        server = UpdateServer.start(UpdateServer.Offer.NONE);
        // Telemetry.sink is static, so each test starts with it cleared.
        unnamed.Telemetry.sink = null;
    }

    /** A new account signed in on a started app, on the tab {@code tab}. */
    private Screen onTab(String tab) throws Exception {
        start();
        return signedIn("player@example.com").tap(tab);
    }

    @Test
    public void gamesTabSavesEachChoiceAndKeepsItAcrossARestart() throws Exception {
        Screen screen = onTab("游戏");
        assertTrue(screen.shows("星海远征"));
        // An unavailable game shows its reason together with every missing capability.
        assertTrue(screen.shows("不可用：unsupported（缺少 acceleration、frame_rate、cache）"));
        assertFalse(screen.switchAfter("星海远征", "加速").isSelected());
        assertTrue(screen.switchAfter("极速拉力", "远程缓存").isSelected());

        screen.switchAfter("星海远征", "加速").performClick();
        screen.switchAfter("极速拉力", "远程缓存").performClick();
        screen.tap("90 帧");
        assertTrue(screen.switchAfter("星海远征", "加速").isSelected());
        assertFalse(screen.switchAfter("极速拉力", "远程缓存").isSelected());
        assertTrue(screen.shows("✓ 90 帧"));

        // Called directly for a game without acceleration support; the tab must show the refusal
        // in place of a change.
        activity.setGameAcceleration("card-hall", true);
        assertTrue(screen.idle().shows("棋牌大厅 暂不支持加速"));

        // After a restart every choice made above must come back, and the untouched 方块世界 must stay
        // off.
        screen = new Screen(start()).waitFor("设置").tap("游戏");
        assertTrue(screen.switchAfter("星海远征", "加速").isSelected());
        assertFalse(screen.switchAfter("方块世界", "加速").isSelected());
        assertFalse(screen.switchAfter("极速拉力", "远程缓存").isSelected());
        assertTrue(screen.shows("✓ 90 帧"));
    }

    @Test
    public void settingsTabFollowsTheLoginOptionRulesAndChecksForUpdates() throws Exception {
        Screen screen = onTab("设置");
        assertTrue(screen.shows("导出诊断信息"));
        assertTrue(screen.shows("导出 CA 证书"));
        // The same rules as on the login form: 自动登录 switches 记住密码 on, and turning 记住密码 off turns
        // 自动登录 off.
        screen.switchAfter("自动登录").performClick();
        assertTrue(screen.switchAfter("记住密码").isSelected());
        assertTrue(screen.switchAfter("自动登录").isSelected());
        screen.switchAfter("记住密码").performClick();
        assertFalse(screen.switchAfter("自动登录").isSelected());

        screen.tap("检查更新").waitFor("已是最新版本");
        // The server's offer is read at each check, so the next tap asks for a download route
        // instead of reporting the app as current.
        server.offer = UpdateServer.Offer.OPTIONAL;
        screen.tap("检查更新").waitFor("请选择下载线路：");
        assertFalse(screen.shows("已是最新版本"));
    }

    @Test
    public void diagnosticsExportSharesABundleThroughTheProvider() throws Exception {
        Screen screen = onTab("设置");
        // Creating and destroying the service records a service_destroyed event, which the
        // exported bundle must contain.
        Robolectric.buildService(RenvenorVpnService.class).create().destroy();
        Intent[] started = new Intent[1];
        // Polls until an activity is started, storing it in an array because the lambda cannot
        // assign a local.
        screen.tap("导出诊断信息").waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // The chooser carries the SEND intent in EXTRA_INTENT. The intent must grant read access
        // to a content URI of the diagnostics provider.
        Intent send = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.renvenor.app.diagnostics", uri.getAuthority());
        Map<String, String> bundle = unzip(activity.getContentResolver().openInputStream(uri));
        assertTrue(bundle.get("diagnostics.jsonl"), bundle.get("diagnostics.jsonl").contains("\"event\":\"service_destroyed\",\"stage\":\"vpn_service\""));
        JSONObject summary = new JSONObject(bundle.get("summary.json"));
        assertEquals("observed", summary.getString("rust_writer_status"));
        assertFalse(summary.toString(), summary.getBoolean("incomplete"));
    }

    @Test
    public void caExportSavesTheCertificateToDownloads() throws Exception {
        Screen screen = onTab("游戏");
        screen.switchAfter("星海远征", "加速").performClick();
        // A plain file at filesDir/mitm makes the CA preparation fail with code -1. Once the file
        // is deleted, the export writes mitm/ca.crt and reports the Downloads path.
        File mitm = new File(activity.getFilesDir(), "mitm");
        assertTrue(mitm.createNewFile());
        screen.tap("设置").tap("导出 CA 证书").waitFor("CA 证书准备失败");
        assertTrue(screen.texts().toString(), screen.texts().contains("CA 证书准备失败（-1）"));

        assertTrue(mitm.delete());
        screen.tap("导出 CA 证书").waitFor("CA 证书已保存到 Downloads/Renvenor-CA.crt");
        assertFalse(screen.shows("CA 证书准备失败"));
        assertTrue(new File(mitm, "ca.crt").isFile());
    }

    @Test
    public void schemaKeepsOnlyAllowedFields() {
        // A record with only allowed fields. flow_id is not a valid id and error is not an allowed
        // value, so sanitize must null both and keep everything else in the same order.
        String ok = "{\"schema\":1,\"utc_ms\":5,\"component\":\"socks5\",\"event\":\"started\",\"stage\":\"local_proxy\","
                + "\"outcome\":\"started\",\"context\":{\"node_id\":\"hk-01\",\"flow_id\":\"not-an-id\"},\"error\":\"nope\"}";
        assertEquals("{\"schema\":1,\"utc_ms\":5,\"component\":\"socks5\",\"event\":\"started\",\"stage\":\"local_proxy\","
                + "\"outcome\":\"started\",\"context\":{\"node_id\":\"hk-01\",\"flow_id\":null},\"error\":null}", DiagnosticSchema.sanitize(ok));
        // Each variant must reject the whole record: an unknown top-level key, component, schema
        // version or context key, a null context, or a 4096-character value.
        assertNull(DiagnosticSchema.sanitize(ok.replace("\"error\"", "\"password\"")));
        assertNull(DiagnosticSchema.sanitize(ok.replace("socks5", "browser")));
        assertNull(DiagnosticSchema.sanitize(ok.replace("\"schema\":1", "\"schema\":2")));
        assertNull(DiagnosticSchema.sanitize(ok.replace("node_id", "user_id")));
        assertNull(DiagnosticSchema.sanitize(ok.replace("{\"node_id\":\"hk-01\",\"flow_id\":\"not-an-id\"}", "null")));
        assertNull(DiagnosticSchema.sanitize(ok.replace("hk-01", "x".repeat(4096))));
        // The node id my_token_1 is nulled, while the record itself is kept.
        assertTrue(DiagnosticSchema.sanitize(ok.replace("hk-01", "my_token_1")).contains("\"node_id\":null"));
        // Ids pass as 16 hex digits or as a hyphenated UUID, and a single non-hex character fails.
        assertTrue(DiagnosticSchema.isValidId("0123456789abcdef") && DiagnosticSchema.isValidId("123e4567-e89b-12d3-a456-426614174000"));
        assertFalse(DiagnosticSchema.isValidId("0123456789abcdeg"));
    }

    @Test
    public void writerRotatesAtFourMiBAndBundlesTheWindow() throws Exception {
        File dir = Files.createTempDirectory("diag").toFile();
        // Fills the current file with whole copies of one line carrying an old timestamp. The
        // count is 4194304 divided by the line length, so the file stays at or below 4 MiB and, as
        // checked below, moves whole to diagnostics.1.jsonl.
        String old = "{\"schema\":1,\"utc_ms\":1000,\"component\":\"android_kotlin\",\"event\":\"started\",\"stage\":\"vpn_service\",\"outcome\":\"started\",\"context\":{}}\n";
        Files.writeString(new File(dir, "diagnostics.0.jsonl").toPath(), old.repeat(4194304 / old.length()));
        long full = new File(dir, "diagnostics.0.jsonl").length();
        DiagnosticsBundleWriter writer = new DiagnosticsBundleWriter(dir);
        // Operation id 255 must be written into the current file as the 16-digit hex
        // 00000000000000ff.
        writer.submit(new DiagnosticEvent(EventType.failed, Component.local_proxy, "failure", 255, null,
                ErrorKind.local_proxy_start_failed, -5L));
        File legacy = new File(dir, "native");
        legacy.mkdirs();
        // The legacy native file holds one record stamped with the current time that carries a
        // node id, followed by one line that is not JSON.
        Files.writeString(new File(legacy, "diagnostics.0.jsonl").toPath(), old.replace("1000", String.valueOf(System.currentTimeMillis()))
                .replace("\"context\":{}", "\"context\":{\"node_id\":\"hk-01\"}") + "garbage\n");
        File out = new File(dir, "bundle.zip");
        writer.writeBundle(out, legacy, new long[]{1, 2, 0});
        assertEquals(full, new File(dir, "diagnostics.1.jsonl").length());
        String current = Files.readString(new File(dir, "diagnostics.0.jsonl").toPath());
        assertTrue(current, current.contains("\"context\":{\"operation_id\":\"00000000000000ff\"}") && current.contains("\"elapsed_ms\":0"));

        Map<String, String> bundle = unzip(new java.io.FileInputStream(out));
        // Only two lines are kept: the new event and the current legacy record. Every rotated
        // old-timestamp line counts under excluded_by_time (full / old.length()), the garbage line
        // counts as one invalid record, and the bundle is marked incomplete.
        assertEquals(2, bundle.get("diagnostics.jsonl").split("\n").length);
        JSONObject summary = new JSONObject(bundle.get("summary.json"));
        assertEquals(full / old.length(), summary.getLong("excluded_by_time"));
        assertEquals(1, summary.getLong("invalid_records"));
        assertEquals(2, summary.getLong("dropped_events"));
        assertEquals("hk-01", summary.getString("recent_node_id"));
        assertEquals("local_proxy_start_failed", summary.getString("recent_error"));
        assertTrue(summary.getBoolean("incomplete"));
    }

    @Test
    public void writerDropsOrdinaryEventsFirstWhenTheQueueFills() throws Exception {
        File dir = Files.createTempDirectory("diag").toFile();
        // The writer's renvenor-kotlin-diagnostics thread is found by comparing thread sets and
        // then interrupted and joined. With it gone, nothing drains the queue and the counts below
        // are fixed.
        java.util.Set<Thread> before = Thread.getAllStackTraces().keySet();
        DiagnosticsBundleWriter writer = new DiagnosticsBundleWriter(dir);
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(t) && t.getName().equals("renvenor-kotlin-diagnostics")) {
                t.interrupt();
                t.join(2000);
            }
        }
        // Of 250 ordinary events, 58 are dropped.
        for (int i = 0; i < 250; i++) {
            writer.submit(new DiagnosticEvent(EventType.started, Component.vpn_service, "started", 0, null, null, null));
        }
        assertEquals(58, writer.droppedEvents.get());
        // 70 failure events add only 6 more drops, 64 in all, which is also the summary's
        // dropped_events count.
        for (int i = 0; i < 70; i++) {
            writer.submit(new DiagnosticEvent(EventType.failed, Component.vpn_service, "failure", 0, null, null, null));
        }
        assertEquals(64, writer.droppedEvents.get());
        File out = new File(dir, "bundle.zip");
        writer.writeBundle(out, new File(dir, "none"), new long[]{1, 0, 0});
        JSONObject summary = new JSONObject(unzip(new java.io.FileInputStream(out)).get("summary.json"));
        assertEquals(64, summary.getLong("dropped_events"));
        assertTrue(summary.getBoolean("incomplete"));
    }

    /**
     * Reads each zip entry into a map from name to UTF-8 text. It also asserts that summary.json
     * is present, so every bundle test checks for it.
     */
    private static Map<String, String> unzip(java.io.InputStream in) throws Exception {
        Map<String, String> entries = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                entries.put(e.getName(), new String(zip.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
            }
        }
        assertNotNull(entries.get("summary.json"));
        return entries;
    }
}
