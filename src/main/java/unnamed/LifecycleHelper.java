/*
 * Connects activities to a lifecycle registry. reportEvent forwards an event only when the
 * activity is a RegistryOwner with a non-null registry. installLifecycleReporter registers
 * lifecycle callbacks on API 29 and above, and on every version adds one ReportingFragment, found
 * again by its tag.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class LifecycleHelper {

    public static void reportEvent(Activity activity, LifecycleEvent lifecycleEvent) {
        if (activity instanceof RegistryOwner) {
            EventRegistry lifecycle = ((RegistryOwner) activity).getRegistry();
            if (lifecycle != null) {
                lifecycle.handle(lifecycleEvent);
            }
        }
    }

    public static void installLifecycleReporter(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new ReportingFragment.Callbacks());
        }
        FragmentManager fm = activity.getFragmentManager();
        if (fm.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fm.beginTransaction().add(new ReportingFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Executing at once attaches the fragment now, so a repeated call finds it by tag and
            // does not add a second one.
            fm.executePendingTransactions();
        }
    }
}
