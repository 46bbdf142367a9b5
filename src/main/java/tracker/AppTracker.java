package tracker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.blankj.utilcode.util.LogUtils;

/** Follows the app going to the foreground and the background, and how long each visit lasts. */
public final class AppTracker implements DefaultLifecycleObserver {
    private static final AppTracker instance = new AppTracker();
    private long foregroundSince;

    private AppTracker() {
    }

    public static AppTracker getInstance() {
        return instance;
    }

    public void init(Application application) {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        foregroundSince = System.currentTimeMillis();
        LogUtils.d("AppTracker", "foreground");
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        LogUtils.d("AppTracker", "background after " + (System.currentTimeMillis() - foregroundSince) + " ms");
    }
}
