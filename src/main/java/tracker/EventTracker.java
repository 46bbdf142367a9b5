package tracker;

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

    /** A page shown, as the analytics' screen view. */
    public void trackPage(String page) {
        Bundle params = defaultParams();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, page);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }

    /** A fast-match call page's events: the hang-up, the gift board shown, a gift sent, top-up tapped. */
    public void track(String page) {
        logAction(page, "hang_up");
    }

    public void trackShow(String page) {
        logAction(page, "gift_show");
    }

    public void trackSend(String page) {
        logAction(page, "gift_send");
    }

    public void trackTopUp(String page) {
        logAction(page, "top_up");
    }

    private void logAction(String page, String action) {
        Bundle params = defaultParams();
        params.putString("action", action);
        analytics.logEvent(page, params);
    }
}
