/*
 * Watches a private SharedPreferences file for a written "deeplink" entry and turns the stored URI
 * into navigation hints on SystemHelper plus an analytics event. getInstance returns one shared
 * instance. init opens the preferences, builds the change listener and registers it, and
 * removeListener or delayRemoveListener later unregisters it. The listener parses the value with
 * Uri.parse. parseUrlScheme accepts only the host "app.example" and picks a tab key, party tab
 * index, go-live country or activity path from the URI path. preferences and deepLinkListener are
 * shared state, so init must run before either removal method has any effect.
 */
package com.jalmezo.commonmodule.util

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import io.reactivex.Observable
import java.io.IOException

class DDLManager private constructor() {

    companion object {
        const val DDLTAG = "DDLTag"

        @Volatile
        private var instance: DDLManager? = null

        @JvmStatic
        fun getInstance(): DDLManager {
            // Double-checked locking: the volatile field lets the unlocked check see an instance
            // published by another thread, and the second check inside the lock stops two threads
            // from both constructing one.
            instance ?: synchronized(this) {
                instance ?: DDLManager().also { instance = it }
            }
            return instance!!
        }
    }

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, and a
     * listener referenced nowhere else could be collected and stop firing.
     */
    private var deepLinkListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    private var preferences: SharedPreferences? = null

    fun delayRemoveListener() {
        // Unregistration runs on the main looper after 1000 ms, so a change that arrives within
        // that second still reaches the listener.
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            preferences?.unregisterOnSharedPreferenceChangeListener(deepLinkListener)
            deepLinkListener = null
        }, 1000)
    }

    private fun getADID() {
        Observable.create<Boolean> {
            try {
                val adinfo = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp())
                val adid = adinfo.id
                println("$DDLTAG adid:${adid}")
            } catch (e: IOException) {
                throw RuntimeException(e)
            } catch (e: GooglePlayServicesNotAvailableException) {
                throw RuntimeException(e)
            } catch (e: GooglePlayServicesRepairableException) {
                throw RuntimeException(e)
            }

            it.onNext(true)
        }.compose(RxUtils.applyIoMainSchedulers())
            .subscribe { }
    }

    fun init(context: Context) {
        preferences = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE)
        deepLinkListener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
            if (TextUtils.equals(key, "deeplink")) {
                val deepLink = sharedPreferences.getString(key, null)
                val timestamp = java.lang.Double.longBitsToDouble(sharedPreferences.getLong("timestamp", 0))
                println("$DDLTAG deeplink:${deepLink}")
                if (!TextUtils.isEmpty(deepLink)) {
                    val uri = Uri.parse(deepLink)
                    parseUrlScheme(context, uri)
                }
            }
        }

        preferences?.registerOnSharedPreferenceChangeListener(deepLinkListener)
    }

    fun removeListener() {
        preferences?.unregisterOnSharedPreferenceChangeListener(deepLinkListener)
        deepLinkListener = null
    }

    private fun parseUrlScheme(context: Context, uri: Uri?) {
        uri ?: return
        val host = uri.host
        val path = uri.path
        if (TextUtils.isEmpty(host) || !TextUtils.equals(host, "app.example")) {
            return
        }
        if (TextUtils.isEmpty(path)) {
            return
        }
        // Paths match exactly, so "/live/" falls to else. /live, /popular, /game and /multi all
        // set the popular label as the tab key.
        when (path) {
            "/live" -> {
                SystemHelper.getInstance().liveDeepLinkTabKey = context.getString(R.string.label_popular)
                AnalyticsLog.reportGetDDLData("live")
            }

            "/popular" -> {
                SystemHelper.getInstance().liveDeepLinkTabKey = context.getString(R.string.label_popular)
                AnalyticsLog.reportGetDDLData("popular")
            }

            "/game" -> {
                SystemHelper.getInstance().liveDeepLinkTabKey = context.getString(R.string.label_popular)
                AnalyticsLog.reportGetDDLData("game")
            }

            "/multi" -> {
                SystemHelper.getInstance().liveDeepLinkTabKey = context.getString(R.string.label_popular)
                AnalyticsLog.reportGetDDLData("multi")
            }

            "/discover" -> {
                SystemHelper.getInstance().liveDeepLinkTabKey = context.getString(R.string.label_discover)
                AnalyticsLog.reportGetDDLData("discover")
            }

            "/party" -> {
                SystemHelper.getInstance().setPartyDeepLinkTabIndex(1)
                AnalyticsLog.reportGetDDLData("party")
            }

            "/goLive" -> {
                // country is null when the query has no such parameter, and it is passed on
                // unchanged.
                val country = uri.getQueryParameter("country")
                SystemHelper.getInstance().setGoLiveCountry(country)
                AnalyticsLog.reportGetDDLData("goLive")
                println("${DDLTAG} country:${country}")
            }

            else -> {}
        }
        // This check runs after the when, so a path like "/activity/42" falls into else there and
        // is stored whole here. path is non-null because empty paths returned earlier.
        if (path!!.startsWith("/activity")) {
            SystemHelper.getInstance().setActivityPath(path)
        }
    }

    private fun showDeepLinkResult(context: Context, message: String?) {
        var msg = when {
            message == null -> "The deep link retrieval failed"
            message.isEmpty() -> "Deep link empty"
            else -> message
        }
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show()
    }
}
