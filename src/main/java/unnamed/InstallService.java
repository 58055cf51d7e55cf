package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

/** Installs a package through a resolved installer activity. */
public interface InstallService {
    void install(Context context, ResolveInfo installer, Boolean forced, String packageName, InstallTimestamp requestedAt);
}
