/*
 * Runs a rewarded-video ad flow and an offer-wall SDK for the current user from one process-wide
 * object. init fetches entrance info, builds a login model and initialises the EasyAds SDK. Its
 * init listener then either registers the user on the server through login() or, once logged in,
 * initialises Google Mobile Ads and fetches the ad unit list, reporting the result through
 * initCallback. startWatch reserves a watch record, loads and shows a rewarded ad, and times the
 * viewing with a 100 ms ticker; on reward it posts the watch end, which can start a cooldown
 * countdown fed to countDownCallback. All state sits in mutable fields shared by these callbacks,
 * and reset and logout tear down subscriptions, listeners and references.
 */
package com.jalmezo.commonmodule.googlead

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.welrevan.easyads.EasyAdsSdk
import com.welrevan.easyads.TopOffersDetailActivity
import com.welrevan.easyads.listener.OnTaskAwardListener
import com.welrevan.easyads.listener.OnTaskInitListener
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.ChametAdEntranceInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.googlead.adlib.base.AdLoadingDialog
import com.jalmezo.commonmodule.googlead.adlib.model.AdListBeanAd
import com.chat.adlib.model.AdLoginModel
import com.jalmezo.commonmodule.googlead.adlib.model.AdRechargeBean
import com.jalmezo.commonmodule.googlead.adlib.model.AdStartBean
import com.jalmezo.commonmodule.googlead.adlib.model.SuccessResultBean
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.DeviceInfoUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.safeToInt
import com.jalmezo.commonmodule.util.thread.ThreadUtil
import com.jalmezo.commonmodule.xdialog.common.WatchVideoTipsDialog
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject
import environment.AppEnvironment
import rxhttp.wrapper.param.RxHttp
import prefs.PreferenceUtil
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import com.lxj.xpopup.XPopup

/**
 * A singleton, so every field below is shared by every caller and every pending callback; a second
 * init or login before the first finishes overwrites the same activity, callbacks and login model.
 */
object ChametADManage {
    /**
     * First entry of the server ad list; startWatch reads its id and adUnitId, and endWatch reads
     * nextInterval. It stays null until getAdList gets a non-empty list, and reset clears it.
     */
    private var adDetail: AdListBeanAd.AdListDetail? = null
    /**
     * Server watch record from a successful startWatch; a value above 0 means a record still waits
     * for endWatch. It is zeroed once endWatch is sent, when startWatch is refused, and in reset.
     */
    private var recordId = 0
    /**
     * Held weakly so the object does not keep a finished activity alive; loading dialogs, ad
     * loading and some toasts quietly do nothing once it is gone.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * reset leaves this as it is, and only logout clears it, so a later init flow skips login()
     * and goes straight to Mobile Ads initialisation.
     */
    private var loginSuccess = false
    /**
     * Set to true by init and to false by loginEasyAds; EasyAdsInitListener.onSuccess branches on
     * it to continue the ad flow or open offers.
     */
    private var initFlow = false
    /**
     * Copied from the first ad list entry and passed to WatchVideoTipsDialog.
     */
    var diamonds: Long = 0
    private var channel: String? = null
    private var offerId: String? = null
    private var easyUid: String? = null
    private var endWatchSuccess = false
    /**
     * -1 means no countdown is running; otherwise it holds the seconds left in the cooldown
     * started after endWatch.
     */
    var leftTime = -1L
    private var countDownCallback: ((Long) -> Unit)? = null
    /**
     * The code invokes this with three patterns: (true, true, false) when an unlimited ad entry
     * exists, (false, true, true) when the list is limited, empty or fails, and (false, false,
     * false) when entrance, SDK init or login fails.
     */
    private var initCallback: ((Boolean, Boolean, Boolean) -> Unit)? = null
    private var rewardPending = false
    /**
     * Milliseconds the current ad has been on screen, counted in 100 ms steps by
     * WatchTimerObserver.
     */
    private var watchTime: Long = 0
    /**
     * Both listeners are kept so initEasyAds registers each with the SDK at most once, and so
     * reset can remove them.
     */
    private var taskInitListener: OnTaskInitListener? = null
    private var taskAwardListener: OnTaskAwardListener? = null
    private var loginModel: AdLoginModel? = null
    /**
     * Each request method disposes its previous subscription before making a new one, so at most
     * one of each request is in flight.
     */
    private var timerDisposable: Disposable? = null
    private var loginDisposable: Disposable? = null
    private var adListDisposable: Disposable? = null
    private var startWatchDisposable: Disposable? = null
    private var endWatchDisposable: Disposable? = null
    private var countDownDisposable: Disposable? = null
    private var initDisposable: Disposable? = null
    private var loadingDialog: AdLoadingDialog? = null

    private fun logPaidEvent(adValue: AdValue) {
        LogUtils.d("ChametADManage", "onPaidEvent AdValue=$adValue")
    }

    /**
     * Must run on the UI thread. The isShowing check keeps repeated calls from stacking dialogs,
     * and the cast relies on callers having checked for FragmentActivity.
     */
    private fun showLoadingDialogNow(activity: Activity) {
        if (loadingDialog?.dialog?.isShowing == true) return
        loadingDialog = AdLoadingDialog.newInstance()
        loadingDialog?.show((activity as FragmentActivity).supportFragmentManager, "adLoadingDialog")
    }

    /**
     * Does nothing if the activity has been collected or is not a FragmentActivity.
     */
    fun showLoadingDialog() {
        val activity = activityRef?.get() ?: return
        if (activity is FragmentActivity) {
            activity.runOnUiThread { showLoadingDialogNow(activity) }
        }
    }

    /**
     * Callers include SDK and network callbacks whose thread is not fixed, so the dismissal is
     * posted to the activity's UI thread.
     */
    fun dismissLoadingOnUi() {
        val activity = activityRef?.get() ?: return
        if (activity is FragmentActivity) {
            activity.runOnUiThread { dismissLoadingDialog() }
        }
    }

    private fun dismissLoadingDialog() {
        if (loadingDialog?.dialog?.isShowing == true) {
            loadingDialog?.dismissAllowingStateLoss()
        }
    }

    fun updateCountDownCallback(listener: ((Long) -> Unit)?) {
        countDownCallback = listener
    }

    /**
     * Mobile Ads initialisation is started on a ThreadUtil worker; its completion is brought back
     * to the main looper in onMobileAdsInitialized.
     */
    private fun startInitFlow() {
        ThreadUtil.execute { initMobileAds() }
    }

    /**
     * Shown on whichever activity is on top. Back dismisses the popup but an outside touch does
     * not, and asConfirm receives the confirm lambda before the cancel lambda.
     */
    fun showRechargeHint(adRewards: String, onCancelListener: () -> Unit, onConfirmListener: () -> Unit) {
        val builder = XPopup.Builder(ActivityUtils.getTopActivity())
            .dismissOnTouchOutside(false)
        val configuredBuilder = builder.enableDrag(true)
        val dialogBuilder = configuredBuilder.dismissOnBackPressed(true)
        val adHint: String = Utils.getApp().resources.getString(R.string.label_recharge_ad_hint_content)
        dialogBuilder.asConfirm(adHint, adRewards, "", "", { onConfirmListener() }, { onCancelListener() }, false, R.layout.dialog_recharge_ad).show()
    }

    private fun initMobileAds() {
        MobileAds.initialize(BaseApplication.getInstance()) { this.onMobileAdsInitialized(it) }
    }

    private fun onMobileAdsInitialized(initializationStatus: InitializationStatus) {
        // Posting to the main looper means getAdList, and so initCallback, starts from the main
        // thread whatever thread the SDK calls back on.
        Handler(Looper.getMainLooper()).post { this.onInitComplete() }
    }

    private fun onInitComplete() {
        getAdList()
    }

    /**
     * Ends the init flow: only the first list entry is used. limited != 1 reports (true, true,
     * false); limited == 1 clears the countdown callback and reports (false, true, true). An empty
     * list or an error reports the same failure and leaves adDetail unchanged.
     */
    fun getAdList() {
        adListDisposable?.dispose()
        adListDisposable = RxHttp.postEncryptJson("/google/admob/get/ad/unit")
            .add("userId", loginModel?.userId ?: "")
            .add("countryNo", loginModel?.countryNo)
            .add("uid", easyUid)
            .add("filter", "old")
            .add("versionCode", DeviceInfoUtil.getVersionCode(BaseApplication.getInstance()))
            .toObservableResponse(AdListBeanAd::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adListBean ->
                val list = adListBean.list
                // A null list or size 0 both take the else branch, so adDetail keeps any earlier
                // value.
                if (list != null && list.size > 0) {
                    val detail = list[0]
                    diamonds = detail.diamonds
                    if (detail.limited != 1) {
                        initCallback?.invoke(true, true, false)
                    } else {
                        countDownCallback = null
                        initCallback?.invoke(false, true, true)
                    }
                    // Stored in both the limited and unlimited cases, so startWatch can still find
                    // an ad unit after a limited answer.
                    adDetail = detail
                } else {
                    countDownCallback = null
                    initCallback?.invoke(false, true, true)
                    LogUtils.d("ChametADManage", "getAdList failed")
                }
            }, { throwable ->
                countDownCallback = null
                initCallback?.invoke(false, true, true)
                LogUtils.d("ChametADManage", "getAdList failed:" + Log.getStackTraceString(throwable))
            })
    }

    /**
     * Listener registration is guarded by the null checks, so repeated calls do not add duplicate
     * listeners. The SDK runs in debug mode outside release builds, and the SDK user id comes from
     * User rather than from loginModel.
     */
    fun initEasyAds(context: Context) {
        if (taskInitListener == null) {
            val initListener = EasyAdsInitListener(context.applicationContext)
            taskInitListener = initListener
            EasyAdsSdk.getInstance()?.addTaskInitListener(initListener)
        }

        if (taskAwardListener == null) {
            val awardListener = EasyAdsAwardListener()
            taskAwardListener = awardListener
            EasyAdsSdk.getInstance()?.mTaskAwardListeners(awardListener)
        }
        EasyAdsSdk.getInstance()?.setDebug(!AppEnvironment.isRelease)
        EasyAdsSdk.getInstance()
            ?.init(context, "YOUR_EASYADS_APP_KEY", "YOUR_EASYADS_PUBLIC_KEY")
        EasyAdsSdk.getInstance()?.userId = User.get().userId.toString()
    }

    /**
     * Stores the activity and callback, then asks the server whether the entrance is shown. On
     * showFlag 1 it builds loginModel and starts SDK init, and the final result arrives later
     * through EasyAdsInitListener and getAdList. Any other flag or a request error reports (false,
     * false, false) straight away.
     */
    fun init(fragmentActivity: Activity, source: Int, initListener: (Boolean, Boolean, Boolean) -> Unit) {
        activityRef = WeakReference<Activity>(fragmentActivity)
        initFlow = true
        initCallback = initListener
        initDisposable?.dispose()
        initDisposable = RxHttp.postEncryptJson("/ads/getEntranceInfoNew")
            .add("source", source)
            .toObservableResponse(ChametAdEntranceInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                if (info.showFlag == 1) {
                    val me = User.get().me
                    loginModel = AdLoginModel()
                    // checkNotNull only gives a non-null local for the assignments that follow.
                    val m = checkNotNull(loginModel)
                    m.appKey = info.appKey
                    m.appToken = info.appToken
                    m.deviceId = DeviceInfoUtil.getUniqueID()
                    m.userId = me.userId.toString()
                    m.countryNo = me.countryNo
                    m.userName = me.name
                    m.userPortrait = me.userPic
                    m.ctype = 1
                    m.ip = DeviceInfoUtil.getLocalIpAddress()
                    initEasyAds(fragmentActivity)
                } else {
                    countDownCallback = null
                    initListener.invoke(false, false, false)
                }
            }, OnError { errorInfo: ErrorInfo ->
                errorInfo.show()
                countDownCallback = null
                initListener.invoke(false, false, false)
            })
    }

    /**
     * channel and offerId are assigned after loginEasyAds because that call sets both to null. If
     * the double-click guard returns early, they are still assigned.
     */
    fun loginWithChannel(activity: Activity, appKey: String?, appToken: String?, offerId: String?, channel: String?) {
        loginEasyAds(activity, appKey, appToken)
        this.channel = channel
        this.offerId = offerId
    }

    /**
     * Calls within 500 ms of the previous one are dropped. initFlow is set to false so a
     * successful SDK init opens the offer wall instead of the ad flow, and the loading dialog is
     * shown here and closed by EasyAdsInitListener.
     */
    fun loginEasyAds(activity: Activity, appKey: String?, appToken: String?) {
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        activityRef = WeakReference<Activity>(activity)
        initFlow = false
        channel = null
        offerId = null
        val me = User.get().me
        loginModel = AdLoginModel()
        val m = checkNotNull(loginModel)
        m.appKey = appKey ?: ""
        m.appToken = appToken ?: ""
        m.deviceId = DeviceInfoUtil.getUniqueID()
        m.userId = me.userId.toString()
        m.countryNo = me.countryNo
        m.userName = me.name
        m.userPortrait = me.userPic
        m.ctype = 1
        m.ip = DeviceInfoUtil.getLocalIpAddress()
        showLoadingDialog()
        initEasyAds(activity)
    }

    /**
     * Holds the application context passed in by initEasyAds, used only for string lookups in
     * error toasts.
     */
    private class EasyAdsInitListener(private val context: Context) : OnTaskInitListener {
        override fun onFailed(error: String) {
            dismissLoadingOnUi()
            countDownCallback = null
            initCallback?.invoke(false, false, false)
            ToastUtils.showCenterTost(context.getString(R.string.ad_sdk_init_error))
        }

        /**
         * Reads easyUid from the SDK's JSON; a missing key or malformed text throws JSONException
         * and takes the failure path below.
         */
        override fun onSuccess(jsonData: String) {
            try {
                val jsonObject = JSONObject(jsonData)
                easyUid = jsonObject.getString("easyUid")
                // In the init flow, a user already registered goes straight to Mobile Ads init;
                // otherwise login() registers the user first and then continues the same way.
                if (initFlow) {
                    if (loginSuccess) {
                        startInitFlow()
                    } else {
                        login()
                    }
                } else {
                    dismissLoadingOnUi()
                    AnalyticsLog.reportADSDKClick(10000)
                    Log.d("@@@@@", "onSuccess: ")
                    // The detail activity opens only when both offerId and channel are non-empty;
                    // channel is converted with safeToInt. Otherwise the SDK's own offers screen
                    // is started.
                    if (!TextUtils.isEmpty(offerId) && !TextUtils.isEmpty(channel)) {
                        val intent = Intent(ActivityUtils.getTopActivity(), TopOffersDetailActivity::class.java)
                        intent.putExtra("offerId", offerId)
                        intent.putExtra("channel", channel?.safeToInt())
                        ActivityUtils.getTopActivity().startActivity(intent)
                    } else {
                        EasyAdsSdk.getInstance()?.startTopOffers()
                    }
                }
            } catch (e: JSONException) {
                // A parse failure is handled like an SDK init failure: the countdown callback is
                // cleared, (false, false, false) is reported, and the dialog is closed with an
                // error toast.
                e.printStackTrace()
                countDownCallback = null
                initCallback?.invoke(false, false, false)
                dismissLoadingOnUi()
                ToastUtils.showCenterTost(context.getString(R.string.ad_sdk_init_error))
            }
        }
    }

    /**
     * Forwards each awarded eventId to the server for confirmation. The subscription is not
     * stored, so reset does not cancel it, and the result is only logged.
     */
    private class EasyAdsAwardListener : OnTaskAwardListener {
        override fun onSuccess(eventId: String) {
            RxHttp.postEncryptJson("/ads/adRewardConfirm")
                .add("userId", loginModel?.userId ?: "")
                .add("eventId", eventId)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .subscribe(AwardConfirmObserver())
        }

        override fun onFailed(error: String) {
            LogUtils.d("ChametADManage", "onFailed:$error")
        }

        private class AwardConfirmObserver : Observer<Any> {
            override fun onSubscribe(d: Disposable) {}
            override fun onNext(o: Any) {
                // The confirm response is requested as String, so the cast matches the emitted
                // item.
                onConfirmed(o as String)
            }

            private fun onConfirmed(t: String) {
                LogUtils.d("ChametADManage", "adRewardConfirm onNext")
            }

            override fun onError(e: Throwable) {
                LogUtils.d("ChametADManage", "adRewardConfirm " + e.message)
            }

            override fun onComplete() {}
        }
    }

    /**
     * Registers the user with the fields from loginModel and the easyUid from SDK init, so it must
     * run after both are set. Success sets loginSuccess and continues to Mobile Ads init; a failed
     * bean or an error reports (false, false, false).
     */
    fun login() {
        loginDisposable?.dispose()
        loginDisposable = RxHttp.postEncryptJson("/google/admob/create/user/info")
            .add("userId", (loginModel)?.userId)
            .add("userName", (loginModel)?.userName)
            .add("uid", easyUid)
            .add("userPortrait", (loginModel)?.userPortrait)
            .add("countryNo", (loginModel)?.countryNo)
            .add("deviceId", (loginModel)?.deviceId)
            .toObservableResponse(SuccessResultBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ bean ->
                if (bean != null && bean.isSuccess) {
                    loginSuccess = true
                    startInitFlow()
                } else {
                    loginSuccess = false
                    countDownCallback = null
                    initCallback?.invoke(false, false, false)
                }
            }, { throwable ->
                LogUtils.d("ChametADManage", "onError: " + throwable.message)
                loginSuccess = false
                countDownCallback = null
                initCallback?.invoke(false, false, false)
            })
    }

    private fun onCountDownStart(second: Long) {
        // A non-positive interval starts nothing and leaves leftTime as it was.
        if (second <= 0) return
        countDownDisposable?.dispose()
        // Emits 0, 1, 2 and so on once a second, starting at once, and take stops after `second`
        // items. For example, second = 30 gives leftTime values from 30 down to 1, and then
        // completion sets -1.
        countDownDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .take(second)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnComplete { this.onCountDownFinished() }
            .subscribe { time ->
                leftTime = second - time
                countDownCallback?.invoke(leftTime)
            }
    }

    /**
     * Sends -1 as the end signal so listeners can tell a finished countdown apart from a running
     * one.
     */
    private fun onCountDownFinished() {
        leftTime = -1
        countDownCallback?.invoke(-1)
    }

    /**
     * When the config value is "0" (also the default), no request is made and the listener is told
     * the hint was dismissed. Otherwise the server decides whether to offer an ad in place of a
     * recharge.
     */
    fun insufficientBalanceByGames(source: String, listener: InsufficientBalanceListener?) {
        if (ConfigManager.getInstance().getString("m2263", "0") == "0") {
            listener?.onDismissed()
            return
        }
        // On request failure the trace is printed and the listener is told the hint was dismissed.
        RxHttp.postEncryptJson("/ads/getEntranceInfoNewTotal")
            .add("source", source)
            .add("userId", User.get().userId)
            .add("deviceId", DeviceInfoUtil.getUniqueID())
            .add("userName", User.get().me.name)
            .add("userPortrait", User.get().me.userPic)
            .add("countryNo", User.get().me.countryNo)
            .add("versionCode", DeviceInfoUtil.getVersionCode(BaseApplication.getInstance()))
            .add("filter", "old")
            .toObservableResponse(AdRechargeBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adRewards ->
                val nextTime = PreferenceUtil.getLong("key_is_show_dialog", 0L)
                // The timestamp is written when the user confirms or cancels. If one exists and
                // TimeUtil.isSameDateTime accepts it, the hint is skipped and onDismissed is
                // called.
                if (nextTime > 0 && TimeUtil.isSameDateTime(nextTime)) {
                    listener?.onDismissed()
                } else if (adRewards.showFlag == 1) {
                    showRechargeHint(adRewards.diamonds.toString(), onCancelListener = {
                        PreferenceUtil.putLong("key_is_show_dialog", System.currentTimeMillis())
                        listener?.onDismissed()
                    }, onConfirmListener = {
                        PreferenceUtil.putLong("key_is_show_dialog", System.currentTimeMillis())
                        val seconds = adRewards.seconds
                        if (seconds > 0) {
                            // While seconds > 0, confirming only shows a toast with the formatted
                            // wait, and neither listener method is called on this path.
                            ToastUtils.showShort(Utils.getApp().getString(R.string.label_watch_ad_count_down) + TimeUtil.formatSeconds(seconds))
                        } else {
                            listener?.onReadyToWatch()
                        }
                    })
                } else {
                    listener?.onDismissed()
                }
            }, { throwable ->
                throwable.printStackTrace()
                listener?.onDismissed()
            })
    }

    fun showWatchVideoTips(context: Context) {
        // Once the skip preference is set, the tips dialog is bypassed and startWatch runs with
        // source 0 and boxDiamond 0.
        val skipWatchVideoTips = PreferenceUtil.getBoolean("skipWatchVideoTips", false)
        if (!skipWatchVideoTips) {
            XPopup.Builder(context)
                .asCustom(WatchVideoTipsDialog(context, diamonds))
                .show()
        } else {
            startWatch()
        }
    }

    /**
     * Returns without loading if the activity has been collected; itemId, source and boxDiamond
     * travel through the loader to the reward handling.
     */
    private fun loadRewardedAd(adUnitId: String, itemId: Int, source: Int, boxDiamond: Int) {
        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        val activity = activityRef?.get() ?: return
        RewardedAd.load(activity, adUnitId, adRequest, RewardedAdLoader(itemId, source, boxDiamond))
    }

    private class RewardedAdLoader(private val itemId: Int, private val source: Int, private val boxDiamond: Int) : RewardedAdLoadCallback() {
        override fun onAdLoaded(rewardedAd: RewardedAd) {
            showRewardedAd(rewardedAd, itemId, source, boxDiamond)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            Log.d("ChametADManage", "onAdFailedToLoad error=" + loadAdError.message + ",code=" + loadAdError.code)
            dismissLoadingOnUi()
            // Code 3 gets its own limit toast and posts the video-task refresh event; every other
            // code shows the generic failure text.
            if (loadAdError.code == 3) {
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_VIDEO_AD_S))
                ToastUtils.showShort(Utils.getApp().getText(R.string.ad_list_counts_limit))
            } else {
                ToastUtils.showShort(Utils.getApp().getText(R.string.srl_footer_failed))
            }
        }
    }

    /**
     * The ad is shown on the top activity rather than on activityRef. The reward lambda passes the
     * values on to onRewardEarned, and paid events are only logged.
     */
    private fun showRewardedAd(rewardedAd: RewardedAd, itemId: Int, source: Int, boxDiamond: Int) {
        rewardedAd.setFullScreenContentCallback(FullScreenAdCallback())
        rewardedAd.setOnPaidEventListener { adValue: AdValue -> logPaidEvent(adValue) }
        rewardedAd.show(ActivityUtils.getTopActivity()) { rewardItem: RewardItem ->
            onRewardEarned(itemId, source, boxDiamond, rewardItem)
        }
    }

    /**
     * Every branch closes the loading dialog and stops the watch timer, so no ticker outlives the
     * ad on screen.
     */
    private class FullScreenAdCallback : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            dismissLoadingOnUi()
            LogUtils.d("ChametADManage", "onAdShowedFullScreenContent")
            rewardPending = true
            // The old timer is disposed and watchTime reset before the new ticker starts, so the
            // time counts only this showing.
            if (timerDisposable != null) timerDisposable?.dispose()
            watchTime = 0
            startWatchTimer()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            dismissLoadingOnUi()
            val message = adError.message
            val code = adError.code
            Log.d("ChametADManage", "onAdFailedToShowFullScreenContent error=$message,code=$code")
            rewardPending = false
            if (timerDisposable != null) timerDisposable?.dispose()
            // The toast is skipped once the activity held by activityRef has been collected.
            if (activityRef?.get() != null) {
                ToastUtils.showShort(Utils.getApp().getText(R.string.srl_footer_failed))
            }
        }

        override fun onAdDismissedFullScreenContent() {
            dismissLoadingOnUi()
            rewardPending = false
            LogUtils.d("ChametADManage", "onAdDismissedFullScreenContent")
            if (timerDisposable != null) timerDisposable?.dispose()
        }
    }

    /**
     * Stops the timer and turns milliseconds into whole seconds; for example, watchTime 15300
     * gives 15. endWatch is sent only while recordId > 0, and recordId is then zeroed so a
     * repeated reward callback cannot send it twice.
     */
    private fun onRewardEarned(itemId: Int, source: Int, boxDiamond: Int, rewardItem: RewardItem) {
        rewardPending = false
        val rewardCount = rewardItem.amount
        val rewardType = rewardItem.type
        if (timerDisposable != null) timerDisposable?.dispose()
        LogUtils.d("ChametADManage", "onUserEarnedReward: rewardCount=" + rewardCount + ",rewardType=" + rewardType + ",times=" + (watchTime / 1000))
        if (recordId > 0) {
            endWatch(itemId, recordId, (watchTime / 1000).toInt(), source, boxDiamond)
            recordId = 0
        }
    }

    /**
     * The first tick comes after 100 ms, so an ad dismissed sooner records 0 ms. The disposable is
     * captured in WatchTimerObserver.onSubscribe rather than returned here.
     */
    private fun startWatchTimer() {
        Observable.interval(100, 100, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(WatchTimerObserver())
    }

    private class WatchTimerObserver : Observer<Any> {
        override fun onSubscribe(d: Disposable) {
            timerDisposable = d
        }

        override fun onNext(o: Any) {
            // The interval emits Long values; the tick count is ignored and only the fixed 100 ms
            // is added.
            onWatchTick((o as Number).toLong())
        }

        private fun onWatchTick(t: Long) {
            watchTime += 100
        }

        override fun onError(e: Throwable) {}
        override fun onComplete() {}
    }

    /**
     * Reserves a server watch record for adDetail's id before any ad is loaded. The response's
     * adUnitId and itemId are replaced from adDetail, with itemId becoming 0 when adDetail is
     * null.
     */
    fun startWatch(source: Int = 0, boxDiamond: Int = 0) {
        startWatchDisposable?.dispose()
        showLoadingDialog()
        startWatchDisposable = RxHttp.postEncryptJson("/google/admob/user/start/watch")
            .add("userId", loginModel?.userId ?: "")
            .add("adUnitId", adDetail?.id)
            .add("source", source)
            .toObservableResponse(AdStartBean::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adStart: AdStartBean ->
                adStart.adUnitId = adDetail?.adUnitId
                adStart.itemId = adDetail?.id ?: 0
                if (adStart.isSuccess) {
                    // Keeps the record id for onRewardEarned, which passes it to endWatch.
                    recordId = adStart.id
                    loadRewardedAd(adStart.adUnitId, adStart.itemId, source, boxDiamond)
                } else {
                    recordId = 0
                    dismissLoadingOnUi()
                    // A refusal stores today's date under a per-user key and posts the refresh
                    // event. The toast is shown only while the activity is still alive.
                    PreferenceUtil.putString(User.get().userId.toString() + "KEY_TASK_VIDEO_AD_REWARD_STATUS", TimeUtil.getTodayTime("yyyy_MM_dd"))
                    if (activityRef?.get() != null) {
                        ToastUtils.showShort(Utils.getApp().getText(R.string.ad_list_counts_limit))
                    }
                    EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_TASK_VIDEO_AD_S))
                }
            }, { dismissLoadingOnUi() })
    }

    /**
     * Its first parameter receives the item id passed on by onRewardEarned. A null loginModel
     * sends an empty userId.
     */
    private fun endWatch(adUnitId: Int, recordId: Int, watchSeconds: Int, source: Int, boxDiamond: Int) {
        endWatchDisposable?.dispose()
        val m = loginModel
        endWatchDisposable = RxHttp.postEncryptJson("/google/admob/user/end/watch")
            .add("userId", if (m == null) "" else m.userId)
            .add("adUnitId", adUnitId)
            .add("recordId", recordId)
            .add("watchTime", watchSeconds)
            .add("source", source)
            .add("boxDiamond", boxDiamond)
            .toObservableResponse(String::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                endWatchSuccess = true
                val interval = adDetail?.nextInterval ?: -1L
                // A positive nextInterval from adDetail starts the cooldown; zero, a negative
                // value or a missing adDetail leaves leftTime unchanged.
                if (interval > 0) {
                    onCountDownStart(adDetail?.nextInterval ?: -1L)
                }
                dismissLoadingOnUi()
            }, { dismissLoadingOnUi() })
    }

    /**
     * Callers get exactly one of these from insufficientBalanceByGames, except on the confirm path
     * with a wait time left, where neither is called.
     */
    interface InsufficientBalanceListener {
        fun onReadyToWatch()
        fun onDismissed()
    }

    /**
     * Drops per-session state, subscriptions and SDK listeners. loginSuccess, loginModel, easyUid,
     * diamonds and leftTime are kept, and the countdown subscription is not disposed here.
     */
    fun reset() {
        recordId = 0
        adDetail = null
        if (initDisposable != null) initDisposable?.dispose()
        initDisposable = null

        rewardPending = false
        if (timerDisposable != null) {
            timerDisposable?.dispose()
        }
        if (loginDisposable != null) loginDisposable?.dispose()
        if (adListDisposable != null) adListDisposable?.dispose()
        if (startWatchDisposable != null) startWatchDisposable?.dispose()
        if (endWatchDisposable != null) endWatchDisposable?.dispose()
        // Runs before activityRef is cleared because the dismissal needs the activity to reach its
        // UI thread.
        dismissLoadingOnUi()
        loadingDialog = null
        endWatchSuccess = false
        watchTime = 0

        activityRef?.clear()
        activityRef = null

        initCallback = null
        countDownCallback = null

        // Removing the listeners and nulling the fields lets the next initEasyAds register fresh
        // ones.
        val awardListener = taskAwardListener
        if (awardListener != null) {
            EasyAdsSdk.getInstance()?.removeAwardListeners(awardListener)
        }
        taskAwardListener = null

        val initListener = taskInitListener
        if (initListener != null) {
            EasyAdsSdk.getInstance()?.removeTaskInitListener(initListener)
        }
        taskInitListener = null
    }

    /**
     * Does everything reset does, and also forgets the registration, so the next init flow calls
     * login() again.
     */
    fun logout() {
        reset()
        loginSuccess = false
    }
}
