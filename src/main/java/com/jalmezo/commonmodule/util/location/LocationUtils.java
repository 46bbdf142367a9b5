/*
 * Keeps one latitude/longitude pair in preferences under the keys LATITUDE and LONGITUDE. The pair
 * is filled from an Android Location or, as a fallback, from an IP lookup service whose URL comes
 * from config, and it is pushed to the server for a logged-in user. The public check methods
 * decide whether the fallback is needed and call getLocationByIp. That method posts to the
 * service, and parseLocationResponse stores the result and hands it to updateUserLocationHttp. The
 * requests run asynchronously through RxHttp, so stored values appear only after the callback
 * fires.
 */
package com.jalmezo.commonmodule.util.location;

import android.location.Location;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.entity.Me;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

import prefs.PreferenceUtil;

public class LocationUtils {


    private LocationUtils() {
    }


    private static LocationUtils mInstance;

    /**
     * Lazy singleton with double-checked locking: after the first creation the outer null test
     * skips the lock.
     */
    public static LocationUtils getInstance() {
        if (mInstance == null) {
            synchronized (LocationUtils.class) {
                if (mInstance == null) {
                    mInstance = new LocationUtils();
                }
            }
        }
        return mInstance;
    }


    public void check() {
        Me me = User.get().getMe();
        // The lookup runs only for a present user whose country number equals 99999 and when
        // config flag "m2108" parses to 1. For example, flag "1" and country 99999 start a lookup,
        // while flag "0" does nothing. A non-numeric flag makes parseInt throw.
        if (me != null && me.getCountryNo() == 99999 && Integer.parseInt(ConfigManager.getInstance().getString("m2108", "0")) == 1) {
            LogUtils.e("LocationUtils", "getloaction", " check me.getCountryNo()=" + me.getCountryNo());
            getLocationByIp();
        }
    }

    public void checkGetLocationFailed() {
        String lat = PreferenceUtil.getString("LATITUDE", "");
        String lng = PreferenceUtil.getString("LONGITUDE", "");
        // A lookup is started if either coordinate is missing, even when the other one is stored.
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
            getLocationByIp();
        }
    }

    /**
     * 获取IP地址经纬度
     */
    private void getLocationByIp() {
        LogUtils.d("getLocationByIp start");
        String stringUrl = ConfigManager.getInstance().getString("m2281", "");
        // With no lookup URL configured, no request is made and the stored pair stays as it was.
        if (TextUtils.isEmpty(stringUrl)) return;

        // Both RxHttp switches are off for this call, and the body arrives as a plain string.
        // Failures go to onLocationError, which only logs.
        RxHttp.postJson(stringUrl)
                .setDecoderEnabled(false)
                .setAssemblyEnabled(false)
                .toObservableString()
                .subscribe(this::parseLocationResponse, (OnError) LocationUtils::onLocationError);
    }

    private void parseLocationResponse(String s) throws Exception {
        LogUtils.d(" s = " + s);
        //　更新到指定服务器
        JSONObject object = new JSONObject(s).optJSONObject("location");
        double lat = object.optDouble("lat");
        double lng = object.optDouble("lng");
        LogUtils.d("getLocationByIp lat = " + lat + "  lng = " + lng);
        // Coordinates are stored as strings, for example 12.5 becomes "12.5". The other methods
        // test these strings for emptiness.
        PreferenceUtil.putString("LATITUDE", String.valueOf(lat));
        PreferenceUtil.putString("LONGITUDE", String.valueOf(lng));
        LogUtils.e("LocationUtils", "getloaction", " getLocationByIp success lat=" + lat + " lng=" + lng);
        // Upload happens only when the user id is positive. Note the argument order is longitude
        // first, then latitude.
        if (User.get().getUserId() > 0) {
            updateUserLocationHttp(String.valueOf(lng), String.valueOf(lat));
        }
    }

    private static void onLocationError(ErrorInfo info) throws Exception {
        LogUtils.d("getLocationByIp error = " + info.getErrorMsg() + " code = " + info.getErrorCode());
        LogUtils.e("LocationUtils", "getloaction", "getLocationByIp error = " + info.getErrorMsg() + " code = " + info.getErrorCode());
    }

    private static void onUpdateLocationSuccess(String latitude, String longitude, String response) throws Exception {
        LogUtils.e("LocationUtils", "getloaction", " updateUserLocationHttp success lat=" + latitude + " lng=" + longitude);
    }

    private static void onUpdateLocationError(ErrorInfo info) throws Exception {
        LogUtils.e("LocationUtils", "getloaction", "updateUserLocationHttp error = " + info.getErrorMsg() + " code = " + info.getErrorCode());
    }


    public void checkUpdateLocationToServer() {
        /*
         * 检测本地经纬度，用来上传到服务器
         */
        String localLatitude = PreferenceUtil.getString("LATITUDE", "");
        String localLongtiude = PreferenceUtil.getString("LONGITUDE", "");
        // Both stored values must be non-empty. Values are read again from preferences for the
        // call, longitude first.
        if (!TextUtils.isEmpty(localLatitude) && !TextUtils.isEmpty(localLongtiude)) {
            LocationUtils.getInstance().updateUserLocationHttp(
                    PreferenceUtil.getString("LONGITUDE", ""),
                    PreferenceUtil.getString("LATITUDE", ""));
        }
    }

    public void setLocation(Location location) {
        // A null location is ignored, so any previously stored pair is kept.
        if (location == null) return;
        PreferenceUtil.putString("LATITUDE", String.valueOf(location.getLatitude()));
        PreferenceUtil.putString("LONGITUDE", String.valueOf(location.getLongitude()));
    }


    /**
     * 上传经纬度到服务器
     */
    public void updateUserLocationHttp(String longitudestr, String latitudestr) {
        LogUtils.d("updateUserLocationHttp longitudestr:" + longitudestr + "-latitudestr:" + latitudestr);
        // Guarded again here because callers outside this class can reach this public method
        // directly.
        if( User.get().getUserId() <= 0) return;

        // Encrypted JSON post of the two strings. The success and error handlers only log.
        RxHttp.postEncryptJson("/userArea/update_Useritude")
                .add("longitudestr", longitudestr)
                .add("latitudestr", latitudestr)
                .toObservableResponse(String.class)
                .subscribe(s -> onUpdateLocationSuccess(latitudestr, longitudestr, s), (OnError) LocationUtils::onUpdateLocationError);
    }

    public void locationDenied() {
        String localLatitude = PreferenceUtil.getString("LATITUDE", "");
        String localLongtiude = PreferenceUtil.getString("LONGITUDE", "");
        // Unlike check, there is no country test here. Missing coordinates plus flag "m2108" equal
        // to 1 are enough to start the IP lookup.
        if (TextUtils.isEmpty(localLatitude) || TextUtils.isEmpty(localLongtiude)) {
            int locationFlag = Integer.parseInt(ConfigManager.getInstance().getString("m2108", "0"));
            LogUtils.d("locationDenied value =" + locationFlag);
            if (locationFlag == 1) {
                getLocationByIp();
            }
        }
    }

}
