/*
 * Application base that keeps a static instance, runs main-process setup, and counts started
 * activities through its own lifecycle callbacks to keep the static isForeground flag up to date.
 * The count rises in onActivityStarted and falls in onActivityStopped, and the flag is recomputed
 * on each resume and stop.
 */
package com.jalmezo.commonmodule.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDexApplication;

import com.jalmezo.commonmodule.util.SystemUtil;

public abstract class BaseApplication extends MultiDexApplication implements Application.ActivityLifecycleCallbacks {
    /**
     * Only the first Application created sets this; later onCreate calls leave it unchanged.
     */
    public static BaseApplication instance;
    public static boolean isForeground;
    /**
     * Started minus stopped activities; for example two started and one stopped gives 1, so the
     * app still counts as foreground.
     */
    public int startedActivityCount;
    public static Class[] ignoredClasses;

    public static BaseApplication getInstance() {
        return instance;
    }

    public BaseApplication() {
    }

    public final void updateForeground() {
        isForeground = this.startedActivityCount > 0;
    }

    /**
     * Static, so onCreate always calls this empty method; a same-named static method in a subclass
     * hides it but is not called here.
     */
    public static void initMainProcess(Context context) {
    }

    public abstract void onDebugModeChanged(boolean debugMode);

    public void onCreate() {
        super.onCreate();
        if (instance == null) {
            instance = this;
        }

        if (SystemUtil.isMainProcess(this)) {
            initMainProcess(this);
        }

        this.registerActivityLifecycleCallbacks(this);
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    public void onActivityStarted(Activity activity) {
        ++this.startedActivityCount;
    }

    public void onActivityResumed(Activity activity) {
        // The flag turns true on resume rather than on start, and turns false when a stop brings
        // the count to zero.
        this.updateForeground();
    }

    public void onActivityPaused(Activity activity) {
    }

    public void onActivityStopped(Activity activity) {
        --this.startedActivityCount;
        this.updateForeground();
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public void onActivityDestroyed(Activity activity) {
    }

    static {
        // Starts as an empty array.
        ignoredClasses = new Class[0];
    }
}
