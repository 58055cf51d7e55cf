/*
 * Exposes the native platform_android library through one singleton that loads the library when
 * the class initializes. The wrapper methods ending in $app first tag the native side with the
 * caller's diagnostic operation id, then make the native call and return its result unchanged. The
 * local proxy start and stop wrappers also emit local_proxy telemetry around the call. The
 * remaining declarations are direct native entry points for account, trial, game, frame-rate, node
 * and diagnostics operations, and many of them take the app data directory.
 */
package com.renvenor.app;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.ErrorKind;
import unnamed.SecretFilter;
import unnamed.EventType;
import unnamed.DiagnosticEvent;
import unnamed.Telemetry;
import unnamed.DiagnosticsBundleWriter;
import unnamed.Component;

public final class NativeBridge {
    public static final int $stable = 0;
    /**
     * Created before the library load in the same static block, and the object through which every
     * wrapper calls the natives.
     */
    public static final NativeBridge INSTANCE;

    static {
        INSTANCE = new NativeBridge();
        // If loading fails, the class initializer throws, so NativeBridge is unusable for the rest
        // of the process and every later access to it fails as well.
        System.loadLibrary("platform_android");
    }

    private NativeBridge() {
        super();
    }

    /**
     * Tags the op id before registering, so native diagnostics emitted during registration are
     * attributed to it; RenvenorVpnService.onCreate treats a return of 0 as success.
     */
    public final int registerIdentityResolver$app(long opId) {
        NativeBridge.INSTANCE.setDiagOpId$app(opId);
        AtomicLong sequence = SecretFilter.sequence;
        return NativeBridge.INSTANCE.nativeRegisterIdentityResolver();
    }

    /**
     * Any Throwable from the native setter is swallowed, including a link error, so diagnostic
     * tagging can never abort the operation that follows it.
     */
    public final void setDiagOpId$app(long opId) {
        try {
            NativeBridge.INSTANCE.nativeSetProductionDiagOpId(opId);
        }
        catch (Throwable unused) {
        }
        AtomicLong sequence = SecretFilter.sequence;
    }

    public final int socks5Port$app(long opId) {
        NativeBridge.INSTANCE.setDiagOpId$app(opId);
        AtomicLong sequence = SecretFilter.sequence;
        return NativeBridge.INSTANCE.nativeSocks5Port();
    }

    /**
     * A positive native result counts as success and is returned as is. Otherwise the failure
     * telemetry maps -23 to auth_missing and any other value to local_proxy_start_failed, so a
     * return of 0 is reported as local_proxy_start_failed.
     */
    public final int startLocalProxy$app(String serverEndpoint, String username, long opId) {
        NativeBridge.INSTANCE.setDiagOpId$app(opId);
        Telemetry.record(EventType.started, Component.local_proxy, "started", opId, null, null, 112);
        AtomicLong sequence = SecretFilter.sequence;
        int listener = NativeBridge.INSTANCE.nativeStartLocalProxy(serverEndpoint, username);
        Telemetry.record(listener > 0 ? EventType.succeeded : EventType.failed, Component.local_proxy, listener > 0 ? "success" : "failure", opId, null, listener > 0 ? null : (listener == -23 ? ErrorKind.auth_missing : ErrorKind.local_proxy_start_failed), 80);
        return listener;
    }

    /**
     * A result of zero or more counts as a stop and is reported as user_stopped; a negative result
     * is reported as failed with the local_proxy_start_failed kind. The event goes straight to
     * Telemetry.sink and is dropped when no sink is set. Any error while submitting is swallowed,
     * so the native result is still returned.
     */
    public final int stopLocalProxy$app(long opId) {
        NativeBridge.INSTANCE.setDiagOpId$app(opId);
        AtomicLong sequence = SecretFilter.sequence;
        int result = NativeBridge.INSTANCE.nativeStopLocalProxy();
        EventType eventType = result >= 0 ? EventType.user_stopped : EventType.failed;
        String status = result >= 0 ? "stopped" : "failure";
        ErrorKind errorKind = result >= 0 ? ErrorKind.user_stopped : ErrorKind.local_proxy_start_failed;
        try {
            DiagnosticsBundleWriter sink = Telemetry.sink;
            if (sink != null) {
                sink.submit(new DiagnosticEvent(eventType, Component.local_proxy, status, opId, null, errorKind, null));
            }
        }
        catch (Throwable unused) {
        }
        return result;
    }

    public final int unregisterIdentityResolver$app(long opId) {
        NativeBridge.INSTANCE.setDiagOpId$app(opId);
        AtomicLong sequence = SecretFilter.sequence;
        return NativeBridge.INSTANCE.nativeUnregisterIdentityResolver();
    }

    /**
     * The natives below can be called directly; unlike the $app wrappers, they do not tag an op id
     * or record telemetry.
     */
    public final native boolean nativeAccountAuthenticated();

    public final native String nativeAccountBenefits(String request);

    public final native String nativeAccountEmail();

    public final native String nativeAccountStatus();

    public final native int nativeClaimTrial(String dataDir);

    public final native boolean nativeCredentialReady();

    public final native long[] nativeDiagnosticStatus();

    public final native String nativeEffectiveGameCatalog(String dataDir);

    public final native int nativeEnsureMitmCa(String dataDir);

    public final native int nativeEntitlementActive();

    public final native String nativeEntitlementExpiresAt();

    public final native String nativeFrameRateLabel(int mode);

    public final native int nativeFrameRateModeCount();

    public final native int nativeGameAccelerationEnabled(String gameId, String dataDir);

    public final native int nativeGameCount();

    public final native int nativeGameFrameRateMode(String gameId, String dataDir);

    public final native String nativeGameId(int index);

    public final native String nativeGameName(int index);

    public final native int nativeGameSupportsAcceleration(int index);

    public final native int nativeGameSupportsFrameRate(int index);

    public final native void nativeInitDiagnostics(String dataDir);

    public final native int nativeLogin(String email, String password, String dataDir);

    public final native int nativeLogout(String dataDir);

    public final native int nativeNodeCount();

    public final native String nativeNodeId(int index);

    public final native String nativeNodeName(int index);

    public final native String nativeOperationMessage();

    public final native int nativePasswordResetConfirm(String email, String code, String newPassword);

    public final native int nativePasswordResetRequest(String email);

    public final native int nativePing();

    public final native int nativeRedeem(String code, String dataDir);

    public final native int nativeRefreshAccount(String dataDir);

    public final native int nativeRegister(String email, String password, String code, String referral, String dataDir);

    public final native int nativeRegisterIdentityResolver();

    public final native int nativeRequestRegistrationCode(String email);

    public final native int nativeRestoreAccount(String dataDir);

    public final native int nativeSelectNode(String nodeId, String dataDir);

    public final native String nativeSelectedNodeId(String dataDir);

    public final native int nativeSetDiagOpId(long opId);

    public final native int nativeSetGameAcceleration(String gameId, boolean enabled, String dataDir);

    public final native int nativeSetGameFrameRateMode(String gameId, int mode, String dataDir);

    /**
     * setDiagOpId$app uses this production setter, not nativeSetDiagOpId.
     */
    public final native void nativeSetProductionDiagOpId(long opId);

    public final native int nativeSetRemoteGameCache(String catalog, boolean enabled, String dataDir);

    public final native int nativeSocks5Port();

    public final native int nativeStartLocalProxy(String serverEndpoint, String username);

    public final native int nativeStopLocalProxy();

    public final native int nativeUnregisterIdentityResolver();
}
