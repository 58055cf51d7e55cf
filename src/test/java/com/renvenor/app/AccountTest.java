package com.renvenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.util.Base64;
import android.widget.EditText;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

import unnamed.Callback;
import unnamed.CredentialVault;
import updateserver.UpdateServer;

/** Account flows from the login, register and reset forms and the account card. */
public class AccountTest extends AppCase {
    private static final String MAIL = "user@example.com";
    private static final String PASS = "secret1";
    /**
     * The account line of the main screen, used as the wait target for every successful sign-in.
     */
    private static final String HOME = "账号：" + MAIL;

    @Before
    public void setUp() throws Exception {
        server = UpdateServer.start(UpdateServer.Offer.NONE);
    }

    private static Screen form(MainActivity activity) {
        // The login form is recognised by its register link.
        return new Screen(activity).waitFor("注册账号");
    }

    /** An account in the sign-in stand-in, signed out again. */
    private void createAccount() throws Exception {
        NativeBridge bridge = NativeBridge.INSTANCE;
        String dir = activity.getFilesDir().getAbsolutePath();
        assertEquals(0, bridge.nativeRequestRegistrationCode(MAIL));
        assertEquals(0, bridge.nativeRegister(MAIL, PASS, mailedCode(), "", dir));
        assertEquals(0, bridge.nativeLogout(dir));
    }

    private static Screen login(Screen screen, String mail, String password) {
        return screen.type("邮箱", mail).type("密码", password).press("登录");
    }

    @Test
    public void loginChecksTheAddressAndOpensTheMainScreen() throws Exception {
        Screen screen = form(start());
        createAccount();
        // An address without a dot in the domain is refused with the address message, and
        // accountBusy stays false.
        login(screen, "user@example", PASS);
        assertTrue(screen.shows("请输入有效的邮箱地址"));
        assertFalse((Boolean) activity.accountBusy.getValue());
        login(screen, MAIL, "wrong").waitFor("邮箱或密码错误");
        // Spaces around the address must be trimmed for this sign-in to succeed.
        login(screen, " " + MAIL + " ", PASS).waitFor(HOME);
        assertFalse(screen.shows("注册账号"));
    }

    @Test
    public void rememberedPasswordIsStoredEncryptedAndFillsTheFormAtTheNextStart() throws Exception {
        MainActivity first = start();
        Screen screen = form(first);
        createAccount();
        screen.switchAfter("记住密码").performClick();
        login(screen, MAIL, PASS).waitFor(HOME);
        // Reads the vault's own SharedPreferences. The decoded ciphertext must be longer than the
        // password and must not contain it. ISO-8859-1 maps each byte to one char, which makes
        // this a byte-wise search.
        SharedPreferences vault = ((CredentialVault) first.credentialStore.getValue()).holder.prefs;
        byte[] sealed = Base64.decode(vault.getString("auth_remembered_cipher", ""), Base64.NO_WRAP);
        assertTrue(sealed.length > PASS.length());
        assertFalse(new String(sealed, StandardCharsets.ISO_8859_1).contains(PASS));
        screen.tap("退出登录").waitFor("注册账号");

        // A fresh start must refill both fields from the vault, with only 记住密码 switched on.
        Screen next = form(start());
        assertEquals(MAIL, ((EditText) next.find("邮箱")).getText().toString());
        assertEquals(PASS, ((EditText) next.find("密码")).getText().toString());
        assertTrue(next.switchAfter("记住密码").isActivated());
        assertFalse(next.switchAfter("自动登录").isActivated());
    }

    /** Signs in from the form with 自动登录 switched on, then signs out. */
    private Screen signedInOnceWithAutoLogin() throws Exception {
        Screen screen = form(start());
        createAccount();
        // Switching on 自动登录 alone also switches on 记住密码, as the next test asserts.
        screen.switchAfter("自动登录").performClick();
        login(screen, MAIL, PASS).waitFor(HOME);
        return screen.tap("退出登录").waitFor("注册账号");
    }

    @Test
    public void switchesKeepAutoLoginOnlyWithRememberedPassword() throws Exception {
        Screen screen = signedInOnceWithAutoLogin();
        assertTrue(screen.switchAfter("记住密码").isActivated());
        assertTrue(screen.switchAfter("自动登录").isActivated());
        assertTrue(activity.prefs().getBoolean("auth_auto_login", false));

        // Turning 记住密码 off must also turn 自动登录 off and clear both prefs, the in-memory credentials
        // and the vault, so the next start shows an empty password.
        screen.switchAfter("记住密码").performClick();
        assertFalse(screen.switchAfter("自动登录").isActivated());
        assertFalse(activity.prefs().getBoolean("auth_remember_password", true));
        assertFalse(activity.prefs().getBoolean("auth_auto_login", true));
        assertNull(activity.rememberedCredentials.getValue());
        assertNull(((CredentialVault) activity.credentialStore.getValue()).load());
        assertEquals("", ((EditText) form(start()).find("密码")).getText().toString());
    }

    @Test
    public void autoLoginUsesTheRememberedPasswordWhenNoValidSessionIsStored() throws Exception {
        signedInOnceWithAutoLogin();
        // This activity's files dir holds the account store that is edited below.
        MainActivity first = activity;
        // No session stored: restore answers -42.
        new Screen(start()).waitFor(HOME);

        // A stored session whose token the service no longer knows: restore answers -44.
        File store = new File(first.getFilesDir(), "platform_android/accounts.json");
        JSONObject json = new JSONObject(Files.readString(store.toPath()));
        json.getJSONObject("accounts").getJSONObject(MAIL).put("tokens", new JSONArray());
        Files.writeString(store.toPath(), json.toString());
        assertEquals(-44, NativeBridge.INSTANCE.nativeRestoreAccount(first.getFilesDir().getAbsolutePath()));
        Files.writeString(store.toPath(), json.toString()); // that restore dropped the session: store it again
        new Screen(start()).waitFor(HOME);
    }

    @Test
    public void storedSessionOpensTheMainScreenAtStart() throws Exception {
        form(start());
        createAccount();
        // Signing in through the bridge writes a session to disk, so the next start goes straight
        // to HOME.
        assertEquals(0, NativeBridge.INSTANCE.nativeLogin(MAIL, PASS, activity.getFilesDir().getAbsolutePath()));
        Screen screen = new Screen(start()).waitFor(HOME);
        assertFalse(screen.shows("注册账号"));
    }

    @Test
    public void registerWithTheMailedCodeCreatesTheAccountAndLogsIn() throws Exception {
        Screen screen = form(start()).tap("注册账号");
        screen.type("邮箱", MAIL).tap("发送验证码").waitFor("60 秒后重新发送");
        assertFalse(screen.button("60 秒后重新发送").isEnabled());
        String code = mailedCode();
        // Makes a wrong code by raising the first digit mod 10, so 4xxxxx becomes 5xxxxx and
        // 9xxxxx becomes 0xxxxx.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1);
        screen.type("密码", PASS).type("确认密码", PASS).type("邮件验证码", wrong).press("注册")
                .waitFor("验证码错误或已过期，请重新获取");
        screen.type("邮件验证码", code).press("注册").waitFor(HOME);
        assertEquals(0, NativeBridge.INSTANCE.nativeLogin(MAIL, PASS, activity.getFilesDir().getAbsolutePath()));
    }

    @Test
    public void passwordResetReplacesThePassword() throws Exception {
        Screen screen = form(start());
        createAccount();
        // Entering the reset screen and pressing back must return to the login form.
        screen.tap("忘记密码").tap("返回");
        assertTrue(screen.shows("注册账号"));
        screen.tap("忘记密码").type("邮箱", MAIL).tap("发送重置邮件").waitFor("确认重置密码");
        screen.type("重置码", mailedCode()).type("新密码", "newpass1").type("确认密码", "newpass1")
                .tap("确认重置密码").waitFor("注册账号");
        // After the reset the old password is refused.
        login(screen, MAIL, PASS).waitFor("邮箱或密码错误");
        login(screen, MAIL, "newpass1").waitFor(HOME);
    }

    @Test
    public void accountCardRefreshesCopiesAndShowsRefusals() throws Exception {
        Screen screen = form(start());
        createAccount();
        login(screen, MAIL, PASS).waitFor("复制邀请码");
        // The expected invite code is read from the bridge's benefits JSON rather than fixed in
        // the test.
        String invite = new JSONObject(NativeBridge.INSTANCE.nativeAccountBenefits(""))
                .getJSONObject("invitations").getString("invite_code");
        assertTrue(screen.shows(invite));
        screen.tap("复制邀请码");
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals(invite, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The trial and redeem refusals must show as messages. Redeeming only succeeds once
        // addRedeemCode makes CARD-1 worth 30 days.
        screen.tap("领取免费试用").waitFor("领取失败：账号尚未完成付费验证，暂不能领取免费试用");
        ((EditText) screen.after("兑换码", v -> v instanceof EditText)).setText("CARD-1");
        screen.idle().tap("兑换").waitFor("兑换失败：兑换码无效或尚未付费");
        ShadowNativeBridge.addRedeemCode("CARD-1", 30);
        screen.tap("兑换").waitFor("会员：有效期至 " + LocalDate.now().plusDays(30));

        ShadowNativeBridge.grantEntitlement(MAIL, 60);
        screen.tap("刷新").waitFor("会员：有效期至 " + LocalDate.now().plusDays(60));
        screen.tap("退出登录").waitFor("注册账号");
        assertFalse(NativeBridge.INSTANCE.nativeAccountAuthenticated());
    }

    @Test
    public void busyFormsDropASecondOperationAndBusyAlwaysClears() throws Exception {
        Screen screen = form(start());
        createAccount();
        // The latch holds a first operation open, so the forms stay busy. await gives up after 10
        // s and the operation then returns -1.
        CountDownLatch release = new CountDownLatch(1);
        activity.runAccountOperation("hold", null, (Callback) () -> {
            try {
                return release.await(10, TimeUnit.SECONDS) ? 0 : -1;
            } catch (InterruptedException e) {
                return -1;
            }
        });
        screen.type("邮箱", MAIL).type("密码", PASS);
        assertFalse(screen.button("登录中…").isEnabled());
        assertFalse(screen.switchAfter("记住密码").isEnabled());
        // This login is issued while the forms are busy and must be dropped, so after the release
        // the account is still not signed in.
        activity.login(MAIL, PASS);
        release.countDown();
        screen.waitFor(() -> !(Boolean) activity.accountBusy.getValue());
        assertTrue(screen.button("登录").isEnabled());
        assertFalse(NativeBridge.INSTANCE.nativeAccountAuthenticated());

        // An operation that throws must show the generic failure message and still clear busy,
        // which enables 登录 again.
        activity.runAccountOperation("fail", null, (Callback) () -> {
            throw new IllegalStateException("native failure");
        });
        screen.waitFor("账号操作失败，请重试");
        assertTrue(screen.button("登录").isEnabled());
    }

    @Test
    public void emailCheckTrimsAndRejectsMalformedAddresses() {
        start();
        // Outer whitespace is trimmed, and a dotted local part with a multi-label domain passes
        // without setting an error.
        assertFalse(activity.rejectInvalidEmail("  first.last@mail.example.cn "));
        assertNull(activity.accountError.getValue());
        // The cases are an empty string, no @, no dot in the domain, an empty local part, two @
        // and an inner space, and each gets the same message. accountError is cleared first, so
        // each case must set it afresh.
        for (String bad : new String[]{"", "user", "user@example", "@example.com", "a@b@example.com", "us er@example.com"}) {
            activity.accountError.setValue(null);
            assertTrue(bad, activity.rejectInvalidEmail(bad));
            assertEquals("请输入有效的邮箱地址", activity.accountError.getValue());
        }
    }
}
