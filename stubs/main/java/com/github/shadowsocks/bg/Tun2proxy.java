// Stand-in for tun2proxy's JNI binding (com.github.shadowsocks.bg.Tun2proxy, android.rs fd ABI).
package com.github.shadowsocks.bg;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Java cannot read or write a TUN device's packets, so this relays no traffic: run() checks that the
 * SOCKS5 proxy answers a greeting, drains what the TUN fd yields where /proc/self/fd lets it open the
 * fd, and serves until stop() or until the TUN fd is closed. Codes follow tun2proxy: 0 normal exit,
 * -1 already running / nothing to stop, -3 bad arguments, -4 run error.
 */
public final class Tun2proxy {
    private static CountDownLatch running;

    private Tun2proxy() {
    }

    public static int run(String proxyUrl, int tunFd, boolean closeFdOnDrop, char tunMtu, int verbosity, int dnsStrategy) {
        CountDownLatch latch = new CountDownLatch(1);
        synchronized (Tun2proxy.class) {
            if (running != null) {
                return -1;
            }
            running = latch;
        }
        try {
            URI uri = URI.create(proxyUrl);
            if (!"socks5".equals(uri.getScheme()) || uri.getPort() <= 0 || tunFd < 0) {
                return -3;
            }
            try (Socket probe = new Socket()) {
                probe.connect(new InetSocketAddress(uri.getHost(), uri.getPort()), 2000);
                OutputStream out = probe.getOutputStream();
                InputStream in = probe.getInputStream();
                out.write(new byte[]{5, 1, 0});
                if (in.read() != 5 || in.read() != 0) {
                    return -4;
                }
            } catch (IOException e) {
                Log.w("tun2proxy", "proxy " + proxyUrl + " unreachable", e);
                return -4;
            }
            Thread drain = new Thread(() -> drain(tunFd, tunMtu), "tun2proxy-tun");
            drain.setDaemon(true);
            drain.start();
            Log.i("tun2proxy", "serving fd " + tunFd + " via " + proxyUrl);
            // Like the real loop, a TUN fd closed under it ends run even when stop() came too early.
            String device = device(tunFd);
            while (!latch.await(100, TimeUnit.MILLISECONDS)) {
                if (device != null && !device.equals(device(tunFd))) {
                    return -4;
                }
            }
            return 0;
        } catch (IllegalArgumentException e) {
            return -3;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return -4;
        } finally {
            synchronized (Tun2proxy.class) {
                running = null;
            }
        }
    }

    public static int stop() {
        synchronized (Tun2proxy.class) {
            if (running == null) {
                return -1;
            }
            running.countDown();
            return 0;
        }
    }

    /** What the fd refers to (e.g. "pipe:[123]"), or null where /proc/self/fd can't tell. */
    private static String device(int fd) {
        try {
            return Files.readSymbolicLink(Path.of("/proc/self/fd/" + fd)).toString();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static void drain(int tunFd, char mtu) {
        long bytes = 0;
        try (InputStream in = new FileInputStream("/proc/self/fd/" + tunFd)) {
            byte[] packet = new byte[Math.max(mtu, 576)];
            for (int n; (n = in.read(packet)) >= 0; ) {
                bytes += n;
            }
        } catch (IOException ignored) {
        }
        Log.i("tun2proxy", "TUN fd " + tunFd + " drained " + bytes + " bytes, relayed none");
    }
}
