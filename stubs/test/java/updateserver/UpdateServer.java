// Stand-in for the app's update server (https://control.updates.example/): serves the required
// and latest manifests and the APK they describe over HTTPS on port 443 of the address the hosts file gives its host (127.0.0.1).
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The keys live in {@code dir} (system property updateserver.dir, default target/update-server):
 * tls.p12 (certificate for control.updates.example), truststore.p12 (trusts it; pass it as
 * javax.net.ssl.trustStore) and signer.p12 (the key the APK is signed with). They are made with
 * the JDK's keytool when absent. The APK (package com.renvenor.app, versionCode 10) is built with
 * aapt and signed with jarsigner at start.
 */
public final class UpdateServer {
    /** Which version the manifests offer: the installed one (9), an optional 10 or a required 10. */
    public enum Offer { NONE, OPTIONAL, REQUIRED }

    public static final String BASE = "https://control.updates.example";
    public static final String PASSWORD = "changeit";
    public static final int VERSION_CODE = 10;
    public static final String VERSION_NAME = "1.0.10";
    public static final String APK_PATH = "/download/App-Android-" + VERSION_NAME + ".apk";
    public static final String DOMESTIC_APK_PATH = "/cn/App-Android-" + VERSION_NAME + ".apk";

    public static final File DIR = new File(System.getProperty("updateserver.dir", "target/update-server"));

    public volatile Offer offer;
    /** When set, the APK is served with one byte changed, so its sha256 no longer matches. */
    public volatile boolean corruptApk;
    /** The paths requested, in order. */
    public final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    public final byte[] apk;
    public final String sha256;
    private final HttpsServer server;

    private UpdateServer(Offer offer) throws Exception {
        this.offer = offer;
        prepareKeys();
        this.apk = buildApk();
        this.sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(apk));
        SSLContext tls = SSLContext.getInstance("TLS");
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(load(new File(DIR, "tls.p12")), PASSWORD.toCharArray());
        tls.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(java.net.InetAddress.getByName("control.updates.example"), 443), 16);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "update-server");
            thread.setDaemon(true);
            return thread;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    public static UpdateServer start(Offer offer) throws Exception {
        return new UpdateServer(offer);
    }

    public void stop() {
        server.stop(0);
    }

    /** The certificate the served APK is signed with (DER), for the installed app's signing info. */
    public static byte[] signerCertificate() throws Exception {
        prepareKeys();
        return load(new File(DIR, "signer.p12")).getCertificate("signer").getEncoded();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body;
        String type = "application/json";
        if (path.equals("/v1/update/android")) {
            body = manifest(false).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals("/download/App-Android-release.json")) {
            body = manifest(true).getBytes(StandardCharsets.UTF_8);
        } else if (path.equals(APK_PATH) || path.equals(DOMESTIC_APK_PATH)) {
            body = apk.clone();
            if (corruptApk) {
                body[body.length / 2] ^= 1;
            }
            type = "application/vnd.android.package-archive";
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Required check (lenient): 10 only when required. Latest (strict): 10 unless none is offered. */
    private String manifest(boolean latest) {
        boolean newer = latest ? offer != Offer.NONE : offer == Offer.REQUIRED;
        String name = newer ? VERSION_NAME : "0.2.2";
        String url = BASE + "/download/App-Android-" + name + ".apk";
        String head = latest ? "{\"schema_version\":1,\"published_at\":\"2025-01-01T00:00:00Z\"," : "{";
        return head + "\"version_code\":" + (newer ? VERSION_CODE : 9) + ",\"version_name\":\"" + name
                + "\",\"url\":\"" + url + "\",\"sha256\":\"" + sha256 + "\",\"mirrors\":{\"overseas\":"
                + "{\"label\":\"\u6d77\u5916\u4e0b\u8f7d\",\"url\":\"" + url + "\"},\"domestic\":"
                + "{\"label\":\"\u56fd\u5185\u4e0b\u8f7d\",\"url\":\"" + BASE + "/cn/App-Android-" + name + ".apk\"}}}";
    }

    private static synchronized void prepareKeys() throws Exception {
        DIR.mkdirs();
        if (!new File(DIR, "tls.p12").isFile()) {
            keytool("-genkeypair", "-alias", "tls", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=control.updates.example", "-ext", "SAN=dns:control.updates.example",
                    "-keystore", "tls.p12", "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
            keytool("-exportcert", "-alias", "tls", "-keystore", "tls.p12", "-storepass", PASSWORD, "-file", "tls.cer");
            keytool("-importcert", "-noprompt", "-alias", "tls", "-file", "tls.cer", "-keystore", "truststore.p12",
                    "-storetype", "PKCS12", "-storepass", PASSWORD);
        }
        if (!new File(DIR, "signer.p12").isFile()) {
            keytool("-genkeypair", "-alias", "signer", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=Renvenor test signer", "-keystore", "signer.p12", "-storetype", "PKCS12",
                    "-storepass", PASSWORD, "-keypass", PASSWORD);
        }
    }

    /** aapt packages a manifest-only APK of com.renvenor.app 10; jarsigner signs it with signer.p12. */
    private static byte[] buildApk() throws Exception {
        File manifest = new File(DIR, "AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"com.renvenor.app\" android:versionCode=\"" + VERSION_CODE + "\" android:versionName=\""
                + VERSION_NAME + "\"><uses-sdk android:minSdkVersion=\"26\" android:targetSdkVersion=\"29\"/>"
                + "<application android:label=\"Renvenor\"/></manifest>");
        File apk = new File(DIR, "update.apk");
        run(List.of("aapt", "package", "-f", "-M", manifest.getName(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getName()));
        run(List.of(tool("jarsigner"), "-keystore", "signer.p12", "-storetype", "PKCS12", "-storepass", PASSWORD,
                "-digestalg", "SHA-256", "-sigalg", "SHA256withRSA", apk.getName(), "signer"));
        return Files.readAllBytes(apk.toPath());
    }

    private static KeyStore load(File file) throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    private static void keytool(String... args) throws Exception {
        List<String> command = new java.util.ArrayList<>(List.of(tool("keytool")));
        command.addAll(List.of(args));
        run(command);
    }

    private static String tool(String name) {
        return new File(System.getProperty("java.home"), "bin/" + name).getPath();
    }

    private static void run(List<String> command) throws Exception {
        Process process = new ProcessBuilder(command).directory(DIR).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(command.get(0) + " failed: " + output);
        }
    }
}
