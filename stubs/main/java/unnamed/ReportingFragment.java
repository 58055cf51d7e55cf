// Stand-in for AndroidX lifecycle ReportFragment: reports the activity's lifecycle events to its registry.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Below API 29 this stub reports only ON_CREATE, ON_START and ON_RESUME, unlike AndroidX
 * ReportFragment, which also reports ON_PAUSE, ON_STOP and ON_DESTROY from onPause, onStop and
 * onDestroy.
 */
public class ReportingFragment extends android.app.Fragment {
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT < 29) {
            LifecycleHelper.reportEvent(getActivity(), LifecycleEvent.ON_CREATE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (android.os.Build.VERSION.SDK_INT < 29) {
            LifecycleHelper.reportEvent(getActivity(), LifecycleEvent.ON_START);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (android.os.Build.VERSION.SDK_INT < 29) {
            LifecycleHelper.reportEvent(getActivity(), LifecycleEvent.ON_RESUME);
        }
    }

    /** API 29+ activity callbacks that report the lifecycle events. */
    public static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        public void onActivityCreated(Activity a, Bundle b) {
        }

        public void onActivityPostCreated(Activity a, Bundle b) {
            LifecycleHelper.reportEvent(a, LifecycleEvent.ON_CREATE);
        }

        public void onActivityStarted(Activity a) {
        }

        public void onActivityPostStarted(Activity a) {
            LifecycleHelper.reportEvent(a, LifecycleEvent.ON_START);
        }

        public void onActivityResumed(Activity a) {
        }

        public void onActivityPostResumed(Activity a) {
            LifecycleHelper.reportEvent(a, LifecycleEvent.ON_RESUME);
        }

        public void onActivityPrePaused(Activity a) {
            LifecycleHelper.reportEvent(a, LifecycleEvent.ON_PAUSE);
        }

        public void onActivityPaused(Activity a) {
        }

        public void onActivityPreStopped(Activity a) {
            LifecycleHelper.reportEvent(a, LifecycleEvent.ON_STOP);
        }

        public void onActivityStopped(Activity a) {
        }

        public void onActivitySaveInstanceState(Activity a, Bundle b) {
        }

        public void onActivityPreDestroyed(Activity a) {
            LifecycleHelper.reportEvent(a, LifecycleEvent.ON_DESTROY);
        }

        public void onActivityDestroyed(Activity a) {
        }
    }
}
