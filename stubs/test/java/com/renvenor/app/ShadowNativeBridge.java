// Stand-in for the native library platform_android (libplatform_android.so): a Robolectric shadow of NativeBridge's natives.
package com.renvenor.app;

import android.util.Log;

import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.Date;
import java.util.HexFormat;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.ExtensionsGenerator;
import org.bouncycastle.asn1.x509.KeyUsage;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.asn1.x509.TBSCertificate;
import org.bouncycastle.asn1.x509.Time;
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Plays the product's native core in-process: a file-backed sign-in service, nodes and games from
 * platform_android/catalog.json, a SOCKS5 (CONNECT) local proxy on 127.0.0.1, a self-signed MITM CA
 * and a JSONL diagnostics writer. Files live in {@code <dataDir>/platform_android/}; verification
 * codes go to the log and {@code outbox.txt} there; the CA is {@code <dataDir>/mitm/ca.crt} (PEM) and
 * {@code ca.key}; native diagnostics are {@code <dataDir>/native_diagnostics/diagnostics.N.jsonl}.
 * No entitlement is granted here: only a test's {@link #grantEntitlement} or {@link #addRedeemCode}.
 * Robolectric runs NativeBridge's static initializer with System.loadLibrary as a no-op.
 */
@Implements(value = NativeBridge.class, isInAndroidSdk = false)
public class ShadowNativeBridge {
    private static final String TAG = "platform_android";
    private static final Object LOCK = new Object();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final long CODE_TTL_MS = 10 * 60 * 1000L;
    private static ThreadLocal<String> message = new ThreadLocal<>();
    private static final Map<String, LocalDate> GRANTS = new ConcurrentHashMap<>();
    private static final Map<String, Integer> REDEEM_CODES = new ConcurrentHashMap<>();
    private static final Set<Socket> CONNECTIONS = ConcurrentHashMap.newKeySet();
    private static JSONObject catalog;
    private static String lastDataDir;
    private static String sessionEmail;
    private static String sessionDir;
    private static volatile long opId;
    private static volatile boolean identityRegistered;
    private static File diagDir;
    private static long diagDropped;
    private static long diagFailures;
    private static ServerSocket proxy;

    // ---- test-only entry points (a test's own call; the app never reaches these) ----

    /** Grants the account an entitlement valid for {@code days} from today (negative: already expired). */
    public static void grantEntitlement(String email, int days) {
        GRANTS.put(normalize(email), LocalDate.now().plusDays(days));
    }

    /** Registers a code that {@code nativeRedeem} accepts once, adding {@code days} of entitlement. */
    public static void addRedeemCode(String code, int days) {
        REDEEM_CODES.put(code.trim(), days);
    }

    /** Clears process memory (session, proxy, grants, codes); files under data dirs stay. */
    public static void reset() {
        synchronized (LOCK) {
            stopProxy();
            GRANTS.clear();
            REDEEM_CODES.clear();
            message = new ThreadLocal<>();
            lastDataDir = null;
            sessionEmail = null;
            sessionDir = null;
            opId = 0;
            identityRegistered = false;
            diagDir = null;
            diagDropped = 0;
            diagFailures = 0;
        }
    }

    // ---- account ----

    @Implementation
    protected boolean nativeAccountAuthenticated() {
        synchronized (LOCK) {
            return sessionEmail != null;
        }
    }

    @Implementation
    protected String nativeAccountEmail() {
        synchronized (LOCK) {
            return sessionEmail;
        }
    }

    @Implementation
    protected String nativeAccountStatus() {
        synchronized (LOCK) {
            if (sessionEmail == null) {
                return "未登录";
            }
            LocalDate until = expiry(account(), sessionEmail);
            String state = until == null ? "会员未开通" : active(until) ? "会员有效期至 " + until : "会员已于 " + until + " 到期";
            return "已登录 " + sessionEmail + "，" + state;
        }
    }

    @Implementation
    protected int nativeEntitlementActive() {
        synchronized (LOCK) {
            if (sessionEmail == null) {
                return -1;
            }
            return active(expiry(account(), sessionEmail)) ? 1 : 0;
        }
    }

    @Implementation
    protected String nativeEntitlementExpiresAt() {
        synchronized (LOCK) {
            LocalDate until = sessionEmail == null ? null : expiry(account(), sessionEmail);
            return until == null ? null : until.toString();
        }
    }

    @Implementation
    protected boolean nativeCredentialReady() {
        return nativeEntitlementActive() > 0;
    }

    @Implementation
    protected String nativeOperationMessage() {
        return message.get();
    }

    @Implementation
    protected int nativeRequestRegistrationCode(String email) {
        synchronized (LOCK) {
            String dir = lastDataDir;
            String mail = normalize(email);
            if (dir == null) {
                return fail(-1, "数据目录未初始化，请重启应用");
            }
            if (!mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                return fail(-10, "邮箱格式不正确");
            }
            JSONObject store = load(dir, "accounts.json");
            if (accounts(store).has(mail)) {
                return fail(-11, "该邮箱已注册，请直接登录");
            }
            issueCode(dir, store, "register", mail, "注册验证码");
            save(dir, "accounts.json", store);
            return ok("验证码已发送至 " + mail + "，10 分钟内有效");
        }
    }

    @Implementation
    protected int nativeRegister(String email, String password, String code, String referral, String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            String mail = normalize(email);
            JSONObject store = load(dataDir, "accounts.json");
            JSONObject accounts = accounts(store);
            if (accounts.has(mail)) {
                return fail(-11, "该邮箱已注册，请直接登录");
            }
            if (password == null || password.isEmpty()) {
                return fail(-13, "请输入密码");
            }
            if (!takeCode(store, "register", mail, code)) {
                return fail(-12, "验证码错误或已过期，请重新获取");
            }
            String inviter = null;
            String ref = referral == null ? "" : referral.trim();
            if (!ref.isEmpty()) {
                for (java.util.Iterator<String> it = accounts.keys(); it.hasNext(); ) {
                    String other = it.next();
                    if (ref.equalsIgnoreCase(accounts.optJSONObject(other).optString("invite_code"))) {
                        inviter = other;
                    }
                }
                if (inviter == null) {
                    return fail(-14, "邀请码无效");
                }
            }
            JSONObject account = new JSONObject();
            setPassword(account, password);
            put(account, "invite_code", inviteCode());
            put(account, "invite_count", 0);
            put(account, "trial_claimed", false);
            put(account, "tokens", new JSONArray());
            if (inviter != null) {
                put(account, "referred_by", inviter);
                JSONObject other = accounts.optJSONObject(inviter);
                put(other, "invite_count", other.optLong("invite_count") + 1);
            }
            put(accounts, mail, account);
            startSession(dataDir, store, mail);
            return ok("注册成功，已登录 " + mail);
        }
    }

    @Implementation
    protected int nativeLogin(String email, String password, String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            String mail = normalize(email);
            JSONObject store = load(dataDir, "accounts.json");
            JSONObject account = accounts(store).optJSONObject(mail);
            if (account == null || password == null
                    || !account.optString("hash").equals(hash(account.optString("salt"), password))) {
                return fail(-21, "邮箱或密码错误");
            }
            startSession(dataDir, store, mail);
            return ok("登录成功");
        }
    }

    @Implementation
    protected int nativeRestoreAccount(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            JSONObject store = load(dataDir, "accounts.json");
            JSONObject session = store.optJSONObject("session");
            if (session == null) {
                sessionEmail = null;
                return fail(-42, "没有已保存的登录状态");
            }
            String mail = session.optString("email");
            JSONObject account = accounts(store).optJSONObject(mail);
            if (account == null || !contains(account.optJSONArray("tokens"), session.optString("token"))) {
                store.remove("session");
                save(dataDir, "accounts.json", store);
                sessionEmail = null;
                return fail(-44, "登录状态已失效，请重新登录");
            }
            sessionEmail = mail;
            sessionDir = dataDir;
            return ok("已恢复登录：" + mail);
        }
    }

    @Implementation
    protected int nativeRefreshAccount(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            if (sessionEmail == null) {
                return fail(-42, "请先登录");
            }
            int rc = nativeRestoreAccount(dataDir);
            return rc == 0 ? ok("账号信息已刷新") : rc;
        }
    }

    @Implementation
    protected int nativeLogout(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            JSONObject store = load(dataDir, "accounts.json");
            JSONObject session = store.optJSONObject("session");
            if (session != null) {
                JSONObject account = accounts(store).optJSONObject(session.optString("email"));
                if (account != null) {
                    put(account, "tokens", without(account.optJSONArray("tokens"), session.optString("token")));
                }
                store.remove("session");
                save(dataDir, "accounts.json", store);
            }
            sessionEmail = null;
            sessionDir = null;
            return ok("已退出登录");
        }
    }

    @Implementation
    protected int nativePasswordResetRequest(String email) {
        synchronized (LOCK) {
            String dir = lastDataDir;
            String mail = normalize(email);
            if (dir == null) {
                return fail(-1, "数据目录未初始化，请重启应用");
            }
            JSONObject store = load(dir, "accounts.json");
            if (!accounts(store).has(mail)) {
                return fail(-21, "该邮箱尚未注册");
            }
            issueCode(dir, store, "reset", mail, "密码重置验证码");
            save(dir, "accounts.json", store);
            return ok("重置验证码已发送至 " + mail + "，10 分钟内有效");
        }
    }

    @Implementation
    protected int nativePasswordResetConfirm(String email, String code, String newPassword) {
        synchronized (LOCK) {
            String dir = lastDataDir;
            String mail = normalize(email);
            if (dir == null) {
                return fail(-1, "数据目录未初始化，请重启应用");
            }
            JSONObject store = load(dir, "accounts.json");
            JSONObject account = accounts(store).optJSONObject(mail);
            if (account == null) {
                return fail(-21, "该邮箱尚未注册");
            }
            if (newPassword == null || newPassword.isEmpty()) {
                return fail(-13, "请输入新密码");
            }
            if (!takeCode(store, "reset", mail, code)) {
                return fail(-12, "验证码错误或已过期，请重新获取");
            }
            setPassword(account, newPassword);
            // A new password ends every saved session of the account.
            put(account, "tokens", new JSONArray());
            save(dir, "accounts.json", store);
            if (mail.equals(sessionEmail)) {
                sessionEmail = null;
            }
            return ok("密码已重置，请使用新密码登录");
        }
    }

    @Implementation
    protected String nativeAccountBenefits(String request) {
        synchronized (LOCK) {
            JSONObject account = sessionEmail == null ? null : account();
            if (account == null) {
                fail(-42, "请先登录后查看邀请与试用信息");
                return null;
            }
            JSONObject invitations = new JSONObject();
            put(invitations, "invite_code", account.optString("invite_code"));
            put(invitations, "invite_count", account.optLong("invite_count"));
            put(invitations, "reward_days", account.optLong("reward_days"));
            put(invitations, "paid_reward_count", account.optLong("paid_reward_count"));
            JSONObject trial = new JSONObject();
            boolean claimed = account.optBoolean("trial_claimed");
            put(trial, "eligible", !claimed && !account.has("expires_at"));
            put(trial, "days", 3);
            put(trial, "claimed", claimed);
            JSONObject out = new JSONObject();
            put(out, "invitations", invitations);
            put(out, "trial", trial);
            return out.toString();
        }
    }

    @Implementation
    protected int nativeClaimTrial(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            if (sessionEmail == null) {
                return fail(-42, "请先登录");
            }
            return fail(-31, "领取失败：账号尚未完成付费验证，暂不能领取免费试用");
        }
    }

    @Implementation
    protected int nativeRedeem(String code, String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            if (sessionEmail == null) {
                return fail(-42, "请先登录");
            }
            Integer days = code == null ? null : REDEEM_CODES.remove(code.trim());
            if (days == null) {
                return fail(-32, "兑换失败：兑换码无效或尚未付费");
            }
            JSONObject store = load(sessionDir, "accounts.json");
            JSONObject account = accounts(store).optJSONObject(sessionEmail);
            LocalDate until = expiry(account, sessionEmail);
            LocalDate from = active(until) ? until : LocalDate.now();
            put(account, "expires_at", from.plusDays(days).toString());
            save(sessionDir, "accounts.json", store);
            return ok("兑换成功，会员有效期至 " + from.plusDays(days));
        }
    }

    // ---- nodes ----

    @Implementation
    protected int nativeNodeCount() {
        return list("nodes").length();
    }

    @Implementation
    protected String nativeNodeId(int index) {
        return item("nodes", index).optString("id", null);
    }

    @Implementation
    protected String nativeNodeName(int index) {
        return item("nodes", index).optString("name", null);
    }

    @Implementation
    protected String nativeSelectedNodeId(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            String id = load(dataDir, "settings.json").optString("selected_node", "");
            return id.isEmpty() ? null : id;
        }
    }

    @Implementation
    protected int nativeSelectNode(String nodeId, String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            JSONObject node = find(list("nodes"), nodeId);
            if (node == null) {
                return fail(-1, "未找到该节点");
            }
            JSONObject settings = load(dataDir, "settings.json");
            put(settings, "selected_node", nodeId);
            save(dataDir, "settings.json", settings);
            return ok("已切换到节点：" + node.optString("name"));
        }
    }

    // ---- games ----

    @Implementation
    protected String nativeEffectiveGameCatalog(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            JSONArray games = list("games");
            JSONArray out = new JSONArray();
            for (int i = 0; i < games.length(); i++) {
                JSONObject game = games.optJSONObject(i);
                JSONObject set = gameSettings(dataDir, game.optString("id"));
                JSONArray missing = new JSONArray();
                for (String capability : new String[]{"acceleration", "frame_rate", "cache"}) {
                    if (!game.optBoolean(capability)) {
                        missing.put(capability);
                    }
                }
                JSONObject entry = new JSONObject();
                put(entry, "id", game.optString("id"));
                put(entry, "display_name", game.optString("display_name"));
                put(entry, "acceleration", game.optBoolean("acceleration"));
                put(entry, "acceleration_enabled", game.optBoolean("acceleration") && set.optBoolean("acceleration"));
                put(entry, "frame_rate", game.optBoolean("frame_rate"));
                put(entry, "frame_rate_mode", set.optInt("frame_rate_mode", 0));
                put(entry, "cache", game.optBoolean("cache"));
                put(entry, "cache_enabled", set.optBoolean("cache", true));
                put(entry, "availability", game.optBoolean("acceleration") ? "available" : "unsupported");
                put(entry, "missing_capabilities", missing);
                out.put(entry);
            }
            return out.toString();
        }
    }

    @Implementation
    protected int nativeGameCount() {
        return list("games").length();
    }

    @Implementation
    protected String nativeGameId(int index) {
        return item("games", index).optString("id", null);
    }

    @Implementation
    protected String nativeGameName(int index) {
        return item("games", index).optString("display_name", null);
    }

    @Implementation
    protected int nativeGameSupportsAcceleration(int index) {
        return item("games", index).optBoolean("acceleration") ? 1 : 0;
    }

    @Implementation
    protected int nativeGameSupportsFrameRate(int index) {
        return item("games", index).optBoolean("frame_rate") ? 1 : 0;
    }

    /** Declared (gameId, dataDir), but MainActivity's call is the only evidence: read as it passes them. */
    @Implementation
    protected int nativeGameAccelerationEnabled(String dataDir, String gameId) {
        synchronized (LOCK) {
            JSONObject game = find(list("games"), gameId);
            if (game == null || !game.optBoolean("acceleration")) {
                return -1;
            }
            return gameSettings(dataDir, gameId).optBoolean("acceleration") ? 1 : 0;
        }
    }

    /** Read as MainActivity passes them: (dataDir, gameId). */
    @Implementation
    protected int nativeGameFrameRateMode(String dataDir, String gameId) {
        synchronized (LOCK) {
            JSONObject game = find(list("games"), gameId);
            if (game == null || !game.optBoolean("frame_rate")) {
                return -1;
            }
            return gameSettings(dataDir, gameId).optInt("frame_rate_mode", 0);
        }
    }

    @Implementation
    protected int nativeSetGameAcceleration(String gameId, boolean enabled, String dataDir) {
        synchronized (LOCK) {
            JSONObject game = find(list("games"), gameId);
            int rc = unsupported(game, "acceleration", "加速");
            if (rc != 0) {
                return rc;
            }
            saveGameSetting(dataDir, gameId, "acceleration", enabled);
            return ok((enabled ? "已开启 " : "已关闭 ") + game.optString("display_name") + " 的加速");
        }
    }

    @Implementation
    protected int nativeSetGameFrameRateMode(String gameId, int mode, String dataDir) {
        synchronized (LOCK) {
            JSONObject game = find(list("games"), gameId);
            int rc = unsupported(game, "frame_rate", "帧率设置");
            if (rc != 0) {
                return rc;
            }
            if (mode < 0 || mode >= nativeFrameRateModeCount()) {
                return fail(-3, "无效的帧率模式");
            }
            saveGameSetting(dataDir, gameId, "frame_rate_mode", mode);
            return ok(game.optString("display_name") + " 帧率已设为 " + nativeFrameRateLabel(mode));
        }
    }

    @Implementation
    protected int nativeSetRemoteGameCache(String catalogId, boolean enabled, String dataDir) {
        synchronized (LOCK) {
            JSONObject game = find(list("games"), catalogId);
            int rc = unsupported(game, "cache", "远程缓存");
            if (rc != 0) {
                return rc;
            }
            saveGameSetting(dataDir, catalogId, "cache", enabled);
            return ok((enabled ? "已开启 " : "已关闭 ") + game.optString("display_name") + " 的远程缓存");
        }
    }

    @Implementation
    protected int nativeFrameRateModeCount() {
        return list("frame_rate_modes").length();
    }

    @Implementation
    protected String nativeFrameRateLabel(int mode) {
        return list("frame_rate_modes").optString(mode, null);
    }

    // ---- local proxy ----

    @Implementation
    protected int nativeStartLocalProxy(String serverEndpoint, String username) {
        synchronized (LOCK) {
            if (proxy != null) {
                ok("本地代理已在运行，端口 " + proxy.getLocalPort());
                return proxy.getLocalPort();
            }
            if (nativeEntitlementActive() <= 0) {
                record("failed", "failure", "auth_missing");
                fail(-23, "缺少加速凭据：会员未开通或已到期");
                return -23;
            }
            try {
                ServerSocket server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
                proxy = server;
                Thread acceptor = new Thread(() -> serve(server), "platform-socks5");
                acceptor.setDaemon(true);
                acceptor.start();
            } catch (IOException e) {
                record("failed", "failure", "local_proxy_start_failed");
                return fail(-24, "本地代理启动失败：" + e.getMessage());
            }
            record("succeeded", "success", null);
            Log.i(TAG, "local proxy on 127.0.0.1:" + proxy.getLocalPort() + " node=" + nativeSelectedNodeId(sessionDir));
            ok("本地代理已启动，端口 " + proxy.getLocalPort());
            return proxy.getLocalPort();
        }
    }

    @Implementation
    protected int nativeSocks5Port() {
        synchronized (LOCK) {
            return proxy == null ? 0 : proxy.getLocalPort();
        }
    }

    @Implementation
    protected int nativeStopLocalProxy() {
        synchronized (LOCK) {
            boolean running = proxy != null;
            stopProxy();
            if (running) {
                record("user_stopped", "stopped", "user_stopped");
            }
            return ok(running ? "本地代理已停止" : "本地代理未运行");
        }
    }

    private static void stopProxy() {
        if (proxy != null) {
            try {
                proxy.close();
            } catch (IOException ignored) {
            }
            proxy = null;
        }
        for (Socket socket : CONNECTIONS) {
            close(socket);
        }
        CONNECTIONS.clear();
    }

    private static void serve(ServerSocket server) {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                // close() returns before a blocked accept lets go of the socket: refuse what comes in meanwhile.
                synchronized (LOCK) {
                    if (proxy != server) {
                        close(client);
                        return;
                    }
                }
                CONNECTIONS.add(client);
                Thread worker = new Thread(() -> socks5(client), "platform-socks5-conn");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** One SOCKS5 session without authentication: CONNECT is relayed directly; other commands are refused. */
    private static void socks5(Socket client) {
        Socket upstream = new Socket();
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) {
                return;
            }
            in.skipNBytes(in.readUnsignedByte());
            out.write(new byte[]{5, 0});
            in.readUnsignedByte();
            int command = in.readUnsignedByte();
            in.readUnsignedByte();
            int type = in.readUnsignedByte();
            String host = switch (type) {
                case 1 -> InetAddress.getByAddress(in.readNBytes(4)).getHostAddress();
                case 4 -> InetAddress.getByAddress(in.readNBytes(16)).getHostAddress();
                case 3 -> new String(in.readNBytes(in.readUnsignedByte()), StandardCharsets.US_ASCII);
                default -> null;
            };
            int port = in.readUnsignedShort();
            if (command != 1 || host == null) {
                out.write(new byte[]{5, (byte) (host == null ? 8 : 7), 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            if (identityRegistered) {
                Log.d(TAG, "owner of " + host + ":" + port + " = "
                        + VpnIdentityResolver.lookup(6, client.getInetAddress().getHostAddress(), client.getPort(), host, port));
            }
            CONNECTIONS.add(upstream);
            try {
                upstream.connect(new InetSocketAddress(host, port), 10_000);
            } catch (IOException e) {
                out.write(new byte[]{5, 5, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            out.write(new byte[]{5, 0, 0, 1, 0, 0, 0, 0, 0, 0});
            Thread pump = new Thread(() -> pipe(in, upstream), "platform-socks5-up");
            pump.setDaemon(true);
            pump.start();
            pipe(upstream.getInputStream(), client);
            pump.join();
        } catch (IOException | InterruptedException ignored) {
        } finally {
            close(upstream);
            close(client);
            CONNECTIONS.remove(upstream);
            CONNECTIONS.remove(client);
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException ignored) {
        }
    }

    private static void close(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }

    // ---- MITM CA ----

    @Implementation
    protected int nativeEnsureMitmCa(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            File dir = new File(dataDir, "mitm");
            File cert = new File(dir, "ca.crt");
            File key = new File(dir, "ca.key");
            if (cert.isFile() && key.isFile()) {
                return ok("CA 证书已存在");
            }
            try {
                Files.createDirectories(dir.toPath());
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048, RANDOM);
                KeyPair pair = generator.generateKeyPair();
                X500Name name = new X500Name("CN=Renvenor Local CA, O=Renvenor");
                AlgorithmIdentifier algorithm = new AlgorithmIdentifier(PKCSObjectIdentifiers.sha256WithRSAEncryption,
                        org.bouncycastle.asn1.DERNull.INSTANCE);
                ExtensionsGenerator extensions = new ExtensionsGenerator();
                extensions.addExtension(Extension.basicConstraints, true, new BasicConstraints(0));
                extensions.addExtension(Extension.keyUsage, true, new KeyUsage(KeyUsage.keyCertSign | KeyUsage.cRLSign));
                V3TBSCertificateGenerator tbs = new V3TBSCertificateGenerator();
                tbs.setSerialNumber(new ASN1Integer(new BigInteger(64, RANDOM).add(BigInteger.ONE)));
                tbs.setIssuer(name);
                tbs.setSubject(name);
                long now = System.currentTimeMillis();
                tbs.setStartDate(new Time(new Date(now - 3_600_000L)));
                tbs.setEndDate(new Time(new Date(now + 3650L * 86_400_000L)));
                tbs.setSignature(algorithm);
                tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.getPublic().getEncoded()));
                tbs.setExtensions(extensions.generate());
                TBSCertificate body = tbs.generateTBSCertificate();
                Signature signer = Signature.getInstance("SHA256withRSA");
                signer.initSign(pair.getPrivate());
                signer.update(body.getEncoded("DER"));
                ASN1EncodableVector parts = new ASN1EncodableVector();
                parts.add(body);
                parts.add(algorithm);
                parts.add(new DERBitString(signer.sign()));
                byte[] der = new DERSequence(parts).getEncoded("DER");
                writeAtomically(key, pem("PRIVATE KEY", pair.getPrivate().getEncoded()));
                writeAtomically(cert, pem("CERTIFICATE", der));
            } catch (Exception e) {
                return fail(-1, "CA 证书生成失败：" + e.getMessage());
            }
            Log.i(TAG, "created MITM CA at " + cert);
            return ok("CA 证书已生成");
        }
    }

    private static byte[] pem(String type, byte[] der) {
        return ("-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder(64, new byte[]{'\n'}).encodeToString(der)
                + "\n-----END " + type + "-----\n").getBytes(StandardCharsets.US_ASCII);
    }

    // ---- diagnostics, identity, ping ----

    @Implementation
    protected void nativeInitDiagnostics(String dataDir) {
        synchronized (LOCK) {
            use(dataDir);
            File dir = new File(dataDir, "native_diagnostics");
            if (dir.isDirectory() || dir.mkdirs()) {
                diagDir = dir;
            } else {
                diagFailures++;
            }
        }
    }

    @Implementation
    protected long[] nativeDiagnosticStatus() {
        synchronized (LOCK) {
            return new long[]{diagDir != null && diagFailures == 0 ? 1 : 0, diagDropped, diagFailures};
        }
    }

    @Implementation
    protected void nativeSetProductionDiagOpId(long id) {
        opId = id;
    }

    @Implementation
    protected int nativeRegisterIdentityResolver() {
        identityRegistered = true;
        return 0;
    }

    @Implementation
    protected int nativeUnregisterIdentityResolver() {
        identityRegistered = false;
        return 0;
    }

    @Implementation
    protected int nativePing() {
        return 0;
    }

    /** Appends one schema-1 record of the local proxy to diagnostics.0.jsonl, rotating at 4 MiB. */
    private static void record(String event, String outcome, String error) {
        if (diagDir == null) {
            diagDropped++;
            return;
        }
        try {
            JSONObject context = new JSONObject();
            if (opId > 0) {
                context.put("operation_id", String.format("%016x", opId));
            }
            String node = sessionDir == null ? null : load(sessionDir, "settings.json").optString("selected_node", "");
            if (node != null && node.matches("[a-z0-9_-]{1,48}")) {
                context.put("node_id", node);
            }
            JSONObject line = new JSONObject().put("schema", 1).put("utc_ms", System.currentTimeMillis())
                    .put("component", "socks5").put("event", event).put("stage", "local_proxy")
                    .put("outcome", outcome).put("context", context);
            if (error != null) {
                line.put("error", error);
            }
            File current = new File(diagDir, "diagnostics.0.jsonl");
            byte[] bytes = (line + "\n").getBytes(StandardCharsets.UTF_8);
            if (current.length() + bytes.length > 4L * 1024 * 1024) {
                File older = new File(diagDir, "diagnostics.1.jsonl");
                if (older.exists()) {
                    Files.move(older.toPath(), new File(diagDir, "diagnostics.2.jsonl").toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                Files.move(current.toPath(), older.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            Files.write(current.toPath(), bytes, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException | JSONException e) {
            diagFailures++;
        }
    }

    // ---- helpers ----

    private static int ok(String text) {
        message.set(text);
        return 0;
    }

    private static int fail(int code, String text) {
        message.set(text);
        Log.w(TAG, "rc=" + code + " " + text);
        return code;
    }

    private static void use(String dataDir) {
        if (dataDir != null && !dataDir.isEmpty()) {
            lastDataDir = dataDir;
        }
    }

    private static String normalize(String email) {
        return email == null ? "" : email.trim().toLowerCase(java.util.Locale.ROOT);
    }

    private static JSONObject catalog() {
        synchronized (LOCK) {
            if (catalog == null) {
                try (InputStream in = ShadowNativeBridge.class.getResourceAsStream("/platform_android/catalog.json")) {
                    catalog = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                } catch (IOException | JSONException e) {
                    throw new IllegalStateException("platform_android/catalog.json unreadable", e);
                }
            }
            return catalog;
        }
    }

    private static JSONArray list(String key) {
        return catalog().optJSONArray(key);
    }

    /** Item {@code index} of the catalog's {@code key} list; an empty object past its end. */
    private static JSONObject item(String key, int index) {
        JSONObject item = list(key).optJSONObject(index);
        return item == null ? new JSONObject() : item;
    }

    private static JSONObject find(JSONArray items, String id) {
        for (int i = 0; id != null && i < items.length(); i++) {
            if (id.equals(items.optJSONObject(i).optString("id"))) {
                return items.optJSONObject(i);
            }
        }
        return null;
    }

    /** 0 when the game is in the catalog and has {@code capability} ({@code what} in the message); else -1 or -2. */
    private static int unsupported(JSONObject game, String capability, String what) {
        if (game == null) {
            return fail(-1, "未找到该游戏");
        }
        return game.optBoolean(capability) ? 0 : fail(-2, game.optString("display_name") + " 暂不支持" + what);
    }

    private static JSONObject gameSettings(String dataDir, String gameId) {
        JSONObject games = load(dataDir, "settings.json").optJSONObject("games");
        JSONObject set = games == null ? null : games.optJSONObject(gameId);
        return set == null ? new JSONObject() : set;
    }

    private static void saveGameSetting(String dataDir, String gameId, String key, Object value) {
        use(dataDir);
        JSONObject settings = load(dataDir, "settings.json");
        JSONObject games = settings.optJSONObject("games");
        if (games == null) {
            put(settings, "games", games = new JSONObject());
        }
        JSONObject set = games.optJSONObject(gameId);
        if (set == null) {
            put(games, gameId, set = new JSONObject());
        }
        put(set, key, value);
        save(dataDir, "settings.json", settings);
    }

    private static JSONObject accounts(JSONObject store) {
        JSONObject accounts = store.optJSONObject("accounts");
        if (accounts == null) {
            put(store, "accounts", accounts = new JSONObject());
        }
        return accounts;
    }

    /** The signed-in account's record, read from its data dir. */
    private static JSONObject account() {
        return accounts(load(sessionDir, "accounts.json")).optJSONObject(sessionEmail);
    }

    private static LocalDate expiry(JSONObject account, String email) {
        LocalDate stored = account == null || !account.has("expires_at") ? null : LocalDate.parse(account.optString("expires_at"));
        LocalDate granted = GRANTS.get(email);
        return stored == null ? granted : granted == null || stored.isAfter(granted) ? stored : granted;
    }

    private static boolean active(LocalDate until) {
        return until != null && !until.isBefore(LocalDate.now());
    }

    private static void startSession(String dataDir, JSONObject store, String mail) {
        JSONObject account = accounts(store).optJSONObject(mail);
        String token = HexFormat.of().formatHex(bytes(24));
        JSONArray tokens = account.optJSONArray("tokens");
        if (tokens == null) {
            tokens = new JSONArray();
        }
        tokens.put(token);
        while (tokens.length() > 5) {
            tokens.remove(0);
        }
        put(account, "tokens", tokens);
        JSONObject session = new JSONObject();
        put(session, "email", mail);
        put(session, "token", token);
        put(store, "session", session);
        save(dataDir, "accounts.json", store);
        sessionEmail = mail;
        sessionDir = dataDir;
    }

    /** Issues a random 6-digit code and delivers it to the log and outbox.txt under the data dir. */
    private static void issueCode(String dataDir, JSONObject store, String purpose, String mail, String label) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        JSONObject codes = store.optJSONObject("codes");
        if (codes == null) {
            put(store, "codes", codes = new JSONObject());
        }
        JSONObject entry = new JSONObject();
        put(entry, "code", code);
        put(entry, "expires_ms", System.currentTimeMillis() + CODE_TTL_MS);
        put(codes, purpose + ":" + mail, entry);
        String mailText = LocalDateTime.now().withNano(0) + " 收件人 " + mail + " " + label + "：" + code;
        System.out.println("[" + TAG + "] " + mailText);
        Log.i(TAG, mailText);
        try {
            Files.writeString(new File(dir(dataDir), "outbox.txt").toPath(), mailText + "\n",
                    StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            Log.w(TAG, "outbox not written", e);
        }
    }

    private static boolean takeCode(JSONObject store, String purpose, String mail, String code) {
        JSONObject codes = store.optJSONObject("codes");
        JSONObject entry = codes == null ? null : codes.optJSONObject(purpose + ":" + mail);
        if (entry == null || code == null || entry.optLong("expires_ms") < System.currentTimeMillis()
                || !entry.optString("code").equals(code.trim())) {
            return false;
        }
        codes.remove(purpose + ":" + mail);
        return true;
    }

    private static String inviteCode() {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    private static byte[] bytes(int n) {
        byte[] out = new byte[n];
        RANDOM.nextBytes(out);
        return out;
    }

    private static void setPassword(JSONObject account, String password) {
        String salt = HexFormat.of().formatHex(bytes(16));
        put(account, "salt", salt);
        put(account, "hash", hash(salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return HexFormat.of().formatHex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean contains(JSONArray array, String value) {
        for (int i = 0; array != null && i < array.length(); i++) {
            if (value.equals(array.optString(i))) {
                return true;
            }
        }
        return false;
    }

    private static JSONArray without(JSONArray array, String value) {
        JSONArray out = new JSONArray();
        for (int i = 0; array != null && i < array.length(); i++) {
            if (!value.equals(array.optString(i))) {
                out.put(array.optString(i));
            }
        }
        return out;
    }

    private static void put(JSONObject object, String key, Object value) {
        try {
            object.put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static File dir(String dataDir) throws IOException {
        File dir = new File(dataDir, "platform_android");
        Files.createDirectories(dir.toPath());
        return dir;
    }

    private static JSONObject load(String dataDir, String name) {
        File file = new File(dataDir, "platform_android/" + name);
        try {
            return file.isFile() ? new JSONObject(Files.readString(file.toPath())) : new JSONObject();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("unreadable " + file, e);
        }
    }

    private static void save(String dataDir, String name, JSONObject value) {
        try {
            writeAtomically(new File(dir(dataDir), name), value.toString(2).getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot write " + name, e);
        }
    }

    private static void writeAtomically(File file, byte[] data) throws IOException {
        File tmp = new File(file.getPath() + ".tmp");
        Files.write(tmp.toPath(), data);
        Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }
}
