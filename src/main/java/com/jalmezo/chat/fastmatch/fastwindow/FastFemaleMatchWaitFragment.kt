package com.jalmezo.chat.fastmatch.fastwindow

import io.reactivex.Observable

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import a4.ErrorConsumers

import b4.AcceptCallAction
import b4.CheckVideoChatErrorConsumer
import b4.MinimizeWindowCallback
import b4.SweetRankSubscriber
import b4.VideoChatPermissions

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.solvotix.fxloglib.core.FxLog
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentFastFemaleMatchWaitBinding
import com.jalmezo.chat.entity.CheckVideoChatEntity
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
import com.jalmezo.chat.live.LiveRoomCallReceiveDialogFragment
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventAutoStartBrodcas
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchEnd
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchSucc
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyBottomDialog
import com.jalmezo.logger.VideoChatLogInfo
import com.jalmezo.nim.NIMHeartFastMatchManager
import com.jalmezo.videochat.VideoChatAskedFragment
import com.jalmezo.videochat.zegobase.ZegoEngine

import m4.CallAcceptListener
import o2.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import r8.SitWaitManager
import rxhttp.wrapper.param.RxHttp
import s6.SvgaLoader
import s7.StickerPanelHelper
import t3.CheckVideoChatConsumer
import t3.VideoChatLogs
import v8.VideoChatLogger
import w0.LifecycleBinder
import y8.PreviewView

import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 配对页
 */
class FastFemaleMatchWaitFragment : BaseAppFragment(), View.OnClickListener {

    private lateinit var binding: FragmentFastFemaleMatchWaitBinding
    private lateinit var viewModel: FastMatchWaittingViewModel
    private var source: Int = 0
    private var toBigWindow = false
    private var autoMatch = false
    private var matchSucceeded: Boolean = false
    private var leaving: Boolean = false
    private var closeEnabled = true //点击关闭是否依然有效
    private var bizCode: String? = null
    private var countdownDisposable: Disposable? = null
    private var matchEndCode = 2
    private val disposables = fb.a_2()
    private var onError: (ErrorInfo) -> Unit = DefaultErrorHandler
    private val cachedViews = LinkedHashMap<Int, View>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_fast_female_match_wait
    }

    override fun regEvent(): Boolean {
        return true
    }

    fun checkVideoChatValid(eventAvInfo: EventAvInfo) {
        try {
            LogUtils.d(" checkVideoChatValid start ")
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊页 检测是否可以视频聊-女")
            // Source is set before cloning so the clone carries it too. The clone only supplies
            // the sid, and the original goes to both consumers.
            eventAvInfo.source = source
            val result = eventAvInfo.clone() as EventAvInfo
            RxHttp.postEncryptJson("/videoChatCom/checkWaitVideoChat")
                    .add("sid", result.sid)
                    .asResponse(CheckVideoChatEntity::class.java)
                    .`as`(com.rxjava.rxlife.k_2.a(this))
                    .b(CheckVideoChatConsumer(eventAvInfo, this), CheckVideoChatErrorConsumer(eventAvInfo, this), jb.a_2.c,
                            jb.a_2.d)
        } catch (e: Exception) {
            // Failures here are only logged, so no check request is sent.
            LogUtils.d(" checkVideoChatValid e = $e")
        }
    }

    override fun initView(rootView: View) {
        // The default of 10 applies only when there are no arguments. If arguments exist without
        // the key, getInt returns 0.
        source = arguments?.getInt("from_source") ?: 10
        toBigWindow = arguments != null && arguments!!.getBoolean("key_fast_window_to_big", false)
        // Gives an empty string when the key is missing and null without arguments. Both skip the
        // assignment below.
        bizCode = arguments?.getString("key_fast_window_float_bizcode", "")
        autoMatch = arguments!=null&&arguments!!.getBoolean("key_auto_match",false)
        binding = DataBindingUtil.bind<FragmentFastFemaleMatchWaitBinding>(rootView)!!
        // The root view must be focusable and hold focus, or the back-key listener below never
        // receives events.
        rootView.isFocusable = true
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        // Consumes every back-key event that reaches this focused view, both down and up, so the
        // back key cannot leave the page through it.
        rootView.setOnKeyListener{ _, i, keyEvent -> keyEvent.keyCode == KeyEvent.KEYCODE_BACK }
        viewModel = ViewModelProviders.of(this).get<FastMatchWaittingViewModel>(FastMatchWaittingViewModel::class.java)
        if (!TextUtils.isEmpty(bizCode)) {
            viewModel.floatBizCode = bizCode.toString()
        }
        matchSucceeded = false
        if (!toBigWindow) {
            if (autoMatch) {
                viewModel.startFemaleQuickPair(onError)
            } else {
                val isNeedRestartLiveRoom = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_LIVE_ROOM",false)
                val isNeedRestartSitAlone = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_SIT_WAIT_ROOM",false)
                val needClearRoomStatus: Int = if (isNeedRestartLiveRoom || isNeedRestartSitAlone) 1 else 0
                // Sit-wait (21) wins over live room (22) when both flags are set, and 23 means
                // neither. needClearRoomStatus is 1 whenever either flag is set.
                val roomState: Int = if (isNeedRestartSitAlone) 21
                else if (isNeedRestartLiveRoom) 22
                else 23
                viewModel.startQuickPairWithSource(onError, roomState.toString(), needClearRoomStatus, DEFAULT_VALUE)
            }
        } else {
            matchSucceeded = false
            viewModel.finishSwitchPop()
        }
        binding.setClickListener(this)
        //加载宝箱数据
        viewModel.loadRewardBoxInfo {
            if (it == null) {
                binding.femaleBoxBinding.boxView.visibility = View.GONE
            } else {
                binding.femaleBoxBinding.boxView.visibility = View.VISIBLE
                // With zero earnings, the empty label is shown in white with an empty bar, and the
                // animation state is left unchanged.
                if(it.integralEarn==0L){
                    binding.femaleBoxBinding.valueText.setText(com.jalmezo.nim.R.string.label_empty)
                    binding.femaleBoxBinding.valueText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.femaleBoxBinding.progressBar.progress = 0
                }else {
                    binding.femaleBoxBinding.valueText.setTextColor(Color.parseColor("#FFDE00"))
                    binding.femaleBoxBinding.valueText.text = SpanStringUtils.makeBeanSpToSizeJava(SpannableString(
                            Utils.getApp().resources.getString(com.jalmezo.nim.R.string.fast_match_subsidy_msg,
                                    "" + it.integralEarn)), 22.0f)
                    // Multiplying by 1.0F forces float division. For example, 30 of 120 gives 25.
                    // If totalNum is 0 the result is NaN or infinite, and toInt() turns NaN into 0
                    // and +Infinity into Int.MAX_VALUE.
                    val per = it.surplusNum*1.0F / it.totalNum * 100
                    binding.femaleBoxBinding.progressBar.progress = per.toInt()
                    // A flag of 0 stops and hides the animation, and any other value runs it.
                    if (it.infiniteNumFlag == 0) {
                        binding.femaleBoxBinding.animView.stopAnimation()
                        binding.femaleBoxBinding.animView.visibility = View.GONE
                    } else {
                        binding.femaleBoxBinding.animView.startAnim()
                        binding.femaleBoxBinding.animView.visibility = View.VISIBLE
                    }
                }

                binding.femaleBoxBinding.msgText.text = if (TextUtils.isEmpty(it.msg)) "" else {
                    // Message text size is 26 / 2.0f = 13.0f.
                    SpanStringUtils.makeBeanSpToSize(SpannableString(it.msg),26/2.0f)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.beautyTv -> {
                BeautyBottomDialog().show(childFragmentManager, "beauty")
            }
            // While closeEnabled is false, taps on close do nothing.
            R.id.iv_close -> if (!closeEnabled) {return}else {
                // Only a succeeded match is closed before the minimize popup, and the popup is
                // told whether a match exists.
                if (matchSucceeded) viewModel.closeQuickMatch()
                CommonTools.showPopByMinimizeFastWindoe(mActivity, MinimizeWindowCallback(this),matchSucceeded)
            }

            R.id.sticker -> {
                // Taps within 500 ms of the previous one are ignored.
                if(DoubleClickUtil.isDoubleClick(500)){
                    return
                }
                activity?.let {
                    StickerPanelHelper.show(3, requireActivity())
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        NIMHeartFastMatchManager.stopSendHeart()
        // Restores the previous room only when leaving without a match. Sit-wait takes precedence
        // over live room, as in initView.
        if(!matchSucceeded && !leaving){
            val isNeedRestartLiveRoom = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_LIVE_ROOM",false)
            val isNeedRestartSitAlone = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_SIT_WAIT_ROOM",false)
            if (isNeedRestartSitAlone) Analytics.post(2054, EventBus.c())
            else if (isNeedRestartLiveRoom) EventBus.c().h(EventAutoStartBrodcas())
        }
        cachedViews.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchSucc) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配匹配成功-女")
        AnalyticsLog.reportFastSucceed()
        NIMHeartFastMatchManager.stopSendHeart()
        // On success the heartbeat and pending subscriptions end before the connecting state is
        // shown.
        disposables.dispose()
        binding.waitTextView.setText(com.jalmezo.nim.R.string.label_connecting)
        SvgaLoader.loadAsset(binding.svgviewStatus, "matching_motion_time.svga")
        matchSucceeded = true
        // Disposes any earlier countdown first, so a repeated success event never runs two
        // countdowns at once.
        countdownDisposable?.dispose()
        // The range starts at 1 with 35 values one second apart, and delay shifts each by a
        // further second. The same count of 35 is passed to SweetRankSubscriber.
        countdownDisposable = LifecycleBinder.bindToLifecycle(Observable.intervalRange(1, 35, 0, 1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribeOn(pc.a_2.c)
                .observeOn(eb.a_2.a())
                .delay(1, java.util.concurrent.TimeUnit.SECONDS), this)
                .b(SweetRankSubscriber(35, this), ErrorConsumers.DEFAULT, jb.a_2.c,
                        jb.a_2.d)
        CommonTools.dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ZegoEngine.getInstance().setPreviewView(PreviewView(binding.previewTextureView,
                User.get().getUserId()))
        ZegoEngine.getInstance().startPreview()
        // The camera is restarted after preview has started, and only when the engine reports it
        // is needed.
        if (ZegoEngine.getInstance().needsCameraRestart()) {
            ZegoEngine.getInstance().restartCamera()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventAvInfo: EventAvInfo) {
        // 302 only cancels the connecting countdown, while 300 starts the answer check.
        if (eventAvInfo.code == 302) {
            countdownDisposable?.let {
                it.dispose()
            }
        } else if (eventAvInfo.code == 300) {
            //自己发出的消息不处理
            if(eventAvInfo.fromId==User.get().getUserId().toLong())return
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊页 收到被叫方创建好房间消息300-女")
            VideoChatLogger.log(VideoChatLogs.attach(eventAvInfo, VideoChatLogInfo().setTime(System.currentTimeMillis())
                    .setCallUid(eventAvInfo.fromId)
                    .setAnswerUid(eventAvInfo.toId),
                    "被叫方收到视频聊请求")
                    .setProcess("receive req code == 300 , isSitWaiting = "+ SitWaitManager.getInstance().isSitWaiting()))
            AnalyticsLog.report300(0)
            // Without all video-chat permissions, the check is skipped and a request is made with
            // request code 1.
            if (ig.b_2.a(requireActivity(), *VideoChatPermissions.PERMISSIONS)) {
                checkVideoChatValid(eventAvInfo)
            } else {
                val selfReference = WeakReference<FastFemaleMatchWaitFragment>(this@FastFemaleMatchWaitFragment)
                requestPermissions(VideoChatPermissions.PERMISSIONS, 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchEnd) {
        LogUtils.d("速配结束 -->  异常情况")
        val bizCode = event.bizCode
        // Only an end event for the current biz code and this user closes the page.
        if (TextUtils.equals(bizCode, viewModel.currentBizCode())) {
            if (event.userid != User.get().getUserId()) { //不是自己的事件
                return
            }
            // This end code is what stopFastMatch receives if a live call is accepted later. It is
            // 2 by default, 5 here and 6 on heartbeat failure.
            matchEndCode = 5
            EventBus.c().h(EventCenter(2024))
            FxLog.logE("FastMatchWaitFemaleFragment", "速配异常", "退出速配页")
            requireActivity().finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        // No second call dialog is shown while a VideoChatAskedFragment is attached.
        if(mActivity.supportFragmentManager.findFragmentByTag("VideoChatAskedFragment") is VideoChatAskedFragment){
            return
        }
        LogUtils.json(event)
        val fragment = LiveRoomCallReceiveDialogFragment.newInstance(event.eventAvInfo, event.isSimultaneousCall)
        fragment.acceptListener = object : CallAcceptListener {
            override fun onAccept(eventInfo: EventAvInfo, source: Boolean) {
                LogUtils.d("点击accept")
                // Matching is stopped only while no match has succeeded. After a success the match
                // is already over.
                if (!this@FastFemaleMatchWaitFragment.matchSucceeded) {
                    viewModel.stopFastMatch(matchEndCode)
                }
                // AcceptCallAction runs when the one-second source bound to this fragment's
                // lifecycle emits.
                LifecycleBinder.bindTimer(Flowable.s(1, java.util.concurrent.TimeUnit.SECONDS), this@FastFemaleMatchWaitFragment)
                        .a(AcceptCallAction(this@FastFemaleMatchWaitFragment,source,eventInfo))
                fragment.dismiss()
            }
        }
        fragment.show(childFragmentManager)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        LogUtils.d("速配结束 ")
        // 2027 marks a failed client heartbeat, and the page is left through back navigation.
        if (2027 == event.eventCode) {
            matchEndCode = 6
            Analytics.post(2024,EventBus.c())
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配 速配客户端异常（客户端心跳发送失败）")
            FxLog.logE("FastMatchWaitFemaleFragment", "速配客户端异常（客户端心跳发送失败）", "退出速配页")
            activity?.onBackPressed()
        }
    }

    /**
     * The companion object doubles as the default error handler. Error code 1000 stays silent, and
     * every other error is shown.
     */
    companion object DefaultErrorHandler : (ErrorInfo) -> Unit {
        const val DEFAULT_VALUE = 0

        override fun invoke(p1: ErrorInfo) {
            if (p1.errorCode != 1000) {
                p1.show()
            }
        }

    }

}
