/*
 * Static wrappers for two Notification.Builder setters used when building the VPN notification.
 */
package unnamed;

import android.app.Notification;

/** API 29+ Notification.Builder settings used by the VPN notification. */
public final class NotificationBuilderExt {
    private NotificationBuilderExt() {
    }

    public static void allowContextualActions(Notification.Builder builder) {
        builder.setAllowSystemGeneratedContextualActions(true);
    }

    public static void clearBubbleMetadata(Notification.Builder builder) {
        // Passing null leaves the builder with no bubble metadata.
        builder.setBubbleMetadata(null);
    }
}
