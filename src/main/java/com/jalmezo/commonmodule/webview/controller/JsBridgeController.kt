/*
 * Connects a web page's JavaScript bridge calls to native app actions. The constructor registers
 * one handler per Web2AppAction name on the given BaseWebView. Each handler parses the page's
 * payload into a JSONObject and runs the matching branch. Branches post EventBus events, open
 * screens through routers and navigators, or reply through the bridge CallBackFunction. The
 * private helpers below do the heavier branches. After the branch chain, most calls also go to the
 * block-me check and to the optional JsMessageHandler, so that handler sees actions this class has
 * already handled.
 */
package com.jalmezo.commonmodule.webview.controller

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.torvenix.common.utils.StringUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.Utils
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.PageBaskInfo
import com.jalmezo.commonmodule.entity.PlayGameLog
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.ShareLuckyInfo
import com.jalmezo.commonmodule.entity.ToolInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.eventbus.ChangeChatPrice
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.eventbus.EventH5GameLoaded
import com.jalmezo.commonmodule.eventbus.EventLiveGoPersonCard
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.manager.CustomerServiceManage
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.rxhttp.SignUtil
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.util.SystemUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.location.GetLocationManager2
import com.jalmezo.commonmodule.util.location.LocationUtils
import com.jalmezo.commonmodule.util.AnalyticsClickType
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.webview.BaseWebView
import com.jalmezo.commonmodule.webview.js.Web2AppAction
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import router.RouterHelper
import feedback.VibrationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import environment.AppEnvironment
import navigation.UserProfileNavigator
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.JsonParam
import rxhttp.wrapper.param.Method
import rxhttp.wrapper.param.RxHttp
import codec.BytesCodec
import io.reactivex.Flowable
import io.reactivex.Observable
import webevent.WebEvent
import url.WebNavigator
import java.util.concurrent.TimeUnit

/**
 * The bridge handlers live only in the closures registered on webView. The class keeps no
 * reference to the view or the handler, so behaviour is fixed once construction finishes.
 */
class JsBridgeController(webView: BaseWebView, jsMessageHandler: JsMessageHandler?) {
    init {
        // Every enum entry gets a handler, even entries no branch below matches. Those fall
        // straight through to the block-me check and the jsMessageHandler forwarding.
        for (action in Web2AppAction.values()) {
            webView.registerHandler(action.functionName) { s, function ->
                val functionTag = "functionTag:${action.functionName}"
                println(functionTag)
                // An empty payload or one that is not valid JSON becomes null rather than failing.
                // Branches that need fields then either skip their work or fall back to defaults,
                // such as 0 or "" from the opt* getters.
                val jsonObject: JSONObject? = try {
                    if (!TextUtils.isEmpty(s)) {
                        JSONObject(s)
                    } else null
                } catch (e: JSONException) {
                    LogUtils.d(TAG, "${action.functionName}:${e.message}")
                    null
                }
                //H5请求网络
                if (action.functionName == Web2AppAction.AGENT_REQUEST.functionName) {
                    // The network call runs on a global IO coroutine so the bridge thread is not
                    // blocked. The reply is switched back to Main before calling the page, because
                    // the bridge callback is driven from the UI side.
                    GlobalScope.launch(Dispatchers.IO) {
                        try {
                            val url = jsonObject?.optString("url") ?: ""
                            val params = jsonObject?.optString("params") ?: ""
                            // Without a url nothing is sent and the page gets no callback at all.
                            if (TextUtils.isEmpty(url)) return@launch
                            val temp: String = if (!TextUtils.isEmpty(params)) {
                                // The same encrypted POST is built either way. Params are attached
                                // only when the page supplied a non-empty params string.
                                RxHttp.postEncryptJson(url).addAll(params).toAwait(BaseRxHttp.wrapResponseParser<String>(String::class.java)).await()
                            } else {
                                RxHttp.postEncryptJson(url).toAwait(BaseRxHttp.wrapResponseParser<String>(String::class.java)).await()
                            }
                            // Gson serialises the returned String as a JSON string literal, with
                            // quotes and escapes. That literal is then Base64-encoded, so the page
                            // must Base64-decode and then JSON-parse it to get the raw response
                            // text.
                            val json = GsonUtils.toJson(temp)
                            if (!TextUtils.isEmpty(json)) {
                                val json2 = EncodeUtils.base64Encode2String(json.toByteArray())
                                withContext(Dispatchers.Main) {
                                    function.onCallBack(json2)
                                }
                            }
                        } catch (e: Exception) {
                            LogUtils.d(TAG, "${Web2AppAction.AGENT_REQUEST.functionName}:${e.message}")
                        }
                    }
                    //关闭web页面
                } else if (action.functionName == Web2AppAction.CLOSEWEB.functionName) {
                    // Closing is not done here. A WebEvent is posted and whichever screen hosts
                    // the web view is left to react.
                    EventBus.getDefault().post(WebEvent(0, Web2AppAction.CLOSEWEB.functionName))
                } else if (action.functionName == Web2AppAction.GET_PAGE_BASKINFO.functionName) {
                    function?.onCallBack(PageBaskInfo.getPageBaskInfo())
                } else if (action.functionName == Web2AppAction.CALLAPP_SHARE_FRAME.functionName) {
                    showShareDialog()
                } else if (action.functionName == Web2AppAction.GOTO_USERPAGE.functionName) {
                    // The page must send the key "userId". Without it, or with an unparsable
                    // payload, no navigation happens.
                    if (jsonObject != null && jsonObject.has("userId")) {
                        val userId = jsonObject.optLong("userId")
                        gotoUserPage(userId)
                    }
                } else if (action.functionName == Web2AppAction.RECHARGEHOME.functionName) {
                    gotoRecharge()
                } else if (action.functionName == Web2AppAction.TOP_WHEEL_PLAY_TIME.functionName) {
                    try {
                        // All three fields must be present. A partial payload is silently ignored
                        // instead of logging a play time of 0.
                        if (jsonObject != null && jsonObject.has("sourceType") && jsonObject.has("gameType") && jsonObject.has("playTime")) {
                            val sourceType = jsonObject.optInt("sourceType")
                            val gameType = jsonObject.optInt("gameType")
                            val playTime = jsonObject.optInt("playTime")
                            val playLog = PlayGameLog(sourceType, gameType, playTime.toLong())
                            EventBus.getDefault().post(EventCenter<PlayGameLog>(EventConstant.PLAY_GAME_TIME_LOG, playLog))
                        }
                    } catch (e: Exception) {
                        LogUtils.e(TAG, e.message)
                    }
                } else if (action.functionName == Web2AppAction.CHANGE_CHAT_PRICE.functionName) {
                    if (jsonObject != null && jsonObject.has("chatPrice")) {
                        val chatPrice = jsonObject.optInt("chatPrice")
                        // The local profile value is updated before the event goes out, so
                        // listeners reading User.get().me see the new price. For example,
                        // chatPrice 30 sets integralEarn to 30L.
                        User.get().me.integralEarn = chatPrice.toLong()
                        val event = ChangeChatPrice().apply {
                            this.chatPrice = chatPrice
                        }
                        EventBus.getDefault().post(event)
                    }
                } else if (action.functionName == Web2AppAction.LINK_GO_LIVE.functionName) {
                    // Starting a live stream is refused while a live, video or group session is
                    // already running. This early return also skips the block-me check and the
                    // jsMessageHandler forwarding below.
                    if (LiveConfig.getInstance().isLiveing() || LiveConfig.getInstance().isVideoing() || LiveConfig.getInstance().isGrouping) {
                        return@registerHandler
                    }
                    EventBus.getDefault().post(EventFcm(FcmMessageEntity("demoapp://livePrepare")))
                } else if (action.functionName == Web2AppAction.GETPAGEBASKINFO.functionName) {
                    // sessionKey is cleared on the object before serialising, so the JSON handed
                    // to the page carries no session key.
                    val info = PageBaskInfo.getPageBaskInfoObject().apply { sessionKey = null }
                    function.onCallBack(JsonUtil.getInstance().toJsonString(info))
                } else if (action.functionName == Web2AppAction.GETCOMMONPARAMS.functionName) {
                    val commonParams = buildCommonParams(jsonObject)
                    // Nothing is sent back when buildCommonParams returns null, which happens for
                    // a null payload, or when it returns an empty string.
                    if (!TextUtils.isEmpty(commonParams)) function.onCallBack(commonParams)
                } else if (action.functionName == Web2AppAction.POST_DATA_DECODE.functionName) {
                    try {
                        // The payload's data is Base64-decoded, run through BytesCodec.decode and
                        // Base64-encoded again, so binary output travels as text. A missing data
                        // field decodes from an empty string.
                        val decodeStr = jsonObject?.optString("data") ?: ""
                        val bytes = EncodeUtils.base64Decode(decodeStr)
                        function.onCallBack(EncodeUtils.base64Encode2String(BytesCodec.decode(bytes)))
                    } catch (e: Exception) {
                        val response = JSONObject()
                        response.put("msg", "decrypt error")
                        response.put("result", -100)
                        function.onCallBack(response.toString())
                    }
                } else if (action.functionName == Web2AppAction.CHECK_LOCATION_PERMISSIONS.functionName) {
                    val response = checkLocationPermissions()
                    // The reply is an empty string when there is no top activity or the check
                    // throws.
                    function.onCallBack(response)
                } else if (action.functionName == Web2AppAction.REFRESH_SESSION_KEY.functionName) {
                    if (jsonObject != null) {
                        refreshSessionKey(jsonObject)
                    }
                } else if (action.functionName == Web2AppAction.USECARDPAGE.functionName) {
                    if (jsonObject != null) {
                        useCardPage(jsonObject)
                    }
                } else if (action.functionName == Web2AppAction.PAYMENT_DIALOG.functionName) {
                    if (jsonObject != null) {
                        showPaymentDialog(jsonObject)
                    }
                } else if (action.functionName == Web2AppAction.WEB_LINK_JSBRIDGE_PAGE.functionName) {
                    val pageUrl = jsonObject?.optString("url") ?: ""
                    // windowType picks the container: 0 opens a full page, 1 a web dialog and 3 a
                    // half-height web view. It defaults to 0 when absent. Any other value, such as
                    // 2, opens nothing.
                    val type = (jsonObject?.optInt("windowType") ?: 0)
                    if (!TextUtils.isEmpty(pageUrl)) {
                        val topActivity = ActivityUtils.getTopActivity()
                        when (type) {
                            0 -> {
                                WebNavigator.openUrl(topActivity, pageUrl)
                            }

                            1 -> {
                                WebNavigator.openWebDialog(topActivity, pageUrl)
                            }

                            3 -> {
                                BlockMeUtils.gotoHalfWebView(topActivity, pageUrl)
                            }
                        }
                    }
                } else if (action.functionName == Web2AppAction.LINK_TO_APP_PAGE.functionName) {
                    val pageName = jsonObject?.optString("pageName") ?: ""
                    val options = jsonObject?.optString("options") ?: ""
                    // options is passed on as a raw string and parsed inside linkToAppPage. A
                    // non-empty value that is not a JSON object would make that parse throw.
                    linkToAppPage(pageName, options)
                } else if (action.functionName == Web2AppAction.SHARE_TO_WHATSAPP.functionName) {
                    var shareStr = ""
                    // has() guards getString, which would throw on a missing key. A missing
                    // shareStr therefore shares an empty string instead of failing.
                    if (jsonObject != null && jsonObject.has("shareStr")) {
                        shareStr = jsonObject.getString("shareStr")
                    }
                    // The click is reported before the share is started, whatever the share's
                    // outcome.
                    AnalyticsLog.reportClick(AnalyticsClickType.SHARE_WHATS_APP)
                    SystemUtil.shareText(shareStr, SystemUtil.ShareApp.WHATS_APP)
                } else if (action.functionName == Web2AppAction.SHARE_TO_MESSENGER.functionName) {
                    var shareStr = ""
                    if (jsonObject != null && jsonObject.has("shareStr")) {
                        shareStr = jsonObject.getString("shareStr")
                    }
                    AnalyticsLog.reportClick(AnalyticsClickType.SHARE_FACE_BOOK)
                    SystemUtil.shareText(shareStr, SystemUtil.ShareApp.FACE_BOOK)
                } else if (action.functionName == Web2AppAction.GET_IDFA_INFO.functionName) {
                    function?.onCallBack(DeviceInfoUtil.getUniqueID())
                } else if (action.functionName == Web2AppAction.START_DIALOG_FLOW.functionName) {
                    CustomerServiceManage.launchCustomerServicePage()
                } else if (action.functionName == Web2AppAction.SAVE_TO_LOCAL_PHOTO.functionName) {
                    if (jsonObject != null && jsonObject.has("value")) {
                        val value = jsonObject.optString("value")
                        // The reply with the saved file path comes asynchronously from
                        // saveImgToLocal, not from this handler.
                        saveImgToLocal(value, function)
                    }
                } else if (action.functionName == Web2AppAction.OPEN_2D_USER_CARD.functionName) {
                    // This branch reads the lowercase key "userid", unlike GOTO_USERPAGE, which
                    // uses "userId". A payload using the other spelling yields userId 0.
                    val userId = jsonObject?.optLong("userid") ?: 0L
                    val type = jsonObject?.optString("pageName") ?: ""
                    EventBus.getDefault().post(EventLiveGoPersonCard(userId, type))
                } else if (action.functionName == Web2AppAction.OPEN_GAME.functionName) {
                    val gameType = jsonObject?.optInt("gameType") ?: 0
                    EventBus.getDefault().post(EventOpenGame(gameType))
                } else if (action.functionName == Web2AppAction.PREVIEW_PORTRAIT_FRAME.functionName) {
                    if (jsonObject != null) {
                        previewPortraitFrame(jsonObject)
                    }
                } else if (action.functionName == Web2AppAction.READ_CLIPBOARD.functionName) {
                    val data = FileExtraUtils.getClipboardData(Utils.getApp())
                    if (!TextUtils.isEmpty(data)) {
                        // An empty clipboard produces no callback, so the page cannot tell an
                        // empty clipboard from a missing reply.
                        function.onCallBack(data)
                    }
                } else if (action.functionName == Web2AppAction.LINK_TO_OUTTER_WEB.functionName) {
                    if (jsonObject != null) {
                        linkToOuterWeb(jsonObject)
                    }
                } else if (action.functionName == Web2AppAction.UPDATE_PACKAGE.functionName) {
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.UPDATE_PACKAGE_CODE))
                } else if (action.functionName == Web2AppAction.CHECK_LOCATION_PERMISSION.functionName) {
                    // The reply is sent from LocationPermissionCallback once the user answers the
                    // permission request.
                    checkLocationPermission(function)
                } else if (action.functionName == Web2AppAction.GAME_SEND_GIFT.functionName) {
                    sendGameGift(jsonObject)
                } else if (action.functionName == Web2AppAction.SEND_ENERGY_PACKET.functionName) {
                    sendEnergyPacket(jsonObject)
                } else if (action.functionName == Web2AppAction.H5_GAME_HOMEPAGE_LOADED.functionName) {
                    onH5GameLoaded(jsonObject)
                } else if (action.functionName == Web2AppAction.SHOW_TW_LAST_BIG_WIN_DIALOG.functionName) {
                    val params = jsonObject?.optString("params")
                    if (!TextUtils.isEmpty(params)) {
                        // params is a JSON string nested inside the payload and is parsed as a
                        // second step. The type fields are then overwritten, so the page cannot
                        // choose them.
                        val info = GsonUtils.fromJson(params, BigWinLastWinDetail::class.java)
                        info.bigWinType = BigWinTypeEnum.TOP_WHEEL
                        info.type = 0
                        EventBus.getDefault().post(info)
                    }
                } else if (action.functionName == Web2AppAction.SHOW_TOAST.functionName) {
                    val msg = jsonObject?.optString("msg")
                    // A blank message ends the handler early, which also skips the block-me check
                    // and the forwarding below.
                    if (StringUtils2.isEmpty(msg)) return@registerHandler
                    ToastUtils.showShort(msg)
                } else if (action.functionName == Web2AppAction.MOBILE_VIBRATE.functionName) {
                    VibrationManager.getInstance().vibrate()
                }

                // This is a substring match on the action name rather than equality, so every
                // action whose name contains the flag goes to BlockMeUtils with the raw payload.
                if (action.functionName.contains(Web2AppAction.BLOCK_ME_FLAG.functionName)) {//block me
                    BlockMeUtils.blockJsCall(action.functionName, function, s)
                }
                // The raw payload string is passed on, not the parsed object, so the external
                // handler does its own parsing.
                jsMessageHandler?.handle(action.functionName, s, function)
            }
        }
    }

    /**
     * Builds a gift item from the page's fields, posts it for sending and reports the send to
     * analytics.
     */
    private fun sendGameGift(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val gameType = jsonObject.optInt("gameType")
            // The room id is read from the "sourceType" key and stored as the item's source.
            val roomId = jsonObject.optInt("sourceType")
            val guestIds = jsonObject.optString("guests")
            val isAuto = jsonObject.optInt("isAuto")
            val giftId = jsonObject.optLong("giftId")
            val price = jsonObject.optLong("energyConsume")
            val count = jsonObject.optInt("giftNumber")
            val name = jsonObject.optString("giftName")
            val image = jsonObject.optString("giftUrl")
            val sendGiftItem = SendGiftItemEntity(
                    -1L, giftId, price, count, name, image, guestIds, gameType = gameType)
            sendGiftItem.source = roomId
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.SEND_GIFT_FOR_BOX, sendGiftItem))

            // The reported value is unit energy times gift count, computed as Long. For example,
            // energyConsume 50 and giftNumber 3 report 150.
            val value: Long = jsonObject.optLong("energyConsume") * jsonObject.optInt("giftNumber")
            val reportGiftId: Long = jsonObject.optLong("giftId")
            AnalyticsLog.reportGameSendGift(gameType, roomId, value, reportGiftId, guestIds, isAuto)
        }
    }

    /**
     * The dialog is shown only when the router returns a BaseDialog and the top activity is a
     * FragmentActivity. Otherwise the call does nothing.
     */
    private fun showShareDialog() {
        val bundle = Bundle()
        bundle.putInt("key_share_from_scene", 3)
        val fragment = RouterHelper.getInstance().build("/oversea/SHARE_FREE_CARD_DIALOG").with(bundle).navigation()
        val activity = ActivityUtils.getTopActivity()
        if (fragment is BaseDialog && activity is FragmentActivity) fragment.show(activity.supportFragmentManager)
    }

    /**
     * Reached only through linkToAppPage with the updateCoverPic page name. Missing fields fall
     * back to defaults: scaleHeight 3, scaleWidth 2 and 0 or "" for the rest.
     */
    private fun updateCoverPic(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val scaleHeight = if (jsonObject.has("scaleHeight")) jsonObject.optInt("scaleHeight") else 3
            val scaleWidth = if (jsonObject.has("scaleWidth")) jsonObject.optInt("scaleWidth") else 2
            val picType = if (jsonObject.has("picType")) jsonObject.optInt("picType") else 0
            val sourceType = if (jsonObject.has("sourceType")) jsonObject.optInt("sourceType") else 0
            val isShowEye = if (jsonObject.has("isShowEye")) jsonObject.optInt("isShowEye") else 0
            val rnPage = if (jsonObject.has("rnPage")) jsonObject.optString("rnPage") else ""
            val currentPage = if (jsonObject.has("currentPage")) jsonObject.optString("currentPage") else ""
            // The two face-verification pages do not open the cover dialog. They first request
            // camera and storage permissions, and show the guide dialog only if those are granted.
            if (!TextUtils.isEmpty(rnPage) && rnPage == "faceVerification") {
                PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(FaceVerificationCallback(rnPage)).request()
                return
            }
            if (!TextUtils.isEmpty(rnPage) && rnPage == "faceVerification_other") {
                PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(FaceVerificationOtherCallback(rnPage)).request()
                return
            }
            val bundle = Bundle()
            bundle.putInt("picType", picType)
            bundle.putInt("sourceType", sourceType)
            bundle.putInt("isShowEye", isShowEye)
            bundle.putString("rnPage", rnPage)
            bundle.putInt("scaleHeight", scaleHeight)
            bundle.putInt("scaleWidth", scaleWidth)
            bundle.putString("currentPage", currentPage)
            // For every other rnPage, the settings are packed into a Bundle and posted for the
            // cover dialog to read.
            EventBus.getDefault().post(EventCenter(EventConstant.SHOW_UPDATE_COVER_DIALOG, bundle))
        }
    }

    /**
     * Builds a signed request parameter string for the page. It combines the device, language and
     * channel fields, the user id and an MD5 of the user id and session key when logged in, and
     * then the page's own params. The signed result comes from SignUtil.
     */
    private fun buildCommonParams(jsonObject: JSONObject?): String? {
        if (jsonObject == null) return null
        val request: JsonParam
        //创建一个请求
        val methodBaskTypeObject = jsonObject.optJSONObject("methodBaskType")
        // The request URL comes from the nested methodBaskType object, not from the top level of
        // the payload.
        val url = methodBaskTypeObject?.optString("url")
        request = JsonParam(url, Method.POST)
        request.add("cversion", DeviceInfoUtil.getVersionCode(Utils.getApp()))
        request.add("ctype", "2")
        request.add("systemRealLanguage", LanguageUtil.getSystemLocalLanguage())
        request.add("language", LanguageUtil.getLanguage())
        request.add("apptype", PageBaskInfo.getAppType())
        request.add("channel", PageBaskInfo.getChannelCode())
        request.add("curDomain", AppEnvironment.getCurrentDomain())
        request.add("device", Build.MODEL)
        val userId = User.get().userId
        // A user id of -1 is treated as logged out, so userid and appsign are left out of the
        // request.
        if (userId != -1L) {
            request.add("userid", userId)
            val md5 = SecurityUtil.MD5SessionKey(userId.toString(), User.get().sessionKey)
            request.add("appsign", md5)
        }
        // The page's params are added after the common fields, key by key. The values keep their
        // JSON types, as returned by opt.
        val paramsObject = jsonObject.optJSONObject("params")
        if (paramsObject != null) {
            val iterator: Iterator<*> = paramsObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next() as String
                val value = paramsObject.opt(key)
                request.add(key, value)
            }
        }
        return SignUtil.addSignRequestParamsWithResult(request)
    }

    /**
     * 检测APP当前是否获取了定位权限
     * @return String
     */
    private fun checkLocationPermissions(): String {
        // With no top activity the page gets an empty string rather than a JSON reply.
        val activity = ActivityUtils.getTopActivity() ?: return ""
        val response = JSONObject()
        try {
            response.put("result", 1000)
            response.put("msg", "")
            // The cast throws if the top activity is not a FragmentActivity. The catch below then
            // turns that into an empty-string reply.
            val data = CMPermissionUtils.isLocationPermissionGranted(activity as FragmentActivity)
            response.put("info", data)
            return response.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Opens the user info page through the router, with the id nested in a bundle under
     * KEY_BUNDLE.
     */
    private fun gotoUserPage(userId: Long) {
        val bundle = Bundle()
        bundle.putLong("key_userid", userId)
        RouterHelper.getInstance().build("/oversea/userinfo")
                .withBundle("KEY_BUNDLE", bundle)
                .navigation()
    }

    private fun gotoRecharge() {
        // The recharge screen opens only when some activity is in the foreground. The activity
        // itself is not passed on.
        ActivityUtils.getTopActivity()?.let {
            UserProfileNavigator.openRecharge()
        }
    }

    /**
     * Reuses the push-message event path. An empty appLink posts nothing, and a non-empty one is
     * posted with isStartFastMatch set to 1.
     */
    private fun useCardPage(jsonObject: JSONObject?) {
        if (jsonObject == null) return
        val appLink = jsonObject.optString("appLink")
        if (!TextUtils.isEmpty(appLink)) {
            val fcmEvent = EventFcm(FcmMessageEntity())
            fcmEvent.data.appLink = appLink
            fcmEvent.data.isStartFastMatch = 1
            EventBus.getDefault().post(fcmEvent)
        }
    }

    private fun linkToOuterWeb(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val url = jsonObject.optString("url")
            // Builds a view intent for the given url so the system picks an external app to show
            // it.
            val intent = Intent().apply {
                //指定动作
                action = "android.intent.action.VIEW"
                //指定数据
                data = Uri.parse(url)
            }
            // Failures such as no app being able to handle the url are only printed. The page gets
            // no signal either way.
            try {
                ActivityUtils.getTopActivity().startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showPaymentDialog(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val activity = ActivityUtils.getTopActivity()
            // source defaults to 0 when the payload does not contain it.
            val source = if (jsonObject.has("source")) jsonObject.optInt("source") else 0
            RechargeDialogHelper.showRechargeDialog(activity, source)
        }
    }


    /**
     * Requests location permission and answers the page from LocationPermissionCallback. If the
     * top activity is not a FragmentActivity, nothing is requested and the page never gets a
     * reply.
     */
    private fun checkLocationPermission(callBackFunction: CallBackFunction) {
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        if (activity != null) {
            CMPermissionUtils.requestLocationPermissions(activity, LocationPermissionCallback(callBackFunction))
        }
    }

    /**
     * Maps a page name from the web content to a native screen or action. Unknown names do
     * nothing. For the pages that read options, an empty string is treated as an empty JSON
     * object.
     */
    private fun linkToAppPage(pageName: String, options: String) {
        when (pageName) {
            "updateCoverPic" -> {
                updateCoverPic(JSONObject(options.ifEmpty { "{}" }))
            }

            "backpackPreviewPage" -> {
                val optJSon = JSONObject(options.ifEmpty { "{}" })
                // Each preview URL falls back to an empty string when its key is missing.
                val gifUrl = if (optJSon.has("toolPag")) optJSon.optString("toolPag") else ""
                val pngUrl = if (optJSon.has("toolPic")) optJSon.optString("toolPic") else ""
                val entryStripPicUrl = if (optJSon.has("entryStripPicUrl")) optJSon.optString("entryStripPicUrl") else ""
                val entryStripPagUrl = if (optJSon.has("entryStripPagUrl")) optJSon.optString("entryStripPagUrl") else ""
                UserProfileNavigator.startToolPreview(gifUrl, pngUrl, entryStripPicUrl, entryStripPagUrl)
            }

            "changeMail" -> RouterHelper.getInstance().build("/oversea/profile_bind_mail").
            withInt("extra_bind_phone_type", 4).navigation(ActivityUtils.getTopActivity())

            "bindMail" -> RouterHelper.getInstance().build("/oversea/profile_bind_mail").
            withInt("extra_bind_phone_type", 3).navigation(ActivityUtils.getTopActivity())

            "bindPhone" -> RouterHelper.getInstance().build("/oversea/profile_bind_phone").
            withInt("extra_bind_phone_type", 4).navigation(ActivityUtils.getTopActivity())

            "changePhone" -> RouterHelper.getInstance().build("/oversea/profile_bind_phone").
            withInt("extra_bind_phone_type", 6).navigation(ActivityUtils.getTopActivity())

            "joinLiveRoom" -> {
                joinLiveRoom(options)
            }
            "openChatRoomGame" -> {
                openChatRoomGame(options)
            }
        }
    }

    /**
     * A game opens only when no video, live or watching session is active. Otherwise the call is
     * dropped silently.
     */
    private fun openChatRoomGame(options: String) {
        if (!LiveConfig.getInstance().isVideoing() && !LiveConfig.getInstance().isLiveing() && !LiveConfig.getInstance().isWatching()) {
            val jsonObject = JSONObject(options.ifEmpty { "{}" })
            val gameType = jsonObject.optInt("gameType")
            EventBus.getDefault().post(EventOpenGame(gameType))
        }

    }

    /**
     * Passes the loaded game's type and its source type on to listeners. A null payload posts
     * nothing.
     */
    private fun onH5GameLoaded(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val gameType = jsonObject.optInt("gameType")
            val openGameType = jsonObject.optInt("sourceType")
            EventBus.getDefault().post(EventH5GameLoaded(gameType, openGameType))
        }

    }

    /**
     * Looks up the target user's room and decides between opening a game, moving into that room or
     * showing the profile. It returns at once while a video or group session is active, and is the
     * only non-private method here.
     */
    fun joinLiveRoom(options: String) {
        if (LiveConfig.getInstance().isVideoing() || LiveConfig.getInstance().isGrouping) {
            return
        }
        val jsonObject = JSONObject(options.ifEmpty { "{}" })
        val userId = jsonObject.optLong("userId")
        val gameType = jsonObject.optInt("gameType")
        // The room lookup runs on the IO scheduler and the result is handled on the main thread,
        // because the branches post UI events and open screens.
        HttpCommonWrapper.getUserRoomInfo(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ (status: Int, data) ->
            if (data != null && !TextUtils.isEmpty(data.bizCode)) {
                // While this user is broadcasting, the room is never changed and only the
                // requested game is opened.
                if (LiveConfig.getInstance().isLiveing()) {
                    EventBus.getDefault().post(EventOpenGame(gameType))
                    return@subscribe
                }
                // When the target user is live or taking part, a room entry is built from the
                // reply and the app either switches rooms or moves from an ended room into this
                // one.
                if (User.isLiveStatus(status) || User.isPartStatus(status)) {
                    val entity = LiveListEntity().apply {
                        this.roomId = data.roomId
                        this.roomName = data.roomName
                        this.ownerId = data.ownerId
                        this.pullUrl = data.pullUrl
                        this.yxRoomId = data.yxRoomId
                        this.bizCode = data.bizCode
                        this.roomType = data.roomType
                        this.isClearSpecialRoomTag = true
                        this.isRtcRoom = data.isRtcRoom
                        this.streamId = data.streamId
                        this.encodeCodec = data.encodeCodec
                    }
                    // If a room is already being watched, the event switches rooms. Otherwise a
                    // different event moves into the target room.
                    if (LiveConfig.getInstance().isWatching()) {
                        EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_LIVE_ROOM, entity))
                    } else {
                        EventBus.getDefault().post(EventCenter(EventConstant.LIVE_ROOM_END_TO_ROOM, entity))
                    }
                    // The game is opened two seconds later so that the room change can start
                    // first. A gameType of 0 or less opens no game.
                    if (gameType > 0) {
                        Flowable.timer(2L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe {
                                    EventBus.getDefault().post(EventOpenGame(gameType))
                                }
                    }
                } else {
                    // When the target user is not in a room, a viewer with a requested game opens
                    // it in the current room. Everyone else is sent to the target user's profile.
                    if (LiveConfig.getInstance().isWatching() && gameType > 0) {
                        EventBus.getDefault().post(EventOpenGame(gameType))
                    } else {
                        UserProfileNavigator.openUserProfile(userId, 0)
                    }
                }
            }
        }, OnError { errorInfo -> errorInfo.show() })
    }

    /**
     * Only the four tool fields read here are copied into a single ToolInfo before the dialog
     * previews it.
     */
    private fun previewPortraitFrame(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val info = ToolInfo()
            info.toolType = jsonObject.optInt("toolType")
            info.toolPic = jsonObject.optString("toolPic")
            info.toolSvg = jsonObject.optString("toolSvg")
            info.validHours = jsonObject.optInt("validHours")

            CustomDialog.showUserCircle(ActivityUtils.getTopActivity(), listOf(info))
        }
    }

    /**
     * Writes the tokens, sex and IM type supplied by the page into the current User. It then
     * triggers an IM re-login or session refresh events when the relevant values changed, and
     * finally refreshes the user state.
     */
    private fun refreshSessionKey(jsonObject: JSONObject?) {
        if (jsonObject == null) {
            return
        }
        val loginToken = jsonObject.optString("loginToken")
        val sessionKey = jsonObject.optString("sessionKey")
        val yxLoginToken = jsonObject.optString("yxLoginToken")
        val sex = jsonObject.optInt("sex")
        // The Rong token and IM type fall back to the current values when absent. The other tokens
        // and sex fall back to "" or 0 instead.
        val ryLoginToken = jsonObject.optString("ryLoginToken", User.get().ryLoginToken)
        val imType = jsonObject.optInt("imType", User.get().imType)
        // The old values are captured before any field is overwritten, because the comparisons
        // below need them.
        val oldSessionKey = User.get().sessionKey
        val oldImToken = User.get().yxtoken
        val oldRyToken = User.get().ryLoginToken
        val oldImType = User.get().imType
        User.get().loginToken = loginToken
        User.get().sessionKey = sessionKey
        User.get().yxtoken = yxLoginToken
        User.get().sex = sex
        User.get().imType = imType
        User.get().ryLoginToken = ryLoginToken
        //根据新旧im判断且im类型不同时，直接重新登录
        if (oldImType != User.get().imType) {
            EventBus.getDefault().post(EventCenter<Boolean?>(EventConstant.NIM_LOGIN, true))
        } else {
            //im类型相同时，如果融云且token不同，重新登录
            if (imType != 0 && !TextUtils.equals(ryLoginToken, oldRyToken)) {
                EventBus.getDefault().post(EventCenter<Boolean?>(EventConstant.NIM_LOGIN, true))
            }
        }
        // The session and follow refresh events fire only when the session key actually changed.
        if (!TextUtils.equals(sessionKey, oldSessionKey)) {
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.SESSIONKEY_REFRESH))
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.FOLLOW_REFRESH))
        }
        HttpCommonWrapper.getUserState()
    }

    /**
     * Saves a Base64 image to the album and replies to the page with the saved file path. The
     * reply is an empty string if saving returns no file.
     */
    private fun saveImgToLocal(imgUrl: String, callbackFunction: CallBackFunction) {
        Observable.just(imgUrl)
                .map { value ->
                    // the value is a base64 image, optionally as a data url
                    val bitmap = ImageUtils.bytes2Bitmap(EncodeUtils.base64Decode(value.substringAfter("base64,")))
                    ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.PNG)?.absolutePath ?: ""
                }
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe { path -> callbackFunction.onCallBack(path) }
    }

    /**
     * Posts the same ShareLuckyInfo under two event codes, one for the group lucky packet and one
     * for the gift box.
     */
    private fun sendEnergyPacket(jsonObject: JSONObject?) {
        if (jsonObject != null) {
            val packetCount = jsonObject.optInt("count")
            val packetEnergy = jsonObject.optLong("totalEnergy")
            val lucky = ShareLuckyInfo()
            lucky.packetCount = packetCount
            lucky.packetEnergy = packetEnergy
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.SEND_GROUP_LUCKY_PACKET, lucky))
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.SEND_GIFT_FOR_BOX, lucky))
        }
    }

    /**
     * Shows the face-verification guide once the permissions are granted. A denial does nothing,
     * so the page gets no signal.
     */
    internal class FaceVerificationCallback(private val rnPage: String) : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), rnPage)
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {

        }
    }

    /**
     * Behaves the same as FaceVerificationCallback. Only the rnPage value passed in differs.
     */
    internal class FaceVerificationOtherCallback(private val rnPage: String) : PermissionUtils.FullCallback {
        override fun onGranted(permissionsGranted: List<String>) {
            FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), rnPage)
        }

        override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {

        }
    }

    /**
     * Answers the page with a JSON result once the location permission request finishes: 500 on
     * denial and 1000 on grant.
     */
    internal class LocationPermissionCallback internal constructor(private val callBackFunction: CallBackFunction) : PermissionCallback {


        /**
         * This one JSONObject is reused for every reply from this callback. Each reply overwrites
         * the result and info keys.
         */
        private val response = JSONObject()

        /**
         * A never-ask-again answer is reported to the page exactly like a denial.
         */
        override fun onNeverAskAgain(permissionsGranted: List<String>): Boolean {
            onDenied(permissionsGranted)
            return true
        }

        override fun onDenied(permissionsDenied: List<String>) {
            // The denial is recorded with LocationUtils before the page is told.
            LocationUtils.getInstance().locationDenied()
            response.put("result", 500)
            response.put("info", "")
            callBackFunction.onCallBack(response.toString())
        }

        override fun onGranted() {
            val activity = ActivityUtils.getTopActivity()
            val create = GetLocationManager2(activity)
            // A location fetch is started before the page is answered. The reply does not wait for
            // a location and always sends an empty info.
            create.getLocation(2)

            response.put("result", 1000)
            response.put("info", "")
            callBackFunction.onCallBack(response.toString())
        }

    }

    companion object {

        private const val TAG = "JsBridgeController"
    }
}
