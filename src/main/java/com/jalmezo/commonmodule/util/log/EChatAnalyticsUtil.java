/*
 * Builds analytics records for plain logs, exceptions and tracking events, signs each one and
 * posts it as JSON to a log server. Static fields hold the shared context used by every record:
 * app name and version from init, device id, user id, log URL and a clock offset from the setters.
 * Each report method refreshes the user id from the logged-in user, fills a parameter object,
 * stamps it with the corrected time, signs it and sends it. report and trackData post to mLogUrl,
 * so setReportLogUrl is needed before them, while reportExceptionSync derives its own URL.
 */
package com.jalmezo.commonmodule.util.log;

import android.content.Context;
import android.text.TextUtils;

import com.solvotix.echat.media.analytics.AnalyticsParam;
import com.solvotix.echat.media.analytics.util.DeviceUtil;
import com.solvotix.echat.media.analytics.util.HttpUtil;
import com.solvotix.echat.media.analytics.util.JsonUtil;
import com.solvotix.echat.media.analytics.util.LogUtil;
import com.solvotix.echat.media.analytics.util.SignUtil;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.NetWorkUtil;
import com.jalmezo.commonmodule.util.track.param.TrackParam;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import environment.AppEnvironment;

public class EChatAnalyticsUtil {

    private static final String TAG = "EChatAnalyticsUtil";

    private static Context mContext;
    /**
     * Starts as "-1". The report methods overwrite it only with a positive user id, so the last
     * such id remains.
     */
    private static String mUserId = "-1";
    private static String mAppName = "";
    private static String mAppVersion = "";
    private static String mDeviceId = "";
    private static String mLogUrl;
    private static String mDevUrl;
    /**
     * Milliseconds between server and local clock, added to currentTimeMillis for every timestamp.
     */
    private static long mBaseTimeInMs = 0;

    public static void init(Context context, String appName, String versionName) {
        mContext = context;
        mAppName = strFilter(appName);
        mAppVersion = strFilter(versionName);
    }

    /**
     * 上报日志数据到日志服务器
     */
    public static void report(String logId, String pageId, String sceneId, Map<String, String> extra) {

        // The user id is re-read on each report, so a login after init is picked up.
        if(User.get().getMe().getUserId()>0){
            mUserId = User.get().getMe().getUserId()+"";
        }

        AnalyticsParam param = new AnalyticsParam();
        param.init(mUserId, mDeviceId, mAppName, mAppVersion);
        param.setLogId(strFilter(logId));
        param.setPage(strFilter(pageId), strFilter(sceneId));
        param.setTimeInMs(mBaseTimeInMs + System.currentTimeMillis());
        param.setNetType(strFilter(NetWorkUtil.getNetType()));
        param.setExtra(mapFilter(extra));
        // The signed JSON string is sent through HttpUtil to the URL set by setReportLogUrl.
        HttpUtil.post(mLogUrl, sign(param.toMap()));
    }

    /**
     * 上报错误数据到日志服务器
     */
    public static boolean reportExceptionSync(final String logId, HashMap<String, String> extra) {

        if(User.get().getMe().getUserId()>0){
            mUserId = User.get().getMe().getUserId()+"";
        }
        AnalyticsParam param = new AnalyticsParam();
        param.init(mUserId, mDeviceId, mAppName, mAppVersion);
        param.setLogId(strFilter(logId));
        // Exception records carry empty page and scene values.
        param.setPage("", "");
        param.setTimeInMs(mBaseTimeInMs + System.currentTimeMillis());
        param.setNetType(strFilter(NetWorkUtil.getNetType()));
        param.setExtra(mapFilter(extra));

        String message = sign(param.toMap());

        // A new client is built for each call, with 3-second connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(3, TimeUnit.SECONDS).readTimeout(3, TimeUnit.SECONDS).writeTimeout(3, TimeUnit.SECONDS).build();
        // The URL is built from AppEnvironment.baseDomain rather than mLogUrl.
        String url = "https://logapi."+ AppEnvironment.baseDomain+"/report/log";
        RequestBody requestBody = RequestBody.create(MediaType.get("application/json; charset=utf-8"), message);
        Request request = new Request.Builder().url(url).post(requestBody).build();
        client.newCall(request).enqueue(new Callback() {
            // Network failures are dropped without logging or retry.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed unread to release the connection.
                response.close();
            }
        });

        // Returns true as soon as the call is queued; the delivery outcome is never reported back.
        return true;
    }

    /**
     * 设置服务器与本地的时间差，用于校正时间（可选）
     */
    public static void setBaseTime(long baseTimeInMs) {
        // For example, server time 1,000,500 against local 1,000,000 gives an offset of 500. Later
        // timestamps are local time plus 500.
        mBaseTimeInMs = baseTimeInMs - System.currentTimeMillis();
    }

    /**
     * 设置手机IMEI码（可选）
    */
    public static void setDeviceId(String deviceId) {
        mDeviceId = strFilter(deviceId);
        // The filtered id is kept here and also passed on to DeviceUtil.
        DeviceUtil.setIMEI(mDeviceId);
    }

    /**
     * 设置GPU信息（可选）
     */
    public static void setGpu(String gpu) {
        DeviceUtil.setGPU(strFilter(gpu));
    }

    /**
     * 设置是否开启日志
     */
    public static void setLogEnabled(boolean enabled) {
        LogUtil.setLogEnabled(enabled);
    }

    /**
     * 设置服务的URL地址
     */
    public static void setReportDeviceUrl(String devUrl) {
        mDevUrl = devUrl;
    }

    public static void setReportLogUrl(String logUrl) {
        mLogUrl = logUrl;
    }

    /**
     * 设置自己业务系统中的UserId
     */
    public static void setUserId(String userId) {
        mUserId = strFilter(userId);
    }

    /**
     * 获取签名后的字符串
     */
    private static String sign(Map<String, Object> params) {
        // The signature is computed before "sign" itself is added. The map is then flattened into
        // strings: "extra" becomes a JSON string, and every other value must already be a String
        // or the cast throws.
        String sign = SignUtil.sign(params);
        params.put("sign", sign);
        Map<String, String> map = new HashMap<>();
        for (String key : params.keySet()) {
            if (key.equals("extra")) {
                map.put(key, JsonUtil.toString((Map) params.get(key)));
            }else {
                map.put(key, (String) params.get(key));
            }

        }
        return JsonUtil.toString(map);
    }

    /**
     * 过滤null为空字符串
     */
    private static String strFilter(String s) {
        // Null and "" both become "", so null never reaches the parameter objects.
        if(TextUtils.isEmpty(s)){
            return "";
        }
        return s;
    }

    /**
     * 过滤null
     */
    private static Map mapFilter(Map<String, String> map) {
        // A null map becomes a new empty map, so "extra" is always present for signing.
        if(map == null){
            return new HashMap();
        }
        return map;
    }

    /**
     * 上报埋点数据到日志服务器
     */
    public static void trackData(String type, String value, Map<String, String> extra){

        if(User.get().getMe().getUserId()>0){
            mUserId = User.get().getMe().getUserId()+"";
        }

        TrackParam param = new TrackParam();
        param.init(mUserId, mDeviceId, mAppName, mAppVersion);
        param.setLogId(strFilter(type));
        param.setSceneId(value);
        param.setTimeInMs(mBaseTimeInMs + System.currentTimeMillis());
        param.setExtra(mapFilter(extra));

        // Tracking records are signed the same way and posted to mLogUrl.
        String message = sign(param.toMap());
        HttpUtil.post(mLogUrl, message);
    }

}
