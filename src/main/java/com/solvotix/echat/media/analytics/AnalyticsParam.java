package com.solvotix.echat.media.analytics;

import android.os.Build;

import com.solvotix.echat.media.analytics.util.DeviceUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * One analytics record: who, which app and device, what happened and when. Every value is a
 * string except "extra", a map of the event's own fields.
 */
public class AnalyticsParam {

    protected Map<String, Object> mMap = new HashMap<>();

    public void init(String uid, String did, String appName, String appVersion) {
        mMap.put("user_id", uid);
        mMap.put("dev_id", did);
        mMap.put("imei", DeviceUtil.getIMEI());
        mMap.put("gpu", DeviceUtil.getGPU());
        mMap.put("app_name", appName);
        mMap.put("app_version", appVersion);
        mMap.put("os", "android");
        mMap.put("os_version", Build.VERSION.RELEASE);
        mMap.put("device_model", Build.MODEL);
    }

    public void setLogId(String logId) {
        mMap.put("log_id", logId);
    }

    public void setPage(String pageId, String sceneId) {
        mMap.put("page_id", pageId);
        mMap.put("scene_id", sceneId);
    }

    public void setTimeInMs(long timeInMs) {
        mMap.put("time", String.valueOf(timeInMs));
    }

    public void setNetType(String netType) {
        mMap.put("net_type", netType);
    }

    public void setExtra(Map<String, String> extra) {
        mMap.put("extra", extra);
    }

    public Map<String, Object> toMap() {
        return mMap;
    }
}
