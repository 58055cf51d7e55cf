/*
 * Forwards native identity lookups for a connection tuple to the VPN service currently published
 * in serviceRef, or returns a fixed unknown answer.
 */
package com.renvenor.app;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import unnamed.IdentityLookup;

// Process-wide bridge from native code to the live RenvenorVpnService.
public final class VpnIdentityResolver {
    /**
     * Set by RenvenorVpnService.onCreate and cleared by stopVpn. It is volatile so that lookups on
     * other threads see the latest value, and weak so that it never keeps the service alive.
     */
    public static volatile WeakReference serviceRef;

    /**
     * With no live service the answer is unknown|no_active_vpn|. If IdentityLookup throws, the
     * answer is unknown|framework_error|, so the caller never receives the exception.
     */
    public static final String lookup(int protocol,
                                      String localAddress,
                                      int localPort,
                                      String remoteAddress,
                                      int remotePort) {
        Reference reference = VpnIdentityResolver.serviceRef;
        if (reference != null) {
            RenvenorVpnService service = (RenvenorVpnService) reference.get();
            if (service != null) {
                try {
                    return IdentityLookup.resolve(service, protocol, localAddress, localPort, remoteAddress, remotePort);
                }
                catch (Throwable unused) {
                    return "unknown|framework_error|";
                }
            }
        }
        return "unknown|no_active_vpn|";
    }
}
