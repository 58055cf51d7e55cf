/*
 * Handles a tap on the home tab's VPN button using shared Compose state. A tap while a toggle is
 * in flight or a request is outstanding does nothing. Otherwise, if the VPN is active, it stops
 * it. If it is not, it shows any blocking message, or marks a start as requested and then launches
 * the system permission intent or calls startVpn directly. Each handled tap draws a fresh
 * operation id, which it passes to the stop or start call.
 */
package unnamed;

import android.content.Intent;
import android.net.VpnService;

import com.renvenor.app.MainActivity;

import java.util.concurrent.ThreadLocalRandom;

/** The home tab's VPN button: stops a running VPN, else asks for the VPN permission and starts it. */
public final class VpnToggleAction implements Callback {
    public final Ref ref;
    public final MainActivity activity;
    public final ManagedActivityResultLauncher launcher;
    public final MutableState vpnActive;
    public final MutableState requested;
    public final MutableState toggling;
    public final MutableState message;
    public final MutableState request;

    public VpnToggleAction(Ref ref, MainActivity activity, ManagedActivityResultLauncher launcher, MutableState vpnActive,
                           MutableState requested, MutableState toggling, MutableState message, MutableState request) {
        this.ref = ref;
        this.activity = activity;
        this.launcher = launcher;
        this.vpnActive = vpnActive;
        this.requested = requested;
        this.toggling = toggling;
        this.message = message;
        this.request = request;
    }

    @Override
    public final Object invoke() {
        // Either flag set means an earlier tap is still being handled, so repeat taps are dropped
        // here.
        if ((Boolean) toggling.getValue() || requested.getValue() != null) {
            return kotlin.Unit.INSTANCE;
        }
        // The bound is exclusive, so the id lies in 1 to Long.MAX_VALUE - 1 and is never zero or
        // negative.
        long opId = ThreadLocalRandom.current().nextLong(1L, Long.MAX_VALUE);
        message.setValue(null);
        if (Boolean.TRUE.equals(vpnActive.getValue())) {
            toggling.setValue(Boolean.TRUE);
            requested.setValue(Boolean.FALSE);
            activity.stopVpn(opId);
            return kotlin.Unit.INSTANCE;
        }
        String blocked = activity.accelerationBlockedMessage();
        if (blocked != null) {
            message.setValue(blocked);
            return kotlin.Unit.INSTANCE;
        }
        // prepare returns null when the VPN permission is already held, which lets the start run
        // at once. Otherwise the opId is kept in request, so the launcher's result can use it.
        Intent permission = VpnService.prepare(activity);
        requested.setValue(Boolean.TRUE);
        if (permission != null) {
            // ComputeFlow waits without a timeout while the permission dialog is open.
            ref.value = Boolean.TRUE;
            request.setValue(opId);
            toggling.setValue(Boolean.TRUE);
            launcher.launch(permission);
        } else if (!activity.startVpn(opId)) {
            // On a failed direct start, requested is cleared again so the next tap is not dropped.
            // The blocking message is read again after the attempt, with a generic failure text as
            // the fallback.
            requested.setValue(null);
            String blocker = activity.accelerationBlockedMessage();
            message.setValue(blocker != null ? blocker : "\u52a0\u901f\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
        return kotlin.Unit.INSTANCE;
    }
}
