/*
 * Handles the VPN permission result. Each outcome first clears the pending request and the
 * toggling flag. A denial then reports the missing permission. A grant starts the VPN with the
 * stored op id and shows a blocker message if starting fails.
 */
package unnamed;

import com.renvenor.app.MainActivity;

/** Kind 1: the VPN permission result (Boolean granted from the Panels(1) contract). */
public final class LaunchFlow implements StateSaver {
    public final Ref ref;
    public final MainActivity activity;
    public final MutableState toggling;
    public final MutableState requested;
    public final MutableState request;
    public final MutableState message;

    /**
     * kind is accepted but not stored; invoke has a single behaviour.
     */
    public LaunchFlow(Ref ref, MainActivity activity, MutableState toggling, MutableState requested, MutableState request,
                      MutableState message, byte kind) {
        this.ref = ref;
        this.activity = activity;
        this.toggling = toggling;
        this.requested = requested;
        this.request = request;
        this.message = message;
    }

    @Override
    public final Object invoke(Object granted) {
        // The op id must be read before request is cleared just below; a null id reaches startVpn
        // as 0.
        Long opId = (Long) request.getValue();
        ref.value = null;
        request.setValue(null);
        toggling.setValue(Boolean.FALSE);
        if (!Boolean.TRUE.equals(granted)) {
            requested.setValue(null);
            message.setValue("\u672a\u83b7\u5f97 VPN \u6743\u9650\uff0c\u65e0\u6cd5\u5f00\u542f\u52a0\u901f");
        } else if (!activity.startVpn(opId != null ? opId : 0L)) {
            // requested is reset in both failure branches. accelerationBlockedMessage supplies the
            // text when it is non-null, else a generic retry message is used.
            requested.setValue(null);
            String blocker = activity.accelerationBlockedMessage();
            message.setValue(blocker != null ? blocker : "\u52a0\u901f\u542f\u52a8\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        }
        return kotlin.Unit.INSTANCE;
    }
}
