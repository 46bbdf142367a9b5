/*
 * Works out an install channel and stores it in SharedPreferences while User.get().userId is zero
 * or less, using two sources: the Play install referrer (read by InstallReferrerCallback) and
 * AppsFlyer conversion data. initTracking starts both. The referrer path calls
 * requestGoogleChannel with the utm_source value, and the conversion listener calls reportReferrer
 * after one second. Each path looks up a JSON table in ConfigManager, fetching
 * /pub/config/getConfigJson when it is not cached, and picks the entry keyed by the source name.
 * channelUploadEnabled, which the referrer callback can clear, decides whether uploadChannel
 * stores and uploads its result.
 */
package com.jalmezo.chat.splash

import android.text.TextUtils
import com.android.installreferrer.api.InstallReferrerClient
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.jalmezo.commonmodule.entity.User
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import environment.AppEnvironment
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import prefs.PreferenceUtil
import rxhttp.wrapper.param.RxHttp
import java.util.UUID
import java.util.concurrent.TimeUnit

class AppsFlyerHelper {
    companion object Singleton {
        @Volatile
        private var instance: AppsFlyerHelper? = null

        @JvmStatic
        fun getInstance(): AppsFlyerHelper {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AppsFlyerHelper()
                    }
                }
            }
            return instance!!
        }
    }


    /**
     * InstallReferrerCallback sets this to false when the referrer has only_gp_parame=1. When it
     * is false, uploadChannel skips storing and uploading the channel but still writes the two
     * domain keys.
     */
    internal var channelUploadEnabled = true

    /**
     * Creates key_promoteId only once. It tries the Google advertising id and falls back to a
     * random UUID when the lookup throws or returns null. The conversion path calls this first on
     * the io scheduler, so the later call in reportReferrer normally finds the key already set.
     */
    fun ensurePromoteId() {
        val store = SPUtils.getInstance()
        val promoteId = store.getString("key_promoteId")
        if (TextUtils.isEmpty(promoteId)) {
            var id: String? = null
            try {
                val idInfo = AdvertisingIdClient
                    .getAdvertisingIdInfo(CMApplication.getApplication())
                id = idInfo.getId()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (id == null) {
                id = UUID.randomUUID().toString()
            }
            CMLogger.debug("AppsFlyerHelper", "installRefer id = $id")
            store.put("key_promoteId", id)
        }
    }

    fun startInstallReferrer() {
        // Runs only for a userId of zero or less and only until a referrer has been read: the
        // callback sets KEY_GOOGLE_INSTALL_REFER on an OK response, so later launches skip the
        // connection.
        if (User.get().userId <= 0 && !PreferenceUtil.getBoolean("KEY_GOOGLE_INSTALL_REFER", false)) {
            val referrerClient =
                InstallReferrerClient.newBuilder(CMApplication.getApplication()).build()
            referrerClient.startConnection(InstallReferrerCallback(referrerClient, this))
        }
    }

    /**
     * Both calls are asynchronous, so the referrer callback and the AppsFlyer conversion callback
     * can finish in either order; each may write the "channel" key.
     */
    fun initTracking() {
        startInstallReferrer()
        initAppsFlyer()
    }

    /**
     * Does nothing when userId is positive or key_install_refer is true. Otherwise it uses the
     * cached m2144 table, or fetches the config and reads m2144 from the response on the main
     * thread. If the parsed response is not a HashMap, nothing is uploaded.
     */
    private fun reportReferrer(referringParams: Map<String, String>) {
        ensurePromoteId()
        val s = User.get().userId
        if (s <= 0 && !PreferenceUtil.getBoolean("key_install_refer", false)) {
            val countryInfo = com.jalmezo.commonmodule.manager.ConfigManager.getInstance().getString("m2144", null)
            CMLogger.debug("AppsFlyerHelper", "M_2144 json:$countryInfo")
            if (countryInfo == null) {
                RxHttp.postEncryptJson("/pub/config/getConfigJson")
                    .toObservableResponse(String::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { stringJson ->
                        CMLogger.debug("AppsFlyerHelper", "JAVA_GLOBAL_CONFIG2 stringJson:$stringJson")
                        val map = JsonUtil.getMap(stringJson)
                        if (map is HashMap<*, *>) {
                            // The table must be stored as a JSON string, because the value is cast
                            // to String before it is parsed again in uploadChannel.
                            val js = (map as MutableMap<*, *>)["m2144"] as String?
                            uploadChannel(referringParams, js)
                        }
                    }
            } else {
                uploadChannel(referringParams, countryInfo)
            }

        } else {
            CMLogger.debug("AppsFlyerHelper", "不上传")
        }
    }

    /**
     * json is the utm_source value from the referrer and is used as the key into the m2181 table.
     * Fetch errors are only printed, and in that case no channel is saved.
     */
    fun requestGoogleChannel(json: String) {
        var s = User.get().userId
        if (s > 0) {
            CMLogger.debug("AppsFlyerHelper", "不上传")
        } else {
            val countryInfo = com.jalmezo.commonmodule.manager.ConfigManager.getInstance().getString("m2181", null)
            CMLogger.debug("AppsFlyerHelper", "M_2181 json:$countryInfo")
            if (countryInfo == null) {
                RxHttp.postEncryptJson("/pub/config/getConfigJson")
                    .toObservableResponse(String::class.java)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ stringJson ->
                        CMLogger.debug("AppsFlyerHelper", "JAVA_GLOBAL_CONFIG1 stringJson:$stringJson")
                        val map = JsonUtil.getMap(
                            stringJson
                        )
                        if (map is HashMap<*, *>) {
                            val js = (map as MutableMap<*, *>)["m2181"] as String?
                            saveChannel(json, js)
                        }
                    }, { throwable ->
                        throwable.printStackTrace()
                    })
            } else {
                saveChannel(json, countryInfo)
            }

        }
    }

    private val conversionListener: AppsFlyerConversionListener =
        object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
                CMLogger.debug(
                    "AppsFlyerHelper",
                    "onConversionDataSuccess conversionData=$conversionData"
                )
                // Every value is flattened with toString, so a null value becomes the text "null"
                // rather than being dropped.
                val reportMap = HashMap<String, String>()
                if (conversionData != null) {
                    for (attrName in conversionData.keys) {
                        val attrVal = conversionData[attrName]
                        CMLogger.debug("AppsFlyerHelper", "attribute: $attrName = $attrVal")
                        reportMap[attrName] = attrVal.toString()
                    }
                }
                CMLogger.debug("AppsFlyerHelper", "onConversionDataSuccess1 reportMap=$reportMap")
                val code = reportMap["af_sub1"]
                // Google Ads gets af_sub1 only for the webapp_apk_download media source. For
                // example, {media_source=webapp_apk_download, af_sub1=ABC} reports ABC, while any
                // other media_source reports nothing here.
                if (reportMap["media_source"] != null && "webapp_apk_download" == reportMap["media_source"]
                    && code != null
                ) {
                    CMLogger.debug("AppsFlyerHelper", "reportGoogleAds afValue=$code")
                    AnalyticsLog.reportGoogleAds(code)
                }
                AnalyticsLog.reportAFConversionDataSuccess(reportMap)
                // Waits one second, makes sure the promote id exists on an io thread, then
                // switches to the main thread to save media_source and run reportReferrer with the
                // same map.
                Flowable.timer(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .doOnNext { ensurePromoteId() }
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        CMLogger.debug(
                            "AppsFlyerHelper",
                            "onConversionDataSuccess2 reportMap:$reportMap"
                        )
                        if (reportMap["media_source"] != null) {
                            SPUtils.getInstance().put("media_source", reportMap["media_source"])
                        }
                        reportReferrer(reportMap)
                    }
            }

            override fun onConversionDataFail(errorMessage: String?) {
                CMLogger.debug("AppsFlyerHelper", "error getting conversion data: $errorMessage")
            }

            // Deep-link attribution data is only logged; it does not affect the channel.
            override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
                if (attributionData != null) {
                    for (attrName in attributionData.keys) {
                        CMLogger.debug(
                            "AppsFlyerHelper",
                            "attribute: $attrName = " + attributionData[attrName]
                        )
                    }
                }
            }

            override fun onAttributionFailure(errorMessage: String?) {
                CMLogger.debug("AppsFlyerHelper", "error onAttributionFailure : $errorMessage")
            }
        }


    fun initAppsFlyer() {
        AppsFlyerLib.getInstance().init(
            "YOUR_APPSFLYER_DEV_KEY",
            conversionListener,
            CMApplication.getApplication()
        )
        AppsFlyerLib.getInstance().start(CMApplication.getApplication())
    }

    /**
     * 上传渠道信息
     */
    private fun uploadChannel(referringParams: Map<String, String>, json: String?) {
        // referringParams is the flattened AppsFlyer conversion map, and json is the m2144 table:
        // an object keyed by source name whose entries hold "channel" and optionally "adsType".
        CMLogger.debug("AppsFlyerHelper", "uploadChannel referringParams=$referringParams json=$json")


        // installRefer stays "organic" unless a table lookup succeeds, so a blank table or a parse
        // failure uploads "organic" with the default channel.
        var installRefer: String? = "organic"

        var channel: String = if (CMVerifyUtils.isBlank(json)) {
            AppEnvironment.DEFAULT_CHANNEL
        } else {
            val inviterid = referringParams["inviterid"]
            if (!TextUtils.isEmpty(inviterid)) {
                SPUtils.getInstance().put("inviterid", inviterid)
            }

            // Only af_status equal to "Non-organic" uses media_source as the table key; anything
            // else looks up the "organic" entry. For example, {af_status=Non-organic,
            // media_source=abc} reads the "abc" entry.
            val source = if (referringParams["af_status"] == "Non-organic") {
                referringParams["media_source"]
            } else {
                "organic"
            }
            try {
                val jsonBean = JsonUtils.getJSONObject(json, source, null)
                // An entry without "channel" gives DEFAULT_CHANNEL, but installRefer still becomes
                // the source.
                val `val` = JsonUtils.getString(jsonBean, "channel", AppEnvironment.DEFAULT_CHANNEL)

                val adsType = JsonUtils.getString(jsonBean, "adsType", null)

                // adsType names a key in the conversion map whose value is saved. For example,
                // adsType "campaign" with referringParams[campaign]=X stores "adsType"=X; an
                // absent or empty value stores nothing.
                if (adsType != null && referringParams[adsType] != null
                    && !TextUtils.isEmpty(referringParams[adsType])
                ) {
                    SPUtils.getInstance().put("adsType", referringParams[adsType])
                }
                installRefer = source
                `val`
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                AppEnvironment.DEFAULT_CHANNEL
            }
        }

        if (channelUploadEnabled) {
            SPUtils.getInstance().put("channel", channel)
            CMLogger.debug("AppsFlyerHelper", referringParams.toString())
            SPUtils.getInstance().put("branchData", referringParams.toString())
            HttpCommonWrapper.uploadInstallRefer(installRefer, channel)
        }

        // These domain keys are written on every call, whatever channelUploadEnabled is, and
        // become empty strings when the config lacks them.
        SPUtils.getInstance().put(
            "key_reserve_domain_online",
            com.jalmezo.commonmodule.manager.ConfigManager.getInstance().getString("m2165", "")
        )
        SPUtils.getInstance().put(
            "key_host_domain_online",
            com.jalmezo.commonmodule.manager.ConfigManager.getInstance().getString("m2164", "")
        )
    }

    /**
     * 保存渠道信息
     */
    private fun saveChannel(json: String?, remote: String?) {
        // remote is the m2181 table and json is the key into it. If either is empty, the default
        // channel is used. For example, remote {"abc":{"channel":"c1"}} with json "abc" gives
        // "c1".
        var channel = if (TextUtils.isEmpty(json) || TextUtils.isEmpty(remote)) {
            AppEnvironment.DEFAULT_CHANNEL
        } else {
            try {
                val jsonBean = JsonUtils.getJSONObject(remote, json, null)
                val `val` = JsonUtils.getString(jsonBean, "channel", AppEnvironment.DEFAULT_CHANNEL)
                `val`
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                AppEnvironment.DEFAULT_CHANNEL
            }
        }
        // This always overwrites "channel", even with the default, so whichever of this and
        // uploadChannel runs last decides the stored value.
        SPUtils.getInstance().put("channel", channel)
    }
}
