/*
 * Runs the shared screen logic for a one-to-one video call reached through fast matching. At
 * construction it maps every public method carrying an @Inject code, and the EventBus subscribers
 * near the end filter call events by session id before invoking the matching handler by
 * reflection. onViewCreated gets the view models, binds the speech service and registers for raw
 * audio frames, and onDestroyView undoes each of these. RxJava timers drive the call clock,
 * recharge tips, supervise messages and a post-connect action, and each timer's Disposable is
 * disposed before it is replaced. Subclasses supply showLuckyWin and onCallInterrupted, and the
 * lateinit bindings and mOtherSideInfo must be assigned before any handler reads them.
 */
package com.jalmezo.chat.fastmatch

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.os.Bundle
import android.os.IBinder
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.modules.chat.fastmatch.AddMessageRunnable
import app.modules.chat.fastmatch.BlurFrameListener
import app.modules.chat.fastmatch.CallTimeConsumer
import app.modules.chat.fastmatch.CloseVideoListener
import app.modules.chat.fastmatch.ConnectTimerAction
import app.modules.chat.fastmatch.EndVideoCallback
import app.modules.chat.fastmatch.FollowErrorConsumer
import app.modules.chat.fastmatch.FollowSuccessConsumer
import app.modules.chat.fastmatch.GiftSendCallback
import app.modules.chat.fastmatch.InputDialogCallback
import app.modules.chat.fastmatch.JoinRoomCallback
import app.modules.chat.fastmatch.RechargeTipConsumer
import app.modules.chat.fastmatch.RechargeTipErrorConsumer
import app.modules.chat.fastmatch.RechargeTipFinishAction
import app.modules.chat.fastmatch.RecyclerTouchListener
import app.modules.chat.fastmatch.SendMsgCallback
import app.modules.chat.fastmatch.SettingsCallback
import app.modules.chat.fastmatch.SuperviseFinishAction
import app.modules.chat.fastmatch.SuperviseTickConsumer
import app.modules.chat.fastmatch.UserCardCallback
import app.modules.chat.fastmatch.VideoResultObserver
import app.modules.chat.fastmatch.viewmodel.FastMatchWaitingViewModel
import app.modules.common.base.BaseFragment
import app.modules.common.config.AnalyticsManager
import com.jalmezo.commonmodule.manager.ConfigManager
import app.modules.common.util.ImageLoaderUtil
import app.modules.common.util.StatisticsUtils
import app.modules.common.util.autoDisposable
import app.modules.common.util.bindToLifecycle
import app.modules.common.util.followUser
import app.modules.common.util.getDefaultHeadRes
import app.modules.common.util.showToast
import app.modules.common.widget.dialog.BeautyDialog
import app.modules.common.widget.dialog.TwoStyleDialog
import app.modules.common.widget.dialog.gift.GiftBoardDialogFragment
import app.modules.common.widget.dialog.message.SendMsgDialogFragment
import app.modules.videochat.VideoChatActionListener
import app.modules.videochat.databinding.VideoButtonBinding
import app.modules.videochat.databinding.VideoButtonMsgBinding
import app.modules.videochat.databinding.VideoHeadInfoBinding
import app.modules.videochat.dialog.UserCardDialog
import app.modules.videochat.dialog.VideoSettingsDialog
import app.modules.videochat.dialog.VoiceInputDialog
import app.modules.videochat.log.VideoChatLogger
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solvotix.echat.media.zego.ZegoMediaObserver
import com.solvotix.fxloglib.core.FxLog
import com.jalmezo.chat.fastmatch.viewmodel.FastVideoViewModel
import com.jalmezo.commonmodule.entity.NImNetworkQualityEntity
import com.jalmezo.commonmodule.entity.NimSuperviseEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventAvFree
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventGiftBoard
import com.jalmezo.commonmodule.eventbus.EventSendHeartFailed
import com.jalmezo.commonmodule.widget.dialog.recharge.RechargeDialogActivity
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import com.jalmezo.database.entity.ChatMsgEntity
import com.jalmezo.googletranslate.SpeechService
import com.jalmezo.logger.VideoChatLogInfo
import com.jalmezo.nim.NIMHeartManager
import com.jalmezo.nim.R
import com.jalmezo.nim.dispatcher.annotation.Inject
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter
import com.jalmezo.videochat.entity.RoomInfo
import com.jalmezo.videochat.entity.VideoChatResult
import com.zego.wrapper.video.ZegoLiveRoomVideoCanvas
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import jp.wasabeef.glide.transformations.BlurTransformation
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The class acts as the service connection for SpeechService, the listener for call-screen
 * buttons, the receiver of recognized speech text and the callback for engine audio and video
 * frames, so one instance is registered in four places and has to be removed from each.
 */
abstract class BaseFastVideoFragment :
        BaseFragment(),
        ServiceConnection,
        VideoChatActionListener, SpeechService.Listener, ZegoMediaObserver.IMediaDataCallback {

    /**
     * Lateinit, and nothing in this class assigns it. Log entries, gifts, follow, the user card
     * and the chat and network-quality filters all read it, so any of them throws
     * UninitializedPropertyAccessException if it runs first.
     */
    lateinit var mOtherSideInfo: UserInfo

    lateinit var mViewModel: FastVideoViewModel
    lateinit var mFastMatchWaitViewModel: FastMatchWaitingViewModel
    lateinit var buttonViewBinding: VideoButtonBinding
    lateinit var buttonMsgViewBinding: VideoButtonMsgBinding
    lateinit var videoHeadInfoBinding: VideoHeadInfoBinding

    /**
     * onHangUpClick does nothing while this is false.
     */
    var matchFinished = false
    /**
     * 1 主叫 2 被叫
     */
    var callType = 0
    /**
     * The settings dialog gets this state, and onSendMsgClick copies it into the send-message
     * dialog's arguments.
     */
    var microOn = false
    internal var videoEnabled = true
    var cameraOn = true
    /**
     * Kept in milliseconds. The handlers for codes 308 and 309 divide it by 1000 to compare it
     * with or restart the clock in whole seconds.
     */
    var elapsedTime = 0L // 通话已经持续的时长 单位毫秒
    var videoChatResult: VideoChatResult? = null
    var roomInfo: RoomInfo? = null
    var messageAdapter: VideoChatMessageAdapter? = null
    internal val msgCache = HashMap<String, ChatMsgEntity<*>>()
    /**
     * Holds the per-second call clock. startCountdown disposes the old one before it subscribes
     * again, so only one clock ticks.
     */
    var countTimeDisposable: Disposable? = null
    var tipDisposable: Disposable? = null

    var callDisposable: Disposable? = null
    var rechargeDisposable: Disposable? = null
    /**
     * Replaced and disposed by showReChargeTip, and disposed by the handlers for codes 309 and
     * 311, which also hide tvLackEnergy.
     */
    var rechargeTipDisposable: Disposable? = null // 余额不足相关提示

    internal var speechService: SpeechService? = null
    /**
     * Long.MAX_VALUE means no voiced frame has been heard yet. The first frame over the threshold
     * sees this value and starts a recognition session before feeding audio.
     */
    internal var lastVoiceTime = Long.MAX_VALUE //最后一个浊音时间
    /**
     * Compared with the magnitude that isHearingVoice rebuilds from each pair of bytes.
     */
    private val voiceThreshold = 1500 //音量阈值
    /**
     * onRecordAudioFrame reads it on every frame and ignores audio while it is false. Nothing in
     * this class sets it.
     */
    val isRecording = AtomicBoolean(false)
    private var inputDialog: VoiceInputDialog? = null

    /**
     * Maps an event code to the handler that onUserEvent invokes for it.
     */
    private val injectMethods = HashMap<Int, Method>()

    init {
        // 收集带 @Inject 注解的方法，按事件码分发
        val methods = javaClass.methods
        LogUtils.d(methods.size)
        methods.forEach {
            val ann = it.getAnnotation(Inject::class.java)
            if (ann != null) {
                LogUtils.d(ann.value, it.name)
                injectMethods[ann.value] = it
            }
        }
    }

    abstract fun showLuckyWin(luckyWinEntity: LuckyWinEntity)
    abstract fun onCallInterrupted()

    /**
     * Takes a quarter-size frame from the main remote TextureView, for example 1080×1920 becomes
     * 270×480. It returns null when the engine or its canvas is missing, and it assumes the canvas
     * view is a TextureView.
     */
    fun captureVideoBitmap(): Bitmap? {
        mViewModel.getVideoEngine()?.mainRemoteCanvas?.let {
            val textureView = it.view as TextureView
            return textureView.getBitmap(textureView.width / 4, textureView.height / 4)
        }

        return null
    }

    fun setupTouchListener() {
        buttonViewBinding.vcRecyclerview.setOnTouchListener(RecyclerTouchListener(this))
    }

    fun observeViewModel() {
        mViewModel.observeVideoResult(VideoResultObserver(this))
    }

    /**
     * The view models must exist before observeViewModel registers on mViewModel. bindService only
     * asks for the connection, so speechService stays null until onServiceConnected runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this).get(FastVideoViewModel::class.java)
        mFastMatchWaitViewModel = ViewModelProviders.of(this).get(FastMatchWaitingViewModel::class.java)
        lifecycle.addObserver(mViewModel)
        observeViewModel()

        //    语言识别
        requireContext().bindService(
                Intent(context, SpeechService::class.java), this, Context.BIND_AUTO_CREATE)


        // Frame delivery is enabled and this instance is added to the callback list so that
        // onRecordAudioFrame receives audio. onDestroyView removes it from the list again.
        ZegoMediaObserver.enableAudioFrameCallback(true)
        ZegoMediaObserver.mCallbackList.add(this)

        super.onViewCreated(view, savedInstanceState)
        setupTouchListener()
    }

    /**
     * Code 301. Reports the statistic first, then skips the join when no videoChatResult is set
     * yet.
     */
    @Inject(301)
    fun readyJoinRoom(event: EventAvInfo) {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "4"
        StatisticsUtils.reportEvent("57", "", "", map)
        val result = videoChatResult ?: return
        mViewModel.joinRoom(event, result, JoinRoomCallback(this, event))
    }

    /**
     * Code 308. diff is the seconds left before the recharge tip starts. For example, curCallTime
     * 125 and elapsedTime 120000 ms give 125 − 120 = 5, and a negative diff is clamped to 0 for
     * the tip delay. Only the caller (callType 1) gets the blurred snapshot, the tip and the
     * hidden video.
     */
    @Inject(308)
    fun waitRecharge(event: EventAvInfo) {
        val diff = event.curCallTime - elapsedTime / 1000
        if (callType == 1) {
            val videoCaptureBitmap = captureVideoBitmap()
            Glide.with(this)
                    .load(videoCaptureBitmap)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                    .a(BlurFrameListener(this, diff))
                    .preload()
            // overlayTime becomes the tip's duration in seconds, and the clamped diff delays when
            // the countdown emits.
            showReChargeTip(R.string.label_recharge_keep_on, event.overlayTime, if (diff <= 0L) 0L else diff)
            changeVideoViewVisibility(View.GONE)
        }
    }

    /**
     * Code 310. The log entry is built only when sendVideoChatResponse exists, and otherwise null
     * is passed to the logger. The caller gets the insufficient-balance text, the other side gets
     * the reminder text, and both sides have their video hidden.
     */
    @Inject(310)
    fun rechargeReminder(event: EventAvInfo) {
        val info = videoChatResult?.sendVideoChatResponse?.let {
            VideoChatLogInfo().setTime(System.currentTimeMillis())
                    .setCallUid(mOtherSideInfo.userId).setAnswerUid(User.get().userId).setSessionID(it.sid).setInfo("付费方下一分钟钱不够提前充值提醒")
                    .setProcess("recv 310 caller will lack money in one minute ")
        }
        VideoChatLogger.log(info)
        if (callType == 1) {
            showReChargeTip(R.string.label_Insufficient)
        } else {
            showReChargeTip(R.string.label_remind_recharge)
        }
        changeVideoViewVisibility(View.GONE)
    }

    /**
     * Code 311 only cancels the running tip and hides its label. It leaves the call clock and the
     * video visibility as they are.
     */
    @Inject(311)
    fun rechargedOneMinute(event: EventAvInfo) {
        rechargeTipDisposable?.dispose()
        buttonViewBinding.tvLackEnergy.visibility = View.GONE
    }

    /**
     * Code 309. Restarting the clock from elapsedTime / 1000 keeps the shown time continuous, for
     * example 95000 ms resumes at 95. It then cancels both recharge timers and hides the free-time
     * label. For the caller it shows the video again and clears any foreground on the remote
     * view's parent, which it casts to FrameLayout.
     */
    @Inject(309)
    fun recharged(event: EventAvInfo) {
        startCountdown(elapsedTime / 1000)
        val info = videoChatResult?.sendVideoChatResponse?.let {
            VideoChatLogInfo().setTime(System.currentTimeMillis())
                    .setCallUid(mOtherSideInfo.userId).setAnswerUid(User.get().userId).setSessionID(it.sid).setInfo("付费方已充值提醒")
                    .setProcess("recv 309 caller already recharge , dismiss yellow tip ")
        }
        VideoChatLogger.log(info)
        rechargeTipDisposable?.dispose()
        buttonViewBinding.tvLackEnergy.visibility = View.GONE
        rechargeDisposable?.dispose()
        rootView.findViewById<TextView>(com.caltaro.chamet.R.id.freeTime).visibility = View.GONE
        if (callType == 1) {
            changeVideoViewVisibility(View.VISIBLE)

            mViewModel.getVideoEngine()?.mainRemoteCanvas?.view?.parent?.let {
                (it as FrameLayout).foreground = null
            }
        }
    }

    /**
     * Code 302. Reports the statistic, starts the heartbeat for this sid, shows the toast, starts
     * the clock at 0 and calls onCallConnected. It then schedules ConnectTimerAction after a delay
     * in seconds.
     */
    @Inject(302)
    fun successfulConnection(event: EventAvInfo) {
        val map: MutableMap<String, String> = HashMap()
        map["type"] = "4"
        StatisticsUtils.reportEvent("53", "", "", map)

        FxLog.logE("YX Heart", "收到云信消息接通成功，发送心跳", "recv 302")
        NIMHeartManager.sendVideoChatingHeart(event.sid, User.get().userId)

        showToast(R.string.label_connected)
        startCountdown(0L)
        onCallConnected()

        // The delay comes from config key m2073 with default "60". A value that is not a number
        // makes toLong throw here, after the earlier steps have already run.
        val delaySeconds = ConfigManager.getInstance().getString("m2073",
                "60").toLong()
        // Any earlier scheduled action is disposed first so that only one stays pending.
        // onDestroyView also disposes it.
        callDisposable?.dispose()
        callDisposable = j.d.f_2.b(delaySeconds, TimeUnit.SECONDS)
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread())
                .b(ConnectTimerAction(this))
                .b()
    }

    /**
     * Empty hook for code 398. Only the EventAvFree subscriber can reach it, because its parameter
     * is EventAvFree.
     */
    @Inject(398)
    open fun freeTimeWarn(event: EventAvFree) {

    }

    /**
     * Code -2 sends the host back to retry when it is FastMatchWaittingActivity, and does nothing
     * under any other host.
     */
    @Inject(-2)
    fun closeVideo(event: EventAvInfo) {
        (activity as? FastMatchWaittingActivity)?.onRetry()
    }

    /**
     * Code 303. It finishes the call only when the event's sid equals the current response sid and
     * this instance is a FastVideoCallFragment, and it writes the log entry in every case.
     */
    @Inject(303)
    fun endVideo(eventAvInfo: EventAvInfo) {
        StatisticsUtils.reportEvent("4")
        VideoChatLogger.log(
                VideoChatLogInfo().setTime(System.currentTimeMillis())
                        .setCallUid(User.get().userId).setAnswerUid(mOtherSideInfo.userId).setSessionID(eventAvInfo.sid)
                        .setInfo("主叫方收到303结束消息，关闭页面")
                        .setProcess("caller recv 303,finish() "))
        val sid = eventAvInfo.sid
        if (sid == videoChatResult?.sendVideoChatResponse?.sid && this is FastVideoCallFragment) {
            (this as FastVideoCallFragment).finishCall(EndVideoCallback(this))
        }
    }

    /**
     * Reuses the container's first child as the remote view when there is one, and otherwise adds
     * a new TextureView to it. The float canvas always gets a fresh TextureView that is not
     * attached here, and both canvases go to the view model together.
     */
    fun setupVideoCanvas(viewGroup: ViewGroup) {
        val remoteCanvas: ZegoLiveRoomVideoCanvas
        if (viewGroup.childCount == 0) {
            val textureView = TextureView(context)
            remoteCanvas = ZegoLiveRoomVideoCanvas(textureView)
            viewGroup.addView(textureView)
        } else {
            remoteCanvas = ZegoLiveRoomVideoCanvas(viewGroup.getChildAt(0))
        }
        remoteCanvas.renderMode = 1
        val floatCanvas =
                ZegoLiveRoomVideoCanvas(
                        TextureView(context)
                )
        floatCanvas.renderMode = 1
        mViewModel.setVideoCanvas(remoteCanvas, floatCanvas)
    }

    /**
     * Returns when no result is set. The follow button is hidden only when isFocus is true, and
     * any other value shows it, which is the visibility that onFollowClick checks.
     */
    open fun updateHeadInfo() {
        val currentVideoChatResult = videoChatResult ?: return
        ImageLoaderUtil.getInstance().load(
                mContext,
                currentVideoChatResult.httpCheckIsVideoResponse.headImage,
                videoHeadInfoBinding.vcHead,
                getDefaultHeadRes(currentVideoChatResult.httpCheckIsVideoResponse.sex)
        )
        videoHeadInfoBinding.vcName.text = currentVideoChatResult.httpCheckIsVideoResponse.nickName
        videoHeadInfoBinding.tvCountryname.text = currentVideoChatResult.httpCheckIsVideoResponse.countryName
        ImageLoaderUtil.getInstance().load(mContext, currentVideoChatResult.httpCheckIsVideoResponse.countryFlagUrl,
                videoHeadInfoBinding.ivCountryFlag, R.drawable.placeholder)

        videoHeadInfoBinding.vcFollow.also {
            it.visibility = when (currentVideoChatResult
                    .httpCheckIsVideoResponse.isFocus) {
                true -> {
                    View.GONE
                }
                else -> {
                    View.VISIBLE
                }
            }
        }
    }

    /**
     * vip 0 hides the badge, and any other value shows it with the given level.
     */
    fun showVipInfo(vipLevel: Int, vip: Int) {
        videoHeadInfoBinding.vipdrawable.setVipInfo(vipLevel, vip)
        videoHeadInfoBinding.vipdrawable.visibility = if (vip == 0) View.GONE else View.VISIBLE
    }

    /**
     * 显示美颜Fragment
     */
    open fun showBeautyDialog() {
        val settingsDialog = BeautyDialog()
        settingsDialog.show(childFragmentManager, "beauty")
    }

    /**
     * Returns without a card when year is "0". It also sets isCall on the shared UserInfo before
     * the dialog gets it.
     */
    override fun onUserInfoClick() {
        if (mOtherSideInfo.year == "0") {
            return
        }
        mOtherSideInfo.isCall = true
        val dialog = UserCardDialog()
        dialog.setUserInfo(mOtherSideInfo, UserCardCallback(this))
        dialog.show(childFragmentManager)
    }

    /**
     * Callers (callType 1) pass 0 and every other side passes 1. When no call response exists, the
     * sid is sent as -1.
     */
    override fun onGiftClick() {
        /*判断当前是否主动方，然后显示相应礼物列表*/

        AnalyticsManager.getInstance().reportGiftClick(
                if (callType == 1) {
                    "videoChatPage_Ask"
                } else {
                    "videoChatPage_Asked"
                })

        GiftBoardDialogFragment.newInstance(
                1,
                mOtherSideInfo.userId,
                if (callType == 1) 0 else 1,
                videoChatResult?.sendVideoChatResponse?.sid ?: -1L)
                .setCallback(GiftSendCallback(this))
                .show(childFragmentManager, "GiftBoardDialogFragment")
    }

    /**
     * Skips when there is no adapter or no messages. Otherwise it cancels any running animation,
     * resets alpha to 1 and, after 10 s, animates alpha down to 0.2 over 1 s.
     */
    open fun fadeOutRecycler() {
        val adapter = messageAdapter ?: return
        if (adapter.itemCount == 0) return
        with(buttonViewBinding.vcRecyclerview) {
            animation?.cancel()
            alpha = 1.0f
            animate().setDuration(1000).alpha(1.0f).alpha(.2f).setStartDelay(10000).start()
        }
    }

    /**
     * The dialog is created once and reused, so its listener is attached only on that first
     * creation.
     */
    open fun showInputDialog() {
        AnalyticsManager.getInstance().reportChatClick(
                if (callType == 1) {
                    "videoChatPage_Ask"
                } else {
                    "videoChatPage_Asked"
                })
        if (inputDialog == null) {
            inputDialog = VoiceInputDialog(mActivity, mOtherSideInfo, this)
            inputDialog?.listener = InputDialogCallback(this)
        }
        inputDialog?.show(childFragmentManager)
    }

    /**
     * Posts the message to the UI thread. If the fragment has no activity, the message is dropped.
     */
    override fun addMessage(chatMsg: ChatMsgEntity<*>?) {
        activity?.runOnUiThread(AddMessageRunnable(this, chatMsg))
    }

    /**
     * Follows only while the button is visible, which means isFocus was not true. autoDisposable
     * ties the request to this fragment's lifecycle.
     */
    override fun onFollowClick() {
        if (videoHeadInfoBinding.vcFollow.visibility != View.VISIBLE) {
            return
        }

        followUser(
                mOtherSideInfo.userId, 2)
                .`as`(autoDisposable(this))
                .subscribe(FollowSuccessConsumer(this), FollowErrorConsumer.INSTANCE)
    }

    override fun onRechargeClick(rechargeSource: Int) {
        RechargeDialogActivity.start(context, rechargeSource, 0)
    }

    override fun onSettingsClick() {
        val dialog = VideoSettingsDialog().setCallback(SettingsCallback(this))
        dialog.setSwitchState(cameraOn, videoEnabled, microOn)
        dialog.show(childFragmentManager)
    }

    /**
     * Recognition results are forwarded to the input dialog on its activity's UI thread, and are
     * ignored when there is no dialog or it is not attached.
     */
    override fun onSpeechRecognized(text: String, isFinal: Boolean) {
        LogUtils.d(text)
        val dialog = inputDialog
        if (dialog != null && dialog.activity != null) {
            dialog.activity?.runOnUiThread { dialog.onSpeechResult(isFinal, text) }
        }
    }

    /**
     * Ignored until matchFinished is true, and also when the engine is missing.
     */
    override fun onHangUpClick() {
        if (!matchFinished) {
            return
        }
        mViewModel.getVideoEngine()?.run {
            roomHelper.hangUp(roomId, null, hangUpCallback)
        }
    }

    /**
     * The current microOn value is copied into the arguments under "isMicroOn", so later changes
     * do not reach an open dialog.
     */
    override fun onSendMsgClick() {
        val microOn = this.microOn
        val target = SendMsgDialogFragment()
        val bundle = Bundle()
        bundle.putBoolean("isMicroOn", microOn)
        target.arguments = bundle
        target.setCallback(SendMsgCallback(this, target)).show(childFragmentManager, "SendMsgDialogFragment")
    }

    /**
     * Scans from the newest item back and refreshes the first one whose media type and msgId both
     * match, then stops. For example, with three items and a match at index 1, index 2 is checked
     * first and only item 1 is refreshed.
     */
    override fun onMessageChanged(msg: ChatMsgEntity<*>?) {
        messageAdapter?.let {
            val len = it.data.size
            for (i in len - 1 downTo 0) {
                val bean = it.data[i]
                if (bean.msgMediaType != msg!!.msgMediaType) {
                    continue
                }

                if (msg.msgId == bean.msgId) {
                    //这条信息刚好是需要修改的
                    it.notifyItemChanged(i)
                    break
                }
            }
        }
    }

    fun disposeCountTimer() {
        countTimeDisposable?.dispose()
    }

    /**
     * 主动挂断视频
     */
    override fun showCloseDialog(reason: Int) {
        videoChatResult?.let {
            if (it.sendVideoChatResponse != null && it.sendVideoChatResponse!!.sid == -1L) {
                //此时波动没成功，直接走失败流程,进入重发流程
                (activity as FastMatchWaittingActivity).onRetry()
            } else {
                var title = getString(R.string.label_close_videochat)
                if (reason == 1 && callType == 2) {
                    title = getString(R.string.label_asked_close_videochat)
                }
                val builder = TwoStyleDialog.Builder()
                builder.content = title
                builder.listener = CloseVideoListener(this)
                val dialog: TwoStyleDialog = builder.build()
                dialog.show(childFragmentManager)
            }
        }
    }

    /**
     * Back presses are always intercepted.
     */
    override fun shouldInterceptBack(): Boolean = true

    override fun onCaptureVideoFrame(
            data: ByteArray?,
            width: Int,
            height: Int,
            stride: Int,
            rotation: Int,
            format: Int,
            flag: Int,
            timestamp: Long
    ) {
    }

    // 录音
    override fun onRecordAudioFrame(
            buffer: ByteArray,
            sampleRate: Int,
            channelCount: Int,
            bytesPerSample: Int,
            dataLength: Int,
            frameType: Long
    ) {
        // Voiced frames start a session when none is open (the sentinel value), are fed to the
        // recognizer and update lastVoiceTime. Quiet frames are fed only after some voice has been
        // heard, so trailing silence still reaches the recognizer. All of this happens only while
        // isRecording is true.
        if (isRecording.get()) {
            val recordStopTime = System.currentTimeMillis()
            if (isHearingVoice(buffer, buffer.size)) {
                LogUtils.d(" isHearingVoice  ")
                if (lastVoiceTime == Long.MAX_VALUE) {
                    speechService?.startRecognizing(44100, User.get().me.userLanguageNo)
                }
                speechService?.recognize(buffer, buffer.size)
                lastVoiceTime = recordStopTime
            } else {
                if (lastVoiceTime != Long.MAX_VALUE) {
                    LogUtils.d(" onVoice()---")
                    speechService?.recognize(buffer, buffer.size)
                }
            }
        }
    }

    /**
     * 监听器内部实现，判断是否有音波
     * 采样点为两个字节
     */
    fun isHearingVoice(buffer: ByteArray, bufferSize: Int): Boolean {
        // Reads bytes in pairs with the second byte of each pair as the high byte. It builds
        // |high| shifted left 8 plus |low| and returns true on the first pair above 1500. For
        // example, bytes 0x10 and 0x06 give 6·256 + 16 = 1552, which counts as voice. An odd last
        // byte is never read.
        var i = 0
        while (i < bufferSize - 1) {
            var s = buffer[i + 1].toInt()//采样点为两个字节
            if (s < 0) s *= -1
            s = s shl 8
            s += Math.abs(buffer[i].toInt())
            if (s > voiceThreshold) {
                //如果音量阈值大于设置的固定音量，以为检测到了音频
                return true
            }
            i += 2
        }
        return false
    }

    /**
     * Undoes onViewCreated: it detaches the speech listener, unbinds the service, stops audio
     * callbacks, stops the heartbeat and cancels the post-connect action.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        speechService?.removeListener(this)
        // Unbinds the binding made in onViewCreated, whether or not the service has connected.
        context?.unbindService(this)
        ZegoMediaObserver.mCallbackList.remove(this)
        NIMHeartManager.disposeVideoChatingHeart()
        callDisposable?.dispose()
    }

    /**
     * Only a SpeechService.SpeechBinder is accepted, and any other binder leaves speechService
     * null.
     */
    override fun onServiceConnected(name: ComponentName, service: IBinder) {
        if (service is SpeechService.SpeechBinder) {
            speechService = SpeechService.from(service)
            speechService?.addListener(this)

        }
    }

    /**
     * Clearing the reference makes the later speechService?. calls do nothing.
     */
    override fun onServiceDisconnected(name: ComponentName) {
        speechService = null
    }

    /**
     * Runs on the main thread and drops the event when no result is set or the sid differs from
     * the current response sid. A code with no mapped handler invokes nothing.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(event: EventAvInfo) {
        val videoChatResult = videoChatResult ?: return
        if (videoChatResult.sendVideoChatResponse!!.sid != event.sid) {
            LogUtils.d(
                    "会话不一致 sid =" +
                            videoChatResult.sendVideoChatResponse!!.sid
                            + " event.getSid() = " + event.sid)
            return
        }
        LogUtils.json(event)
        val method = injectMethods[event.code]
        method?.invoke(this, event)

        LogUtils.d(injectMethods[event.code])

    }

    /**
     * Same sid filter and reflective dispatch as the EventAvInfo subscriber, used for free-time
     * events such as code 398.
     */
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(event: EventAvFree) {
        val videoChatResult = videoChatResult ?: return
        if (videoChatResult.sendVideoChatResponse!!.sid != event.sid) {
            LogUtils.d(
                    "会话不一致 sid =" +
                            videoChatResult.sendVideoChatResponse!!.sid
                            + " event.getSid() = " + event.sid)
            return
        }
        val method = injectMethods[event.code]
        method?.invoke(this, event)
    }

    /**
     * Opens the gift board only when it is absent, hidden or not visible, so a board that is
     * already showing is not stacked. Anything thrown while opening it is caught and printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(board: EventGiftBoard) {
        LogUtils.d("recv EventGiftBoard")
        val fragment = childFragmentManager.findFragmentByTag("GiftBoardDialogFragment")
        if (fragment == null || fragment.isHidden || !fragment.isVisible) {
            try {
                onGiftClick()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Chat messages and network-quality updates are accepted only from mOtherSideInfo. A supervise
     * event shows its message once per second: intervalRange emits 1..showTime starting at once,
     * so showTime 5 ticks at 0 to 4 s, then the finish action runs, and a showTime of 0 finishes
     * immediately. SHOW_LUCKY28 calls onCallInterrupted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(even: EventCenter<*>) {
        if (even.eventCode == EventConstant.CHAT_MSG) {
            if (even.data != null) {
                val entity = even.data as ChatMsgEntity<*>
                if (mOtherSideInfo.userId != entity.contactId) {
                    return
                }
                addMessage(even.data as ChatMsgEntity<*>)
            }
        } else if (even.eventCode == EventConstant.VIDEOCHAT_SUPERVISE) {
            if (even.data != null) {
                val entity = even.data as NimSuperviseEntity
                val msg = entity.msg
                Observable.intervalRange(1L, entity.showTime.toLong(), 0L, 1000L, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(SuperviseTickConsumer(this, msg))
                        .doFinally(SuperviseFinishAction(this))
                        .bindToLifecycle(this)
                        .subscribe()
            }
        } else if (even.eventCode == EventConstant.SHOW_LUCKY28) {
            onCallInterrupted()
        } else if (even.eventCode == EventConstant.MSG_NETWORK_QUALITY && even.data != null) {
            val entity = even.data as NImNetworkQualityEntity
            LogUtils.d("recv NImNetworkQualityEntity $entity")
            if (entity.userid == mOtherSideInfo.userId) {
                updateCallEnergy(false, entity.netWorkQuality)
            }
        }
    }

    /**
     * Only logs. The caller and answer ids are swapped according to callType, so the local user is
     * the caller when callType is 1 and the answerer otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(event: EventSendHeartFailed) {
        LogUtils.d(" revce  EventSendHeartFailed = ")
        if (callType == 1) {
            VideoChatLogger.log(
                    VideoChatLogInfo().setTime(System.currentTimeMillis())
                            .setSessionID(event.sid)
                            .setAnswerUid(mOtherSideInfo.userId)
                            .setCallUid(User.get().userId)
                            .setInfo("主叫方" + event.message)
                            .setProcess("EventSendHeartFailed "))
        } else {
            VideoChatLogger.log(
                    VideoChatLogInfo().setTime(System.currentTimeMillis())
                            .setSessionID(event.sid)
                            .setAnswerUid(User.get().userId)
                            .setCallUid(mOtherSideInfo.userId)
                            .setInfo("被叫方" + event.message)
                            .setProcess("EventSendHeartFailed "))
        }
    }

    /**
     * The callers here pass a string resource id as rechargeSource. Any previous tip is disposed
     * and the label is shown. intervalRange emits 1 to durationTime + 1 once per second starting
     * immediately, so the default of 60 gives 61 values over 60 s, and delay shifts each emission
     * by that many seconds.
     */
    fun showReChargeTip(
            rechargeSource: Int,
            durationTime: Int = 60,
            delay: Long = 0L,
    ) {
        LogUtils.w(" showReChargeTip start ")
        rechargeTipDisposable?.dispose()
        //提示语言的剩余分钟数
        buttonViewBinding.tvLackEnergy.visibility = View.VISIBLE
        val observable = Observable.intervalRange(1, durationTime + 1L, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(RechargeTipFinishAction(this))
                .delay(delay, TimeUnit.SECONDS)
        rechargeTipDisposable = observable.bindToLifecycle(this)
                .subscribe(RechargeTipConsumer(this, durationTime, rechargeSource), RechargeTipErrorConsumer.INSTANCE)
    }

    /**
     * fix is the starting offset in seconds passed to CallTimeConsumer. interval emits 0, 1, 2 and
     * so on every second starting at once, on the main thread. Disposing both the clock and the
     * tip timer first keeps a single clock running, and the subscription is bound to this
     * fragment's lifecycle.
     */
    open fun startCountdown(fix: Long) {
        countTimeDisposable?.dispose()
        tipDisposable?.dispose()
        //显示计时UI
        val timer = rootView.findViewById<TextView>(com.caltaro.chamet.R.id.vc_time)
        timer.visibility = View.VISIBLE
        val i = Observable.interval(0, 1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        //更新当前时长
        countTimeDisposable = i.bindToLifecycle(this).subscribe(CallTimeConsumer(this, fix, timer))

    }
}
