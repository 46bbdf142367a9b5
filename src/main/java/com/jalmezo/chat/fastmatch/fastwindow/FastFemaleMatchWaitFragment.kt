/*
 * Runs the female side of a fast video-match waiting page: it starts or resumes pairing through
 * FastMatchWaittingViewModel, shows a camera preview and a reward box, and then reacts to EventBus
 * events. A match-success event marks the match, switches the page to connecting and starts a
 * 35-second countdown that closes the page. An EventAvInfo with code 300 from the other user
 * leads, once camera and audio permissions are granted, to a server check and then the
 * accepted-call screen. The flags matchSucceeded and leaving and the field matchEndCode decide how
 * closing, incoming calls and view destruction end the match.
 */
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

import android.Manifest

import canvas.VideoCanvas

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.solvotix.fxloglib.core.FxLog
import com.caltaro.chamet.R
import com.jalmezo.chat.databinding.FragmentFastFemaleMatchWaitBinding
import com.jalmezo.chat.entity.CheckVideoChatEntity
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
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
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.nim.NiMHeartFastMatchManager
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import com.jalmezo.videochat.newVideoChat.page.VideoChatCallFragment
import com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity
import com.jalmezo.videochat.zegobase.ZegoEngine

import com.hjq.permissions.XXPermissions
import com.caltaro.renderer.widget.StickerBottomDialog
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import events.Analytics
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import svga.SvgaUtils

import java.util.concurrent.TimeUnit

/**
 * 配对页
 */
class FastFemaleMatchWaitFragment : BaseAppFragment(), View.OnClickListener {

    /**
     * Bound in initView; onViewCreated reads binding.previewTextureView, so it relies on initView
     * having bound it first.
     */
    private lateinit var binding: FragmentFastFemaleMatchWaitBinding
    private lateinit var viewModel: FastMatchWaittingViewModel
    /**
     * Copied onto the EventAvInfo in checkVideoChatValid before the accepted screen is launched.
     */
    private var source: Int = 0
    private var toBigWindow = false
    private var autoMatch = false
    /**
     * Set by the success event or a successful check; when true, close skips stopFastMatch,
     * onDestroyView skips the restart step and accepting an incoming call does not stop the match.
     */
    private var matchSucceeded: Boolean = false
    /**
     * Read only in onDestroyView; if it or matchSucceeded is true, the restart step is skipped.
     */
    private var leaving: Boolean = false
    /**
     * When false, a tap on iv_close does nothing.
     */
    private var closeEnabled = true //点击关闭是否依然有效
    private var bizCode: String? = null
    /**
     * Holds the 35-tick countdown; it is disposed before a new one starts and when an EventAvInfo
     * with code 302 arrives.
     */
    private var countdownDisposable: Disposable? = null
    /**
     * Passed to stopFastMatch; starts at 2, becomes 5 on this user's end event and 6 on event code
     * 2027.
     */
    private var matchEndCode = 2
    private val disposables = CompositeDisposable()
    /**
     * A null error is ignored; a non-null one goes to the companion handler, which shows every
     * error except code 1000.
     */
    private var onError: (ErrorInfo?) -> Unit = { it?.let(DefaultErrorHandler) }
    /**
     * Only cleared in onDestroyView.
     */
    private val cachedViews = LinkedHashMap<Int, View>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_fast_female_match_wait
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Posts the event's sid to the check endpoint; only success opens the call, and errors are
     * shown. The request is bound to this fragment's lifecycle, and exceptions thrown while
     * building it are only logged.
     */
    fun checkVideoChatValid(eventAvInfo: EventAvInfo) {
        try {
            LogUtils.d(" checkVideoChatValid start ")
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊页 检测是否可以视频聊-女")
            eventAvInfo.source = source
            // The clone supplies only the sid; the screen below is launched with the original
            // event, which already carries source.
            val result = eventAvInfo.clone() as EventAvInfo
            RxHttp.postEncryptJson("/videoChatCom/checkWaitVideoChat")
                    .add("sid", result.sid)
                    .asResponse(CheckVideoChatEntity::class.java)
                    .observeOn(AndroidSchedulers.mainThread())
                    .life(this)
                    .subscribe({
                        // The call still waits: its callee screen opens and this page closes.
                        matchSucceeded = true
                        VideoChatNewActivity.launchAccepted(mActivity, eventAvInfo, false, VideoChatCallFragment.CallType.FAST_VIDEO.ordinal)
                        activity?.finish()
                    }, { ErrorInfo(it).show() })
        } catch (e: Exception) {
            LogUtils.d(" checkVideoChatValid e = $e")
        }
    }

    override fun initView(rootView: View) {
        // Bundle.getInt returns 0 for a missing key, so 10 applies only when there are no
        // arguments at all.
        source = arguments?.getInt("from_source") ?: 10
        // When true the page resumes an existing match from the float window instead of starting a
        // new one.
        toBigWindow = arguments != null && arguments!!.getBoolean("key_fast_window_to_big", false)
        bizCode = arguments?.getString("key_fast_window_float_bizcode", "")
        autoMatch = arguments!=null&&arguments!!.getBoolean("key_auto_match",false)
        binding = DataBindingUtil.bind<FragmentFastFemaleMatchWaitBinding>(rootView)!!
        rootView.isFocusable = true
        rootView.isFocusableInTouchMode = true
        rootView.requestFocus()
        // Consumes every event whose key code is BACK, both down and up, so the back key cannot
        // leave the page; other keys pass on.
        rootView.setOnKeyListener{ _, i, keyEvent -> keyEvent.keyCode == KeyEvent.KEYCODE_BACK }
        viewModel = ViewModelProviders.of(this).get<FastMatchWaittingViewModel>(FastMatchWaittingViewModel::class.java)
        // Only a non-empty bizCode overrides the view model's own value.
        if (!TextUtils.isEmpty(bizCode)) {
            viewModel.bizCode = bizCode.toString()
        }
        matchSucceeded = false
        if (!toBigWindow) {
            if (autoMatch) {
                viewModel.startFemaleQuickPair(onError)
            } else {
                val isNeedRestartLiveRoom = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_LIVE_ROOM",false)
                val isNeedRestartSitAlone = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_SIT_WAIT_ROOM",false)
                // Example: sit-alone flag only gives 1 and 21; live-room flag only gives 1 and 22;
                // neither gives 0 and 23; when both are set, sit-alone wins with 21.
                val needClearRoomStatus: Int = if (isNeedRestartLiveRoom || isNeedRestartSitAlone) 1 else 0
                val roomState: Int = if (isNeedRestartSitAlone) 21
                else if (isNeedRestartLiveRoom) 22
                else 23
                viewModel.startQuickPairWithSource(onError, roomState.toString(), needClearRoomStatus, DEFAULT_VALUE)
            }
        } else {
            matchSucceeded = false
            // Resuming from the float window calls finishSwitchPop and starts no new pairing.
            viewModel.finishSwitchPop()
        }
        binding.setClickListener(this)
        //加载宝箱数据
        viewModel.loadRewardBoxInfo {
            // A null box result hides the whole box.
            if (it == null) {
                binding.femaleBoxBinding.boxView.visibility = View.GONE
            } else {
                binding.femaleBoxBinding.boxView.visibility = View.VISIBLE
                // Zero earnings show the empty label in white with zero progress; the animation is
                // left as it was.
                if(it.integralEarn==0L){
                    binding.femaleBoxBinding.valueText.setText(com.jalmezo.nim.R.string.label_empty)
                    binding.femaleBoxBinding.valueText.setTextColor(Color.parseColor("#FFFFFF"))
                    binding.femaleBoxBinding.progressBar.progress = 0
                }else {
                    binding.femaleBoxBinding.valueText.setTextColor(Color.parseColor("#FFDE00"))
                    binding.femaleBoxBinding.valueText.text = SpanStringUtils.makeBeanSpToSizeJava(SpannableString(
                            Utils.getApp().resources.getString(com.jalmezo.nim.R.string.fast_match_subsidy_msg,
                                    "" + it.integralEarn)), 22.0f)
                    // Multiplying by 1.0F forces float division, so surplusNum 1 of totalNum 3
                    // gives 33.33, shown as 33 instead of 0.
                    val per = it.surplusNum*1.0F / it.totalNum * 100
                    binding.femaleBoxBinding.progressBar.progress = per.toInt()
                    // A flag of 0 stops and hides the animation; any other value starts and shows
                    // it.
                    if (it.infiniteNumFlag == 0) {
                        binding.femaleBoxBinding.animView.stopAnimation()
                        binding.femaleBoxBinding.animView.visibility = View.GONE
                    } else {
                        binding.femaleBoxBinding.animView.startAnim()
                        binding.femaleBoxBinding.animView.visibility = View.VISIBLE
                    }
                }

                // An empty msg clears the text; otherwise the message is styled at size 13 (26 /
                // 2.0).
                binding.femaleBoxBinding.msgText.text = if (TextUtils.isEmpty(it.msg)) "" else {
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
            // After a match succeeds, closeQuickMatch runs at once, before the popup. The popup
            // then either ends the page, stopping the match with matchEndCode only if none
            // succeeded, or moves the task to the back so the page stays alive.
            R.id.iv_close -> if (!closeEnabled) {return}else {
                if (matchSucceeded) viewModel.closeQuickMatch()
                CommonTools.showPopByMinimizeFastWindoe(mActivity, object : CommonTools.MinimizeFastWindowCallBack {
                    override fun callBack() {
                        if (!matchSucceeded) {
                            viewModel.stopFastMatch(matchEndCode)
                        }
                        activity?.finish()
                    }

                    override fun minimize() {
                        activity?.moveTaskToBack(true)
                    }
                }, matchSucceeded)
            }

            R.id.sticker -> {
                // A second tap within 500 ms is ignored.
                if(DoubleClickUtil.isDoubleClick(500)){
                    return
                }
                activity?.let {
                    StickerBottomDialog.show(it, 3)
                }
            }
        }
    }

    /**
     * Stops the heartbeat. If neither flag is set, the same stored flags as in initView decide
     * what is posted: 2054 through Analytics for sit-alone, otherwise EventAutoStartBrodcas for
     * the live room; sit-alone again takes precedence.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        disposables.dispose()
        NiMHeartFastMatchManager.stopSendHeart()
        if(!matchSucceeded && !leaving){
            val isNeedRestartLiveRoom = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_LIVE_ROOM",false)
            val isNeedRestartSitAlone = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_SIT_WAIT_ROOM",false)
            if (isNeedRestartSitAlone) Analytics.post(2054, EventBus.getDefault())
            else if (isNeedRestartLiveRoom) EventBus.getDefault().post(EventAutoStartBrodcas())
        }
        cachedViews.clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchSucc) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配匹配成功-女")
        NiMHeartFastMatchManager.stopSendHeart()
        // A disposed CompositeDisposable disposes anything added later too, so disposables are
        // spent from here on.
        disposables.dispose()
        binding.waitTextView.setText(com.jalmezo.nim.R.string.label_connecting)
        SvgaUtils.loadSvga(binding.svgviewStatus, "matching_motion_time.svga")
        matchSucceeded = true
        countdownDisposable?.dispose()
        // Emits 1 to 35, one per second starting at once; the extra one-second delay makes tick 35
        // arrive about 35 s after the success event.
        countdownDisposable = Observable.intervalRange(1, 35, 0, 1, java.util.concurrent.TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .delay(1, java.util.concurrent.TimeUnit.SECONDS).life(this)
                .subscribe({ tick ->
                    // The call did not come within 35 s: the page closes.
                    if (tick >= 35) {
                        activity?.finish()
                    }
                }, { it.printStackTrace() })
        CommonTools.dialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ZegoEngine.getInstance().setPreviewCanvas(VideoCanvas(binding.previewTextureView,
                User.get().getUserId()))
        ZegoEngine.getInstance().startPreview()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventAvInfo: EventAvInfo) {
        // Code 302 only cancels the countdown; code 300 from another user leads to the permission
        // check and checkVideoChatValid.
        if (eventAvInfo.code == 302) {
            countdownDisposable?.let {
                it.dispose()
            }
        } else if (eventAvInfo.code == 300) {
            //自己发出的消息不处理
            if(eventAvInfo.fromId==User.get().getUserId().toLong())return
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配视频聊页 收到被叫方创建好房间消息300-女")
            val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            if (XXPermissions.isGranted(requireActivity(), permissions.toList())) {
                checkVideoChatValid(eventAvInfo)
            } else {
                // Requests the camera and audio permissions with request code 1;
                // checkVideoChatValid is not called on this path.
                requestPermissions(permissions, 1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchEnd) {
        LogUtils.d("速配结束 -->  异常情况")
        val bizCode = event.bizCode
        // Acts only when the event's bizCode equals the view model's current one and the event's
        // user is this user. It then sets end code 5, posts EventCenter 2024 and finishes; this
        // class's own EventCenter handler ignores that code.
        if (TextUtils.equals(bizCode, viewModel.currentBizCode())) {
            if (event.userid != User.get().getUserId()) { //不是自己的事件
                return
            }
            matchEndCode = 5
            EventBus.getDefault().post(EventCenter<Any>(2024))
            FxLog.logE("FastMatchWaitFemaleFragment", "速配异常", "退出速配页")
            requireActivity().finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        // While a fragment tagged VideoChatAskedFragment is showing, incoming calls are not
        // offered here.
        if(mActivity.supportFragmentManager.findFragmentByTag("VideoChatAskedFragment") != null){
            return
        }
        LogUtils.json(event)
        // On accept, the match is stopped unless it had already succeeded. One second later the
        // call screen opens as FAST_VIDEO when initType is 1, otherwise as PRIVATE_VIDEO, and this
        // page finishes.
        CommonDialogManage.showCallReceiveDialog(mActivity, event.eventAvInfo, event.isSimultaneousCall) { eventInfo, source ->
                LogUtils.d("点击accept")
                if (!this@FastFemaleMatchWaitFragment.matchSucceeded) {
                    viewModel.stopFastMatch(matchEndCode)
                }
                // A second later, bound to this fragment's lifecycle, the accepted call's screen
                // opens and this page closes.
                Flowable.timer(1, java.util.concurrent.TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .life(this@FastFemaleMatchWaitFragment).subscribe {
                            VideoChatNewActivity.launchAccepted(mActivity, eventInfo, source, (if (eventInfo.initType == 1)
                                VideoChatCallFragment.CallType.FAST_VIDEO else VideoChatCallFragment.CallType.PRIVATE_VIDEO).ordinal)
                            activity?.finish()
                        }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        LogUtils.d("速配结束 ")
        // Only code 2027 is handled: it sets end code 6 and calls onBackPressed directly, which
        // the key listener does not block.
        if (2027 == event.eventCode) {
            matchEndCode = 6
            Analytics.post(2024,EventBus.getDefault())
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG,"速配 速配客户端异常（客户端心跳发送失败）")
            FxLog.logE("FastMatchWaitFemaleFragment", "速配客户端异常（客户端心跳发送失败）", "退出速配页")
            activity?.onBackPressed()
        }
    }

    /**
     * The companion object also serves as the default error handler behind onError: every error
     * except code 1000 is shown.
     */
    companion object DefaultErrorHandler : (ErrorInfo) -> Unit {
        /**
         * Passed as the last argument of startQuickPairWithSource.
         */
        const val DEFAULT_VALUE = 0

        override fun invoke(p1: ErrorInfo) {
            if (p1.errorCode != 1000) {
                p1.show()
            }
        }

    }

}
