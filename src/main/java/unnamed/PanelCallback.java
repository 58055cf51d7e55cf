/*
 * Forwards the update dialog's route choice. For kind 13 it passes the captured value, as a
 * DownloadRequest, and the chosen NetworkRoute to MainActivity.revalidateUpdate.
 */
package unnamed;

import com.renvenor.app.MainActivity;

import kotlin.Unit;

/** Kind 13: the update dialog's route choice; downloads the captured latest update over that route. */
public final class PanelCallback implements StateSaver {
    public final MainActivity activity;
    public final Object value;
    public final byte kind;

    public PanelCallback(MainActivity activity, Object value, byte kind) {
        this.activity = activity;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 13:
                activity.revalidateUpdate((DownloadRequest) value, (NetworkRoute) arg, false);
                return Unit.INSTANCE;
            // Any other kind throws, with the kind in the message.
            default:
                throw new IllegalStateException("PanelCallback kind " + kind);
        }
    }
}
