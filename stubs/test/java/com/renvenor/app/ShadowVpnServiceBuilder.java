// Stand-in for the device's TUN interface: a Robolectric shadow of VpnService.Builder (Robolectric has none).
package com.renvenor.app;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Addresses, routes and DNS servers go through the real Builder's checks (IP literals only, as on a
 * device); establish() answers null while the app is not prepared (VpnService.prepare gives an
 * intent), else the interface is the read end of a pipe that nothing writes to (no packets arrive).
 */
@Implements(VpnService.Builder.class)
public class ShadowVpnServiceBuilder {
    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return builder.addAddress(InetAddress.ofLiteral(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return builder.addRoute(InetAddress.ofLiteral(address), prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return builder.addDnsServer(InetAddress.ofLiteral(address));
    }

    /** The per-app rules' check that the package is installed, through the service's package manager. */
    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        service().getPackageManager().getApplicationInfo(packageName, 0);
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        if (VpnService.prepare(service()) != null) {
            return null;
        }
        ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
        pipe[1].close();
        return pipe[0];
    }

    private VpnService service() {
        return ReflectionHelpers.getField(builder, "this$0");
    }
}
