/*
 * Reads a device position and stores its latitude and longitude as strings in preferences.
 * getLocation returns early unless fine or coarse permission is granted. It then walks the enabled
 * providers other than passive, takes the first cached last-known fix, saves it and keeps that
 * provider; with no cached fix it reports the failure to LocationUtils. Either way it registers
 * the shared listener on the chosen provider, network by default. The first non-null update is
 * saved, sent through LocationUtils, and the listener removes itself, so each getLocation call
 * ends in at most one live update.
 */
package com.jalmezo.commonmodule.util.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.solvotix.fxloglib.core.FxLog;

import prefs.PreferenceUtil;

import java.util.List;

public class GetLocationManager {

    private static String TAG ="LocationUtils";

    private Context mContext;

    private LocationManager locationManager;


    public GetLocationManager(Context mContext) {
        this.mContext = mContext;
        // The service is fetched once here; both getLocation and removeLocationUpdatesListener use
        // this instance, so the listener is added to and removed from the same manager.
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 保存位置信息
     *
     */
    private void setLocation(Location location) {
        // Skipping null keeps the earlier saved pair. Each save overwrites both keys with
        // String.valueOf(double) text, so a latitude of 31.2 is stored as "31.2".
        if (location == null) return;
        PreferenceUtil.put("LATITUDE", String.valueOf(location.getLatitude()));//纬度

        PreferenceUtil.put("LONGITUDE", String.valueOf(location.getLongitude()));//经度
        String locationStr = "纬度：" + location.getLatitude() + "经度："
                + location.getLongitude();
        LogUtils.d(TAG, "setLocation " + locationStr);
    }

    /**
     * 定位获取经度、纬度
     */
    public void getLocation() {
        LocationUtils.getInstance().checkUpdateLocationToServer();
        Location lastLocation = null;
        // When neither fine nor coarse permission is granted, the method returns before any
        // LocationManager call, because getProviders and requestLocationUpdates need one of them.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                return;
            }
        }
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Passing true returns only enabled providers, and their order decides whose cached fix
        // wins.
        List<String> providers = locationManager.getProviders(true);
        // The network provider is the fallback when the list is empty or no provider has a cached
        // fix, so requestLocationUpdates below still gets a provider name.
        String provider = LocationManager.NETWORK_PROVIDER;

        if (providers != null && providers.size() > 0) {

            for (String name : providers) {
                //跳过 PASSIVE 定位源
                if (name.equals(LocationManager.PASSIVE_PROVIDER)) continue;
                // For example, with enabled providers [gps, network] and no cached fix from gps,
                // the network fix is saved and network becomes the provider for live updates.
                lastLocation = locationManager.getLastKnownLocation(name);
                if (lastLocation != null) {
                    provider = name;
                    LogUtils.d(TAG, "name = " + name + " 上次记录的location ！= null");
                    setLocation(lastLocation);
                    break;
                } else {
                    LogUtils.d(TAG, "name = " + name + " 上次记录的location == null");
                }
            }
        }

        // Only the missing cached fix is reported here; the live request below is still made.
        if (lastLocation == null) {
            LogUtils.d(TAG, " lastLocation == null");
            LocationUtils.getInstance().checkGetLocationFailed();
        }
        // Zero minimum time and zero distance ask for every update; the listener unregisters after
        // the first one it accepts.
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    /**
     * 位置信息监听器 返回结果的
     */
    private LocationListener locationListener = new LocationListener() {

        /**
         * 位置信息变化时触发
         */
        @Override
        public void onLocationChanged(Location location) {
            LogUtils.d(TAG, "onLocationChanged");
            if (location == null) return;
            float accuracy = location.getAccuracy();
            // The fix is saved first, then sent with longitude before latitude as strings, and
            // then the listener unregisters, which stops further updates from this request.
            setLocation(location);
            FxLog.logE(TAG, "getloaction", " onLocationChanged success");
            LocationUtils.getInstance().updateUserLocationHttp(location.getLongitude() + "", location.getLatitude() + "");
            removeLocationUpdatesListener();
        }


        /**
         * 定位源状态变化时触发
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            LogUtils.d(TAG, "onStatusChanged");
        }

        /**
         * 定位源开启时触发
         */
        @Override
        public void onProviderEnabled(String provider) {
            LogUtils.d(TAG, "onProviderEnabled");
        }

        /**
         * 定位源禁用时触发
         */
        @Override
        public void onProviderDisabled(String provider) {
            LogUtils.d(TAG, "onProviderDisabled");
        }
    };

    /**
     * 移除定位监听
     */
    public void removeLocationUpdatesListener() {
        LogUtils.d(TAG, "removeLocationUpdatesListener");
        // On API 23 and later with neither permission granted, removal is skipped and the listener
        // stays registered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
