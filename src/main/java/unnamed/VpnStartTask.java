package unnamed;

import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.github.shadowsocks.bg.Tun2proxy;
import com.renvenor.app.NativeBridge;
import com.renvenor.app.RenvenorVpnService;

/**
 * Service startup on the "renvenor-startup" thread: local proxy, TUN, then tun2proxy on its own
 * thread against the proxy. Every exit clears starting; a failure tears the service down.
 */
public final class VpnStartTask implements Runnable {
    private static final int MTU = 1500;
    public final long opId;
    public final RenvenorVpnService service;

    public VpnStartTask(long opId, RenvenorVpnService service) {
        this.opId = opId;
        this.service = service;
    }

    @Override
    public final void run() {
        NativeBridge bridge = NativeBridge.INSTANCE;
        ParcelFileDescriptor tun = null;
        ErrorKind error = ErrorKind.local_proxy_start_failed;
        try {
            String dataDir = service.getFilesDir().getAbsolutePath();
            // A sticky restart may come in a fresh process without a session in memory.
            if (!bridge.nativeAccountAuthenticated()) {
                bridge.nativeRestoreAccount(dataDir);
            }
            String node = bridge.nativeSelectedNodeId(dataDir);
            String email = bridge.nativeAccountEmail();
            int rc = bridge.startLocalProxy$app(node != null ? node : "", email != null ? email : "", opId);
            if (rc > 0) {
                int port = bridge.socks5Port$app(opId);
                int proxyPort = port > 0 ? port : rc;
                error = ErrorKind.tun_establish_failed;
                // The app itself stays outside the TUN, so the local proxy's own sockets go out directly.
                tun = service.new Builder().setSession("Renvenor").setMtu(MTU).addAddress("10.111.222.1", 30)
                        .addRoute("0.0.0.0", 0).addDnsServer("10.111.222.2")
                        .addDisallowedApplication(service.getPackageName()).establish();
                if (tun != null) {
                    ParcelFileDescriptor fd = tun;
                    Thread thread = new Thread(() -> runTun2proxy(fd, proxyPort), "renvenor-tun2proxy");
                    boolean accepted;
                    synchronized (service.lock) {
                        accepted = service.running;
                        if (accepted) {
                            service.tunDescriptor = fd;
                            service.localProxyPort = proxyPort;
                            service.tun2proxyThread = thread;
                        }
                        service.starting = false;
                    }
                    if (!accepted) {
                        // A stop arrived during startup: undo what this task started.
                        fd.close();
                        bridge.stopLocalProxy$app(opId);
                        return;
                    }
                    thread.start();
                    Log.i("RenvenorVPN", "VPN started");
                    return;
                }
            } else if (rc == -23) {
                error = ErrorKind.auth_missing;
            }
        } catch (Throwable t) {
            Log.e("RenvenorVPN", "VPN startup failed", t);
        }
        synchronized (service.lock) {
            service.starting = false;
        }
        if (tun != null) {
            try {
                tun.close();
            } catch (Throwable ignored) {
            }
        }
        fail(error);
    }

    private void runTun2proxy(ParcelFileDescriptor tun, int port) {
        int rc;
        try {
            rc = Tun2proxy.run("socks5://127.0.0.1:" + port, tun.getFd(), false, (char) MTU, 0, 0);
        } catch (Throwable t) {
            rc = -4;
        }
        Log.i("RenvenorVPN", "tun2proxy exited rc=" + rc);
        boolean ours;
        synchronized (service.lock) {
            ours = service.running && service.tunDescriptor == tun;
            if (ours) {
                // This thread is ending on its own: stopVpn must not stop and join it.
                service.tun2proxyThread = null;
            }
        }
        if (ours) {
            fail(ErrorKind.tun2proxy_failed);
        }
    }

    private void fail(ErrorKind error) {
        Telemetry.record(EventType.failed, Component.vpn_service, "failure", opId, service.instanceId, error, 0);
        service.stopVpn(opId);
        service.stopForeground(1);
        service.stopSelf();
        service.reportFinished(opId);
    }
}
