package unnamed;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Process;

import com.renvenor.app.RenvenorVpnService;

import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Static holder; resolve is the connection-owner lookup behind VpnIdentityResolver. */
public final class IdentityLookup {
    private IdentityLookup() {
    }

    /**
     * "kind|reason|package": "app|resolved|pkg", "self|own_app|pkg", or "unknown|reason|" for an
     * unsupported protocol, an unknown owner or a uid without a package. Addresses are IP literals.
     */
    public static String resolve(RenvenorVpnService service, int protocol, String localAddress, int localPort,
                                 String remoteAddress, int remotePort) throws Exception {
        if (protocol != 6 && protocol != 17) {
            return "unknown|unsupported_protocol|";
        }
        ConnectivityManager manager = service.getSystemService(ConnectivityManager.class);
        int uid = manager.getConnectionOwnerUid(protocol,
                new InetSocketAddress(InetAddress.getByName(localAddress), localPort),
                new InetSocketAddress(InetAddress.getByName(remoteAddress), remotePort));
        if (uid == Process.INVALID_UID) {
            return "unknown|owner_not_found|";
        }
        PackageManager packageManager = service.getPackageManager();
        String[] packages = packageManager.getPackagesForUid(uid);
        if (packages == null || packages.length == 0) {
            return "unknown|no_package|";
        }
        return (uid == Process.myUid() ? "self|own_app|" : "app|resolved|") + packages[0];
    }

    /** Compose's materializeModifier: modifiers here are already plain elements. */
    public static Modifier materialize(Object composer, ChainedOperation modifier) {
        return (Modifier) modifier;
    }
}
