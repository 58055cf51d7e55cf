package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** API 34+ foreground start with the type the manifest declares for the VPN service. */
public final class ForegroundServiceHelper {
    public static final int NOTIFICATION_ID = 1001;

    private ForegroundServiceHelper() {
    }

    public static void startForegroundCompat(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SYSTEM_EXEMPTED);
    }
}
