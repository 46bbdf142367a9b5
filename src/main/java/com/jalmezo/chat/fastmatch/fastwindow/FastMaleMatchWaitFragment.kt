/*
 * Runs the male user's waiting screen for quick pairing. It reads its launch arguments, plays a
 * cached looping background video when one exists, and asks the view model either to start a pair
 * or, when it arrives from the small window, only to finish the switch. A one-second interval
 * polls the view model until a biz code exists, then starts the heartbeat loop once. Main-thread
 * EventBus handlers update the queue rank and close the page on end events. On a match for the
 * current user, a handler stops the heartbeat, animates both avatars and, after 500 ms, checks the
 * partner with the server before launching the call screen.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import io.reactivex.Flowable

import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import androidx.activity.ComponentActivity
import androidx.annotation.IdRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProviders
import state.GlobalState
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.solvotix.fxloglib.core.FxLog
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentFastMaleMatchWaitBinding
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchEnd
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchRank
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchSucc
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.NumberTransformUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.FixedTextureVideoView
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.nim.NiMHeartFastMatchManager
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import com.jalmezo.videochat.newVideoChat.page.VideoChatCallFragment
import com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity
import com.jalmezo.videochat.entity.VideoChatResult
import com.jalmezo.commonmodule.manager.ConfigManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import svga.SvgaUtils
import java.io.File
import java.util.concurrent.TimeUnit

class FastMaleMatchWaitFragment : BaseAppFragment(), View.OnClickListener {
    lateinit var binding: FragmentFastMaleMatchWaitBinding

    lateinit var viewModel: FastMatchWaittingViewModel


    /**
     * Filled by the availability check after a match, and cleared by a code 303 EventAvInfo whose
     * sid equals this result's sid.
     */
    var videoChatResult: VideoChatResult? = null


    /**
     * 关闭界面时，接通的来源
     * 2 取消
     * 6 客户端异常
     * 5 服务端异常
     */
    private var exitReason: Int = 2

    /**
     * Defaults to 17 only when there are no arguments; with arguments but no key, getInt yields 0.
     */
    var fromSource: Int = 0
    /**
     * True when opened from the small window; initView then starts no new pair and only calls
     * finishSwitchPop.
     */
    var fastWindowToBig: Boolean = false
    /**
     * Set when a switch is allowed, so that onDestroyView leaves the heartbeat running.
     */
    var switchedToBigWindow: Boolean = false
    /**
     * Chooses between startAutoQuickPair and startMaleQuickPair in initView.
     */
    private var autoMatch: Boolean = false
    /**
     * Set true only by the success handler. It chooses between closeQuickMatch and stopFastMatch
     * on exit and freezes the rank display.
     */
    private var matchSucceeded: Boolean = false
    /**
     * Copied into the view model only when it is non-empty; a null value from missing arguments
     * counts as empty too.
     */
    private var bizCode: String? = null
    /**
     * Lets onResume restart the video only after a pause has shown the still picture.
     */
    private var wasPaused: Boolean = false
    var videoPrepared = false

    companion object {
        const val NO_RANK_FLAG = 0

    }

    /**
     * Int.MAX_VALUE means no rank has been shown yet, so the first position from a rank event is
     * always lower and gets displayed.
     */
    private var rank: Int = Int.MAX_VALUE

    /**
     * Holds the heartbeat polling interval. It is disposed on a match and again in onDestroyView.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Cleared on a match, so the close button does nothing while the call is connecting.
     */
    private var canClose: Boolean = true

    override fun regEvent(): Boolean = true

    override fun initView(rootView: View) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "进入速配匹配页-男")
        fromSource = arguments?.getInt("from_source") ?: 17
        fastWindowToBig = arguments?.getBoolean("key_fast_window_to_big", false) ?: false
        // MAX_VALUE applies both when arguments are null and when the key is missing.
        rank = arguments?.getInt("key_fast_window_to_big_rank", Int.MAX_VALUE) ?: Int.MAX_VALUE
        bizCode = arguments?.getString("key_fast_window_float_bizcode", "")
        autoMatch = arguments?.getBoolean("key_auto_match", false) ?: false
        // The non-null assertion throws if the root view was not inflated from a data-binding
        // layout.
        binding = DataBindingUtil.bind(rootView)!!
        // The root view takes focus, and its key listener returns true for every back-key event,
        // so back is consumed and the close button is the way out.
        rootView.isFocusable = true
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        rootView.setOnKeyListener { _, _, keyEvent -> keyEvent.keyCode == KeyEvent.KEYCODE_BACK }
        // With the empty default or malformed JSON, the JSONException is only printed and
        // matchEarthUrl stays empty, so the still picture is shown.
        var matchSetting: String = ConfigManager.getInstance().getString("m2173", "")
        try {
            var json = JSONObject(matchSetting)
            matchEarthUrl = json.optString("matchEarthUrl")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        if (!TextUtils.isEmpty(matchEarthUrl)) {
            // The cache name comes from the URL's hashCode; a hash of -12345 gives
            // ".../fastMatch/-12345.mp4". The video plays only if that file already exists, since
            // nothing here downloads it.
            videoPath = PathUtils.getExternalAppCachePath() + "/fastMatch/" + matchEarthUrl.hashCode() + ".mp4"
            if (File(videoPath).exists()) {
                // The fixed height adds the status bar height to the screen height, so the video
                // also covers the area under the status bar.
                var videoView = findCachedView(R.id.video_view) as FixedTextureVideoView
                videoView.setFixedSize(ScreenUtils.getScreenWidth(Utils.getApp()), ScreenUtils.getScreenHeight(Utils.getApp()) + ScreenUtils.getStatusBarHeight(Utils.getApp()))
                (findCachedView(R.id.video_view) as FixedTextureVideoView).setVideoPath(videoPath)
                (findCachedView(R.id.video_view) as FixedTextureVideoView).start()
                (findCachedView(R.id.video_view) as FixedTextureVideoView).setOnPreparedListener { mp -> mp.isLooping = true }
                (findCachedView(R.id.video_view) as FixedTextureVideoView).setOnCompletionListener { videoView.start() }
                (findCachedView(R.id.video_view) as FixedTextureVideoView).setOnErrorListener { _, _, _ ->
                    (findCachedView(R.id.iv_bg_pic) as ImageView).alpha = 1f
                    // Returning true marks the error as handled after the still picture has been
                    // made visible again.
                    true
                }
                // After 300 ms, bound to this fragment's lifecycle, startVideo hides the picture
                // so the playing video shows through.
                Observable.timer(300, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .life(this)
                        .subscribe { startVideo() }
            } else {
                (findCachedView(R.id.iv_bg_pic) as ImageView).alpha = 1f
            }
        } else {
            (findCachedView(R.id.iv_bg_pic) as ImageView).alpha = 1f
        }
        // The guideline view is sized to the status bar height, so content laid out below it
        // clears the bar.
        val layoutParams = binding.viewGuideline.layoutParams
        layoutParams?.height = ScreenUtils.getStatusBarHeight(activity)
        binding.viewGuideline.layoutParams = layoutParams
        // The view model is scoped to this fragment.
        viewModel = ViewModelProviders.of(this).get(FastMatchWaittingViewModel::class.java)
        matchSucceeded = false
        if (!fastWindowToBig) {
            if (autoMatch) {
                viewModel.startAutoQuickPair(errorHandler, 1)
            } else {
                viewModel.startMaleQuickPair(errorHandler)
            }
        } else {
            matchSucceeded = false
            // Coming from the small window, no pair request is sent; only the switch is finished.
            viewModel.finishSwitchPop()
        }
        if (!TextUtils.isEmpty(bizCode)) {
            viewModel.bizCode = bizCode.toString()
        }
        binding.setClickHandler(this)
        // A rank handed over by the small window is shown at once instead of waiting for the next
        // rank event.
        if (rank != Int.MAX_VALUE) {
            showRank(rank)
        }
        // Must run after the view model exists, because each tick reads its biz code.
        startCountdown()
    }

    /**
     * A null ErrorInfo is ignored; any other is handed to the shared ErrorInfoHandler.
     */
    private var errorHandler: (ErrorInfo?) -> Unit = { it?.let(ErrorInfoHandler.instance) }

    /**
     * Despite its name, this ticks every second without end, with the first tick after 1 s. Each
     * tick calls sendHeartOnceStarted, which acts only once.
     */
    private fun startCountdown() {
        var disposable = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sendHeartOnceStarted() }
        disposables.add(disposable)
    }

    /** 错误码不是 1000 时提示错误 */
    class ErrorInfoHandler : (ErrorInfo) -> Unit {
        override fun invoke(it: ErrorInfo) {
            // Only codes other than 1000 are shown to the user.
            if (it.errorCode != 1000) it.show()
        }

        companion object {
            /**
             * A single shared handler, since it keeps no state.
             */
            val instance = ErrorInfoHandler()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                // Once a match has succeeded, canClose is false and the close button is ignored.
                if (canClose) {
                    if (matchSucceeded) {
                        // After a match, the quick match is closed instead of stopped.
                        viewModel.closeQuickMatch()
                    }
                    // The popup either exits, stopping matching first if no match has happened, or
                    // minimizes by re-entering onClick with the minimize button's view.
                    CommonTools.showPopByMinimizeFastWindoe(this.mActivity, object : CommonTools.MinimizeFastWindowCallBack {
                        override fun callBack() {
                            if (!matchSucceeded) {
                                viewModel.stopFastMatch(exitReason)
                            }
                            activity?.finish()
                        }

                        override fun minimize() {
                            // If the button view cannot be found, minimizing does nothing.
                            findCachedView(R.id.btn_fenestrule)?.let { onClick(it) }
                        }
                    }, matchSucceeded)
                }

            }
            R.id.btn_fenestrule -> {
                // Only canSwitch == 1 closes the page; any other answer leaves it open.
                viewModel.checkSwitchPop {
                    if (it.canSwitch == 1) {
                        val userInfo = UserInfo()
                        userInfo.userId = User.get().userId
                        userInfo.userPic = User.get().me.userPic
                        userInfo.sex = User.get().me.sex
                        // Set before finishing, so onDestroyView does not stop the heartbeat.
                        switchedToBigWindow = true
                        GlobalState.getInstance().tag = false
                        activity?.finish()
                    }
                }
            }

        }
    }

    /**
     * Open and close transitions fade in when entering and fade out when leaving; every other
     * transit fades in. Each fade lasts 500 ms.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        var alphaAnimation: AlphaAnimation? = null
        if (transit == FragmentTransaction.TRANSIT_FRAGMENT_OPEN || transit == FragmentTransaction.TRANSIT_FRAGMENT_CLOSE) {
            if (enter) {
                alphaAnimation = AlphaAnimation(0f, 1f)
            } else {
                alphaAnimation = AlphaAnimation(1f, 0f)
            }
        } else {
            alphaAnimation = AlphaAnimation(0f, 1f)
        }
        alphaAnimation.duration = 500
        return alphaAnimation
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        // The heartbeat keeps running only when the page closed by switching to the small window.
        if (!switchedToBigWindow) {
            NiMHeartFastMatchManager.stopSendHeart()
        }
        // Cached views belong to the destroyed view hierarchy, so they are dropped here.
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        // The still picture is shown over the video while the page is paused.
        wasPaused = true;
        (findCachedView(R.id.iv_bg_pic) as ImageView).alpha = 1f

    }


    override fun onResume() {
        super.onResume()
        // Only a resume that follows a pause, with the cached file present, restarts the video
        // after 300 ms and clears the flag.
        if (wasPaused && File(videoPath).exists()) {
            Observable.timer(300, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this)
                    .subscribe {
                        startVideo()
                        wasPaused = false
                    }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvInfo) {
        if (event.getCode() == 303) {
            // With no stored result, the sid is compared with -1L.
            if (event.sid == (videoChatResult?.sendVideoChatResponse?.sid ?: -1L)) {
                videoChatResult = null
            }
        }
        if (event.getCode() == 302) {
            // Code 302 cancels the 35-second post-match timeout.
            countdownDisposable?.dispose()
        }
    }

    /**
     * The 35-second timeout started on a match. A new match disposes any earlier one first.
     */
    private var countdownDisposable: Disposable? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchSucc) {
        // Success events for other users are ignored.
        if (event.getFrom() != User.get().userId) {
            return
        }
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "进入速配匹配成功-男")
        canClose = false
        matchSucceeded = true
        // The heartbeat stops before the polling interval is disposed, so it is not restarted.
        NiMHeartFastMatchManager.stopSendHeart()
        disposables.dispose()
        binding.tvLoading.visibility = View.GONE
        binding.tvWaitingNumber.visibility = View.GONE
        binding.llContent.visibility = View.INVISIBLE
        binding.tvStatus.setText(com.jalmezo.nim.R.string.label_connecting)
        SvgaUtils.loadSvga(binding.svgviewStatus, "matching_motion_time.svga")
        binding.heartbeatLayout.ivHeartbeat.setSource("matching_motion_heartbeat.svga") {
            binding.heartbeatLayout.ivHeartbeat.animate().setDuration(500).alphaBy(1f).start()
        }
        binding.heartbeatLayout.partnerAvatar.visibility = View.VISIBLE
        binding.heartbeatLayout.myAvatar.visibility = View.VISIBLE
        var myAvatar: String? = User.get().me.userPic
        ImageUtil.getInstance().loadImage(context, StringUtils.getScaleImageUrl(myAvatar, "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"), binding.heartbeatLayout.myAvatar, ResourceUtils.getDefaultHead(User.get().sex))

        ImageUtil.getInstance().loadImage(context, StringUtils.getScaleImageUrl(event.getToUserPic(), "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"), binding.heartbeatLayout.partnerAvatar, ResourceUtils.getDefaultHead(event.getToSex()))

        // If the root is 720 px wide, the avatar 200 px and dp_19 is 50 px, the offset is 360 -
        // 100 - 50 = 210. My avatar then moves 210 px left and the partner's 210 px right. Widths
        // of unmeasured views read as 0.
        val containerCenter: Int = binding.heartbeatLayout.rootLayout.width / 2
        val avatarMarginToCenter: Int = containerCenter - binding.heartbeatLayout.myAvatar.width / 2 - resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_19)
        binding.heartbeatLayout.myAvatar.animate()
                .setDuration(500)
                .setInterpolator(AccelerateInterpolator())
                .xBy(-avatarMarginToCenter.toFloat())
                .start()
        binding.heartbeatLayout.partnerAvatar.animate()
                .setDuration(500)
                .setInterpolator(AccelerateInterpolator())
                .xBy(avatarMarginToCenter.toFloat())
                .start()

        EventBus.getDefault().post(EventCenter<Any>(2138))
        ImageUtil.getInstance().loadImage(mContext, event.getToCountryFlagUrl(), binding.ivAvatar, com.jalmezo.nim.R.drawable.placeholder);
        binding.tvNation.setText(event.getToCountryName())
        // A partner sex of 1 gives the male label; any other value gives the female one.
        binding.ivSex.setText(if (event.getToSex() == 1) com.jalmezo.nim.R.string.personal_icon_male else com.jalmezo.nim.R.string.personal_icon_female)
        binding.tvName.setText(event.getToNickName())
        binding.clContent.visibility = View.VISIBLE
        binding.clContent.animate().setDuration(500).setInterpolator(AccelerateInterpolator()).alpha(1f).start()
        countdownDisposable?.dispose()
        // intervalRange emits 1 to 35, the first one at once and then one per second, each delayed
        // by 1 s. Tick 35 therefore arrives about 35 s after the match.
        countdownDisposable = Observable.intervalRange(1, 35, 0, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).delay(1, TimeUnit.SECONDS).life(this).subscribe({ tick ->
                // The call did not start within 35 s: the page closes.
                if (tick >= 35) {
                    activity?.finish()
                }
            }, { it.printStackTrace() }, Functions.EMPTY_ACTION)
        // Any dialog held in CommonTools is dismissed so it does not cover the connecting screen.
        val dialog: DialogFragment? = CommonTools.dialog
        if (dialog != null) {
            dialog.dismiss()
        }
        binding.svgaLoading.visibility = View.INVISIBLE

        val timer = Completable.complete()
        // 500 ms after success, bound to this fragment's lifecycle, the matched user is checked
        // with the server; its answer opens the call screen.
        timer.delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`<Any>(this)).subscribe {
            viewModel.checkVideoChatAvailable(event.getTo(), 0, 1, 0) { _, result ->
                if (result.httpCheckIsVideoResponse.touserid == 0L) {
                    // A zero target id in the response is filled with the matched user's id before
                    // the result is serialized.
                    result.httpCheckIsVideoResponse.touserid = event.getTo()
                }
                videoChatResult = result
                // The whole check result travels as JSON, together with its sid, to the call
                // screen. This page then finishes.
                VideoChatNewActivity.launchCall(VideoChatCallFragment.CallType.FAST_VIDEO.ordinal,
                    JsonUtil.getInstance().toJsonString(result), false, result.httpCheckIsVideoResponse.sid)
                activity?.finish()
            }
        }
    }

    /** Plays the cached background video over the picture. */
    private fun startVideo() {
        (findCachedView(R.id.iv_bg_pic) as ImageView).alpha = 0f
        (findCachedView(R.id.video_view) as FixedTextureVideoView).start()
    }

    /** Once the server has started the pair, its heartbeat runs until a match or the page ends. */
    private fun sendHeartOnceStarted() {
        // heartStarted is never reset, so the heartbeat loop starts at most once per fragment
        // instance, and only after the view model has a non-empty biz code.
        if (!heartStarted && !TextUtils.isEmpty(viewModel.currentBizCode())) {
            heartStarted = true
            NiMHeartFastMatchManager.sendHeartLoop(viewModel.currentBizCode(), User.get().userId)
        }
    }

    private var heartStarted = false

    /**
     * After a match this does nothing. Otherwise it stores the number as the current rank and
     * shows it in ordinal form.
     */
    private fun showRank(waitingNumber: Int) {
        if (!matchSucceeded) {
            rank = waitingNumber
            val ordinal = NumberTransformUtil.numToOrdinal(waitingNumber)
            binding.tvWaitingNumber.text = ordinal
            binding.tvWaitingNumber.visibility = View.VISIBLE
        }
    }

    /**
     * Read from the configuration JSON in initView; it stays empty when parsing fails or the field
     * is absent.
     */
    var matchEarthUrl: String = ""

    /**
     * Set only when matchEarthUrl is non-empty.
     */
    var videoPath: String = ""

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchRank) {
        LogUtils.d("速配排名变化")
        // Rank events for other users are ignored.
        if (event.getUserid() == User.get().userId) {
            // A positive total is shown as the rank, whatever its size, and the face animation
            // plays for one second. Otherwise the event's position is shown only if it is lower
            // than the current rank.
            if (event.getTotalCount() > 0) {
                showRank(event.getTotalCount())
                binding.svgaFace.visibility = View.VISIBLE
                binding.svgaFace.startAnim()
                var tick = Flowable.timer(1, TimeUnit.SECONDS)
                val readyKillDisposable = Ref.ObjectRef<Disposable?>()
                // The Ref lets the tick reach its own subscription once subscribe has returned it:
                // after a second the face animation hides again.
                readyKillDisposable.element = tick.observeOn(AndroidSchedulers.mainThread()).life(this).subscribe {
                    binding.svgaFace.visibility = View.GONE
                    readyKillDisposable.element?.dispose()
                }
            } else {
                if (event.getNo() < rank) {
                    showRank(event.getNo())
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchEnd) {
        LogUtils.d("速配结束 -->  异常情况")
        // Acts only when both the biz code and the user match the current match. It records exit
        // reason 5, posts code 2024 and finishes the activity.
        if (TextUtils.equals(event.getBizCode(), viewModel.currentBizCode()) && event.getUserid() == User.get().userId) {
            exitReason = 5;
            EventBus.getDefault().post(EventCenter<Any>(2024))
            FxLog.logE("FastMatchWaitFragment", "EventAvFastMatchEnd", "退出速配页")
            // requireActivity throws if the fragment is no longer attached.
            requireActivity().finish()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // Every EventCenter event is logged, but only code 2027 acts on the page.
        LogUtils.d("速配结束 ")
        if (event.eventCode == 2027) {
            // Records client-side exit reason 6, posts code 2024 and triggers the activity's back
            // handling.
            exitReason = 6
            EventBus.getDefault().post(EventCenter<Any>(2024))
            FxLog.logE("FastMatchWaitFragment", "MSG_FASTMATCH_CLIENTERROR", "退出速配页")
            (activity as? ComponentActivity)?.onBackPressed()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        // If the accepted-call fragment is already shown, incoming calls are ignored.
        if (mActivity.supportFragmentManager.findFragmentByTag(VideoChatAcceptedFragment::class.java.simpleName) is VideoChatAcceptedFragment) {
            //已显示视频邀请，忽略
        } else {
            LogUtils.json(event)
            CommonDialogManage.showCallReceiveDialog(mActivity, event.eventAvInfo, event.isSimultaneousCall) { eventInfo, simultaneousCall ->
                    LogUtils.d("点击accept")
                    // On accept, a pair still waiting is stopped with the current exit reason,
                    // while an already matched one is left as is.
                    if (!matchSucceeded) {
                        viewModel.stopFastMatch(exitReason)
                    }
                    // A second later the accepted call's screen opens and this page closes.
                    Flowable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).life(this@FastMaleMatchWaitFragment).subscribe {
                        // An initType of 1 opens the accepted call as a fast video call; any other
                        // value opens it as a private video call.
                        VideoChatNewActivity.launchAccepted(mActivity, eventInfo, simultaneousCall, (if (eventInfo.initType == 1)
                            VideoChatCallFragment.CallType.FAST_VIDEO else VideoChatCallFragment.CallType.PRIVATE_VIDEO).ordinal)
                        activity?.finish()
                    }
            }
        }
    }

    /**
     * 内部加快访问缓存的View效率
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Only successful lookups are cached. Before the view exists, or after onDestroyView, the
     * result is null, and the casts at the call sites would then throw.
     */
    fun findCachedView(@IdRes id: Int): View? {
        var view: View? = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fast_male_match_wait
    }

}
