/*
 * Fetches the device location with the fused location provider and passes each fix to the
 * LocationUtils singleton. getLocation reads the cached last location, then always checks the
 * location settings. If they pass, updates are requested until the first fix arrives; if not, the
 * system resolution dialog may be shown, throttled per user and per entry point by stored
 * timestamps. stopLocationUpdates clears the client, so each instance serves one lookup.
 */
package com.jalmezo.commonmodule.util.location

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import prefs.PreferenceUtil

class GetLocationManager2(context: Context) {
    /**
     * Request code for the settings resolution dialog, handed back to the host Activity's activity
     * result.
     */
    private val REQUEST_CHECK_SETTINGS = 111
    private var fusedLocationClient: FusedLocationProviderClient? = null
    private var mContext: Context? = null
    private var TAG = "LocationUtils"

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        mContext = context
    }

    /**
     * The lint check is suppressed, so callers must hold location permission first. from picks the
     * throttle in isNeedShowLocation: 1 and 2 are throttled, and any other value, including the
     * default 0, allows the dialog every time.
     */
    @SuppressLint("MissingPermission")
    fun getLocation(from: Int = 0) {
        LogUtils.d(TAG, " LocationUtils getLocation start ")
        fusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
            if (location != null) {
                LogUtils.d(TAG, " LocationUtils lastLocation latitude = ${location.latitude}" + ", longitude = ${location.longitude}")
                LocationUtils.getInstance().setLocation(location)
                LocationUtils.getInstance().checkUpdateLocationToServer()
            } else {
                LogUtils.d("LocationUtils lastLocation == null ")
            }
            // Runs whether or not a cached fix existed. A failed read skips it and only runs the
            // upload check.
            createLocationRequest(from)
        }
        fusedLocationClient?.lastLocation?.addOnFailureListener {
            LogUtils.d(TAG, " LocationUtils addOnFailureListener")
            LocationUtils.getInstance().checkUpdateLocationToServer()
        }
        // lastLocation is null only when the client is null, as after stopLocationUpdates, so a
        // reused instance only runs the upload check.
        if (fusedLocationClient?.lastLocation == null) {
            LocationUtils.getInstance().checkUpdateLocationToServer()
        }
    }

    private fun createLocationRequest(from: Int) {
        try {
            LogUtils.d(TAG, "start createLocationRequest")
            // Updates come every 3000 ms and never faster than 1000 ms.
            val locationRequest = LocationRequest.create()?.apply {
                interval = 3000
                fastestInterval = 1000
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            } ?: return
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            // Falls back to the application context once mContext has been cleared.
            val client = LocationServices.getSettingsClient(mContext ?: Utils.getApp())
            val task = client.checkLocationSettings(builder.build())

            task.addOnSuccessListener {
                LogUtils.d(TAG, "addOnSuccessListener requestLocationUpdates start ")
                fusedLocationClient?.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
            }
            task.addOnFailureListener { exception ->
                LogUtils.d(TAG, "addOnFailureListener ")
                if (exception is ResolvableApiException) {
                    // runCatching swallows any throw, including a failed cast of a non-Activity
                    // context. The timestamp is stored only after the dialog starts, and the
                    // failure is reported either way.
                    runCatching {
                        if (isNeedShowLocation(from)) {
                            exception.startResolutionForResult(mContext as Activity, REQUEST_CHECK_SETTINGS)
                            setLocationLastTime(from)
                        }
                    }
                }
                LocationUtils.getInstance().checkGetLocationFailed()
            }
        } catch (e: java.lang.Exception) {
            LocationUtils.getInstance().checkGetLocationFailed()
        }
    }

    private fun isNeedShowLocation(from: Int): Boolean {
        when (from) {
            1 -> {
                val value = ConfigManager.getInstance().getString("m2381", "{\"nearBy\":24,\"homeTab\":168}\n")
                val homeTab = JsonUtils.getInt(value, "homeTab", 168)
                val lastLocationTime = PreferenceUtil.getLong("key_last_show_location_time_home${User.get().userId}", 0L)
                // Example: homeTab 168 gives 168 × 3,600,000 = 604,800,000 ms, so a dialog shown
                // 100 h ago suppresses a new one and one shown 200 h ago does not. elapsedRealtime
                // restarts at boot, so after a reboot the difference is negative, falls outside
                // the range and the dialog is allowed. A stored 0 means never shown.
                if (lastLocationTime != 0L && SystemClock.elapsedRealtime() - lastLocationTime in 0L..60 * 60 * 1000L * homeTab) {
                    return false
                }
            }
            2 -> {
                val value = ConfigManager.getInstance().getString("m2381", "{\"nearBy\":24,\"homeTab\":168}\n")
                val nearBy = JsonUtils.getInt(value, "nearBy", 24)
                val lastLocationTime = PreferenceUtil.getLong("key_last_show_location_time_near${User.get().userId}", 0L)
                if (lastLocationTime != 0L && SystemClock.elapsedRealtime() - lastLocationTime in 0L..60 * 60 * 1000L * nearBy) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Keys embed the user id, so each account keeps its own window; other from values store
     * nothing.
     */
    private fun setLocationLastTime(from: Int) {
        when (from) {
            1 -> {
                PreferenceUtil.putLong("key_last_show_location_time_home${User.get().userId}", SystemClock.elapsedRealtime())
            }
            2 -> {
                PreferenceUtil.putLong("key_last_show_location_time_near${User.get().userId}", SystemClock.elapsedRealtime())
            }
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            LogUtils.d(TAG, "onLocationResult -->")
            // Only the first reported location is used
            for (location in locationResult.locations) {
                LogUtils.d(TAG, "onLocationResult ${location.longitude}, ${location.latitude}")
                LocationUtils.getInstance().setLocation(location)
                LocationUtils.getInstance().checkUpdateLocationToServer()
                // Stopping after the first batch makes the update request a one-shot fix.
                break
            }
            stopLocationUpdates()
        }
    }

    fun stopLocationUpdates() {
        LogUtils.d(TAG, "stopLocationUpdates")
        fusedLocationClient?.removeLocationUpdates(locationCallback)
        mContext = null
        fusedLocationClient = null
    }
}
