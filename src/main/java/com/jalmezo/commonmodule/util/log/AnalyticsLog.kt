/*
 * Builds a flat string map for each app event and passes it, under a numeric log id, to report(),
 * which copies the map and hands it to EChatAnalyticsUtil.report. reportException is the one
 * exception to that path: it goes through the synchronous EChatAnalyticsUtil.reportExceptionSync
 * and returns its Boolean. A few methods use other channels. reportFemalePromotion and
 * reportAFForPay log to AppsFlyer and Firebase, liveRoomClosed logs to AppsFlyer only, and
 * reportGoogleAds posts through RxHttp. The object has no fields besides constants; persistent
 * state lives in stored preferences, where time_difference shifts reportTime and readTime and a
 * one-shot flag gates reportMobileHardwareInfo. Many methods catch their own exceptions, and
 * several log ids (101, 122, 158, 270, 277, 296) are shared by more than one method.
 */
package com.jalmezo.commonmodule.util.log

import android.text.TextUtils
import environment.AppEnvironment
import com.appsflyer.AppsFlyerLib
import com.torvenix.common.utils.CMLogger
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.entity.PageBaskInfo
import com.jalmezo.commonmodule.entity.PayCallBack
import com.jalmezo.commonmodule.entity.ReportChametRankEntity
import com.jalmezo.commonmodule.entity.ReportTranslateInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.hardware.HardwareData
import com.jalmezo.commonmodule.util.AnalyticsClickType
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.ShuMeiUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.util.thread.ThreadUtil
import org.json.JSONObject
import prefs.PreferenceUtil
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A Kotlin object, so all callers share one instance. Every method builds its own local map, so no
 * call sees data from another call.
 */
object AnalyticsLog {

    const val PERMISSION_TYPE_EXPOSE = 1       // 弹窗曝光
    const val PERMISSION_TYPE_ALLOW = 2        // 允许
    const val PERMISSION_TYPE_DENY = 3         // 不允许
    const val PERMISSION_TYPE_NOT_ASK = 4      // 不再询问

    /**
     * Audio and camera operation codes 1 to 7. Each name is the only description of its case, and
     * the numbers have no gaps.
     */
    const val AUDIO_OPT_STOP_PUBLISH = 1
    const val AUDIO_OPT_NO_MUTE = 2
    const val AUDIO_OPT_START_PUBLISH = 3
    const val AUDIO_OPT_MUTE = 4
    const val AUDIO_NO_PUBLISH_EXIT_ROOM = 5
    const val AUDIO_NO_VOICE_MUTE = 6
    const val AUDIO_NO_FACE_CLOSE_CAMERA = 7

    /**
     * Step codes 1 to 7 for first visits during sign-up. The language page takes 7, the value
     * after register success, so the numbers do not follow the order of the declarations' page
     * names.
     */
    const val FIRST_ENTER_LOGIN_PAGE = 1
    const val FIRST_ENTER_SEX_PAGE = 2
    const val FIRST_ENTER_BIRTH_PAGE = 3
    const val FIRST_ENTER_NICK_PAGE = 4
    const val FIRST_ENTER_AVATAR_PAGE = 5
    const val FIRST_ENTER_REGISTER_SUCCESS = 6
    const val FIRST_ENTER_LANGUAGE_PAGE = 7

    /**
     * The two accepted values of the discoverOrLive field in log 175. REPORT_175_LIVE is the
     * default in the long reportLiveExposure overload.
     */
    const val REPORT_175_DISCOVER = "discover"
    const val REPORT_175_LIVE = "live"

    /**
     * 注册相关信息上报，sex 为 -1 时不上报性别
     */
    @JvmStatic
    fun reportRegisterInfo(sex: Int? = -1, type: Int) {
        // The map is built inside the device id callback, so nothing is reported until ShuMeiUtils
        // delivers an id. The report then runs on whatever thread that callback uses.
        ShuMeiUtils.getDeviceId { idfaShuMei->
            val map = HashMap<String, String>()
            // sex is a nullable Int. A null is not equal to -1, so it passes this check and goes
            // out as the string "null". Only exactly -1 drops the key.
            if (sex != -1) {
                map["sex"] = sex.toString()
            }
            map["type"] = type.toString()
            map["idfaShuMei"] = idfaShuMei
            report("284", "", "", map)
        }
    }

    @JvmStatic
    fun reportJoinRoomFromDDL(sex: Int, countryName: String) {
        val map = HashMap<String, String>()
        map["sex"] = sex.toString()
        // An empty country name is left out entirely, while sex is always sent.
        if(!TextUtils.isEmpty(countryName)){
            map["countryName"] = countryName
        }
        report("280", "", "", map)
    }

    @JvmStatic
    fun reportExternalRootFileStatus(isSupport: Boolean) {
        val map = HashMap<String, String>()
        // The Boolean is sent as "true" or "false" through Kotlin toString.
        map["isSupport"] = isSupport.toString()
        report("285", "", "", map)
    }

    @JvmStatic
    fun reportReportRaceGameException(msg: String) {
        val map = HashMap<String, String>()
        map["msg"] = msg
        report("286", "", "", map)
    }

    @JvmStatic
    fun reportDiscoveryDislike(blueLev: Int, redLev: Int, languageFirst: String?, countryId: String?, toUserId: Long, scene: Int) {
        // A null language or country is omitted rather than sent as an empty string. Any exception
        // is printed and stops here.
        try {
            val map = HashMap<String, String>()
            map["blue_lev"] = blueLev.toString()
            map["red_lev"] = redLev.toString()
            if (languageFirst != null) {
                map["language_first"] = languageFirst
            }
            if (countryId != null) {
                map["country_id"] = countryId
            }
            map["touserid"] = toUserId.toString()
            map["scene"] = scene.toString()
            report("269", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 将 H5 传入的 eventType / eventValue 转发到 AppsFlyer 与 Firebase
     */
    @JvmStatic
    fun reportFemalePromotion(data: String) {
        // Expects a JSON object such as {"eventType":"x","eventValue":{"k":1}}. Malformed text
        // throws JSONException, the catch below takes it, and neither SDK is called.
        try {
            val json = JSONObject(data)
            // optString gives an empty string when eventType is missing. An empty name is then
            // passed to both SDKs unchanged.
            val eventType = json.optString("eventType") ?: ""
            // optJSONObject returns null when eventValue is missing or is not an object. params
            // then stays empty, but the event is still logged.
            val eventValue = json.optJSONObject("eventValue")
            val params = HashMap<String, Any>()
            if (eventValue != null) {
                val keys = eventValue.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // Values keep their JSON types, such as numbers, strings or nested objects,
                    // which is why params is a map of Any.
                    params[key] = eventValue.opt(key)
                }
            }
            AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), eventType, params)
            // The same params are converted by DataUtil.mapToBundle for Firebase, so both SDKs get
            // one event name and one set of keys.
            FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent(eventType, DataUtil.mapToBundle(params))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * rechargeType is nullable, and a null goes out as "null". productId is omitted when null or
     * empty, so the elvis fallback only serves the type system.
     */
    fun reportRechargeSubsInfo(type: String = "", source: Int = 0, rechargeType:Int? = 0, productId:String? = "") {
        try {
            val map = HashMap<String, String>()
            map["source"] = source.toString()
            map["type"] = type
            map["rechargeType"] = rechargeType.toString()
            if(!TextUtils.isEmpty(productId)){
                map["productId"] = productId ?: ""
            }
            report("329", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every argument has a default of 0, so a bare call still sends all three keys with "0".
     */
    fun reportGameOperation(operationType: Int = 0, scene: Int = 0, gameType:Int = 0) {
        try {
            val map = HashMap<String, String>()
            map["operationType"] = operationType.toString()
            map["scene"] = scene.toString()
            map["gameType"] = gameType.toString()
            report("339", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both fields default to 0 and are always present in log 388.
     */
    fun reportFiltration(pageSource: Int = 0, status:Int = 0) {
        try {
            val map = HashMap<String, String>()
            map["pageSource"] = pageSource.toString()
            map["status"] = status.toString()
            report("388", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null url or msg becomes an empty string, so all three keys are always present.
     */
    fun reportRequestParseError(code: Int = 0, url:String? = "",  msg:String? = "") {
        try {
            val map = HashMap<String, String>()
            map["code"] = code.toString()
            map["url"] = url ?: ""
            map["msg"] = msg ?: ""
            report("397", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Defaults of 0 apply to each field. Log 353 always carries operationType, show and scene.
     */
    fun reportVideoChatNotSufficientFunds(operationType: Int = 0, show: Int = 0, scene:Int = 0, ) {
        try {
            val map = HashMap<String, String>()
            map["operationType"] = operationType.toString()
            map["show"] = show.toString()
            map["scene"] = scene.toString()
            report("353", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * shareType is sent exactly as the caller passes it.
     */
    fun reportInviteActivity(shareType: String) {
        try {
            val map = HashMap<String, String>()
            map["shareType"] = shareType
            report("168", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * H5游戏打开时长，仅上报 1 秒到 1 小时之间的时长
     */
    @JvmStatic
    fun reportH5GameOpenDuration(gameType: Int, sourceType: Int, duration:Long) {
        // Bounds are in milliseconds, 1000 to 3,600,000 inclusive. For example, 999 is dropped
        // silently and 3,600,000 is sent.
        if(duration >= 1000 && duration <= 3600000){
            try {
                val map = HashMap<String, String>()
                map["gameType"] = gameType.toString()
                map["sourceType"] = sourceType.toString()
                map["duration"] = duration.toString()
                // appType comes from AppEnvironment, not from the caller.
                map["appType"] = AppEnvironment.defaultAppType.toString()
                report("355", "", "", map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun reportReportMessageClick(toUserId:Long ,userIsStranger : Int,time:Long) {
        try {
            val map = HashMap<String, String>()
            map["toUserID"] = toUserId.toString()
            map["userIsStranger"] = userIsStranger.toString()
            map["time"] = time.toString()
            report("302", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun reportVoiceData(sid: Long, sessionId: String, voiceType: Int, duration: Long, isOpen: Int, language: String, pushByteCount :Long) {
        try {
            val map = HashMap<String, String>()
            map["sid"] = sid.toString()
            map["sessionId"] = sessionId
            map["voiceType"] = voiceType.toString()
            map["duration"] = duration.toString()
            map["isOpen"] = isOpen.toString()
            map["language"] = language
            map["pushByteCount"] = pushByteCount.toString()
            report("245", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun reportInvisibilityInfo(vLevel: Int, type: Int? = 0, switchStatus: Int? = 0, isAutoClose:Int = 0) {
        try {
            val map = HashMap<String, String>()
            map["vLevel"] = vLevel.toString()
            map["type"] = type.toString()
            map["switchStatus"] = switchStatus.toString()
            map["isAutoClose"] = isAutoClose.toString()
            report("263", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * There is no try/catch here, so an exception from report reaches the caller.
     */
    fun reportVideoTranslateOpen(freeTranslate: String) {
        val map = HashMap<String, String>()
        map["freeTranslate"] = freeTranslate
        report("194", "", "", map)
    }

    fun reportGameLog(sourceType: Int, gameType: Int, playTime: Long) {
        try {
            val map = HashMap<String, String>()
            map["sourceType"] = sourceType.toString()
            map["gameType"] = gameType.toString()
            // playTime is divided by 1000 with Long integer division before sending. For example,
            // 2999 becomes "2" and 999 becomes "0".
            map["playTime"] = (playTime / 1000).toString()
            report("262", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun reportVideoPlayError(errorType: Int, errorMsg: String?, url: String) {
        val map = HashMap<String, String>()
        map["errorType"] = errorType.toString()
        // errorMsg is left out when null, while url is always present.
        if (errorMsg != null) {
            map["errorMsg"] = errorMsg
        }
        map["url"] = url
        report("300", "", "", map)

    }

    /**
     * surplusSeconds and gameNo are sent as given under log 259.
     */
    fun reportLuckyBoxResultTime(gameNo: String, surplusSeconds: Int) {
        try {
            val map = HashMap<String, String>()
            map["surplusSeconds"] = surplusSeconds.toString()
            map["gameNo"] = gameNo
            report("259", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * All three numbers are converted with toString and sent under log 250.
     */
    fun reportFillUpRewardBoxReceiveScene(packetId: Long, receivedEnergy: Long, scene: Int) {
        try {
            val map = HashMap<String, String>()
            map["packetId"] = packetId.toString()
            map["receivedEnergy"] = receivedEnergy.toString()
            map["scene"] = scene.toString()
            report("250", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * receiveEnergy defaults to 0 and is sent even when unused. scene, gameType and playedGame
     * must be passed.
     */
    fun reportGameGuideDialog(scene: Int, receiveEnergy: Long = 0L, gameType: Int, eventType: String, playedGame: Int) {
        try {
            val map = HashMap<String, String>()
            map["receiveEnergy"] = receiveEnergy.toString()
            map["gameType"] = gameType.toString()
            map["eventType"] = eventType
            map["playedGame"] = playedGame.toString()
            map["scene"] = scene.toString()
            report("260", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The error text goes out under the key msg, not errorMsg.
     */
    fun reportGameRaceResourceDownloadError(code: Int, errorMsg: String, time: Long) {
        try {
            val map = HashMap<String, String>()
            map["code"] = code.toString()
            map["msg"] = errorMsg
            map["time"] = time.toString()
            report("320", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * stopTime defaults to 0. The lower-case key apptype is filled from PageBaskInfo.getAppType(),
     * not from an argument.
     */
    fun reportAudioStopPublish(sourceType: Int,type: Int ,key:String,avType :Int,stopTime : Long = 0) {
        try {
            val map = HashMap<String, String>()
            map["sourceType"] = sourceType.toString()
            map["type"] = type.toString()
            map["key"] = key
            map["stopTime"] = stopTime.toString()
            map["avType"] = avType.toString()
            val appType = PageBaskInfo.getAppType()
            map["apptype"] = appType
            report("322", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    @JvmStatic
    fun reportWhiteCrashCatch(crashScene: String, userLevel: Int, handleType: Int) {
        val map = HashMap<String, String>()
        map["crashScene"] = crashScene
        map["userLevel"] = userLevel.toString()
        map["handleType"] = handleType.toString()
        report("298", "", "", map)
    }

    /**
     * 页面停留时长，仅上报 1 秒到 40 分钟之间的时长
     */
    @JvmStatic
    fun reportPageStayDuration(pageId: Int,duration :Long,userId:Long = 0L) {
        // This uses the same 1000 to 2,400,000 ms window as the two-argument overload. From
        // Kotlin, a two-argument call resolves to that overload, because it has no defaults, so
        // this one is reached only when userId is given explicitly.
        if(duration >= 1000 && duration <= 2400000){
            try {
                val map = HashMap<String, String>()
                map["pageId"] = pageId.toString()
                map["duration"] = duration.toString()
                map["userId"] = userId.toString()
                report("296", "", "", map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    @JvmStatic
    fun reportVideoCoverZero(scene: Int,path :String) {
        val map = HashMap<String, String>()
        map["scene"] = scene.toString()
        if(!TextUtils.isEmpty(path)){
            map["path"] = path
        }
        report("295", "", "", map)

    }

    /**
     * This overload has the same log id 296 and the same duration window as the one above, but its
     * map has no userId key.
     */
    @JvmStatic
    fun reportPageStayDuration(pageId: Int,duration :Long) {
        if(duration >= 1000 && duration <= 2400000){
            try {
                val map = HashMap<String, String>()
                map["pageId"] = pageId.toString()
                map["duration"] = duration.toString()
                report("296", "", "", map)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun reportPageVisit(pageId: Int) {
        // Records a page view under log 297 with only the page id. Durations go through
        // reportPageStayDuration.
        val map = HashMap<String, String>()
        map["pageId"] = pageId.toString()
        report("297", "", "", map)
    }

    /**
     * 美颜资源下载错误上报
     */
    fun reportBeautyResourceDownloadError(code: Int, errorMsg: String) {
        // The error text goes out under the key msg, as in reportGameRaceResourceDownloadError.
        try {
            val map = HashMap<String, String>()
            map["code"] = code.toString()
            map["msg"] = errorMsg
            report("303", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The tags arrive as one string and are sent without splitting.
     */
    fun reportInterestTagSelected(selectedTags: String) {
        try {
            val map = HashMap<String, String>()
            map["selectedTags"] = selectedTags
            report("228", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * source is the only field in log 227.
     */
    fun reportVideoChatInterestTopicClick(source: Int) {
        try {
            val map = HashMap<String, String>()
            map["source"] = source.toString()
            report("227", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportVideoChatMsgIconClick() {
        try {
            // Log 229 is sent with an empty map, so the log id alone identifies the event.
            report("229", "", "", HashMap<String, String>())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * type and source are both required here, unlike the single-field log 227.
     */
    fun reportVideoChatInterest(type: String, source: Int) {
        try {
            val map = HashMap<String, String>()
            map["type"] = type
            map["source"] = source.toString()
            report("239", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun reportGameSendGift(gameType: Int, roomType: Int, consume: Long, giftId: Long, guests: String, isAuto: Int = 0) {
        try {
            val map = HashMap<String, String>()
            map["gameType"] = gameType.toString()
            map["roomType"] = roomType.toString()
            map["consume"] = consume.toString()
            map["giftId"] = giftId.toString()
            map["guests"] = guests
            map["isAuto"] = isAuto.toString()
            report("240", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * This is the overload without musicSource. Both overloads use log 158 and add the current
     * user id from User.get().
     */
    fun reportDataMusicInfo(musicType: Int, musicPlayTime: Long) {
        val map =HashMap<String, String>()
        map["musicType"] = musicType.toString()
        map["musicPlayTime"] = musicPlayTime.toString()
        map["userId"] = User.get().userId.toString()
        report("158", "", "", map )
    }

    /**
     * Double and Float values use Kotlin toString. For example, 1.5f becomes "1.5", and a Double
     * of 10,000,000 becomes "1.0E7".
     */
    fun reportDataMomentVideoInfo(size: Double, videoDuration: Float, recordVideoTime: Float) {
        val map = HashMap<String, String>()
        map["size"] = size.toString()
        map["videoDuration"] = videoDuration.toString()
        map["recordVideoTime"] = recordVideoTime.toString()
        map["userId"] = User.get().userId.toString()
        report("157", "", "", map)
    }

    fun reportVideoChatPermission(init_type: Int, permissionType: Int, callType: Int) {

        // Any exception is dropped here without printing a stack trace.
        try {
            val map = HashMap<String, String>()
            map["init_type"] = init_type.toString()
            map["permissionType"] = permissionType.toString()
            map["callType"] = callType.toString()
            report("443", "", "", map )
        } catch (e: Exception) {

        }

    }

    /**
     * 设备硬件信息只上报一次
     */
    fun reportMobileHardwareInfo() {
        // The flag is written before the map is built. If Gson or JsonUtil then throws, later
        // calls still see the flag set and do not report again.
        try {
            if (!PreferenceUtil.getBoolean("mobile_hardware_gather_complete1", false)) {
                PreferenceUtil.putBoolean("mobile_hardware_gather_complete1", true)
                // HardwareData is serialised to JSON with Gson, and JsonUtil.getMap turns that
                // JSON back into the map passed to report.
                val map = Gson().toJson(HardwareData())
                report("209", "", "", JsonUtil.getMap(map))
            }
        } catch (e: Exception) {
        }
    }

    fun reportGuideSendGiftClick() {
        // Logs 191 and 192 carry no fields, only the event id.
        val map = HashMap<String, String>()
        report("191", "", "", map)
    }

    fun reportGuideSendGiftConfirmClick() {
        val map = HashMap<String, String>()
        report("192", "", "", map)
    }

    fun reportNotificationPermissionInfo( type: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        // currentTime is raw local milliseconds, with no time_difference offset, unlike reportTime
        // elsewhere.
        map["currentTime"] = System.currentTimeMillis().toString()
        report("178", "", "", map)
    }

    fun reportAFConversionDataSuccess(map: HashMap<String,String>){
        // The caller's map is forwarded as is. report makes its own mutable copy, so this map is
        // not changed.
        report("115", "",  "", map)
    }

    fun reportVideoChatReceipt(receiveCode: Int) {
        val map = HashMap<String, String>()
        // The single code is sent under log 39.
        map["receiveCode"] = receiveCode.toString()
        report("39", "",  "", map)
    }

    /**
     * FCM 相关信息上报
     */
    fun reportFcmReceive(appLink: String?, msgId: String?, content: String?, fcmMessageId: String?, pushType: String?, backBatchMsgId: String?) {
        // Every null argument becomes an empty string, so all six keys are always present.
        val map = HashMap<String, String>()
        map["appLink"] = appLink ?: ""
        map["msgId"] = msgId ?: ""
        map["fcmMessageId"] = fcmMessageId ?: ""
        map["content"] = content ?: ""
        map["pushType"] = pushType ?: ""
        map["backBatchMsgId"] = backBatchMsgId ?: ""
        report("83", "",  "", map)
    }

    /**
     * Each Double is sent through toString under log 196.
     */
    fun reportBattleGameVideoChatQuality(videoCaptureFPS: Double,videoEncodeFPS: Double,videoSendFPS: Double,videoKBPS: Double,packetLostRate: Double){
        val map = HashMap<String, String>()
        map["videoCaptureFPS"] = videoCaptureFPS.toString()
        map["videoEncodeFPS"] = videoEncodeFPS.toString()
        map["videoSendFPS"] = videoSendFPS.toString()
        map["videoKBPS"] = videoKBPS.toString()
        map["packetLostRate"] = packetLostRate.toString()
        report("196", "", "", map)
    }


    /**
     * main channel report
     *
     * @param logID String
     * @param page String
     * @param lastPage String
     * @param map Map<String, String>?
     */
    fun report(logID: String, page: String, lastPage: String, map: Map<String, String>?) {
        // toMutableMap builds a new map, so the caller's map is not the one passed on, and a null
        // map becomes an empty HashMap. Only countryShow and countryClick fill page and lastPage;
        // every other method here passes empty strings.
        val mutableMap = map?.toMutableMap()
        EChatAnalyticsUtil.report(logID, page, lastPage, mutableMap ?: HashMap())
    }

    /** The callee got the call (IM 300); type tells where it was. */
    fun report300(type: Int) {
        // The method names follow the IM codes, not the log ids: report300 sends log 51, report303
        // sends 54 and report302 sends 53.
        val map = HashMap<String, String>()
        map["type"] = type.toString()
        report("51", "", "", map)
    }

    /** The call was ended by the other side (IM 303). */
    fun report303(type: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        report("54", "", "", map)
    }

    /**
     * Same shape as report303, with a different log id.
     */
    fun report302(type: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        report("53", "", "", map)
    }

    fun reportZegoErrorInfo(errorMessage: String) {
        val map = HashMap<String, String>()
        // The key starts with an upper-case E, and currentTime is local milliseconds.
        map["ErrorMessage"] = errorMessage
        map["currentTime"] = System.currentTimeMillis().toString()
        report("138", "", "", map)
    }

    /**
     * 异常上报，同步发送并返回结果
     */
    fun reportException(exceptionType: Int, exceptionMsg: String): Boolean {
        val map = HashMap<String, String>()
        map["exceptionType"] = exceptionType.toString()
        map["exceptionMsg"] = exceptionMsg
        map["currentTime"] = System.currentTimeMillis().toString()
        // printStack runs first, so the map and calling frames appear in the local log even if the
        // send then fails. The tag and the log id both spell 183 and must be changed together.
        printStack("AnalyticsLogId:183", map)
        return EChatAnalyticsUtil.reportExceptionSync("183", map)
    }

    /**
     * All three strings are sent with local milliseconds under log 184.
     */
    fun reportExceptionFileUploaded(picId: String, picUrl: String, path: String) {
        val map = HashMap<String, String>()
        map["picId"] = picId
        map["picUrl"] = picUrl
        map["path"] = path
        map["currentTime"] = System.currentTimeMillis().toString()
        report("184", "", "", map)
    }

    /**
     * Log 270 is shared with reportFileUploadedErrorInfo. This one adds picId and picUrl, and that
     * one adds errorInfo.
     */
    fun reportByteDanceFileUploaded(type: Int, picId: String, picUrl: String, path: String) {
        try {
            val map = HashMap<String, String>()
            map["type"] = type.toString()
            map["picId"] = picId
            map["picUrl"] = picUrl
            map["path"] = path
            map["currentTime"] = System.currentTimeMillis().toString()
            report("270", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The sticker id is sent with local milliseconds under log 134.
     */
    fun reportStickerInfo(stickerID: String) {
        val map = HashMap<String, String>()
        map["stickerID"] = stickerID
        map["currentTime"] = System.currentTimeMillis().toString()
        report("134", "", "", map)
    }

    fun reportFaceBeautyParams(params: String) {
        try {
            val map = HashMap<String, String>()
            map["params"] = params
            // The message is handed to CMLogger.infoLazy as a lambda rather than as a finished
            // string.
            CMLogger.infoLazy("AnalyticsLog") { "reportFaceBeautyParams params = $params" }
            report("249", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * No try/catch here, so an exception from report reaches the caller.
     */
    fun reportMomentToChat(scene: String,requestId:String,bizCode:String) {
        val map = HashMap<String, String>()
        map["scene"] = scene
        map["requestId"] = requestId
        map["bizCode"] = bizCode
        report("163", "", "", map)
    }

    fun reportAfChametActivate() {
        // The map is built and reported inside the block given to ThreadUtil.execute, not directly
        // in the caller.
        ThreadUtil.execute {
            val map = HashMap<String, String>()
            map["eventName"] = "af_chamet_activate"
            // This is the callback-free ShuMeiUtils.getDeviceId() form, whose return value is used
            // directly, unlike the callback form in reportRegisterInfo.
            map["idfa"] = ShuMeiUtils.getDeviceId()
            report("165", "", "", map)
        }
    }

    fun reportAfCompleteRegistration(l: Long) {
        // Same pattern as the method above with log 166 and the given user id. Logs 165, 166 and
        // 167 pair with the three fixed eventName values.
        ThreadUtil.execute {
            val map = HashMap<String, String>()
            map["eventName"] = "af_complete_registration"
            map["idfa"] = ShuMeiUtils.getDeviceId()
            map["userid"] = l.toString()
            report("166", "", "", map)
        }
    }

    fun reportAfCompleteActive(l: Long) {
        // Identical to reportAfCompleteRegistration except for eventName and log id 167.
        ThreadUtil.execute {
            val map = HashMap<String, String>()
            map["eventName"] = "af_complete_active"
            map["idfa"] = ShuMeiUtils.getDeviceId()
            map["userid"] = l.toString()
            report("167", "", "", map)
        }
    }

    fun reportBannerActivityClick(remark: String, url: String) {
        // remark and url are sent as given under log 221.
        try {
            val map = HashMap<String, String>()
            map["remark"] = remark
            map["url"] = url
            report("221", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    fun reportLiveVideoChatPlayQuality(videoRecvFPS: Double,videoDejitterFPS: Double,videoDecodeFPS: Double,videoRenderFPS: Double,videoKBPS: Double,packetLostRate: Double,liveType: String) {
        // Log 277 is shared with reportLiveVideoChatPublisherQuality. This method carries
        // receive-side frame rates and liveType, with no StreamType key.
        val map = HashMap<String, String>()
        map["videoRecvFPS"] = videoRecvFPS.toString()
        map["videoDejitterFPS"] = videoDejitterFPS.toString()
        map["videoDecodeFPS"] = videoDecodeFPS.toString()
        map["videoRenderFPS"] = videoRenderFPS.toString()
        map["videoKBPS"] = videoKBPS.toString()
        map["packetLostRate"] = packetLostRate.toString()
        map["liveType"] = liveType
        report("277", "", "", map)
    }

    @JvmStatic
    fun reportVCVoiceData(info: ReportTranslateInfo) {
        try {
            // Nullable language fields become empty strings. translateTime is divided by 1000
            // before sending, while callTimeS and speechTimeS are sent unchanged.
            val map = HashMap<String, String>()
            map["sid_id"] =  info.sidId.toString()
            map["userid"] = User.get().userId.toString()
            map["touserid"] = info.toUserId.toString()
            map["userid_iden_lang"] = info.userIdIdenLang ?: ""
            map["userid_first_lang"] = info.userIdFirstLang ?: ""
            map["touserid_iden_lang"] = info.toUserIdIdenLang ?: ""
            map["touserid_first_lang"] = info.toUserIdFirstLang ?: ""
            map["is_translate"] = info.isTranslate.toString()
            map["translate_type"] = info.translateType.toString()
            map["translate_num"] = info.translateNum.toString()
            map["translate_time"] = (info.translateTime / 1000).toString()
            map["edit_text_num"] = info.editTextNum.toString()
            // The key click_send_text_msg_num is filled from clickTextMsgNum, so the field name
            // and the key differ.
            map["click_send_text_msg_num"] = info.clickTextMsgNum.toString()
            map["call_time"] = info.callTimeS.toString()
            map["speech_time"] = info.speechTimeS.toString()
            // The whole map is written to LogUtils before sending, so its contents are visible
            // locally even if report throws.
            LogUtils.d("reportVCVoiceData"," reportVCVoiceData  "+map.toString())
            report("362", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun reportLiveVideoChatPublisherQuality(videoCaptureFPS: Double, videoEncodeFPS: Double, videoSendFPS: Double, videoKBPS: Double, packetLostRate: Double, level: String, captureWidth: String, captureHeight: String, encodeWidth: String, encodeHeight: String, liveType: String, mStreamType: String) {
        // Width and height arrive as strings and are sent unchanged. Any exception is dropped
        // without a trace.
        try {
            val map = HashMap<String, String>()
            map["videoCaptureFPS"] = videoCaptureFPS.toString()
            map["videoEncodeFPS"] = videoEncodeFPS.toString()
            map["videoSendFPS"] = videoSendFPS.toString()
            map["videoKBPS"] = videoKBPS.toString()
            map["packetLostRate"] = packetLostRate.toString()
            map["level"] = level
            map["captureWidth"] = captureWidth
            map["captureHeight"] = captureHeight
            map["encodeWidth"] = encodeWidth
            map["encodeHeight"] = encodeHeight
            map["liveType"] = liveType
            // The key StreamType starts upper case, unlike the other keys in this map.
            map["StreamType"] = mStreamType
            report("277", "", "", map)
        } catch (e: Exception) {
        }

    }

    fun reportMakeupModelInfo(acquisitionResolution: String) {
        val map = HashMap<String, String>()
        map["userId"] = User.get().userId.toString()
        map["acquisitionResolution"] = acquisitionResolution
        val dataMap = HashMap<String, String>()
        // HashMap.toString flattens the inner map into text such as {userId=5,
        // acquisitionResolution=720x1280}, not JSON. Its key order follows the hash map.
        val josnMap = map.toString()
        dataMap["makeupModelInfo_A"] = josnMap
        report("120", "", "", dataMap)
    }

    /** The live mode was closed (the sit-and-wait dialog): sent to AppsFlyer with the user and app version. */
    fun liveRoomClosed(params: Map<String, String>) {
        // This goes only to AppsFlyer, bypassing report and Firebase, and the params map is passed
        // to the SDK unchanged.
        AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), "event_LiveMode_closed", params)
    }

    fun reportLiveRoomBackgroundSelect(isUser: Int, backgroundID: Long) {
        // isUser and backgroundID are sent with toString under log 205.
        val map = HashMap<String, String>()
        map["isUser"] = isUser.toString()
        map["backgroundID"] = backgroundID.toString()
        report("205", "", "", map)
    }

    fun reportDomainInfo(ip: String) {
        val map = HashMap<String, String>()
        map["ip"] = ip
        // The time key here is errorCurrentTime, not currentTime.
        map["errorCurrentTime"] = System.currentTimeMillis().toString()
        report("126", "", "", map)
    }

    fun reportRaceGameErrorInfo(source: String, gameNo: String, errorInfo: String) {
        // The three strings are sent as given under log 185.
        val map = HashMap<String, String>()
        map["source"] = source
        map["gameNo"] = gameNo
        map["errorInfo"] = errorInfo
        report("185", "", "", map)
    }

    fun reportFaceInfo(type: String) {
        val map = HashMap<String, String>()
        // type plus local milliseconds under log 177.
        map["type"] = type
        map["currentTime"] = System.currentTimeMillis().toString()
        report("177", "", "", map)
    }

    fun reportPayInfo(type: String, source: String) {
        val map = HashMap<String, String>()
        // type, source and local milliseconds under log 180.
        map["type"] = type
        map["source"] = source
        map["currentTime"] = System.currentTimeMillis().toString()
        report("180", "", "", map)
    }

    fun reportPermissionInfo(name: String, isGranted: Boolean) {
        val map = HashMap<String, String>()
        map["name"] = name
        // The Boolean is mapped to "1" or "0" here, rather than to Kotlin's "true" or "false".
        map["status"] = if(isGranted) "1" else "0"
        map["currentTime"] = System.currentTimeMillis().toString()
        report("181", "", "", map)
    }

    fun reportSearchInfoData(searchInfo: String) {
        val map = HashMap<String, String>()
        // The current user id is added from User.get().
        map["searchInfo"] = searchInfo
        map["userid"] = User.get().userId.toString()
        report("162", "", "", map)
    }

    fun reportGoogleOrderDetail(orderId: String? = "", productId: String? = "", localPrice: String? = "", type: String? = "", googleOrderId: String? = "") {
        try {
            // The keys use upper-case ID: orderID, productID and googleOrderID. Null arguments
            // become empty strings.
            val map = HashMap<String, String>()
            map["orderID"] = orderId ?: ""
            map["productID"] = productId ?: ""
            map["localPrice"] = localPrice ?: ""
            map["googleOrderID"] = googleOrderId ?: ""
            map["type"] = type ?: ""
            report("197", "", "", map)
        } catch (e: Exception) {
            // If building the full map fails, log 197 is sent again with only orderID, so the
            // order id is still reported.
            val map = HashMap<String, String>()
            map["orderID"] = orderId ?: ""
            report("197", "", "", map)
        }
    }

    fun reportADClick(source: Int) {
        // Log 122 is shared with reportADSDKClick. The two differ only in the fixed type value.
        val map = HashMap<String, String>()
        map["type"] = "Google"
        map["source"] = source.toString()
        report("122", "",  "", map)
    }

    fun reportADSDKClick(source: Int) {
        val map = HashMap<String, String>()
        // This matches reportADClick with type "SDK".
        map["type"] = "SDK"
        map["source"] = source.toString()
        report("122", "",  "", map)
    }

    fun reportADShown(source: Int) {
        val map = HashMap<String, String>()
        // An ad impression is logged under 121, separate from the click log 122.
        map["source"] = source.toString()
        report("121", "",  "", map)
    }

    fun reportGetBannerError(type: Int) {
        val map = HashMap<String, String>()
        // The error type is sent under log 275.
        map["type"] = type.toString()
        report("275", "",  "", map)
    }

    fun reportGetDDLData(type: String) {
        val map = HashMap<String, String>()
        // The type is sent as given under log 193.
        map["type"] = type
        report("193", "",  "", map)
    }

    fun reportClick(type: AnalyticsClickType?) {
        // A null type returns before any map is built, so nothing is logged.
        if (type == null) {
            return
        }
        val map = HashMap<String, String>()
        // The type property of AnalyticsClickType is sent. Appending an empty string leaves its
        // text unchanged.
        map["type"] = type.type.toString() + ""
        report("88", "",  "", map)
    }

    fun reportLiveShareOperation(operationType: Int = 0, scene: Int = 0, msg :String?) {
        // A null msg becomes an empty string. The two numbers default to 0.
        try {
            val map = HashMap<String, String>()
            map["operationType"] = operationType.toString()
            map["scene"] = scene.toString()
            map["msg"] = msg ?: ""
            report("348", "",  "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportNoFaceMaskTime(bizCode: String?, maskTime :Long) {
        // A zero or negative maskTime returns early. For example, 0 sends nothing and 1 sends "1".
        if(maskTime <= 0L){
            return
        }
        try {
            val map = HashMap<String, String>()
            map["bizCode"] = bizCode ?: ""
            map["maskTime"] = maskTime.toString()
            report("215", "",  "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Goes through reportClick, so this ends up in log 88 with the FREE_FAST_DIALOG type.
     */
    fun reportFastMatchFreeDialogClick() = reportClick(AnalyticsClickType.FREE_FAST_DIALOG)

    fun reportFastMatchNoFace(sid: String) {
        // Exceptions here, including any from User.get(), are dropped without printing.
        try {
            val map = HashMap<String, String>()
            map["sid"] = sid
            map["userId"] = User.get().userId.toString()
            report("424", "",  "", map)
        } catch (e: Exception) {
        }
    }

    fun reportRace3DGameRenderVideoFirstFrame(firstFrameCost: String) {
        // The first frame cost arrives as a string and is sent as is.
        val map = HashMap<String, String>()
        map["firstFrameCost"] = firstFrameCost
        report("208", "",  "", map)
    }

    fun reportGoogleUpdate(type: Int, typeCode: String, msg :String?) {
        // A null msg becomes an empty string. typeCode and type are both sent.
        try {
            val map = HashMap<String, String>()
            map["typeCode"] = typeCode
            map["type"] = type.toString()
            map["msg"] = msg ?: ""
            report("343", "",  "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun reportOldLuckyNumber(type: Int){
        // The type is sent under log 76.
        val map = HashMap<String, String>()
        map["type"] = type.toString()
        report("76", "",  "", map)
    }

    fun reportGoogleAds(gclid: String) {
        // Posts gclid directly through RxHttp instead of report. The sign field is
        // SecurityUtil.MD5 over gclid with a fixed suffix appended. The response is observed on
        // the main thread and ignored.
        RxHttp.postEncryptJson("/pub/googleAds/uploadClickConversion")
            .add("gclid", gclid)
            .add("sign", SecurityUtil.MD5("${gclid}SIGN_SALT_PLACEHOLDER"))
            .toObservableResponse(String::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { }
    }

    fun reportTokenExpired(){
        // Goes through reportCommonError, so it lands in log 189 with a code from
        // ErrorIds.ZEGO_TOKEN_EXPIRED. A failure is written with LogUtils.e rather than printed.
        try {
            val params = HashMap<String, String>()
            params["code"] = ErrorIds.ZEGO_TOKEN_EXPIRED.code
            reportCommonError(params)
        }catch (e:Exception){
            LogUtils.e("reportTokenExpired error:${e.message}")
        }
    }

    fun reportLiveExposure(toUserId: String = "", type: String = "", request_id: String = "", button: String = "", expId: String = "", liveType: String = "", liveShowStatus: String = "", bizCode: String = "", pageSource: Int = 0) {
        // Forwards with isInRoom set to "0". discoverOrLive is not passed, so it takes the default
        // REPORT_175_LIVE.
        reportLiveExposure(toUserId, type, request_id, button, expId, liveType, liveShowStatus, bizCode, pageSource, "0")
    }

    fun reportLiveExposure(toUserId: String = "", type: String = "", request_id: String = "", button: String = "", expId: String = "", liveType: String = "", liveShowStatus: String = "", bizCode: String = "", pageSource: Int = 0, isInRoom: String, discoverOrLive: String? = REPORT_175_LIVE) {
        val map = HashMap<String, String>()
        map["userid"] = User.get().userId.toString()
        map["toUserId"] = toUserId
        map["type"] = type
        map["bizCode"] = bizCode
        map["button"] = button
        // Adds local milliseconds to the stored time_difference, which is treated as seconds and
        // multiplied by 1000. For example, a local time of 10,000 ms with a difference of 5 gives
        // 15,000.
        map["reportTime"] = (System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0) * 1000).toString()
        map["request_id"] = request_id
        map["isInRoom"] = isInRoom
        map["pageSource"] = pageSource.toString()
        map["expId"] = expId
        map["liveType"] = liveType
        map["liveShowStatus"] = liveShowStatus
        // A null discoverOrLive is sent as an empty string.
        map["discoverOrLive"] = discoverOrLive ?: ""
        report("175", "", "", map)
    }

    fun reportLiveExposure(toUserId: Long, videoState: Int, expId: String, request_id: String, userShowStatus: String) {
        // Log 101 is shared with reportDiscoverClick, reportPopularClick and
        // reportPopularExposure. Exposures send type "1" and clicks send "2". This overload fixes
        // pageSource at "0".
        val map = HashMap<String, String>()
        map["userid"] = User.get().userId.toString()
        map["toUserId"] = toUserId.toString()
        map["type"] = "1"
        map["videoState"] = videoState.toString()
        map["expId"] = expId
        map["pageSource"] = "0"
        map["reportTime"] = (System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0) * 1000).toString()
        map["request_id"] = request_id
        map["userShowStatus"] = userShowStatus
        report("101", "", "", map)
    }

    fun reportPartyExposure(toUserId: String = "", type: String = "", request_id: String = "", button: String = "", expId: String = "",  bizCode: String = "", pageSource: Int = 0, userListString: String = "") {
        // Forwards with isInRoom set to "0", mirroring the short reportLiveExposure overload.
        reportPartyExposure(toUserId, type, request_id, button, expId, bizCode, pageSource, "0", userListString)
    }

    fun reportPartyExposure(toUserId: String = "", type: String = "", request_id: String = "", button: String = "", expId: String = "",  bizCode: String = "", pageSource: Int = 0, isInRoom: String, userListString: String = "") {
        // Log 195 takes the same fields as log 175, minus liveType, liveShowStatus and
        // discoverOrLive, plus userListString.
        val map = HashMap<String, String>()
        map["userid"] = User.get().userId.toString()
        map["toUserId"] = toUserId
        map["type"] = type
        map["bizCode"] = bizCode
        map["button"] = button
        map["reportTime"] = (System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0) * 1000).toString()
        map["request_id"] = request_id
        map["isInRoom"] = isInRoom
        map["pageSource"] = pageSource.toString()
        map["expId"] = expId
        map["userListString"] = userListString
        report("195", "", "", map)
    }

    fun reportFcmClick(fcmMessageEntity: FcmMessageEntity, isFirst: String) {
        // The keys match reportFcmReceive, except that fcmMessageId is replaced by isFirst. msgId
        // is read from the entity's message_id.
        val map = HashMap<String, String>()
        map["appLink"] = fcmMessageEntity.appLink ?: ""
        map["msgId"] = fcmMessageEntity.message_id ?: ""
        map["content"] = fcmMessageEntity.content ?: ""
        map["isFirst"] = isFirst
        map["pushType"] = fcmMessageEntity.pushType ?: ""
        map["backBatchMsgId"] = fcmMessageEntity.backBatchMsgId ?: ""
        report("84", "", "", map)
    }

    fun countryShow(map: Map<String, String>) {
        // These two and countryClick are the only callers that fill page and lastPage, both with
        // the same dialog name.
        report("6", "CountrySelectDialogFragment",  "CountrySelectDialogFragment", map)
    }

    fun countryClick(map: Map<String, String>) {
        report("7", "CountrySelectDialogFragment",  "CountrySelectDialogFragment", map)
    }

    /**
     * 数美设备号获取耗时，存储格式为 "timePoint&isBoxData"
     */
    fun reportGetSMDeviceIdTime() {
        // A stored value such as "120&1" yields timerTimePoint "120" and timerIsBoxData "1". An
        // empty value, or one without "&", yields "-1" for both.
        val map = HashMap<String, String>()
        val timerStr = SPUtils.getInstance().getString("deviceId_timer", "")
        if (!TextUtils.isEmpty(timerStr)) {
            if (timerStr.contains("&")) {
                // Only the first two parts of the split are read, so anything after a second "&"
                // is ignored.
                val timePoint = timerStr.split("&")[0]
                val isBoxData = timerStr.split("&")[1]
                map["timerTimePoint"] = timePoint
                map["timerIsBoxData"] = isBoxData
            } else {
                map["timerTimePoint"] = "-1"
                map["timerIsBoxData"] = "-1"
            }
        } else {
            map["timerTimePoint"] = "-1"
            map["timerIsBoxData"] = "-1"
        }
        val callbackTimerStr = SPUtils.getInstance().getString("deviceId_timer", "")
        if (!TextUtils.isEmpty(callbackTimerStr)) {
            if (callbackTimerStr.contains("&")) {
                val timePoint = timerStr.split("&")[0]
                val isBoxData = timerStr.split("&")[1]
                map["callbackTimePoint"] = timePoint
                map["callbackTimerIsBoxData"] = isBoxData
            } else {
                map["callbackTimePoint"] = "-1"
                map["callbackTimerIsBoxData"] = "-1"
            }
        } else {
            map["callbackTimePoint"] = "-1"
            map["callbackTimerIsBoxData"] = "-1"
        }
        map["currentTime"] = System.currentTimeMillis().toString()
        // The current device id is taken from the callback-free ShuMeiUtils.getDeviceId().
        map["deviceId"] = ShuMeiUtils.getDeviceId()
        report("144", "",  "", map)
    }

    fun reportGooleUrl(referrerUrl: String) {
        val map = HashMap<String, String>()
        // The referrer URL is sent as given under log 90.
        map["referrerUrl"] = referrerUrl
        report("90", "",  "", map)
    }

    fun reportPromotionalInformation(referrerUrl: String, branchData: String, userId: Long) {
        val map = HashMap<String, String>()
        map["referrerUrl"] = referrerUrl
        map["branchData"] = branchData
        // The key UserId starts upper case here.
        map["UserId"] = userId.toString()
        report("93", "", "", map)
    }

    /**
     * reportTime 为本地时间加上服务端时间差（秒）
     */
    fun reportDiscoverClick(toUserId: Long, videoState: Int, expId: String, request_id: String, button: String, userShowStatus: String) {
        val map = HashMap<String, String>()
        map["userid"] = User.get().userId.toString()
        map["toUserId"] = toUserId.toString()
        map["videoState"] = videoState.toString()
        map["expId"] = expId
        // button is a String here, while reportPopularClick takes an Int. Both end up as strings
        // in log 101.
        map["button"] = button
        map["pageSource"] = "0"
        map["type"] = "2"
        map["request_id"] = request_id
        map["userShowStatus"] = userShowStatus
        map["reportTime"] = (System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0) * 1000).toString()
        report("101", "", "", map)
    }

    fun reportPopularClick(toUserId: Long, videoState: Int, expId: String, request_id: String, userShowStatus: String, position: Int, button: Int, pageSource: Int) {
        // Unlike reportDiscoverClick, pageSource comes from the caller and position is always
        // sent.
        val map = HashMap<String, String>()
        map["userid"] = User.get().userId.toString()
        map["toUserId"] = toUserId.toString()
        map["videoState"] = videoState.toString()
        map["type"] = "2"
        map["button"] = button.toString()
        map["pageSource"] = pageSource.toString()
        map["expId"] = expId
        map["request_id"] = request_id
        map["position"] = position.toString()
        map["userShowStatus"] = userShowStatus
        map["reportTime"] = (System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0) * 1000).toString()
        report("101", "", "", map)
    }

    fun reportPopularExposure(toUserId: Long, videoState: Int, expId: String, request_id: String, userShowStatus: String, position: Int, pageSource: Int) {
        val map = HashMap<String, String>()
        map["userid"] = User.get().userId.toString()
        map["toUserId"] = toUserId.toString()
        map["videoState"] = videoState.toString()
        map["pageSource"] = pageSource.toString()
        map["expId"] = expId
        map["type"] = "1"
        map["request_id"] = request_id
        // A position of -1 drops the key, so any other value, including 0, is sent.
        if (position != -1) {
            map["position"] = position.toString()
        }
        map["userShowStatus"] = userShowStatus
        map["reportTime"] = (System.currentTimeMillis() + PreferenceUtil.getLong("time_difference", 0) * 1000).toString()
        report("101", "", "", map)
    }

    fun reportPrivateMessageInfo(source: Int = 0) {
        try {
            val map = HashMap<String, String>()
            map["source"] = source.toString()
            // source defaults to 0 and is sent under log 330.
            report("330", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun reportMessageWithBtnClick(userId: Long, bizNo: String, content: String?) {
        val map = HashMap<String, String>()
        map["userId"] = userId.toString()
        map["bizNo"] = bizNo
        // content is omitted when null, while userId and bizNo are always sent.
        if (content != null) {
            map["content"] = content
        }
        report("198", "", "", map)
    }

    fun reportReadSystemMsg(bizNo: String,msgContent:String) {
        val map = HashMap<String, String>()
        map["bizNo"] = bizNo
        map["userid"] = User.get().userId.toString()
        map["msgContent"] = msgContent
        // readTime is in seconds: local milliseconds divided by 1000, plus time_difference. For
        // example, 10,500 ms with a difference of 5 gives "15".
        val last = System.currentTimeMillis() / 1000 + PreferenceUtil.getLong("time_difference", 0)
        map["readTime"] = "$last"
        report("72", "", "", map)
    }

    fun reportTurnOnNotificationInfo(type: String) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["currentTime"] = System.currentTimeMillis().toString()
        // type plus local milliseconds under log 187.
        report("187", "", "", map)
    }

    /**
     * 打印调用栈（跳过前 3 帧，最多到第 9 帧）
     */
    fun printStack(tag: String,map: Map<String, String>) {
        val stringBuffer = StringBuffer()
        val elements = Thread.currentThread().stackTrace
        // Caps the loop end at 9. A 20-frame stack logs indices 3 to 8, which is six frames, and a
        // stack of 3 or fewer frames logs none.
        val size = if(elements.size <= 9)  elements.size else 9
        for (i in 3 until size) {
            stringBuffer.append(elements[i].toString()+"\n")
        }
        // The map text and the frame list are written in one LogUtils.d call under the caller's
        // tag.
        LogUtils.d(tag, "AnalyticsMap:$map",stringBuffer)
    }

    fun reportDbInitError(source:String,errorMsg:String){
        // source and errorMsg are sent as given under log 161.
        val map = HashMap<String, String>()
        map["source"] = source
        map["errorMsg"] = errorMsg
        report("161", "",  "", map)
    }
    fun reportFileUploadedErrorInfo(
        type: Int,
        path :String,
        errorInfo :String
    ) {
        // Shares log 270 with reportByteDanceFileUploaded, with errorInfo in place of picId and
        // picUrl.
        try {
            val map = HashMap<String, String>()
            map["type"] = type.toString()
            map["path"] = path
            map["errorInfo"] = errorInfo
            map["currentTime"] = System.currentTimeMillis().toString()
            report("270","","", map)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    fun reportDataBaseErrorInfoExposure(className:String,methodName :String,tableName:String,errorInfo:String){
        // The current user id is added from User.get().
        val map = HashMap<String, String>()
        map["className"] = className
        map["methodName"] = methodName
        map["tableName"] = tableName
        map["errorInfo"] = errorInfo
        map["userId"] = User.get().userId.toString()
        report("151", "",  "", map)
    }

    fun reportDataMusicInfo(musicType: Int,musicSource:Int,musicPlayTime:Long){
        // This overload adds musicSource to log 158. From Kotlin, the two overloads are told apart
        // by argument count.
        val map = HashMap<String, String>()
        map["musicType"] = musicType.toString()
        map["musicSource"] = musicSource.toString()
        map["musicPlayTime"] = musicPlayTime.toString()
        map["userId"] = User.get().userId.toString()
        report("158", "","", map)
    }

    fun reportLiveScreenShotError(roomId :String,msg: String){
        // roomId and msg are sent under log 276.
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["msg"] = msg
        report("276", "",  "", map)
    }

    fun reportDataRnRequestError(url:String,errorMsg:String,ip:String){
        val map = HashMap<String, String>()
        map["url"] = url
        map["errorMsg"] = errorMsg
        map["ip"] = ip
        // time is local milliseconds, and the user id comes from User.get().
        map["time"] = System.currentTimeMillis().toString()
        map["userId"] = User.get().userId.toString()
        report("160", "",  "", map)
    }

    fun reportChametRankInfo(reportEntity: ReportChametRankEntity) {
        try {
            val map = HashMap<String, String>()
            // Extra keys depend on type. A type of 0 or 1 adds rankType, then the country number
            // for rankType 1, or the city and city-country numbers for rankType 2. Type 2 adds
            // languageNo, type 3 adds labelNo, and any other type sends only type.
            map["type"] = reportEntity.type.toString()
            if(reportEntity.type == 0 || reportEntity.type == 1){
                map["rankType"] = reportEntity.rankType.toString()
                if(reportEntity.rankType == 1){
                    map["rankCountryNo"] = reportEntity.rankCountryNo
                }
                if(reportEntity.rankType == 2){
                    map["rankCityCountryNo"] = reportEntity.rankCityCountryNo
                    map["rankCityNo"] = reportEntity.rankCityNo
                }
            }else if(reportEntity.type == 2){
                map["languageNo"] = reportEntity.languageNo
            }else if(reportEntity.type == 3){
                map["labelNo"] = reportEntity.labelNo
            }
            report("364", "", "", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 充值成功后上报 AppsFlyer 与 Firebase
     */
    fun reportAFForPay(callBack: PayCallBack) {
        try {
            val params = HashMap<String, Any>()
            params["af_content_type"] = callBack.afContentType
            params["af_revenue"] = callBack.rechargeMoney
            params["af_content_id"] = callBack.userId
            // The currency is fixed at "USD" whatever the purchase. Every event below goes to both
            // AppsFlyer and Firebase.
            params["af_currency"] = "USD"
            AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), "af_purchase", params)
            FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent("af_purchase", DataUtil.mapToBundle(params))

            // recharge_tg is logged three times in a row, for i of 0, 1 and 2, with identical
            // params.
            for (i in 0..2) {
                AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), "recharge_tg", params)
                FirebaseAnalytics.getInstance(BaseApplication.getInstance()).logEvent("recharge_tg", DataUtil.mapToBundle(params))
            }

            // rechargeMoney is parsed with Float.valueOf. Exactly 0.7 picks
            // af_recharge_match_card, any other number, such as "9.99", picks af_recharge_diamond,
            // and null picks neither. Text that is not a number throws, and the catch then skips
            // every later event.
            if (callBack.rechargeMoney != null && java.lang.Float.valueOf(callBack.rechargeMoney) != 0.7f) {
                val afRevenueParam = HashMap<String, Any>()
                afRevenueParam["af_revenue"] = callBack.rechargeMoney
                AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), "af_recharge_diamond", afRevenueParam)
                FirebaseAnalytics.getInstance(BaseApplication.getInstance())
                    .logEvent("af_recharge_diamond", DataUtil.mapToBundle(afRevenueParam))
            } else if (callBack.rechargeMoney != null && java.lang.Float.valueOf(callBack.rechargeMoney) == 0.7f) {
                val afRevenueParam = HashMap<String, Any>()
                afRevenueParam["af_revenue"] = callBack.rechargeMoney
                AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), "af_recharge_match_card", afRevenueParam)
                FirebaseAnalytics.getInstance(BaseApplication.getInstance())
                    .logEvent("af_recharge_match_card", DataUtil.mapToBundle(afRevenueParam))
            }

            // firebaseMoney is parsed without a null check. Only a positive value sends
            // recharge_tRoas, so "0" sends nothing, and a null or unparsable value throws into the
            // catch.
            if (java.lang.Float.valueOf(callBack.firebaseMoney) > 0f) {
                val roasParam = HashMap<String, Any>()
                roasParam["af_content_type"] = callBack.afContentType
                roasParam["af_revenue"] = callBack.firebaseMoney
                roasParam["af_content_id"] = callBack.userId
                roasParam["af_currency"] = "USD"
                AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), "recharge_tRoas", roasParam)
                FirebaseAnalytics.getInstance(BaseApplication.getInstance())
                    .logEvent("recharge_tRoas", DataUtil.mapToBundle(roasParam))
            }

            if (java.lang.Float.valueOf(callBack.firebaseMoney2) > 0f) {
                val roasParam = HashMap<String, Any>()
                roasParam["af_content_type"] = callBack.afContentType
                roasParam["af_revenue"] = callBack.firebaseMoney2
                roasParam["af_content_id"] = callBack.userId
                roasParam["af_currency"] = "USD"
                // The AppsFlyer event name has a dot, while the Firebase name below uses an
                // underscore, so the two names for this event differ.
                AppsFlyerLib.getInstance().logEvent(BaseApplication.getInstance(), "recharge_tRoas_2.1", roasParam)
                FirebaseAnalytics.getInstance(BaseApplication.getInstance())
                    .logEvent("recharge_tRoas_2_1", DataUtil.mapToBundle(roasParam))
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun reportCommonError(hashMap: HashMap<String, String>) {
        // The caller's map goes straight to log 189. reportTokenExpired is one caller that fills
        // it with a code.
        report("189","", "",hashMap)
    }

    fun reportFaceAuthError(type: Int, code: Int, errorMsg: String, token: String) {
        // The token is sent as given, along with type, code and errorMsg, under log 402.
        try {
            val map = HashMap<String, String>()
            map["type"] = type.toString()
            map["code"] = code.toString()
            map["errorMsg"] = errorMsg
            map["token"] = token
            report("402","","", map)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun reportFirstRemoteVideo(type: String) {
        // The type is sent under log 52.
        val map = HashMap<String, String>()
        map["type"] = type
        report("52","", "", map)
    }

}
