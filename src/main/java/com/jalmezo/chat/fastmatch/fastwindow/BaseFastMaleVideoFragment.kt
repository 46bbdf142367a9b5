/*
 * Runs the shared behaviour of a one-to-one video call screen that a concrete subclass lays out,
 * covering call control, paid gifts, chat, recharge countdowns, the call clock and optional live
 * speech translation. Server call events arrive through EventBus, are dropped unless their sid
 * matches videoChatResult, and are then routed by code to the @Inject methods found by reflection
 * in the init block. onViewCreated must build the view models and VideoController first; 301 then
 * fetches room info and joins, 302 starts the clock and translation, and 308–311 drive the
 * recharge flow. For translation, startVoiceTranslate binds VoiceTranslateService and taps engine
 * audio; onAudioFrame cuts speech into segments under lockObject, and translateCallback shows the
 * results.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import io.reactivex.Observable

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.text.format.DateUtils
import android.util.Log
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.jalmezo.commonmodule.manager.ConfigManager
import appcore.PageTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.videochat.ChatMessageManager
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import jp.wasabeef.glide.transformations.BlurTransformation
import listener.ChatMsgListener
import match.VideoController
import com.alibaba.android.arouter.facade.Postcard
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solvotix.fxloglib.core.FxLog
import com.jalmezo.chat.entity.CheckSwitchPopEntity
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
import com.jalmezo.chat.fastmatch.viewmodel.FastVideoViewModel
import com.jalmezo.commonmodule.base.BaseAppFragment
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity
import com.jalmezo.commonmodule.entity.ConfigInfoEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.GiftPackageListItem
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.NImNetworkQualityEntity
import com.jalmezo.commonmodule.entity.NimSuperviseEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventAvFree
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventGiftBoard
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventSendHeartFailed
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.CenterDefaultDialog
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyBottomDialog
import com.jalmezo.commonmodule.widget.dialog.beauty.BeautyMakeUpDialog
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardDialogFragment
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener
import com.jalmezo.commonmodule.widget.dialog.report.VideoChatReportDialog
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialogFragment2
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import com.jalmezo.googletranslate.voice.VoiceTranslateService
import com.jalmezo.logger.VideoChatLogInfo
import com.jalmezo.nim.NIMHeartManager
import com.jalmezo.nim.dispatcher.annotation.Inject
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter
import com.jalmezo.videochat.databinding.VideochatBottomControlBinding
import com.jalmezo.videochat.databinding.VideochatHeadInfoBinding
import com.jalmezo.videochat.databinding.VideochatSendMsgBinding
import com.jalmezo.videochat.dialog.VideoChatSettingDialog
import com.jalmezo.videochat.entity.RoomInfo
import com.jalmezo.videochat.entity.VideoChatResult
import com.jalmezo.videochat.zegobase.ZegoEngine
import listener.SettingListener

import im.zego.zegoexpress.constants.ZegoAudioSampleRate
import im.zego.zegoexpress.constants.ZegoViewMode

import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.HashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import canvas.VideoCanvas
import translate.TranslateConfig
import translate.TranslateListener
import videolog.VideoChatLogger
import videoroom.VideoChatControlListener

abstract class BaseFastMaleVideoFragment : BaseAppFragment() ,ServiceConnection,VideoChatControlListener, ChatMsgListener{

    /**
     * Set only in onServiceConnected and cleared on disconnect and in onDestroy, so every use
     * first checks for null.
     */
    private var voiceService: VoiceTranslateService? = null
    /**
     * Timer started on event 302 that shows the follow icon; it is disposed before each restart
     * and in onDestroyView.
     */
    private var heartDisposable: Disposable? =null
    /** 是否结束流程  */
    var isFinishing = false
    /** 是否开启匹配  */
    protected var isStartMatch = false

    /** 实时翻译状态  */
    protected var realTimeTranslate: Int = 0

    /**
     * Set first thing in onDestroy; after that onAudioFrame ignores frames and stopVoiceTranslate
     * skips cancelling the service.
     */
    private var isDestroyed: Boolean = false

    /**
     * Time at which the open speech segment began, used to force the segment closed once it runs
     * longer than voiceConnectedMaxDuration.
     */
    private var voiceStartTime: Long = 0

    /**
     * Holds the return value of bindService; true means the next startVoiceTranslate resumes the
     * bound service instead of binding again, and onDestroy unbinds exactly once.
     */
    private var isVoiceConnected: Boolean = false

    /**
     * The most recent close confirmation built by showCloseDilog1; each call replaces it.
     */
    protected var centerDialog: CenterDefaultDialog? = null

    /**
     * Per-second call clock subscription, replaced on every startCallTimer call.
     */
    var timerDisposable: Disposable? =null

    /**
     * Disposed together with timerDisposable whenever the call clock restarts.
     */
    var secondTimerDisposable: Disposable? =null
    /**
     * Countdown behind the recharge tip; disposed before a new countdown starts and when events
     * 309 or 311 arrive.
     */
    var rechargeDisposable: Disposable? =null

    /**
     * Sid for which room info was last requested; a failed fetch puts it back to 0 so that the
     * same sid can try again.
     */
    var lastSid: Int = 0

    /**
     * A first remote frame opens the stream only while this is true.
     */
    protected var isRoomVisible: Boolean = false

    /**
     * Assigned in onViewCreated; any use before that throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: FastVideoViewModel
    protected lateinit var mFastMatchWaitViewModel:FastMatchWaittingViewModel
    /**
     * The three bindings are lateinit and are not assigned here, so they must be set before
     * initData, the translate callbacks or any tip method reaches them.
     */
    protected lateinit var buttonViewBinding: VideochatBottomControlBinding
    protected lateinit var sendMsgBinding: VideochatSendMsgBinding
    protected lateinit var videoHeadInfoBinding: VideochatHeadInfoBinding


    /**
     * 通话状态
     */
    protected var mConnected: Boolean = false

    /**
     * 房间信息
     */
    protected var mRoomInfo: RoomInfo? = null

    /**
     * 当前通话角色 1主叫方
     */
    var callRole: Int = 0

    /**
     * Mirrors the voice-to-text switch from the settings dialog.
     */
    private var faceMuting = false

    /**
     * Besides reflecting the settings switch, startVoiceTranslate sets this true and
     * stopVoiceTranslate sets it false, and onAudioFrame forwards audio only while it is true.
     */
    protected var beautyEnabled: Boolean = false

    /** 通话时长(ms)  */
    protected var callTime: Long = 0

    /**
     * While null, new messages, status refreshes and the fade are all skipped.
     */
    protected var messageAdapter: VideoChatMessageAdapter? = null

    /**
     * sendVideoChatResponse.sid identifies the live session; events with another sid are dropped,
     * and -1 marks a call already hung up through the close dialog.
     */
    protected var videoChatResult: VideoChatResult? = null

    protected val logTag = "BaseFastMaleVideoFragment"

    /**
     * Gift messages that await a send result, keyed by the msgId returned from onClickSend; the
     * success or failure callback removes each entry, so it is updated once.
     */
    val pendingGiftMsgs = HashMap<String, ChatMsgEntity<*>>()

    protected var cameraMuting = true

    protected var currentCamera = true

    /**
     * Long.MAX_VALUE means no speech segment is open; any other value is the last time (ms) a
     * frame above the energy threshold arrived.
     */
    var voiceTimeout = Long.MAX_VALUE

    /**
     * True from onServiceConnected until onServiceDisconnected; audio frames are processed only
     * while it is set.
     */
    val voiceConnecting = AtomicBoolean(false)

    /**
     * The peer in the call; its userId filters incoming chat and network quality events, and its
     * language drives translation.
     */
    var otherUserInfo: UserInfo = UserInfo()

    var mRestHeight: Int = Integer.MAX_VALUE


    /**
     * 短暂的沉默时间(ms)，大于此间隔则结束本段语音
     */
    private val silentDuration = 2_000

    /** 连续语音持续时间，超过此值，就结束本段语音  */
    val voiceConnectedMaxDuration = 30_000

    /** 音频连接锁  */
    private val lockObject = Object()

    /**
     * Holds the latest original and translated text pair, replaced on each translate result.
     */
    protected var chatMsgTextEntity: ChatMsgTextEntity = ChatMsgTextEntity()

    /** 翻译回调  */
    private val translateCallback: TranslateListener = object : TranslateListener {

        // Partial text may arrive off the main thread, so it is posted to the UI thread before it
        // touches the view.
        override fun onPartialResult(text: String?) {
            ThreadUtils.runOnUiThread { buttonViewBinding.tvTranslate.text = text }
        }

        // Closes the open segment under lockObject so that it cannot interleave with onAudioFrame
        // updating voiceTimeout.
        override fun onEnd() {
            synchronized(lockObject) {
                finishVoiceSegment()
            }
        }

        override fun onRecognized(text: String?, finished: Boolean) {
            LogUtils.d(text)
        }

        // When connect is true the current segment is closed as well; then, on the UI thread, the
        // translating indicator is hidden and both strings are stored and shown.
        override fun onTranslateResult(originStr: String, translateStr: String, connect: Boolean, manual: Boolean) {
            if (connect) {
                synchronized(lockObject) {
                    finishVoiceSegment()
                }
            }
            ThreadUtils.runOnUiThread {
                if (buttonViewBinding.translatingView.visibility == View.VISIBLE) {
                    buttonViewBinding.translatingView.visibility = View.INVISIBLE
                }
                chatMsgTextEntity.msgBody = ChatMsgTextEntity.Body(originStr, translateStr)
                buttonViewBinding.tvTranslate.text = translateStr
            }
        }

        override fun onClear() {
            buttonViewBinding.translatingView.visibility
        }
    }

    /** 0: 关闭, 1:开启, -1:还未初始化 */
    protected var translateFlag = -1

    /** 声音能量阈值  */
    private val AUDIO_POWER_THREADHOLD = 1500

    private val mDispatchMethodMap: HashMap<Int, Method?> = HashMap()

    init {
        val methods = javaClass.methods
        LogUtils.d(methods.size)
        for (method in methods) {
            val annotation = method.getAnnotation(Inject::class.java)
            if (annotation != null) {
                LogUtils.d(annotation.value, method.name)
                mDispatchMethodMap[annotation.value] = method
            }
        }
    }

    /**
     * Created without a Looper argument, so it binds to the looper of the thread that builds the
     * fragment.
     */
    var mHandler = Handler()

    /**
     * Does nothing while there is no call result. A sid of -1, which showCloseDilog1 sets after
     * hanging up, leads to the minimise-or-exit popup; any live sid leads to the hang-up
     * confirmation instead.
     */
    override fun onClickClose(page: Int) {
        Log.e(
            CommonTools.FAST_MATCH_FLOW_LOG,
            "速配视频聊页显示关闭弹窗-男"
        )
        val result = videoChatResult ?: return
        if (result.sendVideoChatResponse?.sid == -1L) {
            CommonTools.showPopByMinimizeFastWindoe(mActivity, object : CommonTools.MinimizeFastWindowCallBack {


                // The task moves to the back only after the checkSwitchPop request succeeds; on
                // failure the error is printed and the screen stays.
                override fun minimize() {
                    val callBack: (CheckSwitchPopEntity) -> Unit = { activity?.moveTaskToBack(true) }
                    RxHttp.postEncryptJson("/userTabel/checkSwitchPop")
                        .asResponse(CheckSwitchPopEntity::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ callBack(it) }, { it.printStackTrace() })

                }

                // Stops quick matching only if it was started, then finishes the host activity.
                override fun callBack() {
                    if (isStartMatch) {
                        mFastMatchWaitViewModel.closeQuickMatch()
                    }
                    activity?.finish()
                }

            }, isStartMatch)
            return
        }
        // Passes an empty action, so confirming only hangs up.
        showCloseDilog1(page) {
        }
    }

    /**
     * On OK this closes the video controller, marks the flow as finishing, stops matching if it
     * was running and asks the view model to hang up with the current sid, the role and 0,
     * finishing the activity in its callback. The action runs right after that request is made,
     * not after it completes.
     */
    fun showCloseDilog1(page: Int, action:()->Unit){
        val string=getString(com.jalmezo.nim.R.string.label_close_videochat)
        centerDialog = CenterDefaultDialog.Builder()
            .setMessage(string)
            .setDialogActionListener(object : CenterDefaultDialog.OnDialogActionListener {

                override fun doOkAction() {
                    mViewModel.videoController?.close()
                    isFinishing=true
                    if (isStartMatch) {
                        mFastMatchWaitViewModel.closeQuickMatch()
                    }
                    videoChatResult?.let {
                        mFastMatchWaitViewModel.hangUpVideoChat(it.sendVideoChatResponse.sid,
                            callRole,
                            0) { activity?.finish() }
                        // The old sid has already been passed to hangUpVideoChat; setting -1
                        // afterwards makes later sid-checked events miss and sends the next close
                        // tap down the minimise path.
                        it.sendVideoChatResponse.sid= -1L
                    }
                    action()
                }

                override fun doCancelAction() {
                }
            })
            .build()
        centerDialog?.show(childFragmentManager)
    }

    fun onSpeechRecognation(s: String?, b: Boolean) {
        LogUtils.d(s)
    }

    override fun onClickRecharge(requestCode: Int) {
        RechargeDialogHelper.showRechargeDialog(context, requestCode)
    }

    /**
     * The page tag and the sex value follow the role: a caller (role 1) sends sex 0 and others
     * send 1. sourceId falls back to -1 when there is no call result.
     */
    override fun onClickGift() {
        PageTracker.getInstance().setPage(if (callRole == 1) "videoChatPage_Ask"
        else "videoChatPage_Asked")
        val anchorId = otherUserInfo.userId
        val sex = if (callRole == 1) 0 else 1
        val sourceId: Long = videoChatResult?.sendVideoChatResponse?.sid ?: -1L
        val fragment = GiftBoardDialogFragment.createInstance(1, anchorId, sex, sourceId)
            .setOnSendGiftListener(object : OnSendGiftListener {
                // Builds the gift chat message before the send and parks it in pendingGiftMsgs;
                // the returned msgId becomes the client id echoed back in the success or failure
                // callback.
                override fun onClickSend(giftListItem: GiftListItem, giftNum: Int): String {
                    PageTracker.getInstance().setPage(if (callRole == 1) "videoChatPage_Ask"
                    else "videoChatPage_Asked")
                    val customChatEntity = ChatMessageManager.getInstance().createGiftMessage(otherUserInfo, giftListItem, giftNum)
                    pendingGiftMsgs[customChatEntity.msgId] = customChatEntity
                    return customChatEntity.msgId
                }

                override fun onClickTopUp() {
                    PageTracker.getInstance().setPage(if (callRole == 1) "videoChatPage_Ask"
                    else "videoChatPage_Asked")
                }

                // Unknown or empty ids are ignored. A match is marked with status 3, saved, and
                // broadcast as CHAT_MSG; it is not added to the on-screen list here.
                override fun onSendGiftFail(clientMsgId: String) {
                    if (!TextUtils.isEmpty(clientMsgId) && pendingGiftMsgs.containsKey(clientMsgId)) {
                        val customChatEntity = pendingGiftMsgs.remove(clientMsgId)
                        if (customChatEntity != null) {
                            customChatEntity.setMsgSendStatus(3)
                            ChatMessageManager.getInstance().updateMessage(customChatEntity, otherUserInfo)
                            val eventCenter = EventCenter<Any>(EventConstant.CHAT_MSG, customChatEntity)
                            EventBus.getDefault().post(eventCenter)
                        }
                    }
                }

                // A matching pending message is marked with status 2, saved, broadcast as
                // SYNCHRO_MSG_TOCHAT and added to the on-screen list on the UI thread.
                override fun onSendGiftSuccess(
                    clientMsgId: String, giftNum: Int, recieverList: List<LiveRoomPositionInfo>,
                    giftItemInfo: GiftListItem, giftSendResult: GiftSendResult) {
                    if (!TextUtils.isEmpty(clientMsgId) && pendingGiftMsgs.containsKey(clientMsgId)) {
                        val customChatEntity = pendingGiftMsgs.remove(clientMsgId)
                        if (customChatEntity != null) {
                            customChatEntity.setMsgSendStatus(2)
                            ChatMessageManager.getInstance().updateMessage(customChatEntity, otherUserInfo)
                            val eventCenter =
                                EventCenter<Any>(EventConstant.SYNCHRO_MSG_TOCHAT, customChatEntity)
                            EventBus.getDefault().post(eventCenter)
                            activity?.runOnUiThread { messageAdapter?.addData(customChatEntity) }
                            LogUtils.json(customChatEntity)
                        }
                    }

                    // Collective gift info, when present, is tagged with the peer and the gift's
                    // streamer time and handed to the concrete fragment, which requires this
                    // instance to be a FastMaleMatchVideoCallFragment.
                    giftSendResult.giftCollectiveInfo?.let {
                        it.toUserId = otherUserInfo.userId
                        it.streamerTime = giftItemInfo.streamerTime
                        (this@BaseFastMaleVideoFragment as FastMaleMatchVideoCallFragment).onGiftSendSuccess(giftSendResult)
                    }
                }
            })
        fragment.setOnSendPackageGiftListener(object : OnSendPackageGiftListener {
                override fun onSendPackageGiftFail() {

                }

                // Package gifts are not tracked as pending: the message is created only after the
                // send succeeds and is marked status 2 at once.
                override fun onSendPackageGiftSuccess(
                    packCount: Int, recieverList: List<LiveRoomPositionInfo>?,
                    giftPackageItemInfo: GiftPackageListItem?, result: GiftSendResult?) {
                    /**
                     * 礼物包
                     * */
                    val customChatEntity =
                        ChatMessageManager.getInstance().createPackageGiftMessage(otherUserInfo, giftPackageItemInfo, packCount)
                    customChatEntity.setMsgSendStatus(2)
                    ChatMessageManager.getInstance().updateMessage(customChatEntity, otherUserInfo)
                    val eventCenter =
                        EventCenter<Any>(EventConstant.SYNCHRO_MSG_TOCHAT, customChatEntity)
                    EventBus.getDefault().post(eventCenter)
                    activity?.runOnUiThread { messageAdapter?.addData(customChatEntity) }
                    LogUtils.json(customChatEntity)

                    result?.giftCollectiveInfo?.let {
                        it.toUserId = otherUserInfo.userId
                        it.streamerTime = giftPackageItemInfo?.streamerTime!!
                        (this@BaseFastMaleVideoFragment as FastMaleMatchVideoCallFragment).onGiftSendSuccess(
                            result
                        )
                    }
                }
            })
        fragment.show(childFragmentManager, "GiftBoardDialogFragment")
    }


    /**
     * Each call gives the view model a new VideoController that points back to it, and it replaces
     * the first-decoded callback with a no-op.
     */
    fun startMatch() {
        Log.e(
            CommonTools.FAST_MATCH_FLOW_LOG,
            "速配视频聊页初始化即构-男"
        )
        val model = mViewModel
        model.videoController = VideoController().also { it.viewModel = model }
        model.mOnFirstRemoteVideoDecoded = {}
    }

    /**
     * Touching the message list restarts the fade; returning false lets the list still handle the
     * touch itself.
     */
    override fun initData() {
        buttonViewBinding.messageList.setOnTouchListener { _, _ ->
            fadeMessageList()
            false
        }
        buttonViewBinding.tvNext.setText(com.jalmezo.nim.R.string.match_next)
    }


    /**
     * The stream opens only when the room is visible, a controller exists and it reports the
     * remote side as ready.
     */
    override fun onFirstRemoteVideoFrame() {
        if (isRoomVisible && mViewModel.videoController!=null) {
            if (mViewModel.videoController!!.isRemoteReady()) {
                openStream()
            }
        }
    }

    /**
     * The container's first child is reused as the local view, and a new TextureView is added only
     * when the container is empty. The remote canvas always gets a fresh TextureView with uid 0,
     * and the method does nothing without a context.
     */
    protected fun initLocalPreview(videoContainer: ViewGroup) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 重置画布-男")
        if (mContext == null) return
        val videoLocalCanvas: VideoCanvas
        if (videoContainer.childCount == 0) {
            val textureView = TextureView(mContext)
            videoLocalCanvas = VideoCanvas(
                textureView, ZegoViewMode.ASPECT_FILL,
                User.get().userId
            )

            videoContainer.addView(textureView)
        } else {
            val view = videoContainer.getChildAt(0)
            videoLocalCanvas = VideoCanvas(
                view, ZegoViewMode.ASPECT_FILL,
                User.get().userId
            )
        }
        videoLocalCanvas.viewMode = ZegoViewMode.ASPECT_FILL
        val videoRemoteCanvas = VideoCanvas(
            TextureView(mContext),
            ZegoViewMode.ASPECT_FILL, 0L
        )
        videoRemoteCanvas.viewMode = ZegoViewMode.ASPECT_FILL
        mViewModel.videoController?.setupCanvas(videoLocalCanvas, videoRemoteCanvas)
    }


    /**
     * The dialog's translate switch starts on only when translateFlag is 1, so the initial -1
     * counts as off, and toggling the switch writes 1 or 0 back. If sending throws, the error is
     * printed and the dialog stays open because the dismiss is skipped.
     */
    override fun onClickSendMsg() {
        val fragment = SendMsgDialogFragment2.newInstance(translateFlag == 1, true)
        fragment.setButtonOnClickListener(object : SendMsgDialogFragment2.ButtonOnClickListener {
            override fun onClickSendBtn(content: String?, atName: String?, atIds: String?) {
                try {
                    ChatMessageManager.getInstance().sendMessage(mActivity, otherUserInfo,
                        content, fragment.translateOnOff, this@BaseFastMaleVideoFragment)
                    fragment.dismissAllowingStateLoss()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }

            override fun translateSwitch(open: Boolean) {
                translateFlag = if(open) 1 else 0
            }
        }).show(childFragmentManager, "SendMsgDialogFragment")
    }

    /**
     * The dialog starts from beautyEnabled and from realTimeTranslate being 1; the listener
     * applies each change straight to the engine or to this fragment's fields.
     */
    override fun onClickSetting() {
        val videoChatSettingDialog = VideoChatSettingDialog()
        videoChatSettingDialog.listener=object : SettingListener{
            fun onBeautyChanged(beautyOpen: Boolean) {
                beautyEnabled = beautyOpen
            }

            fun onMakeUpClick() {
                BeautyMakeUpDialog().show(this@BaseFastMaleVideoFragment.childFragmentManager,"makeup")
            }

            fun onCameraChanged(cameraOpen: Boolean) {
                cameraMuting = cameraOpen
                if (mViewModel.videoController != null) {
                    ZegoEngine.getInstance().enableCamera(cameraOpen)
                }
            }

            override fun onReportClick() {
                VideoChatReportDialog.newInstance(otherUserInfo.userId).show(childFragmentManager)
            }

            override fun onBeautyClick() {
                BeautyBottomDialog().show(this@BaseFastMaleVideoFragment.childFragmentManager,"beauty")
            }

            override fun onMicrophoneChanged(isMicrophoneOn: Boolean) {
                ZegoEngine.getInstance().muteMicrophone(!isMicrophoneOn)
            }

            override fun onMirrorModeChanged(isMirror: Boolean) {
                ZegoEngine.getInstance().setVideoMirror(isMirror)
            }

            // Switching voice-to-text on restarts translation only if the room allows it, because
            // startVoiceTranslate returns early while realTimeTranslate is 0.
            override fun onVoiceToTextChanged(faceDetectOpen: Boolean) {
                faceMuting = faceDetectOpen
                if (!faceDetectOpen) {
                    stopVoiceTranslate()
                } else {
                    startVoiceTranslate()
                }
            }

            // currentCamera flips even without a controller; the engine is told to switch only
            // when one exists.
            override fun switchCamera() {
                currentCamera = !currentCamera
                if (mViewModel.videoController != null) {
                    ZegoEngine.getInstance().switchCamera()
                }
            }

        }
        videoChatSettingDialog.isBeautyEnabled = beautyEnabled
        videoChatSettingDialog.isVoiceToTextOn = realTimeTranslate == 1
        videoChatSettingDialog.show(childFragmentManager)
    }

    /**
     * Acts only when a segment is open: it marks the segment closed and sends a null, zero-length
     * final chunk as the end marker. Callers in this class hold lockObject when they call it.
     */
    open fun finishVoiceSegment() {
        if (voiceTimeout != Long.MAX_VALUE) {
            voiceTimeout = Long.MAX_VALUE
            if (voiceService != null) {
                voiceService!!.sendAudioData(null, 0, true)
            }
        }
    }

    /**
     * Clears the translation UI and stops audio forwarding by clearing beautyEnabled. It touches
     * views, so it must run on the main thread, and it does not cancel the service once
     * isDestroyed is set.
     */
    open fun stopVoiceTranslate() {
        buttonViewBinding.tvTranslate.text = ""
        buttonViewBinding.translatingView.visibility = View.INVISIBLE
        beautyEnabled = false
        synchronized(lockObject) {
            voiceTimeout = Long.MAX_VALUE
        }
        if (voiceService != null && !isDestroyed) {
            voiceService!!.cancel()
        }
    }

    /**
     * Kotlin's toByteArray encodes the text as UTF-8 before it goes to the engine as SEI data.
     */
    open fun sendSei(text: String) {
        val engine = ZegoEngine.getInstance()
        val bytes = text.toByteArray()
        engine.sendSEI(bytes)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(event: EventCenter<*>) {
        // The top activity is closed first. A Postcard target is navigated to after the user
        // confirms hanging up, and a nested EventCenter finishes this activity and is reposted one
        // second later; other data types trigger nothing more.
        if (event.eventCode == EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE) {
            ActivityUtilsExt.closeSelfTopActivity(mActivity)
            val data = event.data
            if (data != null) {
                if (data is Postcard) {
                    showCloseDilog1(1) { data.navigation() }
                }
                if (data is EventCenter<*>) {
                    showCloseDilog1(1) {
                        mActivity.finish()
                        Flowable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe { EventBus.getDefault().post(data) }
                    }
                }
            }
            return
        }
        else if (event.eventCode == EventConstant.CHAT_MSG) {
            // Messages from anyone other than the current peer are ignored.
            if(event.data!=null){
                val msg = event.data as ChatMsgEntity<*>
                if (otherUserInfo.userId != msg.contactId) {
                    return
                }
                onChatMsgReceived(event.data as ChatMsgEntity<*>)
            }
        }
        else if (event.eventCode == EventConstant.VIDEOCHAT_SUPERVISE) {
            if (event.data != null) {
                val entity = event.data as NimSuperviseEntity
                val msgItem = entity.msg
                val showTime = entity.showTime
                // intervalRange(1, showTime, 0, 1000 ms) emits showTime ticks, the first at once.
                // With showTime 5 the notice shows at 0 s and is hidden by doFinally right after
                // the fifth tick at about 4 s; a showTime of 0 completes at once and never shows
                // it.
                Observable.intervalRange(1, showTime.toLong(), 0, 1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        videoHeadInfoBinding.tvSupervise.text = msgItem
                        videoHeadInfoBinding.tvSupervise.visibility = View.VISIBLE
                    }
                    .doFinally { videoHeadInfoBinding.tvSupervise.visibility = View.GONE }
                    .life(this)
                    .subscribe()
            }
        } else if (event.eventCode == EventConstant.SHOW_LUCKY28) {
            //释放匹配流程
            releaseMatch()

        } else if (event.eventCode == EventConstant.MSG_NETWORK_QUALITY && event.data != null) {
            // Only the peer's reading updates the quality view, and that view is reached through
            // the FastMaleMatchVideoCallFragment subclass.
            val qualityEntity = event.data as NImNetworkQualityEntity
            LogUtils.d("recv NImNetworkQualityEntity $qualityEntity")
            if (qualityEntity.userid == otherUserInfo.userId) {
                (this as FastMaleMatchVideoCallFragment)
                    .mViewBinding.networkQualityView
                    .setRight(true, qualityEntity.netWorkQuality)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(board: EventGiftBoard?) {
        LogUtils.d("recv EventGiftBoard")
        // The board opens only when it is missing, hidden or not visible, so a repeated event does
        // not stack a second board.
        val fragment = childFragmentManager.findFragmentByTag("GiftBoardDialogFragment")
        if (fragment == null || fragment.isHidden || !fragment.isVisible) {
            try {
                onClickGift()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onUserEvent(event: EventSendHeartFailed) {
        LogUtils.d(" revce  EventSendHeartFailed = ")
        // The caller and answerer ids swap with the role: a caller logs itself as the caller, and
        // an answerer logs the peer as the caller.
        if (callRole == 1) {
            VideoChatLogger.report(VideoChatLogInfo().setTime(System.currentTimeMillis()).setSessionID(event.sid)
                .setAnswerUid(otherUserInfo.userId)
                .setCallUid(User.get().userId)
                .setInfo("主叫方${event.message}")
                .setProcess("EventSendHeartFailed "))
        } else {
            VideoChatLogger.report(VideoChatLogInfo().setTime(System.currentTimeMillis()).setSessionID(event.sid)
                .setAnswerUid(User.get().userId)
                .setCallUid(otherUserInfo.userId)
                .setInfo("被叫方${event.message}")
                .setProcess("EventSendHeartFailed "))
        }
    }

    /**
     * Scans from the newest item backwards and refreshes only the first item with the same media
     * type and msgId; it expects a non-null entity.
     */
    override fun onChatMsgChanged(entity: ChatMsgEntity<*>?) {
        val adapter = messageAdapter ?: return
        for (i in adapter.data.size - 1 downTo 0) {
            val item = adapter.data[i] as ChatMsgEntity<*>
            if (item.msgMediaType == entity!!.msgMediaType && entity.msgId == item.msgId) {
                messageAdapter!!.notifyItemChanged(i)
                return
            }
        }
    }

    /**
     * The adapter is changed only on the UI thread, because this may be called from a messaging
     * callback thread.
     */
    override fun onChatMsgReceived(entity: ChatMsgEntity<*>?) {
        activity?.runOnUiThread { entity?.let { messageAdapter?.addData(it) } }
    }

    /**
     * Each frame is read as 16-bit little-endian samples, with any odd trailing byte skipped.
     * Speech is detected when abs(high byte) shifted left by 8 plus abs(low byte) exceeds 1500;
     * for example, bytes 0x10, 0x06 give 1536 + 16 = 1552. The first voiced frame opens a segment
     * and starts recognition at 44 kHz in the user's language. Later frames, voiced or silent, are
     * streamed while the segment is open. The segment closes after more than 2000 ms of silence or
     * 30 s of total length.
     */
    fun onAudioFrame(raw: ByteArray?, size: Int, sampleRateInHz: Int, channel: Int) {
        if (voiceConnecting.get() && realTimeTranslate == 1
            && beautyEnabled && !isDestroyed) {
            synchronized(lockObject) {
                var isHearingVoice = false
                val time = System.currentTimeMillis()
                //检测语音能量
                var gain = 0
                // The loop breaks at the first loud sample, so a frame counts as voiced even if
                // only one sample passes the threshold.
                for (i in 0 until raw!!.size - 1 step 2) {
                    var high = raw[i + 1].toInt()
                    if (high < 0) {
                        high *= -1
                    }
                    high = high shl 8
                    gain = high + Math.abs(raw[i].toInt())
                    if (gain > AUDIO_POWER_THREADHOLD) {
                        isHearingVoice = true
                        break
                    }
                }
                if ( isHearingVoice &&  voiceService!=null) {
                    LogUtils.d(" isHearingVoice  ")
                    // voiceTimeout at MAX_VALUE means no segment is open, so this voiced frame
                    // begins a new one and records when it started.
                    if (voiceTimeout == Long.MAX_VALUE) {
                        Log.d(logTag, " onVoiceStart() ")
                        voiceStartTime = time
                        voiceService!!.startRecognize(
                            ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(),
                            User.get().me.userLanguageNo
                        )
                    }
                    //发送语音
                    voiceService?.sendAudioData(raw, raw.size, false)
                    voiceTimeout = time
                    // Example: a segment that began at t=0 with steady speech is forced closed on
                    // the first voiced frame after t=30000.
                    if (time - voiceStartTime > voiceConnectedMaxDuration) {
                        finishVoiceSegment()
                    }
                } else if (voiceTimeout != Long.MAX_VALUE ) {
                    LogUtils.d(" onVoice()---")
                    //发送语音
                    voiceService?.sendAudioData(raw, raw.size, false)
                    //超出沉默时间，就视为此次语音结束
                    if (time - voiceTimeout > silentDuration) {
                        finishVoiceSegment()
                    }
                }
            }
        }
    }

    /**
     * The action button shows only for type 1 while the tip is visible; every call in this class
     * uses the default type 0, so it stays hidden here.
     */
    fun showTipLayers(visibility: Int, type: Int = 0) {
        buttonViewBinding.rechargeTip.visibility = visibility
        if (type == 1 && visibility == View.VISIBLE) {
            buttonViewBinding.rechargeTipAction.visibility = View.VISIBLE
        } else {
            buttonViewBinding.rechargeTipAction.visibility = View.GONE
        }
    }

    /**
     * intervalRange emits 0..duration once a second, and the text shows duration minus the tick,
     * so with 60 it reads 60 down to 0 before the tip hides. delay postpones the countdown by
     * audioCutTime seconds, although the tip becomes visible at once. flag must be a format string
     * with one integer argument.
     */
    fun showReChargeTip(flag: Int, duration:Int = 60,audioCutTime: Long = 0L) {
        LogUtils.w(" showReChargeTip start ")
        rechargeDisposable?.dispose()
        showTipLayers(View.VISIBLE)
        val observable = Observable.intervalRange(
                0,1+duration.toLong(),0,1,TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .delay(audioCutTime, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { showTipLayers(View.GONE) }
        rechargeDisposable = observable.life(this)
            .subscribe({ buttonViewBinding.rechargeTip.text = getString(flag, duration - it) },
                { it.printStackTrace() })
    }

    /**
     * flag is the number of seconds already elapsed. The clock ticks at once and then every
     * second, setting callTime in ms; for example flag 90 at tick 5 gives callTime 95000 and the
     * text 01:35. Translation starts only when the peer has a language set.
     */
    open fun startCallTimer(flag: Long) {

        timerDisposable?.dispose()
        secondTimerDisposable?.dispose()
        val tvTime = rootView.findViewById<TextView>(com.caltaro.chamet.R.id.vc_time)
        tvTime.visibility = View.VISIBLE

        val observable = Observable.interval(
            0, 1000, TimeUnit.MILLISECONDS
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        timerDisposable = observable.life(this)
            .subscribe(
            {
                callTime = (flag + it) * 1000
                tvTime.text = DateUtils.formatElapsedTime(flag + it)
            }
        )
        if(!TextUtils.isEmpty(otherUserInfo.userLanguageNo))
        startVoiceTranslate()
    }

    /**
     * Handles code 301. lastSid is updated before the null check, so if there is no call result
     * the same sid is not retried. Video is configured from stored width, height and bitrate
     * (defaults 448, 800, 900) at 15 fps. The room is joined only after the room info request
     * succeeds, which also sets realTimeTranslate from the room's flag.
     */
    @Inject(301)
    fun readyJoinRoom(eventAvInfo: EventAvInfo) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 readyJoinRoom")
        // The same sid arriving twice fetches room info only once, unless the fetch failed.
        if (lastSid != eventAvInfo.sid.toInt()) {
            lastSid = eventAvInfo.sid.toInt()
            val result = videoChatResult
            if (result != null) {
                val model = mViewModel
                val onRoomInfo: (RoomInfo) -> Unit = { info ->
                    Log.e(
                        CommonTools.FAST_MATCH_FLOW_LOG,
                        "速配视频聊 发起方接收视频女用户准备好获取房间信息完成-男"
                    )
                    mRoomInfo = info
                    realTimeTranslate = if (info.isRealTimeTranslate!!) 1 else 0
                    model.videoController?.joinRoom(info, eventAvInfo)
                }
                Log.e(
                    CommonTools.FAST_MATCH_FLOW_LOG,
                    "速配视频聊 发起方接收视频女用户准备好获取房间信息-男"
                )
                model.avInfo = eventAvInfo
                model.chatResult = result
                ZegoEngine.getInstance().setVideoConfig(
                    SPUtils.getInstance().getInt("key_vchat_with", 448),
                    SPUtils.getInstance().getInt("key_vchat_height", 800), 15,
                    SPUtils.getInstance().getInt("key_vchat_bitRate", 900), 2
                )
                val observable = RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo")
                    .add("sid", eventAvInfo.sid)
                    .asResponse(RoomInfo::class.java)
                    .doOnNext { LogUtils.d(it) }
                    .doOnError { it.printStackTrace() }
                // The request is bound to the view model's lifecycle rather than the fragment's.
                observable.life(model)
                    .subscribe({ onRoomInfo(it) }, {
                        it.printStackTrace()
                        // The reset applies only if no newer sid has arrived since, so a late
                        // failure cannot clear a newer request.
                        if (lastSid == eventAvInfo.sid.toInt()) lastSid = 0
                    })
            }
        }
    }

    @Inject(398)
    open fun freeTimeWarn(event: EventAvFree){

    }

    /**
     * Code 310: the caller gets the recharge dialog (request code 12) and the shortage countdown,
     * while the other side gets a reminder countdown; both hide the call controls.
     */
    @Inject(310)//付费方下一分钟钱不够需用提前充值的提醒
    fun rechargeReminder(event: EventAvInfo) {
        VideoChatLogger.report(videoChatResult?.sendVideoChatResponse?.let { VideoChatLogInfo().setTime(System.currentTimeMillis())
                .setCallUid(this.otherUserInfo.userId).setAnswerUid(User.get().userId)
                .setSessionID(it.sid).setInfo("付费方下一分钟钱不够提前充值提醒").setProcess("recv 310 caller will lack money in one minute ") })
        if (callRole == 1) {
            RechargeDialogHelper.showRechargeDialog(context, 12)
            showReChargeTip(com.jalmezo.nim.R.string.label_Insufficient)
        } else {
            showReChargeTip(com.jalmezo.nim.R.string.label_remind_recharge)
        }
        (this as FastMaleMatchVideoCallFragment).setControlVisibility(View.GONE)
    }
    /**
     * Code 309: the clock restarts from whole elapsed seconds, for example 125000 ms resumes at
     * 125 s. The tips and the free-time view are hidden, and a caller gets the controls back and
     * loses the blur that 308 put over the remote video.
     */
    @Inject(309)//付费方充值完成提醒
    fun recharged(event: EventAvInfo) {
        startCallTimer(callTime / 1000)
        VideoChatLogger.report(videoChatResult?.sendVideoChatResponse?.let { VideoChatLogInfo().setTime(System.currentTimeMillis())
                .setCallUid(this.otherUserInfo.userId).setAnswerUid(User.get().userId)
                .setSessionID(it.sid).setInfo("付费方已充值提醒").setProcess("recv 309 caller already recharge , dismiss yellow tip ") })
        rechargeDisposable?.dispose()
        showTipLayers(View.GONE)
        rootView.findViewById<TextView>(com.caltaro.chamet.R.id.freeTime).visibility = View.GONE
        if(callRole==1) {
            (this as FastMaleMatchVideoCallFragment).setControlVisibility(View.VISIBLE)
            (mViewModel.videoController?.getRemoteCanvas()?.view?.parent as? FrameLayout)?.foreground =
                null
        }
    }

    /**
     * Code 311 only stops the countdown and hides the tip.
     */
    @Inject(311)//付费方充值提醒，一分钟后挂断
    fun rechargedOneMinute(event: EventAvInfo) {
        rechargeDisposable?.dispose()
        showTipLayers(View.GONE)
    }

    /**
     * Code 302: the connection is treated as established, so this sends the heartbeat, starts the
     * clock at 0 and sets mConnected. A config-driven timer later reveals the follow button.
     */
    @Inject(302)//可以开始接通，首个视频信息过来，说明双方都准备好接收才开始接通
    fun successfulConnection(eventAvInfo:EventAvInfo){

        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 通知双方接收成功,双方开始接通-男")
        AnalyticsLog.report302("4")
        FxLog.logE("YX Heart","收到云信消息接通成功，发送心跳",
            "recv 302")
        NIMHeartManager.sendVideoChatingHeart(
            eventAvInfo.sid, User.get().userId)
        ToastUtils.showShort(com.jalmezo.nim.R.string.label_connected)
        startCallTimer(0L)
        // When the event came from the local user, the entry data describes the local user;
        // otherwise it describes the peer.
        val enter = EventLiveRoomEnter().apply {
            if (eventAvInfo.fromId == User.get().userId){
                this.name = User.get().me.name
                this.vLevel = User.get().me.vlevel
                this.sex = User.get().me.sex
                this.userid = User.get().me.userId
                this.userpic = User.get().me.userPic
            }else{
                this.name = otherUserInfo.name
                this.vLevel = otherUserInfo.vlevel
                this.sex = otherUserInfo.sex
                this.userid = otherUserInfo.userId
                this.userpic = otherUserInfo.userPic
            }

        }
        mConnected = true
        val fragment=this as FastMaleMatchVideoCallFragment
        //进场动效
        fragment.enterEffectDisposable?.dispose()
        // The entrance effect plays only for vLevel above 6 with sex 1. Any earlier effect is
        // disposed either way.
        // Config m2073 defaults to "60" and is used in seconds for showing the follow icon. A
        // non-numeric value makes toLong throw.
        val heartInterval = ConfigManager.getInstance().getConfig("m2073", "60").toLong()
        heartDisposable?.dispose()
        heartDisposable= Flowable.timer(heartInterval,
            TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(
            AndroidSchedulers.mainThread())
            .subscribe { videoHeadInfoBinding.ivFollow.visibility = View.VISIBLE }
    }
    /**
     * Code -2 closes the screen only when it is hosted by FastMaleMatchVideoCallActivity;
     * otherwise nothing happens.
     */
    @Inject(-2)
    fun closeVideo(eventAvInfo: EventAvInfo) {
        val activity = activity
        if (null != activity && activity is FastMaleMatchVideoCallActivity) {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "关闭速配页面-男")
            isFinishing = true
            activity.backtrack()
        }

    }
    /**
     * Code 308 acts for the caller only. callTime2 is the server's call seconds minus the local
     * clock; for example 130 s against callTime 125000 gives 5, which delays the countdown by 5 s,
     * and a value of zero or less gives no delay. A blurred snapshot of the remote video is laid
     * over it, and the recharge dialog and the countdown from overlayTime are shown.
     */
    @Inject(308)
    fun waitRecharge(event: EventAvInfo) {
        val bitmap: Bitmap?
        val callTime2 = event.curCallTime - callTime / 1000
        if (callRole == 1) {
            bitmap=getRemoteFrameBitmap()
            Glide.with(this).load(bitmap)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                .into(GlideImageReadyListener(callTime2, this))
            RechargeDialogHelper.showRechargeDialog(context, 12)
            showReChargeTip(com.jalmezo.nim.R.string.label_recharge_keep_on, event.overlayTime.toInt(),
                if (callTime2 <= 0L) 0L else callTime2)
            (this as FastMaleMatchVideoCallFragment).setControlVisibility(View.GONE)
        }
    }


    /**
     * Captures the remote TextureView at a quarter of its size, so 720x1280 gives 180x320. It
     * returns null without a remote canvas, and TextureView.getBitmap itself returns null while
     * its surface is not ready.
     */
    fun getRemoteFrameBitmap(): Bitmap? {
        val canvas = mViewModel.videoController?.getRemoteCanvas()
        if (canvas != null) {
            val view = canvas.view as TextureView
            return view.getBitmap(view.width / 4, view.height / 4)
        }
        return null
    }

    /**
     * Returns at once unless the room allows real-time translation. It sets the peer's language
     * and the cached key from stored config, then resumes an already-bound service or binds it
     * with BIND_AUTO_CREATE. The audio tap is registered right away, but frames are ignored until
     * onServiceConnected sets voiceConnecting.
     */
    open fun startVoiceTranslate() {
        if (realTimeTranslate==0) return
        beautyEnabled = true
        TranslateConfig.toUserLanguageNo = otherUserInfo.userLanguageNo
        val config = GsonUtils.fromJson<ConfigInfoEntity>(
            SPUtils.getInstance().getString("config_info_key"),
            ConfigInfoEntity::class.java
        )
        if (config != null) TranslateConfig.realTimeTranslateKey = config.realTimeTranslateKey

        //开启服务
        if (isVoiceConnected && voiceService != null) {
            //重新连接
            voiceService!!.resume()
        } else {
            isVoiceConnected = mContext.bindService(
                Intent(mContext, VoiceTranslateService::class.java),
                this, Context.BIND_AUTO_CREATE)
        }
        //开启AI语音流
        ZegoEngine.getInstance().setupAudio(
            ZegoAudioSampleRate.ZEGO_AUDIO_SAMPLE_RATE_44K.value(),
            1) { data, sampleRate, _, channels -> onAudioFrame(data, data.size, sampleRate, channels) }
    }

    /**
     * isDestroyed and voiceTimeout are set before anything else, so audio frames arriving during
     * teardown are dropped. The listener is then removed and the service unbound once, guarded by
     * isVoiceConnected.
     */
    override fun onDestroy() {
        isDestroyed = true
        voiceTimeout = java.lang.Long.MAX_VALUE
        super.onDestroy()
        stopVoiceTranslate()
        if (voiceService != null) {
            voiceService!!.removeTranslateListener(translateCallback)
        }
        if (isVoiceConnected) {
            isVoiceConnected = false
            mContext.unbindService(this)
        }
        voiceService = null
    }

    /**
     * Releases the engine and stops both the call heartbeat and the follow-icon timer when the
     * view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页面 destroyView-男")
        ZegoEngine.getInstance().release()
        //结束接通心跳
        NIMHeartManager.disposeVideoChatingHeart()
        heartDisposable?.dispose()
    }

    override fun regEvent(): Boolean {
        return true
    }

    /**
     * Only a VoiceTranslateService.LocalBinder is accepted; it installs the translate listener and
     * opens the audio gate.
     */
    override fun onServiceConnected(componentName: ComponentName, binder: IBinder) {
        if (binder is VoiceTranslateService.LocalBinder) {
            voiceService = binder.service
            voiceService?.setTranslateListener(translateCallback)
            voiceConnecting.set(true)
            LogUtils.d(" VoiceTranslateService onServiceConnected ")
        }
    }

    /**
     * Closing the gate here stops onAudioFrame from sending to a service that has gone away.
     */
    override fun onServiceDisconnected(componentName: ComponentName) {
        voiceService = null
        voiceConnecting.set(false)
    }


    /**
     * Holds the fragment only weakly so that a pending image load does not keep it alive; the
     * blurred frame is applied only if the activity is still running.
     */
    private class GlideImageReadyListener(callTime: Long,context: BaseFastMaleVideoFragment) : CustomTarget<Drawable>() {
        private val context: WeakReference<BaseFastMaleVideoFragment> = WeakReference(context)
        private val callTime: Long
        override fun onResourceReady(
            resource: Drawable,
            transition: Transition<in Drawable>?
        ) {
            val fragment = context.get()
            val activity = fragment?.activity
            if (fragment != null && activity != null && !activity.isFinishing) {
                val parent = fragment.mViewModel.videoController?.getRemoteCanvas()?.view?.parent
                (parent as? FrameLayout)?.foreground = resource
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        init {
            this.callTime = callTime
        }
    }

    /**
     * Each call resets the list to full opacity and then, after 10 s, fades it to 0.2 over 1 s; an
     * empty or missing adapter skips the fade.
     */
    open fun fadeMessageList() {
        if (messageAdapter==null)return
        if(messageAdapter!!.itemCount==0) return
        buttonViewBinding.messageList.animation?.cancel()
        buttonViewBinding.messageList.alpha = 1.0f
        buttonViewBinding.messageList.animate()
            .setDuration(1000)
            .alpha(1.0f)
            .alpha(0.2f).setStartDelay(10_000).start()
    }

    /**
     * 继承此类，自己根据code重写对应的方法，来接受事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    open fun onUserEvent(event: EventAvInfo) {
        // Events arriving before a call result exists are dropped. Otherwise the code picks the
        // method, for example 302 maps to successfulConnection; unknown codes do nothing, and
        // reflection errors propagate to the caller.
        if (videoChatResult == null) {
            return
        }
        // 判断传递过来的会话是否一致
        if (videoChatResult!!.sendVideoChatResponse.sid != event.sid) {
            LogUtils.d("会话不一致 sid =" + videoChatResult!!.sendVideoChatResponse.sid + " event.getSid() = " + event.sid)
            return
        }
        LogUtils.json(event)
        val method: Method? = mDispatchMethodMap.get(event.code)
        if (method != null) {
            method.invoke(this, event)
        }
        LogUtils.d(mDispatchMethodMap.get(event.code))
    }

    /**
     * 继承此类，自己根据code重写对应的方法，来接受事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    open fun onUserEvent(eventAvInfo: EventAvFree) {
        // Routed like EventAvInfo, for example code 398 goes to freeTimeWarn; the mapped method
        // must take EventAvFree, or invoke throws IllegalArgumentException.
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 EventAvFree-男")
        if (videoChatResult == null) {
            return
        }
        // 判断传递过来的会话是否一致
        if (videoChatResult!!.sendVideoChatResponse.sid != eventAvInfo.sid) {
            LogUtils.d("会话不一致 sid =" + videoChatResult!!.sendVideoChatResponse.sid + " event.getSid() = " + eventAvInfo.sid)
            return
        }
        val method: Method? = mDispatchMethodMap.get(eventAvInfo.code)
        if (method != null) {
            method.invoke(this, eventAvInfo)
        }
    }

    /**
     * The follow icon is hidden only after the follow request succeeds, and the request is tied to
     * this fragment's lifecycle.
     */
    override fun onClickFollow() {
        HttpCommonWrapper.addFollow(otherUserInfo.userId, 2)
            .`as`(RxLife.`as`(this))
            .subscribe({ videoHeadInfoBinding.ivFollow.visibility = View.GONE },
                { it.printStackTrace() })
    }

    /**
     * Called when a SHOW_LUCKY28 event arrives.
     */
    abstract fun releaseMatch()

    abstract fun showLuckyWin(luckyEntity: LuckyWinEntity)

    /**
     * Called from onFirstRemoteVideoFrame once the room is visible and the remote side is ready.
     */
    abstract fun openStream()

    /**
     * Both view models and the VideoController are created before super.onViewCreated, so anything
     * the base class runs there already finds them; the video view model also observes this
     * fragment's lifecycle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mViewModel = ViewModelProviders.of(this).get(FastVideoViewModel::class.java)
        mFastMatchWaitViewModel = ViewModelProviders.of(this).get(FastMatchWaittingViewModel::class.java)
        lifecycle.addObserver(mViewModel)
        startMatch()
        super.onViewCreated(view, savedInstanceState)
    }
}
