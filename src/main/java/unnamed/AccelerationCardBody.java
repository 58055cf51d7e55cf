package unnamed;

import kotlin.jvm.functions.Function0;

/** The home tab's acceleration card body: the selected node, the VPN button (start/stop) and the VPN message. */
public final class AccelerationCardBody implements Lambda3 {
    public final String nodeName;
    public final boolean busy;
    public final Boolean running;
    public final Function0 onToggle;
    public final String message;

    public AccelerationCardBody(String nodeName, boolean busy, Boolean running, Function0 onToggle, String message, Function0 onSecondary) {
        this.nodeName = nodeName;
        this.busy = busy;
        this.running = running;
        this.onToggle = onToggle;
        this.message = message;
    }

    @Override
    public Object c(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        if (nodeName != null && !nodeName.isEmpty()) {
            Components.label("\u5f53\u524d\u8282\u70b9\uff1a" + nodeName, composer, 0);
        }
        boolean on = Boolean.TRUE.equals(running);
        AppWidgets.button(busy ? "\u5904\u7406\u4e2d\u2026" : on ? "\u505c\u6b62\u52a0\u901f" : "\u5f00\u59cb\u52a0\u901f", !busy, true, false,
                onToggle, composer, 0, 8);
        composer.startReplaceGroup(1535759492);
        if (message != null) {
            Components.label(message, composer, 0);
        }
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }
}
