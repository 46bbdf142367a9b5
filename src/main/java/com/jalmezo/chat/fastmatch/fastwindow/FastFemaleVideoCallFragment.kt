/*
 * Runs the answering side of a fast-match video call: it accepts an incoming matched call, opens
 * the local preview, enters the room and plays the other party's stream inside a two-page pager
 * whose second page means "move on to the next match". onCreate and initData hand the arguments to
 * setData, which for initType 1 binds sessionId and, after a 1 ms hop to the main thread, calls
 * openPreviewAndEnterRoom (acceptCall, then room info, then presenter.enterRoom). Event-bus
 * handlers drive the rest: code 300 runs a permission check and then checkVideoChatValid, code 303
 * ends the call or schedules the next one, and several finish events tear the page down.
 * sessionId, fastMatchInfo, finishing, finishedFlag, needCloseQuickMatch and isMatchReady are
 * shared across these paths, and their order matters wherever the comments below say so. Timers
 * for no-face detection, rank badges, reward boxes and auto-next are RxJava subscriptions kept in
 * fields and disposed on reset or destroy.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.commonmodule.manager.ConfigManager
import tracker.EventTracker
import beauty.BeautyEffectHelper
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.caltaro.chamet.R
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.jalmezo.chat.entity.CheckVideoChatEntity
import com.jalmezo.chat.fastmatch.viewmodel.FastMatchWaittingViewModel
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity
import com.jalmezo.commonmodule.dialogActivity.DialogAlertActivity
import com.jalmezo.commonmodule.entity.FaceInfoEntity
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.entity.NimVideoChatAttentionEntity
import com.jalmezo.commonmodule.entity.SubsidyEndEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.commonmodule.eventbus.CallFemaleFinish
import com.jalmezo.commonmodule.eventbus.EventAutoStartBrodcas
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchRank
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchSucc
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFinishFast
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.EventWomanPublicChatTip
import com.jalmezo.commonmodule.eventbus.EventWomenMatchBoxTip
import com.jalmezo.commonmodule.eventbus.SimultaneousCallCalledSwitch
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.NumberTransformUtil
import com.jalmezo.commonmodule.util.PagingScrollHelper
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.ClearScreenLayout
import com.jalmezo.commonmodule.widget.RawSvgaImageView
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.logger.VideoChatLogInfo
import com.jalmezo.nim.R as NimR
import com.jalmezo.videochat.newVideoChat.page.VideoChatAcceptedFragment
import com.jalmezo.videochat.entity.RoomInfo
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import com.rxjava.rxlife.lifeOnMain
import com.sensetime.stmobile.model.STHumanAction
import blindbox.GiftCollectiveHelper
import engine.VideoEngineCallback
import im.zego.zegoexpress.constants.ZegoAudioVADStableStateMonitorType
import im.zego.zegoexpress.constants.ZegoViewMode
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.jvm.internal.Ref
import match.FastVideoChatPresenter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import permission.CheckVideoChatPermissionRequest
import permission.FemaleCallPermissionsDispatcher
import permissions.dispatcher.PermissionUtils
import preview.PreviewView
import rxhttp.wrapper.param.RxHttp
import tips.EyeEffectPopup
import launcher.ChatLauncher
import videolog.VideoChatLogger

/**
 * 快速配对直播间  女主播 接受方
 */
class FastFemaleVideoCallFragment : FastBaseVideoChatFragment<FastVideoChatPresenter>(), VideoEngineCallback, PagingScrollHelper.onPageChangeListener {

    /**
     * Price label from the layout; it is looked up in initView and not used again in this class.
     */
    var chatPriceView: TextView? = null
    /**
     * Eye icon shown or hidden by attention events; its click opens the eye-effect popup with the
     * last eyeEffectMsg.
     */
    var svgaEyeView: SVGAImageView? = null
    lateinit var viewPager: RecyclerView
    lateinit var slidingGuide: ConstraintLayout
    lateinit var matchNext: TextView
    lateinit var gestureGuidanceSvga: RawSvgaImageView
    lateinit var otherGroup: ConstraintLayout
    lateinit var videoIconLogo: RelativeLayout
    private lateinit var tvLogoUser: TextView
    private lateinit var mFlUserNoFace: FrameLayout
    /**
     * Built lazily by showEyeEffect and reused, so one popup instance serves every later call.
     */
    var faceDetectPopup: EyeEffectPopup? = null// 爱眼特效 气泡
    var eyeEffectMsg: String? = null// 爱眼特效 提示文字
    private lateinit var mViewPagerAdapter: FastFemaleVideoAdapter
    var fastMatchInfo: EventAvInfo? = null
    /**
     * Timer that hides the eye icon after an attention event of type 3; it is disposed on reset,
     * on destroy and on CallFemaleFinish.
     */
    var attentionTimer: Disposable? = null
    var pagingScrollHelper = PagingScrollHelper()
    /**
     * Set in onAttach only when the host context implements the interface; if it does not, every
     * onFastMatchInfo call is skipped through the safe call.
     */
    var fastMatchInfoListener: OnFastMatchInfoListener? = null
    /**
     * True from a page change to index 1 until the next setData; while it is set, a 303 event does
     * not schedule another auto-next.
     */
    var isNextMatching = false
    /**
     * Reset to -1 by resetFastMatch; nothing else in this class reads it.
     */
    var lastPageIndex = -1
    /**
     * Optional whole-window countdown started in initView; when it fires it ends the call, and
     * onDestroy disposes it.
     */
    var windowCountdownDisposable: Disposable? = null

    // 无脸持续的秒数
    var noFaceElapsed: Long = 0
    /**
     * Once-a-second timer started in onFirstRemoteFrame that advances noFaceElapsed until
     * heartbeatIntervalSec is reached.
     */
    var checkTimer: Disposable? = null
    /**
     * Length, in seconds, of the window after the first remote frame during which local no-face
     * timers may start. Read from config key m2138, default 60.
     */
    val heartbeatIntervalSec: Long = ConfigManager.getInstance().getConfig("m2138", "60").toLong()
    /**
     * Countdown started by onFaceDetectResult when the local camera shows no face; while it runs,
     * no second countdown starts.
     */
    var noFaceTimer: Disposable? = null
    /**
     * Bargain container, hidden when the view is built.
     */
    var bargainFlView: View? = null

    // 是否匹配成功状态
    var isMatchReady: Boolean = false

    /**
     * 检测到“无脸”持续的时间阈值（秒）
     */
    var noFaceThresholdSec = 60
    /**
     * Not read or written by this class.
     */
    var pendingDisposable: Disposable? = null
    /**
     * Error path for startFemaleQuickPair in onPageChange: it clears the loading state on every
     * holder. It reads mViewPagerAdapter, so it must not run before initView has set the adapter.
     */
    var onCheckErrorListener: (ErrorInfo) -> Unit = {
        for ((_, holder) in mViewPagerAdapter.holders) {
            holder.showLoading(false)
        }
    }
    /**
     * Hides the swipe guide while the pager is being dragged or is settling, and shows it again
     * once scrolling is idle.
     */
    val myOnScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                slidingGuide.visibility = View.GONE
            } else {
                slidingGuide.visibility = View.VISIBLE
            }
        }
    }
    /**
     * Set only by EventFinishFast, whose handler already calls hangUp; onDestroy checks it so the
     * session is not hung up twice.
     */
    var isFinishedByServer: Boolean = false

    // 人脸检测结果
    var faceInfo: FaceInfoEntity = FaceInfoEntity()
    /**
     * Ten-second timer that brings the swipe guide from 0.2 back to full alpha after a reset.
     */
    var slidingGuideTimer: Disposable? = null
    /**
     * Set when a 303 event moves to the next page, and cleared after the 30-tick window that
     * follows.
     */
    var isAutoNextPending = false
    /**
     * Holds the 30-tick window started by a 303 event; a new 303 event disposes the old window
     * first.
     */
    var autoNextTimer: Disposable? = null
    /**
     * 35-tick countdown from EventAvFastMatchSucc that moves to page 1 when it ends;
     * openPreviewAndEnterRoom and onDestroy dispose it.
     */
    var fastMatchTimer: Disposable? = null// 计时
    /**
     * Room id from the KEY_ROOMID argument; it is only logged in this class.
     */
    var mRoomId = 0L
    /**
     * Stream of the other party, set once room info arrives; stopPlay is given this id on reset,
     * destroy and finish.
     */
    var mStreamId: String? = null
    // 本地无脸
    var isNoFace = false

    /**
     * Callback to the host for a call that has been checked as valid, or for a call that was
     * accepted from the receive dialog.
     */
    interface OnFastMatchInfoListener {
        fun onFastMatchInfo(eventAvInfo: EventAvInfo?)
    }

    companion object {
        /**
         * ViewPage初始化索引
         */
        const val INITIAL_PAGE = 0
    }

    /**
     * 本地人脸检测结果：有收益且无脸时显示模糊背景并开始计时，有脸时隐藏提示，并上报检测结果
     */
    fun onFaceDetectResult(faces: Int, action: STHumanAction) {
        // The no-face countdown only applies to users with integralEarn above zero; the server
        // face report at the end is sent in every case.
        val integralEarn = User.get().me.integralEarn
        if (integralEarn > 0L) {
            // A countdown starts only when there is no face, the window from onFirstRemoteFrame is
            // still open, and no countdown is already running. A null timer and a disposed timer
            // both count as not running.
            if (faces <= 0 && noFaceElapsed < heartbeatIntervalSec && (noFaceTimer == null || noFaceTimer?.isDisposed == true)) {
                mFlUserNoFace.visibility = View.VISIBLE
                isNoFace = true
                hideNoFaceLayout()
                val request = Glide.with(this)
                    .load(User.get().me.userPic)
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25)))
                request.thumbnail(0.1f)
                request.into(noFaceImage)
                // The per-countdown tick count is kept apart from noFaceElapsed, which the check
                // timer also advances, so each countdown starts from zero.
                val counter = Ref.IntRef()
                // Countdown length from config key m2139, default 10. With 10, the label reads 9s,
                // 8s, down to 0s, and the timer disposes itself on the tenth tick.
                val limit = ConfigManager.getInstance().getConfig("m2139", "10").toLong()
                noFaceTimer = Flowable.interval(1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(RxLife.`as`(this))
                    .subscribe {
                        // Counts down the seconds left before the no-face warning gives up.
                        counter.element++
                        noFaceElapsed++
                        noFaceTipText.text = "${limit - counter.element}s"
                        if (counter.element >= limit) {
                            noFaceTimer?.dispose()
                        }
                    }
            }
            if (faces > 0) {
                // A face clears the hint and stops the countdown. It does not reset noFaceElapsed,
                // so the window is not extended.
                hideNoFaceHint()
            }
        }
        // Reports 1 when action.faceCount is positive and 0 otherwise. The value comes from the
        // action, not from the faces argument.
        HttpCommonWrapper.updateFaceCheck(sessionId, if (action.faceCount <= 0) 0 else 1)
    }

    override fun onPlayerStateChanged(playing: Boolean, quality: Int) {
        networkQualityView.setRight(playing, quality)
    }

    override fun setLocalVideoEnabled(enabled: Boolean) {
        presenter.setLocalVideoEnabled(enabled)
    }

    override fun onVideoReady() {
        presenter.onVideoReady()
    }

    /**
     * Asks the server whether the call session can proceed. On success the host listener receives
     * the original event, not the clone that was used to build the request.
     */
    fun checkVideoChatValid(eventAvInfo: EventAvInfo) {
        try {
            LogUtils.d(" checkVideoChatValid start ")
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 检测是否可以视频聊-女")
            // A failure to clone, or to build the request, lands in the catch below and is only
            // logged; request errors are shown through ErrorInfo instead.
            val info = eventAvInfo.clone() as EventAvInfo
            RxHttp.postEncryptJson("/videoChatCom/checkWaitVideoChat")
                .add("sid", info.sid)
                .asResponse(CheckVideoChatEntity::class.java)
                .`as`(RxLife.asOnMain(this))
                .subscribe(
                    { fastMatchInfoListener?.onFastMatchInfo(eventAvInfo) },
                    { ErrorInfo(it).show() }
                )
        } catch (e: Exception) {
            LogUtils.d(" checkVideoChatValid e = $e")
        }
    }

    /**
     * Safe to call repeatedly: the field is cleared after disposing, so a second call does
     * nothing.
     */
    fun cancelCheckTimer() {
        if (checkTimer != null) {
            checkTimer?.dispose()
            checkTimer = null
        }
    }

    /**
     * Clears the local no-face state and countdown. If the remote side is still flagged as
     * faceless (noFaceShown), the remote face prompt is shown again, so clearing the local hint
     * does not hide the remote warning.
     */
    fun hideNoFaceHint() {
        //隐藏无脸的提示
        mFlUserNoFace.visibility = View.GONE
        isNoFace = false
        noFaceTipText?.text = ""
        noFaceTimer?.dispose()
        noFaceTimer = null
        if (noFaceShown) {
            showFaceDetect()
        }
    }

    /**
     * Returns the page to a blank first page for the next match. It clears adapter data and
     * holders, scrolls to page 0, stops the box, voice and attention timers, stops remote
     * playback, calls resetCall and empties the message list. Then it invokes callBack 50 ms later
     * on a lifecycle-bound timer, so the callback is dropped if the fragment is gone by then.
     */
    fun resetFastMatch(callBack: () -> Unit) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 重置reset-女")

        isMatchReady = false

        // Infos and holders are cleared together so the holder loops elsewhere in this class do
        // not touch holders from the previous match.
        mViewPagerAdapter.infos.clear()
        mViewPagerAdapter.holders.clear()
        mViewPagerAdapter.notifyDataSetChanged()
        pagingScrollHelper.scrollToPosition(INITIAL_PAGE)
        hideNoFaceLayout()
        pendingTimer?.dispose()
        treasureBoxLayout.visibility = View.GONE
        lastPageIndex = -1
        faceDectTipShown = false
        // Dropping the runnable set in onCallConnected keeps a late effect-ready signal from
        // turning local video back on for the old call.
        BeautyEffectHelper.onEffectReady = null
        matchNext.setText(NimR.string.match_next)
        slidingGuide.alpha = 1.0f
        try {
            // Clears the foreground of the preview's parent; any exception here, such as a parent
            // that is not a FrameLayout, is printed and the reset goes on.
            if (presenter != null && presenter.previewView != null) {
                if (presenter?.previewView?.view != null) {
                    (presenter?.previewView?.view?.parent as FrameLayout).foreground = null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        slidingGuideTimer?.dispose()

        // Layout and animation changes are only made on the main thread while the fragment has a
        // context.
        if (context != null && Looper.myLooper() == Looper.getMainLooper()) {
            val slidingGuideLp = slidingGuide.layoutParams as ConstraintLayout.LayoutParams
            if (bottomControlLayout.visibility == View.VISIBLE) {
                // The guide sits 160dp up when the bottom controls are visible and 80dp up
                // otherwise, so it stays clear of them.
                slidingGuideLp.bottomMargin = resources.getDimensionPixelOffset(NimR.dimen.dp_160)
            } else {
                slidingGuideLp.bottomMargin = resources.getDimensionPixelOffset(NimR.dimen.dp_80)
            }
            slidingGuide.animation?.cancel()
            slidingGuide.animate().alpha(0.2f).setDuration(500).start()
            // The guide fades to 0.2 over 500 ms and fades back to full alpha 10 s later; the
            // earlier timer was disposed above so two fades cannot overlap.
            slidingGuideTimer = Flowable.timer(10L, TimeUnit.SECONDS).life(this)
                .subscribe { slidingGuide.animate().alpha(1f).setDuration(500).start() }
        }
        voiceTimer?.dispose()

        presenter.stopPlay(mStreamId)
        resetCall()
        attentionTimer?.dispose()
        msgList.clear()
        messageAdapter.notifyDataSetChanged()
        resetBottomViews()
        LogUtils.d("销毁成功")
        Flowable.timer(50L, TimeUnit.MILLISECONDS).life(this)
            .subscribe { callBack() }
    }

    /**
     * isNextMatching, needCloseQuickMatch and isMatched are set for every event. Only initType 1 goes on
     * to bind the session.
     */
    fun setData(event: EventAvInfo) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页初始化数据setData-女")
        isNextMatching = false
        needCloseQuickMatch = true
        mViewPagerAdapter.isRunning = true
        if (event.initType != 1) {
            return
        }
        // From here sessionId and remoteUser come from the event, and openPreviewAndEnterRoom
        // reads both.
        fastMatchInfo = event
        val info = UserInfo()
        info.userId = event.fromId
        remoteUser = info
        sessionId = fastMatchInfo!!.sid
        fastMatchInfo!!.source
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 上报页面初始化完成-女")
        // In the simultaneous-dial case the server is told that the receiver page is ready; the
        // response is ignored.
        if (isSimultaneouslyDial) {
            // 上报页面初始化完成
            RxHttp.postEncryptJson("/videoChat/callSameTime/recInitFinish")
                .add("sid", fastMatchInfo!!.sid)
                .asResponse(String::class.java)
                .subscribe()
        }
        // Defers entering the room to the main thread after setData returns. This timer is not
        // bound to the fragment lifecycle.
        Flowable.timer(1L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doOnNext { openPreviewAndEnterRoom() }.subscribe()
    }

    /**
     * Only a rank lower than minCallTime is applied. With minCallTime 5, rank 3 updates every
     * holder's waiting label with the ordinal text for 3; rank 5 or 7 changes nothing.
     */
    fun updateRankBadge(rank: Int) {
        if (rank < minCallTime) {
            minCallTime = rank
            for ((_, viewHolder) in mViewPagerAdapter.holders) {
                val rankStr = NumberTransformUtil.numToOrdinal(rank)
                viewHolder.videoChatBinding.waitingNumberText.visibility = View.VISIBLE
                viewHolder.videoChatBinding.waitingNumberText.text = rankStr
            }
        }
    }

    override fun createPresenter(): FastVideoChatPresenter {
        return FastVideoChatPresenter()
    }

    fun showEyeEffect(eyeEffectMsg: String?) {
        // The popup is created on first use and kept for later calls.
        if (faceDetectPopup == null) {
            faceDetectPopup = EyeEffectPopup(context)
        }
        faceDetectPopup!!.show(svgaEyeView!!, eyeEffectMsg!!, true)
    }

    /**
     * The TextureView is kept as mainTextureView and wrapped for the local user, but it is not
     * added to any container here, unlike onSurfaceBig.
     */
    override fun createBigWindowSurface(): PreviewView {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 initBigwindowSurface-女")
        val textureView = TextureView(mContext)
        mainTextureView = textureView
        return PreviewView(textureView, ZegoViewMode.ASPECT_FILL, User.get().userId)  //默认(自己)本地视频
    }

    /**
     * SEI payloads are UTF-8 JSON. Code 10000 carries a face result and code 10001 carries a voice
     * translation; any other code, or an empty payload, is ignored.
     */
    override fun onPlayerRecvSEI(streamID: String?, data: ByteArray) {
        val sonObject = String(data, StandardCharsets.UTF_8)
        if (!TextUtils.isEmpty(sonObject)) {
            val tt = GsonUtils.fromJson(sonObject, ZegoSEIEntity::class.java)
            if (tt.code == 10000) {
                // faceInfo is updated even before the match is ready, so
                // onFirstRemoteVideoReceived can use the latest value.
                faceInfo = GsonUtils.fromJson(tt.data, FaceInfoEntity::class.java)
                // 匹配成功
                if (isMatchReady) {
                    if (faceInfo.isHaveFace) {
                        noFaceShown = false
                        hideNoFaceLayout()
                        LogUtils.e("onPlayerRecvSEI(streamID", "hideFaceDect")
                    } else if (callStartTime / 1000 < noFaceThresholdSec) {
                        noFaceShown = true
                        showFaceDetect()
                        LogUtils.e("onPlayerRecvSEI(streamID", "showFaceDect")
                    }
                }
            } else if (tt.code == 10001) {
                // Translated speech is added to the chat list as a text message holding both the
                // original and the translated text, and only once the match is ready.
                val voiceTranslateInfo = GsonUtils.fromJson(tt.data, VoiceTranslateInfoEntity::class.java)
                if (isMatchReady) {
                    val netMsg: ChatMsgEntity<ChatMsgTextEntity.Body> = ChatMsgTextEntity()
                    val body = ChatMsgTextEntity.Body(voiceTranslateInfo.originalContent, voiceTranslateInfo.translateContent)
                    body.setIsFromTranslate(2)
                    netMsg.setMsgMediaType(1)
                    netMsg.setMsgBody(body)
                    // The message is added through runOnUiThread rather than directly from this
                    // callback.
                    mActivity.runOnUiThread(AddChatMsgTask(this, netMsg))
                }
            }
        }
    }

    /**
     * Unlike the big surface, this TextureView goes straight into smallWindowContainer, and the
     * slider becomes clickable. It is wrapped with the given remote userId.
     */
    override fun createSmallWindowSurface(userId: Long): PreviewView {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 initSmallwindowSurface -view-女")
        val textureView = TextureView(mContext)
        smallTextureView = textureView
        smallWindowContainer.addView(textureView)
        smallWindowContainer.visibility = View.VISIBLE
        sliderLayout.isClickable = true
        return PreviewView(smallTextureView, ZegoViewMode.ASPECT_FILL, userId)
    }

    override fun initData() {
        super.initData()
        // Replays setData with the data read from the arguments in onCreate; nothing happens when
        // there was none.
        fastMatchInfo?.let { setData(it) }
    }

    override fun initView(rootView: View) {
        super.initView(rootView)
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 初始化页面-女")
        chatPriceView = rootView.findViewById(R.id.vc_chatprice)
        svgaEyeView = rootView.findViewById(R.id.svg_eye)
        viewPager = rootView.findViewById(NimR.id.viewPager)
        slidingGuide = rootView.findViewById(R.id.sliding_guide)
        otherGroup = rootView.findViewById(R.id.other_group)
        mFlUserNoFace = rootView.findViewById(R.id.fl_user_no_face)
        matchNext = rootView.findViewById(R.id.btn_call_next)
        matchNext.text = resources.getString(NimR.string.match_next)
        gestureGuidanceSvga = rootView.findViewById(R.id.gestureGuidanceSvga)
        EventTracker.getInstance().trackPage("videoChatPage_Asked")
        svgaEyeView!!.setOnClickListener {
            showEyeEffect(eyeEffectMsg)
        }

        // The cast requires the presenter built by createPresenter. Once the adapter reports
        // ready, finishing is set and the fragment counts as out of fast match.
        val mAdapter = FastFemaleVideoAdapter(presenter as FastVideoChatPresenter, ArrayList())
        mViewPagerAdapter = mAdapter
        mAdapter.waitingViewModel = waitingViewModel
        mViewPagerAdapter.listener = object : FastFemaleVideoAdapter.FemaleAdapterListener {
            override fun onReady() {
                finishing = true
                needCloseQuickMatch = false
            }
        }
        viewPager.adapter = mViewPagerAdapter
        // PagingScrollHelper pages the RecyclerView and reports page changes back to onPageChange.
        pagingScrollHelper.setUpRecycleView(viewPager)
        videoIconLogo = rootView.findViewById(R.id.live_icon_logo)
        tvLogoUser = rootView.findViewById(R.id.tv_logo_user)
        pagingScrollHelper.setOnPageChangeListener(this)
        viewPager.addOnScrollListener(myOnScrollListener)

        // 设置屏幕总清屏控件
        clearScreenLayout.addClearViews(
            clearChildView, giftControlLayout, gestureGuidanceSvga, slidingGuide,
            closeFakeIcon, vipJoinLayout, vipJoinLayout1, specialEffectsView
        )

        clearScreenLayout.setOnSlideListener(object : ClearScreenLayout.OnSlideClearListener {
            override fun onCleared() {
                videoIconLogo.visibility = View.VISIBLE
            }

            override fun onRestored() {
                videoIconLogo.visibility = View.GONE
            }

            override fun onSliding(downX: Int) {
                if (downX == 0) {
                    videoIconLogo.visibility = View.GONE
                }
            }
        })

        // Whole-call time limit in seconds from config key m2136. The default 0 turns it off; with
        // 300, the call ends 300 s after the view is built. The timer is not bound to the
        // lifecycle and is disposed in onDestroy.
        val nCountdownOfWindow = ConfigManager.getInstance().getConfig("m2136", "0").toLong()
        if (nCountdownOfWindow > 0L) {
            windowCountdownDisposable = Observable.timer(nCountdownOfWindow, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { endCallAndFinish() }
        }

        val bargainView = rootView.findViewById<View>(R.id.bargain_fl)
        bargainFlView = bargainView
        bargainView.visibility = View.GONE
    }

    /**
     * Unlike createBigWindowSurface, this adds the local TextureView to the given container and
     * makes the container visible.
     */
    override fun onSurfaceBig(mContentView: FrameLayout): PreviewView {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 initBigwindowSurface -view-女")
        val textureView = TextureView(mContext)
        mainTextureView = textureView
        mContentView.addView(textureView)
        mContentView.visibility = View.VISIBLE
        return PreviewView(mainTextureView, ZegoViewMode.ASPECT_FILL, User.get().userId) //默认(自己)本地视频
    }

    /**
     * First remote video marks the match as ready, which gates the SEI handlers. It also unlocks
     * paging and returns the pager to page 0.
     */
    override fun onFirstRemoteVideoReceived() {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "recvFirstRemoteVideo")
        otherGroup.visibility = View.VISIBLE
        (viewPager.layoutManager as CustomLinearLayoutManager).setScrollEnabled(true)
        pagingScrollHelper.scrollToPosition(INITIAL_PAGE)
        isMatchReady = true
        // faceInfo holds the latest SEI result, or the default entity if none has arrived yet;
        // noFaceShown records whether the remote face prompt is up.
        if (faceInfo.isHaveFace) {
            noFaceShown = false
            hideNoFaceLayout()
        } else {
            noFaceShown = true
            showFaceDetect()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the interface receives validated or accepted calls.
        if (context is OnFastMatchInfoListener) {
            fastMatchInfoListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Only the room id and the fast-match data are kept from the arguments.
            mRoomId = arguments.getLong("KEY_ROOMID")
            arguments.getString("key_bizCode")
            arguments.getInt("key_role")
            fastMatchInfo = arguments.getParcelable("key_fast_data")
        }
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页初始化-女")
        LogUtils.d("sid  $sessionId roomid  $mRoomId")
    }

    /**
     * Stopping playback and finishing the chat happen before super.onDestroy, and only if no other
     * path has released already. hangUp is skipped when the server ended the call,
     * because EventFinishFast already called it.
     */
    override fun onDestroy() {
        // finishedFlag is also set by CallFemaleFinish, so a page already released there skips
        // this stop and hang-up.
        if (!finishedFlag) {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页面 onDestroy-女")
            presenter.stopPlay(mStreamId)
            attentionTimer?.dispose()
            if (!isFinishedByServer) {
                hangUp(sessionId, 2, 0)
            }
        }
        super.onDestroy()
        fastMatchTimer?.dispose()
        windowCountdownDisposable?.dispose()
        noFaceTimer?.dispose()
        noFaceTimer = null
        noFaceElapsed = 0L

        cancelCheckTimer()
        // Setting finishedFlag here makes a later CallFemaleFinish a no-op.
        finishedFlag = true
        // needCloseQuickMatch is false only after the adapter reported ready with no later setData
        // or match success. In that case a waiting sit-wait room takes precedence over restarting
        // the live room; with neither flag stored, nothing is posted.
        if (!needCloseQuickMatch) {
            val isLaunchLiveRoom = SPUtils.getInstance().getBoolean("IS_NEED_RESTART_LIVE_ROOM", false)
            if (SPUtils.getInstance().getBoolean("IS_NEED_RESTART_SIT_WAIT_ROOM", false)) {
                EventBus.getDefault().post(EventCenter<Any>(2054))
            } else if (isLaunchLiveRoom) {
                EventBus.getDefault().post(EventAutoStartBrodcas())
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SimultaneousCallCalledSwitch) {
        // Only the session this page is bound to is switched. A new sid of 0 closes the activity;
        // any other sid rebuilds the page around the new ids.
        if (fastMatchInfo != null && event.oldSid == fastMatchInfo!!.sid) {
            if (event.sid == 0L) {
                finishing = true
                requireActivity().finish()
            } else {
                sessionId = event.sid
                fastMatchInfo = EventAvInfo().apply {
                    sid = event.sid
                    toId = event.to
                    fromId = event.from
                }
                // initView runs in full again, so a new adapter and listeners replace the current
                // ones.
                initView(rootView)
            }
        }
    }

    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 第一次显示页面-女")
        slidingGuide.animate().alpha(1f).setDuration(500).start()
        // The next-match button jumps straight to page 1, the same page a swipe reaches.
        matchNext.setOnClickListener { pagingScrollHelper.scrollToPosition(1) }

        // Refreshes every holder every 3 s, starting 1 s after the first display, on the main
        // thread while the fragment lives.
        Flowable.interval(1L, 3L, TimeUnit.SECONDS).lifeOnMain(this)
            .subscribe { for ((_, holder) in mViewPagerAdapter.holders) holder.refreshOnMain() }
        LogUtils.d("onFragmentFirstVisible", SPUtils.getInstance().getBoolean("SLIDING_GUIDE"))
        // The gesture guide and the next button are shown only once per install; the stored flag
        // keeps them hidden afterwards.
        if (!SPUtils.getInstance().getBoolean("SLIDING_GUIDE")) {
            SPUtils.getInstance().put("SLIDING_GUIDE", true)
            gestureGuidanceSvga.visibility = View.VISIBLE
            gestureGuidanceSvga.startAnimation()
            matchNext.visibility = View.VISIBLE
            Log.e("FastVideoViewHolder", "smoothScrollBy")
        }
    }

    /**
     * list item view 切换的时候，隐藏无脸提示；切到下一页时开始下一次速配.
     */
    override fun onPageChange(index: Int) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "onPageChange ${index == 1}${index}")
        Log.e("FastVideoViewHolder", "onPageChange ${index == 1}${index}")
        hideNoFaceHint()
        hideNoFaceLayout()
        (viewPager.layoutManager as CustomLinearLayoutManager).setScrollEnabled(index == 0)
        // Returning to page 0 while both pages exist only restores the call overlay.
        if (index == 0 && mViewPagerAdapter.itemCount == 2) {
            otherGroup.visibility = View.VISIBLE
            return
        }

        if (index == 1) { //开始进行下一个选择
            otherGroup.visibility = View.INVISIBLE
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页switchNext下一次速配-女")
            isNextMatching = true
            // The sit-wait status is sent with the old sessionId before sessionId is set to -1. Swapping
            // these lines would report -1.
            waitingViewModel.hangUpVideoChat(sessionId, 2, 1) { waitingViewModel.startFemaleQuickPair { error -> error?.let(onCheckErrorListener) } }
            giftControlLayout?.switchRoom()
            // 退出语音翻译房间
            releaseVoiceTranslate()
            GiftCollectiveHelper.popupView?.dismiss()
            GiftCollectiveHelper.popupView = null
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_GIFT_BROAD_LIVE_PARTY))
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.CLOSE_RECHARGE_DIALOG))
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
            // After sessionId is set to -1, session-matched events such as 303 and
            // SubsidyEndEntity no longer match this page until setData binds a new sid.
            sessionId = -1L
            resetFastMatch({})
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 2 is the request made for a code 300 event. The stored request is granted only when
        // every permission was granted, and it is cleared either way, so a denial drops that
        // incoming call.
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(*grantResults)) {
                FemaleCallPermissionsDispatcher.pendingRequest?.grant()
            }
            FemaleCallPermissionsDispatcher.pendingRequest = null
        }
    }

    override fun onStop() {
        super.onStop()
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页面 onStop-女")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: SubsidyEndEntity?) {
        // Shows a one-button alert with the server message when the subsidy-end notice is for this
        // session.
        if (entity == null) {
            return
        }
        // A sid of 0 is never matched, even when sessionId is 0.
        if (entity.sid != 0L && entity.sid == sessionId) {
            val sysEntity = NimSysEntity()
            sysEntity.setMsg(entity.msg)
            sysEntity.setSingleBtnName(resources.getString(NimR.string.label_got_it))
            DialogAlertActivity.start(sysEntity)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // waitingViewModel and noFaceThresholdSec are set before super.onViewCreated runs.
        waitingViewModel = ViewModelProviders.of(this).get(FastMatchWaittingViewModel::class.java)
        // Threshold in seconds from config key m2179, default 60, used by the SEI face branch.
        noFaceThresholdSec = ConfigManager.getInstance().getConfig("m2179", "60").toInt()
        // Each start emission puts every holder into its loading state until a rank result or an
        // error clears it.
        waitingViewModel.startEntityLiveData.observe(viewLifecycleOwner) {
            for ((_, holder) in mViewPagerAdapter.holders) holder.showLoading(true)
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFirstRemoteFrame() {
        super.onFirstRemoteFrame()
        LogUtils.d("refreshUIWhenConnected")
        val otherUser = remoteUser
        if (otherUser != null) {
            // Heart view is filled from the remote user's sweetCount with a limit from config key
            // m2085, default 5.
            heartView.updateHeart(otherUser.sweetCount, ConfigManager.getInstance().getConfig("m2085", "5").toInt())
        }
        if (User.get().me.integralEarn > 0L) {
            // Resetting noFaceElapsed to 0 reopens the window in which onFaceDetectResult may
            // start a no-face countdown. With heartbeatIntervalSec 60, the check timer ticks 60
            // times and then cancels itself.
            noFaceElapsed = 0L
            cancelCheckTimer()
            checkTimer = Flowable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`(this))
                .subscribe {
                    // The no-face check runs for the first heartbeatIntervalSec seconds of the call.
                    noFaceElapsed++
                    if (noFaceElapsed >= heartbeatIntervalSec) {
                        cancelCheckTimer()
                    }
                }
        }
    }

    override fun onCallConnected() {
        // 更新滤镜效果
        BeautyEffectHelper.onEffectReady = Runnable { presenter.setLocalVideoEnabled(true) }
    }

    override fun openPreviewAndEnterRoom() {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页打开预览并准备进入房间 -女")
        fastMatchTimer?.dispose()
        // Encoder settings come from stored values, falling back to 448 by 800, 15 fps and a
        // bitrate setting of 900.
        ZegoEngine.getInstance().setVideoConfig(
            SPUtils.getInstance().getInt("key_vchat_with", 448),
            SPUtils.getInstance().getInt("key_vchat_height", 800),
            15,
            SPUtils.getInstance().getInt("key_vchat_bitRate", 900),
            0
        )
        // The call is accepted first; only after that is the room info fetched, using sessionId,
        // which setData set from the same event. The chain is bound to the activity.
        ChatLauncher.acceptCall(isSimultaneouslyDial, fastMatchInfo!!.sid, 1, false, 0)
            .flatMap {
                RxHttp.postEncryptJson("/videoChatCom/getVChatRoomInfo").add("sid", sessionId)
                    .toObservableResponse(RoomInfo::class.java)
            }
            .`as`(RxLife.asOnMain<RoomInfo>(mActivity))
            .subscribe({ roomInfo ->
                val other = if (fastMatchInfo!!.fromId == User.get().userId) fastMatchInfo!!.toId else fastMatchInfo!!.fromId
                mStreamId = ZegoEngine.getStreamId(roomInfo.roomid, other)
                presenter.enterRoom(roomInfo, fastMatchInfo!!)
            }, {
                ErrorInfo(it).show()
                // Any failure in accepting or fetching room info shows the error and ends the
                // call.
                endCallAndFinish()
            })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventWomanPublicChatTip) {
        // Reward progress is curNum over totalNum as a whole percent, for example 3 of 4 gives 75.
        // A totalNum of 0 gives 0 instead of dividing by zero.
        val rewardPercent = if (event.totalNum != 0L) (event.curNum * 1.0f / event.totalNum * 100.0f).toInt() else 0
        showSuperviseTip(event.msg, event.showTime, event.showRewardBox, rewardPercent)
    }

    // 快速配对：结束视频聊通知
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventFinishFast) {
        // Set before hangUp so the later onDestroy does not hang up a second time.
        isFinishedByServer = true
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频 结束视频聊通知")
        hangUp(sessionId, 2, 0)
    }

    override fun onUserEvent(center: EventCenter<*>?) {
        super.onUserEvent(center)
        // Closes the gift board dialog if it is showing; onPageChange posts this code when moving
        // to the next match.
        if (center != null && EventConstant.HIDE_GIFT_BROAD_LIVE_PARTY == center.eventCode) {
            val fragmentIns = childFragmentManager.findFragmentByTag("GiftBoardDialogFragment")
            if (fragmentIns is DialogFragment) {
                val dialog = fragmentIns.dialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    // 快速配对：匹配成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchSucc) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 速配匹配成功-女")
        // Marks the match as succeeded; the adapter's onReady can still set this back to false.
        needCloseQuickMatch = true //标记已经匹配成功
        mViewPagerAdapter.isRunning = true
        fastMatchTimer?.dispose()
        val time = 35
        // intervalRange emits 1 through 35 one second apart, shifted by a 1 s delay. The pager
        // moves to page 1 on tick 35, about 36 s after the event, unless a reset or a later event
        // disposes the timer first.
        val timeTicker = Observable.intervalRange(1L, time.toLong(), 0L, 1L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).delay(1L, TimeUnit.SECONDS)
        fastMatchTimer = timeTicker.life(this).subscribe(
            { second -> if (second >= time) pagingScrollHelper.scrollToPosition(1) },
            { LogUtils.e(it) }
        )
        CommonTools.dialog?.dismiss()
        try {
            // A failing holder refresh is logged and does not stop the energy label from being
            // cleared below.
            for ((_, holder) in mViewPagerAdapter.holders) {
                holder.refreshOnMain()
            }
        } catch (e: Exception) {
            LogUtils.e(e)
        }
        lackEnergyText.text = ""
        lackEnergyLayout.visibility = View.INVISIBLE
    }

    /**
     * 实时更新用户关注时间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(aiEye: NimVideoChatAttentionEntity) {
        LogUtils.d("receive NimVideoChatAttentionEntity $aiEye")
        // Only attention events for this user are handled. Type 1 shows the eye animation and
        // popup, type 2 hides both, and type 3 shows the animation and hides it after
        // aiEye.seconds.
        if (aiEye.userid == User.get().userId) {
            if (aiEye.type == 1) {//关注
                svgaEyeView!!.visibility = View.VISIBLE
                val parser = specialGiftView.parser
                // The animation is decoded only when the special gift view has a parser; without
                // one the icon is shown without animation.
                if (parser != null) {
                    parser.decodeFromAssets("video_ai_eye_motion.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            LogUtils.d(" svg onComplete ")
                            val svgaDrawable = SVGADrawable(videoItem)
                            if (svgaEyeView != null) {
                                svgaEyeView!!.setImageDrawable(svgaDrawable)
                                svgaEyeView!!.startAnimation()
                            }
                        }

                        override fun onError() {
                            LogUtils.d(" svg error ")
                        }
                    }, null)
                }

                eyeEffectMsg = aiEye.msg
                showEyeEffect(eyeEffectMsg)
            } else if (aiEye.type == 2) {//取关
                svgaEyeView!!.visibility = View.GONE
                faceDetectPopup?.dismiss()
            } else if (aiEye.type == 3) {
                svgaEyeView!!.visibility = View.VISIBLE
                val parser = specialGiftView.parser
                if (parser != null) {
                    parser.decodeFromAssets("video_ai_eye_motion.svga", object : SVGAParser.ParseCompletion {
                        override fun onComplete(videoItem: SVGAVideoEntity) {
                            LogUtils.d(" svg onComplete ")
                            val svgaDrawable = SVGADrawable(videoItem)
                            if (svgaEyeView != null) {
                                svgaEyeView!!.setImageDrawable(svgaDrawable)
                                svgaEyeView!!.startAnimation()
                            }
                        }

                        override fun onError() {
                            LogUtils.d(" svg error ")
                        }
                    }, null)
                }

                // With seconds 5 the icon and popup are hidden 5000 ms later.
                attentionTimer = Flowable.timer(aiEye.seconds * 1000L, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .doOnNext {
                        svgaEyeView!!.visibility = View.GONE
                        faceDetectPopup?.dismiss()
                    }
                    .subscribe()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onUserEvent(event: EventAvInfo) {
        super.onUserEvent(event)
        // Code 303 ends this session. A needCallNext of 0 closes the page; otherwise, unless the
        // page is already finishing or matching next, it moves to page 1.
        if (event.code == 303) {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 通知双方结束视频聊303-女")
            AnalyticsLog.report303("3")
            VideoChatLogger.report(
                VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setCallUid(remoteUser.userId)
                    .setAnswerUid(User.get().userId)
                    .setSessionID(sessionId)
                    .setInfo("被叫方收到结束消息，关闭页面")
                    .setProcess("called recv 303,finish() isFromSittingWait = false")
            )

            // Events for other sessions are only logged and reported.
            if (event.sid == sessionId) { // 此次连接是属于我的
                if (event.needCallNext == 0) {
                    endCallAndFinish()
                    return
                }
                if (finishing) {
                    return
                }
                centerDialog?.dismiss()
                if (!isNextMatching) {
                    isAutoNextPending = true
                    pagingScrollHelper.scrollToPosition(1)
                    autoNextTimer?.dispose()

                    // intervalRange emits 1 through 30, delayed by 2 s, so isAutoNextPending
                    // clears about 32 s after the event.
                    val latestCount = 30
                    val ticker = Observable.intervalRange(1L, latestCount.toLong(), 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .delay(2L, TimeUnit.SECONDS)
                    autoNextTimer = ticker.life(this).subscribe { second -> if (second >= latestCount) isAutoNextPending = false }
                }
            }
        } else if (event.code == 300) {
            // A 300 event sent by this user is ignored; only calls from others are checked.
            if (event.fromId == User.get().userId) {
                return
            }
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页 收到被叫方创建好房间消息300-女")
            VideoChatLogger.report(
                VideoChatLogInfo()
                    .setTime(System.currentTimeMillis())
                    .setCallUid(event.fromId)
                    .setAnswerUid(event.toId)
                    .setSessionID(event.sid)
                    .setInfo("被叫方收到视频聊请求")
                    .setProcess("receive req code == 300 , isSitWaiting = " + SPUtils.getInstance().getBoolean("IS_NEED_RESTART_SIT_WAIT_ROOM", false))
            )

            AnalyticsLog.report300(0)

            // 申请权限
            val activity = requireActivity()
            val permissions = FemaleCallPermissionsDispatcher.PERMISSIONS
            // With permissions already granted the call is checked at once; otherwise the event
            // waits in pendingRequest until onRequestPermissionsResult grants it.
            if (PermissionUtils.hasSelfPermissions(activity, *permissions)) {
                checkVideoChatValid(event)
            } else {
                FemaleCallPermissionsDispatcher.pendingRequest = CheckVideoChatPermissionRequest(this, event)
                requestPermissions(permissions, 2)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(finish: CallFemaleFinish?) {
        // The finishedFlag flag is set before any work, so repeated or re-entrant finish events do
        // nothing.
        try {
            if (!finishedFlag) {
                finishedFlag = true
                Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页面 CallFemaleFinish-女")
                presenter.stopPlay(mStreamId)
                attentionTimer?.dispose()
                releaseResources()
                mActivity.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        // Incoming call offers are ignored while an asked-call page is already present in the
        // activity.
        if (mActivity.supportFragmentManager.findFragmentByTag("VideoChatAskedFragment") != null) {
            return
        }
        LogUtils.json(event)
        // The page moves to the offered call only when the user accepts it in the receive dialog;
        // until then the current match continues.
        CommonDialogManage.showCallReceiveDialog(mActivity, event.eventAvInfo, event.isSimultaneousCall) { eventInfo, _ ->
                LogUtils.d("点击accept")
                finishing = true
                // The current sessionId is reported before it is set to -1. The new call is only
                // forwarded after the reset callback fires. If no host listener is attached,
                // nothing is forwarded.
                waitingViewModel.hangUpVideoChat(sessionId, 2, 0, { })
                sessionId = -1L
                resetFastMatch { fastMatchInfoListener?.onFastMatchInfo(eventInfo) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchRank) {
        LogUtils.d("速配排名变化")
        // Only rank events for the current bizCode and this user are handled.
        if (TextUtils.equals(event.bizCode, waitingViewModel.currentBizCode()) && event.userid == User.get().userId) {
            // A positive totalCount goes to the badge and shows loading on every holder for 1 s.
            // Otherwise the event's own position is used, but only when it beats minCallTime.
            if (event.totalCount > 0) {
                updateRankBadge(event.totalCount)
                for ((_, holder) in mViewPagerAdapter.holders) {
                    holder.showLoading(true)
                }
                // The timer disposes itself through this holder once it has cleared the loading
                // state.
                val rankDisposable = Ref.ObjectRef<Disposable>()
                rankDisposable.element = Flowable.timer(1L, TimeUnit.SECONDS).life(this)
                    .subscribe {
                        for ((_, holder) in mViewPagerAdapter.holders) holder.showLoading(false)
                        rankDisposable.element?.dispose()
                    }
                return
            }
            if (event.no < minCallTime) {
                updateRankBadge(event.no)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventWomenMatchBoxTip) {
        eventWomenMatchBoxTip = event
        pendingTimer?.dispose()
        val currentTimeMillis = System.currentTimeMillis()
        // The box's end time is now plus showRewardBoxTime seconds; with 5 it is 5000 ms ahead.
        val endTime = event.showRewardBoxTime * 1000L + currentTimeMillis
        treasureBoxLayout.visibility = View.VISIBLE
        // An empty box shows the empty label in white with zero progress. Otherwise the subsidy
        // text is shown and progress is the remaining share, for example 30 of 120 gives 25.
        if (event.integralEarn == 0L) {
            boxPriceText.setText(NimR.string.label_empty)
            boxPriceText.setTextColor(Color.parseColor("#FFFFFF"))
            boxProgressView.progress = 0
        } else {
            boxPriceText.setTextColor(Color.parseColor("#FFDE00"))
            boxPriceText.text = SpanStringUtils.makeBeanSpToSizeJava(
                SpannableString(
                    Utils.getApp().resources.getString(NimR.string.fast_match_subsidy_msg, "" + event.integralEarn)
                ), 22f
            )
            boxProgressView.progress = (event.surplusNum * 1.0f / event.totalNum * 100f).toInt()
            // The progress animation runs only when infiniteNumFlag is nonzero.
            if (event.infiniteNumFlag == 0) {
                boxProgressAnimView.stopAnimation()
                boxProgressAnimView.visibility = View.GONE
            } else {
                boxProgressAnimView.startAnim()
                boxProgressAnimView.visibility = View.VISIBLE
            }
        }
        setBoxTip(event.msg)
        // When the box is not yet won it is disabled, and it shakes only if it is selected. When
        // it is won, the open message replaces the tip and taps go to this fragment's click
        // handler.
        if (event.winRewardBoxFlag == 0) {
            stopBoxAnimation()
            if (boxImage.isSelected) {
                playBoxShakeAnim()
            }
            boxImage.isEnabled = false
        } else {
            setBoxTip(event.openRewardBoxMsg)
            stopBoxAnimation()
            if (!boxImage.isSelected) {
                playBoxShakeAnim()
            } else {
                startBoxShake()
            }
            boxImage.isEnabled = true
            boxImage.setOnClickListener(this)
        }
        // Emits showRewardBoxTime ticks 1 s apart, the first after 1 s. doFinally runs with
        // endTime whether the countdown completes or is disposed.
        pendingTimer = Observable.intervalRange(1L, event.showRewardBoxTime, 1000L, 1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // The box leaves once its time is up; a countdown cut short leaves it to the next tip.
                if (System.currentTimeMillis() >= endTime) treasureBoxLayout.visibility = View.GONE
            }
            .`as`(RxLife.`as`(this)).subscribe()
    }

    override fun getLayoutId(): Int {
        // Layout inflated for this page.
        return R.layout.fast_videochat_asked_layout
    }

    /**
     * Voice-activity state changes get no reaction on this page.
     */
    override fun onAudioVadStateChanged(checkEnable: ZegoAudioVADStableStateMonitorType) {
    }
}
