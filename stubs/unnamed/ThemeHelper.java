// Stand-in for androidx.lifecycle's ReportFragment.injectIfNeededIn: makes an activity that is a
// lifecycle owner (LifecycleSource) report its lifecycle events to its own lifecycle (Owner). From
// API 29 the activity's own lifecycle callbacks report them (after create, start and resume, before
// pause, stop and destroy); below that a headless fragment added to the activity does.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Build;
import android.os.Bundle;

public final class ThemeHelper {
    static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";

    private ThemeHelper() {
    }

    public static void applyTo(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new Reporter());
            return;
        }
        FragmentManager manager = activity.getFragmentManager();
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(), REPORT_FRAGMENT_TAG).commit();
            manager.executePendingTransactions();
        }
    }

    static void dispatch(Activity activity, LifecycleEvent event) {
        if (activity instanceof LifecycleSource) {
            ((LifecycleSource) activity).getOwner().handleLifecycleEvent(event);
        }
    }

    /** ReportFragment.LifecycleCallbacks: the activity's own callbacks (API 29 and up). */
    static final class Reporter extends BaseLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            dispatch(activity, LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            dispatch(activity, LifecycleEvent.ON_DESTROY);
        }
    }

    /** The headless fragment that reports its activity's events below API 29. */
    public static final class ReportFragment extends Fragment {
        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            super.onActivityCreated(savedInstanceState);
            dispatch(getActivity(), LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onStart() {
            super.onStart();
            dispatch(getActivity(), LifecycleEvent.ON_START);
        }

        @Override
        public void onResume() {
            super.onResume();
            dispatch(getActivity(), LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onPause() {
            super.onPause();
            dispatch(getActivity(), LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onStop() {
            super.onStop();
            dispatch(getActivity(), LifecycleEvent.ON_STOP);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            dispatch(getActivity(), LifecycleEvent.ON_DESTROY);
        }
    }
}
