// Stand-in for the platform's connection-owner table behind ConnectivityManager.getConnectionOwnerUid (a Robolectric shadow).
package com.renvenor.app;

import android.net.ConnectivityManager;
import android.os.Process;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.List;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

/**
 * Looks the connection up in the host's socket table (/proc/net/tcp, tcp6, udp, udp6): a socket
 * that this process holds belongs to this app (Process.myUid()); anything else has no owner here.
 */
@Implements(ConnectivityManager.class)
public class ShadowConnectionOwner extends ShadowConnectivityManager {
    @Implementation
    protected int getConnectionOwnerUid(int protocol, InetSocketAddress local, InetSocketAddress remote) {
        if (protocol != 6 && protocol != 17) {
            throw new IllegalArgumentException("Unsupported protocol " + protocol);
        }
        String table = protocol == 6 ? "tcp" : "udp";
        Set<String> own = ownSockets();
        for (String name : List.of(table, table + "6")) {
            try {
                List<String> lines = Files.readAllLines(new File("/proc/net/" + name).toPath());
                for (String line : lines.subList(1, lines.size())) {
                    String[] f = line.trim().split("\\s+");
                    if (own.contains(f[9]) && local.equals(address(f[1]))
                            && (remote.equals(address(f[2])) || protocol == 17 && remote.getAddress().isAnyLocalAddress())) {
                        return Process.myUid();
                    }
                }
            } catch (IOException ignored) {
            }
        }
        return Process.INVALID_UID;
    }

    /** The inodes of the sockets this process has open. */
    private static Set<String> ownSockets() {
        Set<String> inodes = new HashSet<>();
        File[] fds = new File("/proc/self/fd").listFiles();
        for (File fd : fds == null ? new File[0] : fds) {
            try {
                String target = Files.readSymbolicLink(fd.toPath()).toString();
                if (target.startsWith("socket:[")) {
                    inodes.add(target.substring(8, target.length() - 1));
                }
            } catch (IOException | UnsupportedOperationException ignored) {
            }
        }
        return inodes;
    }

    /** "0100007F:1F90": the address in 32-bit host-order (little-endian) words, then the port, in hex. */
    private static InetSocketAddress address(String field) throws IOException {
        String[] parts = field.split(":");
        byte[] raw = HexFormat.of().parseHex(parts[0]);
        for (int i = 0; i < raw.length; i += 4) {
            byte a = raw[i];
            byte b = raw[i + 1];
            raw[i] = raw[i + 3];
            raw[i + 1] = raw[i + 2];
            raw[i + 2] = b;
            raw[i + 3] = a;
        }
        return new InetSocketAddress(InetAddress.getByAddress(raw), Integer.parseInt(parts[1], 16));
    }
}
