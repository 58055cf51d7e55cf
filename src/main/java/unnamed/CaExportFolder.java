package unnamed;

import android.content.SharedPreferences;
import android.net.Uri;

/** The folder (document tree) chosen for the CA export before API 29, kept in the preferences. */
public final class CaExportFolder {
    public static final String KEY = "ca_export_folder";

    public static Uri a(SharedPreferences prefs) {
        String value = prefs.getString(KEY, null);
        return value == null ? null : Uri.parse(value);
    }
}
