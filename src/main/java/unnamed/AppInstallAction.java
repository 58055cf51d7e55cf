/*
 * Callback that starts an app install and then closes the channel scope it was invoked with. The
 * constructor captures the context, the resolved activity, a force flag, a package name and a
 * timestamp. invoke forwards all of them to the shared Lists.INSTALLER, wrapping the timestamp in
 * an InstallTimestamp, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.ResolveInfo;

public final class AppInstallAction implements StateSaver {

    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean isForced;
    public final String packageName;
    public final long timestamp;

    public AppInstallAction(Context context, ResolveInfo resolveInfo, boolean isForced, String packageName, long timestamp){
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.isForced = isForced;
        this.packageName = packageName;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a ChannelScope; any other type fails the cast before the install
        // starts.
        ChannelScope scope = (ChannelScope) value;
        InstallService installer = Lists.INSTALLER;
        Boolean forced = this.isForced;
        installer.install(this.context, this.resolveInfo, forced, this.packageName, new InstallTimestamp(this.timestamp));

        // close runs only after install returns normally; if install throws, the scope is left
        // open.
        scope.close();
        return Unit.INSTANCE;
    }
}
