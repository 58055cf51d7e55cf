/*
 * Exercises the signed-in main screen and the VPN side of the app: tab switching and the status
 * line, the node picker and its saved choice, the toggle with its entitlement and consent steps,
 * and RenvenorVpnService's startup and ordered shutdown of the local proxy, the TUN and tun2proxy.
 * It also covers duplicate and racing start and stop commands, and the connection-owner lookup.
 * Tests sign in through loggedIn, grant entitlement through ShadowNativeBridge and send START or
 * STOP straight to the service. A status change reaches the screen only after serviceListed lets
 * the screen's poll read the platform's service list.
 */
package com.renvenor.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

import unnamed.AccountState;
import unnamed.IdleState;
import updateserver.UpdateServer;

/** The main screen, node selection, the VPN toggle and service, the connection-owner lookup. */
public class VpnTest extends AppCase {
    private static final String EMAIL = "vpn@example.com";
    private static final String START = "com.renvenor.app.action.START_VPN";
    private static final String STOP = "com.renvenor.app.action.STOP_VPN";

    private Screen loggedIn() throws Exception {
        server = UpdateServer.start(UpdateServer.Offer.NONE);
        start();
        return signedIn(EMAIL);
    }

    /** The platform lists the service as running (or not); a second later the screen's poll has read it. */
    private Screen serviceListed(Screen screen, boolean running) {
        listService(running);
        // idleFor advances Robolectric's main-looper clock instead of sleeping, so the poll fires
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return screen.idle();
    }

    private static Intent intent(String action) {
        // Every command sent in these tests carries the same operation-id extra.
        return new Intent(action).putExtra("com.renvenor.app.extra.A47_OP_ID", 7L);
    }

    /**
     * Sends a SOCKS5 greeting offering the single method no-authentication. Only a reply of
     * version 5 with method 0 counts as a proxy, and any I/O failure counts as none.
     */
    private static boolean answersSocks5(int port) {
        try (Socket socket = new Socket(InetAddress.getLoopbackAddress(), port)) {
            socket.getOutputStream().write(new byte[]{5, 1, 0});
            return socket.getInputStream().read() == 5 && socket.getInputStream().read() == 0;
        } catch (IOException e) {
            return false;
        }
    }

    private static List<String> vpnLog() {
        // Messages logged under the service's tag, in order. Tests clear ShadowLog before the part
        // they check.
        return ShadowLog.getLogsForTag("RenvenorVPN").stream().map(item -> item.msg).toList();
    }

    @Test
    public void shellShowsStatusAndSwitchesTabs() throws Exception {
        Screen screen = loggedIn();
        // The first five visible texts are the title, the status line and the three tabs. Later
        // tests read index 1 as the status.
        assertEquals(List.of("Renvenor", "未启动", "首页", "游戏", "设置"), screen.texts().subList(0, 5));
        // The selected tab differs from the others only by its text color, so selection is checked
        // by comparing colors.
        int selected = screen.find("首页").getCurrentTextColor();
        assertNotEquals(selected, screen.find("游戏").getCurrentTextColor());

        screen.tap("游戏");
        assertTrue(screen.shows("星海远征"));
        assertFalse(screen.shows("开始加速"));
        assertEquals(selected, screen.find("游戏").getCurrentTextColor());
        assertNotEquals(selected, screen.find("首页").getCurrentTextColor());

        activity.accountError.setValue("重组");
        // A recomposition forced by a state write must leave the games tab selected.
        assertTrue(screen.idle().shows("星海远征"));
        screen.tap("设置");
        assertTrue(screen.shows("导出诊断信息"));
        assertFalse(screen.shows("星海远征"));
    }

    @Test
    public void homeTabShowsAccelerationNodeAndAccount() throws Exception {
        Screen screen = loggedIn();
        for (String text : List.of("尚未开启加速", "选择节点", "当前节点：香港 01", "开始加速", "账号：vpn@example.com", "会员：未开通")) {
            assertTrue(text, screen.shows(text));
        }
    }

    @Test
    public void nodePickerSelectsPersistsAndLocksWhileRunning() throws Exception {
        Screen screen = loggedIn();
        screen.tap("选择节点");
        assertTrue(screen.shows("✓ 香港 01"));
        assertTrue(screen.shows("日本 东京 01"));
        // Choosing a node closes the picker, shows the node as current and stores its id.
        screen.tap("新加坡 01").waitFor("当前节点：新加坡 01");
        assertTrue(screen.shows("✓ 新加坡 01"));
        assertEquals("sg-01", activity.selectedNodeId.getValue());

        // A fresh activity reads back the same id, so the choice outlives one activity instance.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("sg-01", restarted.selectedNodeId.getValue());

        serviceListed(screen, true);
        // While the service is listed as running, the picker closes and its entry is disabled.
        assertEquals("运行中", screen.texts().get(1));
        assertFalse(screen.shows("日本 东京 01"));
        assertFalse(screen.clickable("选择节点").isEnabled());
    }

    @Test
    public void toggleAsksPermissionStartsAndStopsTheService() throws Exception {
        Screen screen = loggedIn();
        screen.tap("开始加速");
        // Without an entitlement, the tap only shows a message and starts no service.
        assertTrue(screen.shows("会员未开通或已到期，请先兑换会员"));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());

        ShadowNativeBridge.grantEntitlement(EMAIL, 30);
        Intent consent = new Intent("android.net.vpn.PREPARE");
        // A non-null prepare result means consent is needed. The app launches that intent for a
        // result and shows the processing status meanwhile.
        ShadowVpnService.setPrepareResult(consent);
        screen.tap("开始加速");
        assertEquals("处理中", screen.texts().get(1));
        assertFalse(screen.shows("会员未开通"));
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(consent.getAction(), asked.intent.getAction());
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        // A cancelled consent returns the status to idle with a message and still starts nothing.
        assertTrue(screen.idle().shows("未获得 VPN 权限，无法开启加速"));
        assertEquals("未启动", screen.texts().get(1));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());

        screen.tap("开始加速");
        asked = shadowOf(activity).getNextStartedActivityForResult();
        // The prepare result is cleared before OK arrives, so the app finds consent granted and
        // sends START.
        ShadowVpnService.setPrepareResult(null);
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(START, start.getAction());
        // The service is built by hand with the START intent the activity sent and then driven
        // directly.
        ServiceController<RenvenorVpnService> controller = Robolectric.buildService(RenvenorVpnService.class, start)
                .create().startCommand(0, 1);
        RenvenorVpnService service = controller.get();
        // The TUN is set up off the main thread, so the test waits for the descriptor before
        // listing the service as running.
        screen.waitFor(() -> service.tunDescriptor != null);
        serviceListed(screen, true);
        assertEquals("运行中", screen.texts().get(1));
        assertTrue(screen.shows("正在加速"));

        screen.tap("停止加速");
        assertEquals("处理中", screen.texts().get(1));
        Intent stop = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(STOP, stop.getAction());
        // STOP delivered through the same controller ends the service. The screen returns to idle
        // only once the listing says it stopped.
        controller.withIntent(stop).startCommand(0, 2);
        assertFalse(service.running);
        serviceListed(screen, false);
        assertEquals("未启动", screen.texts().get(1));
        assertTrue(screen.shows("开始加速"));
    }

    @Test
    public void serviceRunsProxyTunAndTun2proxyAndStopsInOrder() throws Exception {
        loggedIn();
        ShadowNativeBridge.grantEntitlement(EMAIL, 30);
        ShadowVpnService.setPrepareResult(null);
        RenvenorVpnService service = Robolectric.buildService(RenvenorVpnService.class, intent(START)).create()
                .startCommand(0, 1).get();
        // The started service runs in the foreground with notification 1001 and the
        // system-exempted type.
        assertEquals(1001, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED, service.getForegroundServiceType());
        new Screen(activity).waitFor(() -> service.tunDescriptor != null);
        assertFalse(service.starting);
        int port = service.localProxyPort;
        // While running, the local proxy's port answers a SOCKS5 greeting.
        assertTrue(answersSocks5(port));
        Thread tun2proxy = service.tun2proxyThread;
        assertTrue(tun2proxy.isAlive());

        ShadowLog.clear();
        // STOP returns 2, START_NOT_STICKY. Afterwards the tun2proxy thread has ended, the port no
        // longer answers, and the service has left the foreground and stopped itself.
        assertEquals(2, service.onStartCommand(intent(STOP), 0, 2));
        assertFalse(tun2proxy.isAlive());
        assertFalse(answersSocks5(port));
        assertTrue(shadowOf(service).isForegroundStopped());
        assertTrue(shadowOf(service).isStoppedBySelf());
        // tun2proxy's thread ends (its own line may come at any point before) ahead of the TUN close.
        assertEquals(List.of("VPN stop requested", "tun2proxy stop result=0", "TUN closed", "Rust LocalProxy stop result=0",
                "VPN stopped"), vpnLog().stream().filter(line -> !line.equals("tun2proxy exited rc=0")).toList());
        assertTrue(vpnLog().indexOf("tun2proxy exited rc=0") < vpnLog().indexOf("TUN closed"));
    }

    @Test
    public void identityLookupNamesTheOwnerWhileTheServiceLives() throws Exception {
        // Created but never started: lookups still name this app while the service exists, and
        // report no_active_vpn after it is destroyed.
        ServiceController<RenvenorVpnService> controller = Robolectric.buildService(RenvenorVpnService.class).create();
        InetAddress loopback = InetAddress.getLoopbackAddress();
        // A real loopback connection gives a socket pair whose two ends are both owned by this
        // process.
        try (ServerSocket listener = new ServerSocket(0, 1, loopback); Socket socket = new Socket(loopback, listener.getLocalPort())) {
            int local = socket.getLocalPort();
            int remote = listener.getLocalPort();
            // 6 is TCP's IP protocol number. A connection with both ends in this process resolves
            // to this app.
            assertEquals("self|own_app|com.renvenor.app", VpnIdentityResolver.lookup(6, "127.0.0.1", local, "127.0.0.1", remote));
            // Port 9 has no connection from the local port, so no owner is found.
            assertEquals("unknown|owner_not_found|", VpnIdentityResolver.lookup(6, "127.0.0.1", local, "127.0.0.1", 9));
            // Protocol 1, ICMP, is not looked up at all.
            assertEquals("unknown|unsupported_protocol|", VpnIdentityResolver.lookup(1, "127.0.0.1", local, "127.0.0.1", remote));
            controller.destroy();
            assertEquals("unknown|no_active_vpn|", VpnIdentityResolver.lookup(6, "127.0.0.1", local, "127.0.0.1", remote));
        }
    }

    @Test
    public void accelerationBlockedMessageNamesTheFirstBlocker() throws Exception {
        Screen screen = loggedIn();
        ShadowNativeBridge.grantEntitlement(EMAIL, 30);
        // Signed in, entitled and with the update settled, nothing blocks acceleration.
        assertNull(activity.accelerationBlockedMessage());
        activity.accountBusy.setValue(true);
        assertEquals("正在处理账号操作，请稍候", activity.accelerationBlockedMessage());
        // The current update state is saved so it can be restored after the idle case.
        AccountState ready = (AccountState) activity.updateState.getValue();
        activity.updateState.setValue(IdleState.INSTANCE);
        // accountBusy is still true here, so an unfinished update takes precedence over the busy
        // message.
        assertEquals("请先完成应用更新，更新完成后才能开启加速。", activity.accelerationBlockedMessage());
        activity.updateState.setValue(ready);

        activity.accountBusy.setValue(false);
        activity.logout();
        // The test waits for accountBusy to clear after logout before setting it again.
        screen.waitFor(() -> !(Boolean) activity.accountBusy.getValue());
        activity.accountBusy.setValue(true);
        // Once logged out, the login message takes precedence over the busy flag, and startVpn
        // refuses without starting a service.
        assertEquals("请先登录", activity.accelerationBlockedMessage());
        assertFalse(activity.startVpn(1L));
        assertNull(shadowOf(activity.getApplication()).getNextStartedService());
    }

    @Test
    public void serviceIgnoresDuplicateStartsAndStopsInAnyState() throws Exception {
        Screen screen = loggedIn();
        // Without an entitlement the local proxy is refused: the service tears itself down.
        RenvenorVpnService service = Robolectric.buildService(RenvenorVpnService.class, intent(START)).create()
                .startCommand(0, 1).get();
        // A start without entitlement fails, and the service stops itself once the start attempt
        // ends.
        screen.waitFor(() -> !service.starting && shadowOf(service).isStoppedBySelf());
        assertFalse(service.running);
        assertNull(service.tunDescriptor);

        // A later start is accepted; a duplicate while running keeps the same TUN.
        ShadowNativeBridge.grantEntitlement(EMAIL, 30);
        ShadowVpnService.setPrepareResult(null);
        // The same instance accepts a new START and returns 1, START_STICKY.
        assertEquals(1, service.onStartCommand(intent(START), 0, 2));
        screen.waitFor(() -> service.tunDescriptor != null);
        ParcelFileDescriptor tun = service.tunDescriptor;
        // A duplicate START is logged and ignored, and the TUN descriptor stays the same object.
        assertEquals(1, service.onStartCommand(intent(START), 0, 3));
        assertTrue(vpnLog().contains("VPN already starting or running; ignoring duplicate start"));
        assertSame(tun, service.tunDescriptor);

        // Stop, then stop again with nothing left to stop.
        assertEquals(2, service.onStartCommand(intent(STOP), 0, 4));
        ShadowLog.clear();
        // A STOP with nothing running still returns 2 and logs that the VPN was already stopped.
        assertEquals(2, service.onStartCommand(intent(STOP), 0, 5));
        assertTrue(vpnLog().contains("VPN already stopped"));

        // A stop that arrives while the start is still in flight leaves nothing behind.
        service.onStartCommand(intent(START), 0, 6);
        service.onStartCommand(intent(STOP), 0, 7);
        // START followed at once by STOP: once the start attempt ends and the native SOCKS5 port
        // reads 0 or below, no running flag, TUN or tun2proxy thread is left.
        screen.waitFor(() -> !service.starting && NativeBridge.INSTANCE.nativeSocks5Port() <= 0);
        assertFalse(service.running);
        assertNull(service.tunDescriptor);
        assertNull(service.tun2proxyThread);
    }
}
