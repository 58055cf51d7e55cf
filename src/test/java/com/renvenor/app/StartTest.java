package com.renvenor.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import updateserver.UpdateServer;

/** The start: MainActivity opens on the login form, or on the update gate while the server is down. */
public class StartTest extends AppCase {
    @Test
    public void opensOnLoginFormWhenNoUpdateIsRequired() throws Exception {
        server = UpdateServer.start(UpdateServer.Offer.NONE);
        Screen screen = new Screen(start()).waitFor("注册账号");
        assertTrue(screen.shows("邮箱"));
        assertTrue(screen.shows("密码"));
        assertTrue(screen.shows("忘记密码"));
        assertFalse(screen.shows("重试"));
    }

    /**
     * The composer's rules the screens rest on: typed text (remembered state) and its field survive
     * a recomposition from a background write; the form branch switches and back; the effect keyed
     * on the login flag runs again only when the flag flips.
     */
    @Test
    public void screenFollowsStateAndKeepsWhatItRemembers() throws Exception {
        server = UpdateServer.start(UpdateServer.Offer.NONE);
        Screen screen = new Screen(start()).waitFor("注册账号").type("邮箱", "a@b.cn");
        android.widget.TextView field = screen.find("a@b.cn");
        Thread writer = new Thread(() -> activity.accountError.setValue("后台错误"));
        writer.start();
        writer.join();
        screen.waitFor("后台错误");
        assertTrue(field == screen.find("a@b.cn"));

        screen.tap("注册账号").waitFor("发送验证码");
        assertFalse(screen.shows("记住密码"));
        activity.accountError.setValue(null);
        assertTrue(screen.idle().shows("发送验证码"));
        activity.accountAuthenticated.setValue(true);
        screen.idle();
        activity.accountAuthenticated.setValue(false);
        screen.waitFor("记住密码");
        assertFalse(screen.shows("发送验证码"));
    }

    @Test
    public void gateRetriesUntilTheServerAnswers() throws Exception {
        Screen screen = new Screen(start()).waitFor("重试");
        assertFalse(screen.shows("注册账号"));

        server = UpdateServer.start(UpdateServer.Offer.NONE);
        screen.tap("重试").waitFor("注册账号");
    }
}
