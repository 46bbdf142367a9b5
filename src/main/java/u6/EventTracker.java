package u6;

import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.DeviceInfoUtil;

/**
 * The app's Firebase event log: the analytics instance, and the parameters every event carries
 * (the user and the app version).
 */
public final class EventTracker {

    private static EventTracker instance;

    public final FirebaseAnalytics analytics;

    private EventTracker() {
        analytics = FirebaseAnalytics.getInstance(Utils.getApp());
    }

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    public Bundle defaultParams() {
        Bundle params = new Bundle();
        params.putString("userid", String.valueOf(User.get().getUserId()));
        params.putString("version", String.valueOf(DeviceInfoUtil.getVersionCode(Utils.getApp())));
        return params;
    }
}
