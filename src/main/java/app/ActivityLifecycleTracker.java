package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;

/**
 * Follows the app's screens: logs each activity as it is created, shown, hidden and destroyed, and
 * knows which one is in front.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "ActivityLifecycle";
    public String resumedActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        LogUtils.d(TAG, "created " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity.getClass().getSimpleName();
        LogUtils.d(TAG, "resumed " + resumedActivity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.d(TAG, "paused " + activity.getClass().getSimpleName());
        if (activity.getClass().getSimpleName().equals(resumedActivity)) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.d(TAG, "destroyed " + activity.getClass().getSimpleName());
    }
}
