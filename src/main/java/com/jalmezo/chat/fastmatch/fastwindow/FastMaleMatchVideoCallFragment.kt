/*
 * Runs the male side of a fast-match video call as a two-page vertical pager: page 0 holds the
 * current matched peer and page 1 is the next or waiting page. initCall stores the call result,
 * builds the peer's UserInfo, inserts it at page 0 and sets the view model's readyCallback.
 * readyCallback makes the room visible and turns on swiping. SEI bytes from the player feed the
 * face-detection prompt and translated chat lines, and event-bus handlers drive countdowns, price,
 * rank and incoming-call flows. Swiping to page 1, a 303 end notice or a server finish hangs up
 * the call, then resetMatch clears the pager and releases the video controller. Flags such as
 * roomVisible, isSwitchedAway, matchStarted and isFinishedByServer are shared across these paths,
 * so their order of setting matters.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caltaro.chamet.R
import com.lxj.xpopup.XPopup
import com.jalmezo.chat.databinding.FragmentFastCallVideoBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgTextEntity
import com.jalmezo.commonmodule.entity.FaceInfoEntity
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.VoiceTranslateInfoEntity
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.commonmodule.eventbus.EventAvConsumeEarnNotify
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchRank
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchSucc
import com.jalmezo.commonmodule.eventbus.EventAvFree
import com.jalmezo.commonmodule.eventbus.EventAvInfo
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFaceDect
import com.jalmezo.commonmodule.eventbus.EventFinishFast
import com.jalmezo.commonmodule.eventbus.EventLiveReceCall
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventPriceChangeNofity
import com.jalmezo.commonmodule.eventbus.EventVideoCardConsume
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.NumberTransformUtil
import com.jalmezo.commonmodule.util.PagingScrollHelper
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.ClearScreenLayout
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.blindboxgift.BlindBoxInfoDialog
import com.jalmezo.logger.VideoChatLogInfo
import com.jalmezo.nim.dispatcher.annotation.Inject
import com.jalmezo.nim.entity.FastTryChatEntity
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter
import com.jalmezo.videochat.databinding.LayoutFaceDetectBinding
import com.jalmezo.videochat.entity.VideoChatResult
import com.jalmezo.videochat.entity.VideochatUserInfo
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.rxjava.rxlife.RxLife
import blindbox.GiftCollectiveHelper
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import com.jalmezo.commonmodule.manager.ConfigManager
import videolog.VideoChatLogger
import com.rxjava.rxlife.life
import com.jalmezo.videochat.newVideoChat.page.VideoChatCallFragment
import com.jalmezo.videochat.newVideoChat.page.VideoChatNewActivity
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit

/**
 * Registers itself with pagingScrollHelper as the page listener, so every page snap in the pager
 * arrives in onPageChange.
 */
class FastMaleMatchVideoCallFragment : BaseFastMaleVideoFragment(),
    PagingScrollHelper.onPageChangeListener {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Stops hideFaceDetect from starting a second fade while one is running; the fade's
     * onAnimationEnd sets it back to false.
     */
    private var isFaceAnimating: Boolean = false
    lateinit var mViewBinding: FragmentFastCallVideoBinding
    private lateinit var mLayoutFaceDetectBinding: LayoutFaceDetectBinding
    private lateinit var mViewPagerAdapter: FastVideoAdapter
    private var lastPosition = -1

    //是否已滑走到下一个人
    private var isSwitchedAway = false
    private var isSwitchNext = false

    private var faceDetectDisposable: Disposable? = null

    var enterEffectDisposable: Disposable? = null
    /**
     * Becomes true only inside readyCallback and false in resetMatch. The SEI handler changes the
     * face prompt or adds translated lines only while this is true.
     */
    private var roomVisible = false
    /**
     * Set to true by initCall and on a match-success event. onDestroyView calls stopFastMatch(2)
     * only while this is still false.
     */
    private var matchStarted = false
    /**
     * Lowest rank shown so far, with Int.MAX_VALUE meaning none. updateRank lowers it or resets it
     * to Int.MAX_VALUE, and never raises it to any other value.
     */
    private var unusedIndex = Int.MAX_VALUE

    /**
     * State 0 is RecyclerView's idle state, so the guide is hidden during any drag or settle and
     * shown again once the pager stops.
     */
    private val slidingScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != 0) {
                mViewBinding.slidingGuideLayout.visibility = View.GONE
            } else {
                mViewBinding.slidingGuideLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Pending 10 s hide timer from dimSlidingGuide; each call disposes the previous one, so only
     * the latest timer can hide the guide.
     */
    private var waitDisposable: Disposable? = null
    private var pendingDisposable: Disposable? = null
    /**
     * Recharge-tip countdown started by code 322; it is disposed on codes 323 and 324 and in
     * resetMatch.
     */
    private var tipDisposable: Disposable? = null
    /**
     * Trial countdown for code 331, kept separate from rechargeDisposable so that the two
     * countdowns never cancel each other.
     */
    private var freeTimeDisposable: Disposable? = null
    //是否是服务器通知结束的， 用来判断是否需要主动调hangup
    private var isFinishedByServer: Boolean = false
    /**
     * Fallback timer started by a 303 end notice; it calls onPageChange(1) itself if the switch
     * has not happened.
     */
    private var endVideoDisposable: Disposable? = null
    /**
     * 35 s wait countdown started on a match success; onDestroyView disposes it.
     */
    private var matchTimerDisposable: Disposable? = null
    /**
     * While true, showFaceDetect returns at once; initCall sets it back to false for each new
     * call.
     */
    private var isFaceDetectShown = false
    /**
     * Snaps the pager to whole pages. The fragment moves it with scrollToPosition(0) after a reset
     * or when ready, and with scrollToPosition(1) on a 303 end notice.
     */
    private val pagingScrollHelper = PagingScrollHelper()
    private var faceDetectTimeoutSec = 60
    /**
     * Latest face data from SEI code 10000. It starts as an empty entity, so readyCallback has
     * something to check before any SEI arrives.
     */
    private var faceInfo = FaceInfoEntity()
    /**
     * Starts empty for each fragment instance; resetMatch appends to it and writes the whole list
     * to SPUtils each time.
     */
    private var waitFollowUsers = arrayListOf<UserInfo>()
    /**
     * Holds the 1 s face-prompt timers from EventFaceDect.
     */
    private val disposables = CompositeDisposable()
    private var fromSource = 0

    override fun getLayoutId(): Int {
        return R.layout.fragment_fast_call_video
    }

    /**
     * Binding must happen here, before any event handler or callback runs, because they all use
     * the lateinit bindings without checks.
     */
    override fun initView(rootView: View) {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页布局初始化-男")
        // This is the number of seconds during which the face prompt may still appear, compared
        // with the call time in seconds in the SEI handler. The config string must parse as an Int.
        faceDetectTimeoutSec =
            ConfigManager.getInstance().getConfig("m2179", "60")
                .toInt()
        // getInt returns 0 for a missing key, so the fallback 10 applies only when the fragment
        // has no arguments at all.
        fromSource = arguments?.getInt("from_source") ?: 10
        mViewBinding = DataBindingUtil.bind(rootView)!!
        mLayoutFaceDetectBinding = DataBindingUtil.bind(rootView.findViewById<View>(R.id.layout_face_detect))!!
        mViewBinding.setViewModel(this)
        initLocalPreview(mViewBinding.dragCardView)

        // The adapter starts with no users; initCall inserts the peer at index 0 and resetMatch
        // clears both infos and holders.
        mViewPagerAdapter = FastVideoAdapter(mViewModel.videoController, ArrayList())
        mViewPagerAdapter.waitingViewModel = mFastMatchWaitViewModel
        mViewBinding.viewPager.adapter = mViewPagerAdapter
        pagingScrollHelper.setUpRecycleView(mViewBinding.viewPager)
        pagingScrollHelper.setOnPageChangeListener(this)

        // These three bindings come from included layouts inside rootView. They must exist before
        // clearScreenLayout.addClearViews below and before any event handler uses them.
        buttonViewBinding = DataBindingUtil.bind(rootView.findViewById<View>(R.id.vc_bottom_control_layout))!!
        sendMsgBinding = DataBindingUtil.bind(rootView.findViewById<View>(R.id.vc_control_layout))!!
        videoHeadInfoBinding = DataBindingUtil.bind(rootView.findViewById<View>(R.id.vc_head_info))!!

        sendMsgBinding.ivGift.setOnClickListener { onClickGift() }

        // Only the degree is used; the boolean argument is ignored and the indicator is always
        // drawn with true.
        mViewModel.weakNetworkLisenter = { _: Boolean, degree: Int ->
            mViewBinding.networkQualityView.setRight(true, degree)
        }
        // SEI payloads are UTF-8 JSON. Code 10000 carries face data and code 10001 carries
        // translated speech, and any other code is ignored.
        mViewModel.onPlayerRecvSEILisenter = { _: String?, bytes: ByteArray ->
            val sei = String(bytes, StandardCharsets.UTF_8)
            if (!TextUtils.isEmpty(sei)) {
                val seiEntity = GsonUtils.fromJson(sei, ZegoSEIEntity::class.java)
                if (seiEntity.code == 10000) {
                    // faceInfo is stored even while the room is not visible, so
                    // the view model's readyCallback can act on the latest state.
                    faceInfo = GsonUtils.fromJson(seiEntity.data, FaceInfoEntity::class.java)
                    // A face hides the prompt at any time. A missing face shows it only while the
                    // call, in seconds, is below faceDetectTimeoutSec; for example, at 45000 ms
                    // with a limit of 60, 45 < 60, so the prompt shows.
                    if (roomVisible) {
                        if (faceInfo.isHaveFace()) {
                            hideFaceDetect()
                            LogUtils.e("onPlayerRecvSEI(streamID", "hideFaceDect")
                        } else if (callTime / 1000 < faceDetectTimeoutSec) {
                            showFaceDetect()
                            LogUtils.e("onPlayerRecvSEI(streamID", "showFaceDect")
                        }
                    }
                } else if (seiEntity.code == 10001) {
                    // Translated data is parsed even when the room is not visible, but a chat line
                    // is added only while roomVisible is true.
                    val translateInfo =
                        GsonUtils.fromJson(seiEntity.data, VoiceTranslateInfoEntity::class.java)
                    if (roomVisible) {
                        val msgEntity = ChatMsgTextEntity()
                        val body = ChatMsgTextEntity.Body(
                            translateInfo.originalContent,
                            translateInfo.translateContent
                        )
                        body.setIsFromTranslate(2)
                        msgEntity.setMsgMediaType(1)
                        msgEntity.setMsgBody(body)
                        // The list change is posted to the UI thread. If the fragment has no
                        // activity, activity is null and the line is dropped.
                        activity?.runOnUiThread(Runnable {
                            messageAdapter?.addData(msgEntity)
                            // Scrolls to the last item so the newest line is visible;
                            // messageAdapter must already have been set by initCall.
                            buttonViewBinding.messageList.scrollToPosition(messageAdapter!!.itemCount - 1)
                        })
                    }
                }
            }
        }

        mViewBinding.viewPager.addOnScrollListener(slidingScrollListener)
        // Views listed here are the ones ClearScreenLayout moves away when the user slides to
        // clear the screen.
        mViewBinding.clearScreenLayout.addClearViews(
            videoHeadInfoBinding.clHead,
            mViewBinding.vcTimeView,
            mViewBinding.trialTipView,
            mViewBinding.bargainLayout,
            mViewBinding.networkQualityView,
            mViewBinding.bargainAnimView,
            mViewBinding.consumeCardView,
            buttonViewBinding.clBottom, mViewBinding.freeTimeText, mViewBinding.slidingGuideLayout,
            mViewBinding.videoHeartView,
            mViewBinding.vipJoinLayout,
            mViewBinding.vipJoinLayout1,
            mViewBinding.specialEffectsView,
            mViewBinding.specialGiftView,
            mViewBinding.giftControlLayout
        )

        // The camera button shows only while the screen is cleared; restoring it, or sliding back
        // to distance 0, hides the button again.
        mViewBinding.clearScreenLayout.setOnSlideListener(object :
            ClearScreenLayout.OnSlideClearListener {
            override fun onCleared() {
                mViewBinding.cameraOn.visibility = View.VISIBLE
            }

            override fun onSliding(distance: Int) {
                if (distance == 0) {
                    mViewBinding.cameraOn.visibility = View.GONE
                }
            }

            override fun onRestored() {
                mViewBinding.cameraOn.visibility = View.GONE
            }

        })

        // initCall runs here only when both a call type other than -1 and a VideoChatResult were
        // passed in; the role is always 1.
        val callType = arguments?.getInt("callTypes", -1)
        val info = arguments?.getParcelable<VideoChatResult>("videoChatResult")
        if (callType != null && callType != -1 && info != null) {
            initCall(callType, 1, info)
        }

        mLayoutFaceDetectBinding.ivClose.setOnClickListener { hideFaceDetect() }
    }

    @Inject(398)
    override fun freeTimeWarn(event: EventAvFree) {
        // With no room info the local sid counts as 0, so only events with sid 0 pass in that
        // case; events for any other session are dropped.
        if ((mRoomInfo?.sid ?: 0L) != event.sid) return
        LogUtils.d(" revce event  = ${event.code}")
        // Only code 398 starts the countdown, but the report below is sent for every event of this
        // session that reaches this point.
        if (event.code == 398) {
            LogUtils.w(" showReChargeTip start ")
            rechargeDisposable?.dispose()
            mViewBinding.freeTimeText.visibility = View.VISIBLE
            // This emits 1..freeTime once a second starting at once; freeTime 5 gives 1,2,3,4,5
            // over about 4 s. The previous countdown is disposed first, and the free-time text hides
            // on completion or disposal.
            rechargeDisposable = Observable.intervalRange(1L, event.freeTime, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally { mViewBinding.freeTimeText.visibility = View.GONE }
                    .delay(0L, TimeUnit.SECONDS).life(this)
            .subscribe({ mViewBinding.freeTimeText.text = "${event.freeTime - it}s" }, { it.printStackTrace() })
        }
        // This runs for every event that passed the sid check, whatever its code.
        VideoChatLogger.report(VideoChatLogInfo().setTime(System.currentTimeMillis())
            .setAnswerUid(otherUserInfo.userId)
            .setSessionID(mRoomInfo?.sid ?: 0L)
            .setInfo("主叫方收到：免费聊天")
            .setProcess("recv 398 message tips "))

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeTimeWarn2(event: EventAvFree) {
        // The code is checked before the sid here, which is the reverse of freeTimeWarn. Events
        // with other codes pass through without effect.
        if (event.code == 331) {
            if ((mRoomInfo?.sid ?: 0L) != event.sid) return
            freeTimeDisposable?.dispose()
            Log.e("FastVideoCallFragment", "creatObservable")
            // Emits 1..freeTime once a second; with freeTime 3 the tip reads 2s, 1s, 0s, and
            // doFinally hides it once the countdown completes or is disposed.
            freeTimeDisposable = Observable.intervalRange(
                1L,
                event.freeTime,
                0L,
                1L,
                TimeUnit.SECONDS
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mViewBinding.trialTipView.visibility = View.GONE }
                .`as`(RxLife.asOnMain(this))
                .subscribe {
                    // Visibility is set on every tick, so the tip also reappears if anything else
                    // hid it during the countdown.
                    mViewBinding.trialTipView.visibility = View.VISIBLE
                    mViewBinding.trialTipView.text = "${event.freeTime - it}s"
                }
        }

    }


    override fun onFragmentFirstVisible() {
        super.onFragmentFirstVisible()
        // The guide fades in over 500 ms; dimSlidingGuide later fades it down to 0.2 and hides it.
        mViewBinding.slidingGuideLayout.animate().alpha(1.0f).setDuration(500).start()
        buttonViewBinding.closeButton.setOnClickListener { onClickClose(0) }
        // Calls fadeMessageList every 3 s, starting 1 s after first visibility, for as long as the
        // fragment lives.
        Flowable.interval(1L, 3L, TimeUnit.SECONDS).life(this, true)
            .subscribe { fadeMessageList() }
        LogUtils.d("onFragmentFirstVisible", SPUtils.getInstance().getBoolean("SLIDING_GUIDE"))
        // SLIDING_GUIDE defaults to false, so the guide animation plays only the first time, and
        // the flag is saved before the animation starts.
        if (!SPUtils.getInstance().getBoolean("SLIDING_GUIDE")) {
            SPUtils.getInstance().put("SLIDING_GUIDE", true)
            mViewBinding.slidingGuideAnimView.visibility = View.VISIBLE
            mViewBinding.slidingGuideAnimView.startAnimation()
        }
    }

    override fun onGiftSendSuccess(result: GiftSendResult) {
        // result must carry giftCollectiveInfo; the !! throws when it is null.
        val info: GiftSendResult.GiftCollectiveInfoBean = result.giftCollectiveInfo!!
        info.position = mViewBinding.giftControlLayout.currentGiftChannelPosition
        // When the helper can show the dialog it shows it directly; otherwise the info goes out as
        // event 2118 for another listener.
        if (GiftCollectiveHelper.canShowDialog()) {
            activity?.let {
                GiftCollectiveHelper.showDialog(it, it, info)
            }
        } else {
            EventBus.getDefault().post(
                EventCenter(
                    2118,
                    result.giftCollectiveInfo
                )
            )
        }
    }

    @Inject(303)
    fun endVideo(eventAvInfo: EventAvInfo) {
        VideoChatLogger.report(VideoChatLogInfo().setTime(System.currentTimeMillis())
            .setAnswerUid(otherUserInfo.userId)
            .setSessionID(eventAvInfo.sid)
            .setInfo("主叫方收到303结束消息，关闭页面")
            .setProcess("caller recv 303,finish() "))
        // Only a 303 whose sid matches this call's sendVideoChatResponse counts; 303 events for
        // other sessions are ignored.
        val isHangSelf =
            videoChatResult != null && videoChatResult!!.sendVideoChatResponse != null && eventAvInfo.sid == videoChatResult!!.sendVideoChatResponse.sid
        if (isHangSelf) {
            // isFinishing is set when an incoming call was accepted, and isSwitchedAway is set
            // once the page-1 teardown ran; either one stops a second teardown.
            if (isFinishing) return
            if (isSwitchedAway) {
                return
            }
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 通知双方结束视频聊")
            isSwitchNext = true
            pagingScrollHelper.scrollToPosition(1)
            endVideoDisposable?.dispose()
            // After a 2 s delay it emits 1..30 once a second, so the last tick lands about 31 s
            // after the notice. If the scroll already triggered onPageChange(1), isSwitchedAway
            // makes that call return early.
            endVideoDisposable = Observable.intervalRange(1L, 30L, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(2L, TimeUnit.SECONDS).life(this)
            .subscribe { if (it == 30L) onPageChange(1) }
        }
    }

    /**
     * Example: with unusedIndex 5, rank 3 sets it to 3 and updates every holder; a later rank 4
     * changes nothing, and Int.MAX_VALUE resets it and clears the flag in every holder.
     */
    fun updateRank(currentRank: Int) {
        // When unusedIndex is already Int.MAX_VALUE, a rank of Int.MAX_VALUE is not lower, so it
        // falls through to the reset branch.
        if (currentRank < unusedIndex) {
            unusedIndex = currentRank
            for (mutableEntry in mViewPagerAdapter.holders.entries) {
                mutableEntry.value?.setNumber(
                    NumberTransformUtil.numToOrdinal(currentRank),
                    unusedIndex,
                    true
                )
            }
        } else if (currentRank == Int.MAX_VALUE) {
            unusedIndex = Int.MAX_VALUE
            for (mutableEntry in mViewPagerAdapter.holders.entries) {
                mutableEntry.value?.setNumber(
                    NumberTransformUtil.numToOrdinal(currentRank),
                    unusedIndex,
                    false
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEven(even: FastTryChatEntity) {
        // Events are ignored until a peer has been inserted, and also when their sid does not
        // match the current call.
        if (mViewPagerAdapter.infos.size == 0) {
            return
        }
        if (videoChatResult == null || videoChatResult!!.sendVideoChatResponse == null ||
            videoChatResult!!.sendVideoChatResponse.sid != even.data.sid) {
            return
        }
        LogUtils.d(even.code)
        when (even.code) {
            // Code 322 shows the recharge tip and dialog type 12. It counts down from count; with
            // count 3 the text reads 3s, 2s, 1s.
            322 -> {
                tipDisposable?.dispose()
                val count = even.data.showTime
                tipDisposable?.dispose()
                showTipLayers(View.VISIBLE)
                dimSlidingGuide(View.VISIBLE)
                RechargeDialogHelper.showRechargeDialog(context, 12)
                tipDisposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                        .take(count.toLong()).life(this)
                .subscribe { buttonViewBinding.rechargeTip.text = "${count - it}s" }
            }
            // Code 323 marks the call as switched away first, so a later 303 or page change
            // returns early, and then leaves the page.
            323 -> {
                tipDisposable?.dispose()
                isSwitchedAway = true
                mFastMatchWaitViewModel.closeQuickMatch()
                activity?.finish()
            }
            // Code 324 stops the recharge countdown and relabels the close button as "next".
            324 -> {
                tipDisposable?.dispose()
                buttonViewBinding.closeButton.text =
                    resources.getString(R.string.match_next)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvConsumeEarnNotify) {
        if (mRoomInfo?.sid == event.sid) {
            if (null != mViewBinding.bargainAnimView) {
                // The two energy amounts are added; for example, 5 and 0 show a cost of 5, while a
                // total of 0 or less shows nothing.
                if (event.recharge_energy + event.give_energy > 0) {
                    mViewBinding.bargainAnimView.showDiamondCost((event.recharge_energy + event.give_energy).toLong())
                }
            }
        }
    }

    override fun refreshBottomLayout() {
        super.refreshBottomLayout()
        // Re-running dimSlidingGuide recomputes the guide's bottom margin against the bottom
        // panel's new visibility and restarts its 10 s hide timer.
        dimSlidingGuide(mViewBinding.slidingGuideLayout.visibility)
    }

    override fun toggleFaceDetectView() {
        // Swaps the small icon and the full prompt. When neither is visible, nothing changes.
        if (mViewBinding.smallFaceDetectImage.visibility == View.VISIBLE) {
            mViewBinding.smallFaceDetectImage.visibility = View.GONE
            mLayoutFaceDetectBinding.faceDetectLayout.visibility = View.VISIBLE
        } else if (mLayoutFaceDetectBinding.faceDetectLayout.visibility == View.VISIBLE) {
            mLayoutFaceDetectBinding.faceDetectLayout.visibility = View.GONE
            mViewBinding.smallFaceDetectImage.visibility = View.VISIBLE
        }
    }

    override fun onVideoStart(time: Long) {
        super.onVideoStart(time)
        mViewBinding.vipJoinLayout.visibility = View.INVISIBLE
        buttonViewBinding.closeButton.visibility = View.VISIBLE
        if (videoChatResult != null && videoChatResult!!.httpCheckIsVideoResponse != null) {
            // The price strip shows only for a paid call that is not using a chat card, meaning
            // chatPrice > 0 and chatCardFlag 0.
            mViewBinding.bargainLayout.visibility = if (videoChatResult!!.httpCheckIsVideoResponse.chatPrice > 0 &&
                videoChatResult!!.httpCheckIsVideoResponse.chatCardFlag == 0
            ) {
                View.VISIBLE
            } else {
                View.INVISIBLE
            }

            val textView = mViewBinding.chatPrice
            val result = videoChatResult
            if (result != null) {
                if (result.httpCheckIsVideoResponse.chatPrice > 0 && result.httpCheckIsVideoResponse.chatCardFlag == 0) {
                    val spannableString = SpannableString(
                        textView.resources.getString(
                            R.string.chat_price,
                            result.httpCheckIsVideoResponse.chatPrice.toString()
                        )
                    )
                    // The "[diamond]" placeholder in the formatted price string is replaced by the
                    // diamond drawable; for example, a price of 20 shows 20 next to the icon.
                    SpanStringUtils.replaceRes(
                        spannableString,
                        spannableString.toString(),
                        "[diamond]",
                        R.drawable.all_icon_general_diamond
                    )
                    textView.text = spannableString
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.INVISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventVideoCardConsume) {
        if (mRoomInfo?.sid == event.sid) {
            mViewBinding.consumeCardView.visibility = View.VISIBLE
        }
    }

    override fun showLuckyWinView() {
        // The lucky view is bound to the peer only when a session exists; its callback brings the
        // bottom controls back.
        videoChatResult?.sendVideoChatResponse?.let {
            mViewBinding.luckyNumberView.setToUserInfo(otherUserInfo, it.sid.toString(), 1)
        }
        mViewBinding.luckyNumberView.setCallBack { buttonViewBinding.root.visibility = View.VISIBLE }
        mViewBinding.luckyNumberView.startLuckyViewEnterAnim(2)
        // The bottom controls fade out over 500 ms and are set to GONE at the end, so they stay
        // hidden until the lucky view's callback runs.
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 500
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                buttonViewBinding.root.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        buttonViewBinding.root.animation = animation
        animation.start()
    }

    override fun showLuckyWin(entity: LuckyWinEntity) {
        mViewBinding.giftControlLayout.addGift(entity)
    }

    override fun onDestroyView() {
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页面 onDestroyView-男")
        matchTimerDisposable?.dispose()
        // When the server ended the call, it is not hung up again here, and the match is not
        // stopped either.
        if (!isFinishedByServer) {
            videoChatResult?.sendVideoChatResponse?.let {
                mFastMatchWaitViewModel.hangUpVideoChat(it.sid, 1, 1) { }
            }
            if (!matchStarted) {
                // Argument 2 is passed to stopFastMatch only when no match was ever started in
                // this fragment.
                mFastMatchWaitViewModel.stopFastMatch(2)
            }
        }
        // The recharge dialog is closed on every exit, whoever ended the call.
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.CLOSE_RECHARGE_DIALOG))
        super.onDestroyView()
    }

    fun hideFaceDetect() {
        // The small icon is just hidden with no animation, and the full prompt is left untouched.
        if (mViewBinding.smallFaceDetectImage.visibility == View.VISIBLE) {
            mViewBinding.smallFaceDetectImage.visibility = View.GONE

            return
        } else if (mLayoutFaceDetectBinding.faceDetectLayout.visibility == View.VISIBLE && !isFaceAnimating) {
            isFaceAnimating = true
            // The pending 1 s reveal of the animation view is cancelled, so that it cannot
            // reappear after this fade.
            cancelFaceDetectTimer()
            val animation = AlphaAnimation(1.0f, 0.0f)
            animation.duration = 300
            animation.repeatCount = 0
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    isFaceAnimating = false
                    mLayoutFaceDetectBinding.faceDetectAnimView.stopAnimation()
                    mLayoutFaceDetectBinding.faceDetectLayout.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            mLayoutFaceDetectBinding.faceDetectLayout.startAnimation(animation)
        }
    }

    /**
     * 重置匹配
     */
    fun resetMatch(callBack: () -> Unit) {
        // Teardown order matters: the pager is emptied and snapped to page 0 before the controller
        // is released. callBack runs only from the release callback, so it never runs when
        // videoController is null.
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 重置-男")
        showTipLayers(View.GONE)
        dimSlidingGuide(View.INVISIBLE)
        mViewPagerAdapter.infos.clear()
        mViewPagerAdapter.holders.clear()
        mViewPagerAdapter.notifyDataSetChanged()
        pagingScrollHelper.scrollToPosition(0)
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.CLOSE_RECHARGE_DIALOG))
        freeTimeDisposable?.dispose()
        mViewBinding.trialTipView.visibility = View.GONE
        buttonViewBinding.closeButton.setText(R.string.match_next)
        mViewBinding.slidingGuideLayout.alpha = 1.0f
        // A peer who was not followed and whose call lasted at least 60 s (e.g. 75000 ms
        // gives 75) is queued once per userId. The whole list is saved as JSON under
        // WAIT_FOLLOW_USER_LIST.
        if (callTime / 1000 >= 60 && !otherUserInfo.isFollow()) {
            var isWaiting = false
            for (waitFollowUser in waitFollowUsers) {
                if (waitFollowUser.userId == otherUserInfo.userId) {
                    isWaiting = true
                    break
                }
            }
            if (!isWaiting) {
                // callTime is stored on the peer as an Int, in milliseconds.
                otherUserInfo.callTime = callTime.toInt()
                waitFollowUsers.add(otherUserInfo)
                SPUtils.getInstance().put("WAIT_FOLLOW_USER_LIST", GsonUtils.toJson(waitFollowUsers))
            }
        }
        // Clears the foreground of the local preview's parent. If that parent is not a
        // FrameLayout, the cast throws, and the exception is caught and printed.
        try {
            val leftView = mViewModel.videoController?.getLocalPreview()?.view
            if (leftView?.parent != null) {
                (leftView.parent as FrameLayout).foreground = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        dimSlidingGuide(View.VISIBLE)
        // roomVisible is false from here until the next readyCallback, so SEI data from a late
        // stream changes nothing.
        roomVisible = false
        timerDisposable?.dispose()
        tipDisposable?.dispose()
        rechargeDisposable?.dispose()
        mViewModel.videoController?.stopPreview()
        mViewModel.videoController?.release { callBack() }
        // The sid is set to -1 so later sid-matched events, such as 303 or 322, no longer match
        // this finished call.
        videoChatResult?.sendVideoChatResponse?.sid = -1L

    }

    /**
     * result.sendVideoChatResponse and httpCheckIsVideoResponse are read directly here, so both
     * must be present.
     */
    fun initCall(callType: Int, role: Int, result: VideoChatResult) {
        callRole = role
        videoChatResult = result
        // otherUserInfo is built right away from the check response; picture, sex, vlevel and
        // language arrive later from the request below.
        val userInfo = UserInfo()
        val info = result.httpCheckIsVideoResponse
        userInfo.userId = info.touserid
        userInfo.language = info.countryLanguage
        userInfo.name = info.nickName
        userInfo.sweetCount = info.sweetCount
        otherUserInfo = userInfo
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页获取对方信息-男")
        videoChatResult?.let {
            val model = mViewModel
            val sid = it.sendVideoChatResponse.sid
            val toUserId = it.httpCheckIsVideoResponse.touserid
            val observable = RxHttp.postEncryptJson("/videoChatCom/getVChatUserInfo")
                .add("sid", sid)
                .add("touserid", toUserId)
                .asResponse(VideochatUserInfo::class.java)
            // The request is bound to the view model's lifecycle, not the fragment's, and a
            // failure only prints the stack trace.
            observable.life(model)
                .subscribe({ user ->
                    otherUserInfo.userPic = user.headImage
                    otherUserInfo.sex = user.sex
                    otherUserInfo.vlevel = user.vlevel
                    otherUserInfo.userLanguageNo = user.userLanguageNo
                }, { e -> e.printStackTrace() })
        }

        videoChatResult?.let {
            videoHeadInfoBinding.tvNickName.setText(it.httpCheckIsVideoResponse.nickName)
            videoHeadInfoBinding.tvCountry.setText(it.httpCheckIsVideoResponse.countryName)

            ImageUtil.getInstance().loadImage(
                mContext,
                it.httpCheckIsVideoResponse.countryFlagUrl,
                videoHeadInfoBinding.ivCountryFlag, R.drawable.placeholder
            )
            // The follow button is decided 3 s later, so the follow state can settle first.
            Flowable.timer(3000L, TimeUnit.MILLISECONDS).life(this)
                .subscribe { videoHeadInfoBinding.ivFollow.visibility = if (otherUserInfo.isFollow()) View.GONE else View.VISIBLE }
        }
        // Each call gets a new message adapter, so lines from the previous peer are not carried
        // over.
        val adapter = VideoChatMessageAdapter(ArrayList<Any>(), otherUserInfo, activity as BaseAppActivity?)
        messageAdapter = adapter
        buttonViewBinding.messageList.setAdapter(messageAdapter)
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页初始化数据-男")
        // Clearing isSwitchedAway re-arms onPageChange and endVideo for this new call.
        isSwitchedAway = false
        matchStarted = true
        mViewBinding.videoHeartView.updateHeart(
            otherUserInfo.sweetCount,
            -1
        )
        // The peer goes to index 0, which is the call page.
        mViewPagerAdapter.infos.add(0, otherUserInfo)
        mViewPagerAdapter.notifyDataSetChanged()
        hideFaceDetect()
        // The view model runs this when the stream is ready. The prompt is set from the latest
        // faceInfo, and swiping is turned back on.
        mViewModel.readyCallback = {
            roomVisible = true
            if (faceInfo.isHaveFace()) {
                hideFaceDetect()
            } else {
                showFaceDetect()
            }
            mViewBinding.bargainLayout.visibility = View.VISIBLE
            (mViewBinding.viewPager.layoutManager as CustomLinearLayoutManager).setScrollEnabled(true)
            pagingScrollHelper.scrollToPosition(0)
        }
        // The sliding guide is dimmed again on the main thread after a 1 ms timer, so only after initCall has
        // returned.
        Flowable.timer(1L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dimSlidingGuide(mViewBinding.slidingGuideLayout.visibility) }
            .subscribe()
        // The nickname also goes to tvName, besides the head-info view set above.
        mViewBinding.tvName.text = result.httpCheckIsVideoResponse.nickName
        lastPosition = -1
        isFaceDetectShown = false
    }

    override fun releaseMatch() = resetMatch { }

    /** The matched user's stream is ready: page 0 shows it in its big window. */
    override fun openStream() {
        mViewPagerAdapter.notifyItemChanged(0)
    }

    /** The call's own controls (gift, messages) are shown or hidden, e.g. while a top-up is due. */
    fun setControlVisibility(visibility: Int) {
        sendMsgBinding.root.visibility = visibility
    }

    fun dimSlidingGuide(visibility: Int) {
        // The previous hide timer is disposed even when the call returns early below.
        waitDisposable?.dispose()
        if (context == null || Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        // The margin is 160dp above a visible bottom panel and 80dp otherwise.
        val layoutParams = mViewBinding.slidingGuideLayout.layoutParams as ConstraintLayout.LayoutParams
        if (buttonViewBinding.bottomPanel.visibility == View.VISIBLE) {
            layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_160)
        } else {
            layoutParams.bottomMargin = resources.getDimensionPixelOffset(R.dimen.dp_80)
        }
        val slidingGuideAnim = mViewBinding.slidingGuideLayout.animation
        // This cancels only a view Animation on the guide; the property fade below replaces any
        // earlier one.
        slidingGuideAnim?.cancel()
        // This fades the guide to 0.2 now; 10 s later it hides unless
        // dimSlidingGuide is called again.
        mViewBinding.slidingGuideLayout.animate().alpha(0.2f).setDuration(500).start()
        waitDisposable = Flowable.timer(10L, TimeUnit.SECONDS).life(this)
            .subscribe { mViewBinding.slidingGuideLayout.visibility = View.GONE }
    }

    /**
     * 正面照检测
     */
    fun showFaceDetect() {
        // When there is no local preview, nothing is shown at all.
        if (isFaceDetectShown) {
            return
        }
        val previewView = mViewModel.videoController?.getLocalPreview()
        if (previewView != null) {
            val parent = previewView.view.parent as ViewGroup
            // When the local preview sits in the container tagged "big", only the small icon
            // shows. Otherwise the full prompt shows and its animation view shows after 1 s.
            if ("big" == parent.tag.toString()) {
                mViewBinding.smallFaceDetectImage.visibility = View.VISIBLE
            } else {
                mLayoutFaceDetectBinding.tvFaceDetect.setText(R.string.label_no_face_detect)
                mLayoutFaceDetectBinding.faceDetectLayout.visibility = View.VISIBLE
                cancelFaceDetectTimer()
                faceDetectDisposable = Observable.just(1).delay(1000L, TimeUnit.MILLISECONDS)
                    .`as`(RxLife.asOnMain(this))
                    .subscribe { mLayoutFaceDetectBinding.faceDetectAnimView.visibility = View.VISIBLE }
            }
        }
    }

    fun cancelFaceDetectTimer() {
        // Only a live timer is disposed and nulled; an already-disposed one keeps its reference
        // until the next cancel.
        faceDetectDisposable?.run {
            if (!isDisposed) {
                faceDetectDisposable?.dispose()
                faceDetectDisposable = null
            }
        }
    }

    override fun onPageChange(position: Int) {
        // Swiping stays enabled only on page 0, so after reaching page 1 the user cannot swipe
        // back to the old call.
        LogUtils.d("onPageChange " + (position == 1) + position)
        (mViewBinding.viewPager.layoutManager as CustomLinearLayoutManager).setScrollEnabled(
            position == 0
        )
        // Landing back on page 0 while both pages exist only shows the price strip again.
        if (position == 0 &&
            mViewPagerAdapter.itemCount == 2
        ) {
            mViewBinding.bargainLayout.visibility = View.VISIBLE
            return
        }
        if (position == 1) {
            mViewBinding.bargainLayout.visibility = View.INVISIBLE
            isSwitchNext = true
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊 switchNext-男")
            // isSwitchNext is set before this check, while the teardown below runs at most once
            // per call.
            if (isSwitchedAway) {
                return
            }
            GiftCollectiveHelper.popupView?.dismiss()
            GiftCollectiveHelper.popupView = null
            mViewBinding.giftControlLayout.switchRoom()
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_LUCKY_GIFT_WIN_DIALOG))
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.HIDE_GIFT_BROAD_LIVE_PARTY))
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.CLOSE_RECHARGE_DIALOG))
            // isSwitchedAway is set before the hang-up and reset, so the endVideo fallback timer
            // and any repeat page-1 event stop at the guard above.
            isSwitchedAway = true
            updateRank(Int.MAX_VALUE)
            mViewBinding.vipJoinLayout.visibility = View.INVISIBLE
            videoChatResult?.sendVideoChatResponse?.let {
                // The call is hung up with the current callRole, and the sid is set to -1 at once,
                // without waiting for the hang-up callback.
                mFastMatchWaitViewModel.hangUpVideoChat(it.sid, callRole, 1) { LogUtils.d(it) }
                videoChatResult?.sendVideoChatResponse?.sid = -1L
            }
            resetMatch { }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventFinishFast) {
        // The flag is set before the hang-up, so onDestroyView will neither hang up again nor stop
        // the match.
        isFinishedByServer = true
        Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频 336")
        videoChatResult?.sendVideoChatResponse?.let {
            mFastMatchWaitViewModel.hangUpVideoChat(
                it.sid,
                1,
                1
            ) { }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchRank) {
        LogUtils.d("速配排名变化")
        // Only rank updates for this fast-match bizCode and for the signed-in user count.
        if (TextUtils.equals(
                event.bizCode,
                mFastMatchWaitViewModel.currentBizCode()
            ) && event.userid == User.get().userId
        ) {
            // Example: with no rank shown yet, totalCount 10 and no 4 first show 10 with loading
            // holders; on the first tick, about 1 ms later, 4 replaces it and the timer disposes
            // itself.
            if (event.totalCount > 0) {
                updateRank(event.totalCount)
                for (mutableEntry in mViewPagerAdapter.holders.entries) {
                    mutableEntry.value?.showLoading(true)
                }
                var rankDisposable: Disposable? = null
                rankDisposable = Flowable.interval(1L, TimeUnit.MILLISECONDS).life(this)
                .subscribe {
                    rankDisposable?.dispose()
                    updateRank(event.no)
                }
                return
            }
            // Without a total, a rank is applied only when it is lower than the current one.
            if (event.no < unusedIndex) {
                updateRank(event.no)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchSucc) {
        // Only a success for this bizCode that was started by the signed-in user counts.
        if (TextUtils.equals(event.bizCode, mFastMatchWaitViewModel.currentBizCode()) &&
            event.from == User.get().userId
        ) {
            for (mutableEntry in mViewPagerAdapter.holders.entries) {
                mutableEntry.value?.setBottomVisible(false)
            }
            matchStarted = true
            matchTimerDisposable?.dispose()
            // This gives 35 one-second ticks after a 1 s delay, and the consumer starts from 35.
            // 800 ms later the matched user is checked with the server and their call starts.
            matchTimerDisposable = Observable.intervalRange(1L, 35L, 0L, 1L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .delay(1L, TimeUnit.SECONDS).life(this)
            .subscribe(
                { buttonViewBinding.tvWaitTime.text = "${35 - it}s" },
                { it.printStackTrace() }
            )

            // Any dialog held in CommonTools.dialog is dismissed once the match succeeds.
            CommonTools.dialog?.run {
                dismiss()
            }
            try {
                // A failure while refreshing one holder is logged and stops the loop, and the
                // match flow goes on.
                for (mutableEntry in mViewPagerAdapter.holders.entries) {
                    mutableEntry.value?.refreshOnMain()
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }

            // 800 ms later, the matched user event.to is checked with the server; its callback
            // starts the call through initCall as role 1.
            Completable.complete()
                    .delay(800L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`<Any>(this))
            .subscribe { mFastMatchWaitViewModel.checkVideoChatAvailable(event.to, 0, 1, 0) { type, result -> initCall(type, 1, result) } }
            buttonViewBinding.tvWaitTime.text = ""
            buttonViewBinding.waitTipLayout.visibility = View.INVISIBLE
        }
    }

    override fun onUserEvent(event: EventCenter<*>) {
        // The base handler runs first, and then the codes this fragment handles itself.
        super.onUserEvent(event)
        if (event.eventCode == EventConstant.SWEET_NOTIFY) {
            val sweetValue = event.data as NimSweetNotifyEntity?
            if (null != sweetValue) {
                mViewBinding.videoHeartView.updateHeart(sweetValue.sweetCount, sweetValue.dynamicStarts)
            }
        } else if (event.eventCode == EventConstant.MSG_SHOW_USER_HEAD) {
            // The profile dialog opens as an audience member; when there is no data, the user id
            // becomes 0.
            val data = event.data as EventLiveRoomEnter?
            val role = LiveRole.AUDIENCE
            AppDialogManage.showLiveRoomProfileDialog(
                requireActivity(),
                data?.userid ?: 0L,
                role.code,
                mFastMatchWaitViewModel.currentBizCode(),
                role.code
            )
        } else if (2056 == event.eventCode) {
            LogUtils.d("FastMale SHOW_BLIND_BOX_GIFT_DETAIL ")
            // Event 2056 must carry a Bundle. The giftId must be non-empty and numeric, since
            // toLong throws otherwise.
            val bundle = event.data as Bundle
            val giftId: String? = bundle.getString("giftId")
            val userId: Long = bundle.getLong("userId")
            if (TextUtils.isEmpty(giftId)) {
                return
            }
            val it = activity
            if (it != null) {
                val popupView = XPopup.Builder(it)
                    .autoOpenSoftInput(false).hasShadowBg(false)
                    .asCustom(BlindBoxInfoDialog(false, "", 1, userId, giftId!!.toLong(), it, this))
                popupView.show()
            }
        } else if (EventConstant.HIDE_GIFT_BROAD_LIVE_PARTY == event.eventCode) {
            // The gift board dialog is looked up by tag among the child fragments; HIDE dismisses
            // its dialog when it is showing, and REDISPLAY shows it again.
            val fragment = childFragmentManager.findFragmentByTag("GiftBoardDialogFragment")
            if (fragment is DialogFragment) {
                val dialog = fragment.dialog
                if (dialog != null && dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        } else if (EventConstant.REDISPLAY_GIFT_BROAD_LIVE_PARTY == event.eventCode) {
            val fragment = childFragmentManager.findFragmentByTag("GiftBoardDialogFragment")
            if (fragment is DialogFragment) {
                fragment.dialog?.show()
            }
        }
    }

    /**
     * 更新费用标识
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventPriceChangeNofity) {
        LogUtils.d("recv EventPriceChangeNofity $event")
        // The price text is rewritten even when the price is 0, while the strip itself stays
        // hidden in that case.
        if (mRoomInfo?.sid == event.sid) {
            mViewBinding.bargainLayout.visibility =
                (if (event.chatPrice > 0) View.VISIBLE else View.INVISIBLE)
            val spannableString = SpannableString(getString(R.string.chat_price, event.chatPrice.toString()))
            SpanStringUtils.replaceRes(
                spannableString,
                spannableString.toString(),
                "[diamond]",
                R.drawable.all_icon_general_diamond
            )
            mViewBinding.chatPrice.text = spannableString
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveReceCall) {
        LogUtils.json(event)
        // When the user accepts, isFinishing is set so that a 303 for the old call is ignored. The
        // old call is hung up before the new activity opens, and the initType decides fast or
        // private video.
        CommonDialogManage.showCallReceiveDialog(mActivity, event.eventAvInfo, event.isSimultaneousCall) { eventInfo, isSimultaneous ->
                LogUtils.d("点击accept")
                val fragment = this@FastMaleMatchVideoCallFragment
                fragment.isFinishing = true
                val accept: () -> Unit = {
                    VideoChatNewActivity.launchAccepted(mActivity, eventInfo, isSimultaneous, (if (eventInfo.initType == 1)
                        VideoChatCallFragment.CallType.FAST_VIDEO else VideoChatCallFragment.CallType.PRIVATE_VIDEO).ordinal)
                    activity?.finish()
                }
                val result = fragment.videoChatResult
                // With an active call, the new call opens only after the hang-up callback; the sid
                // is set to -1 at once so later events for it no longer match.
                if (result != null) {
                    fragment.mFastMatchWaitViewModel.hangUpVideoChat(
                        result.sendVideoChatResponse.sid, fragment.callRole, 0
                    ) {
                        accept()
                    }
                    result.sendVideoChatResponse.sid = -1L
                } else {
                    // With no call result, the new call opens after a 1 s timer.
                    Flowable.timer(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).life(fragment)
                        .subscribe { accept() }
                }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventFaceDect) {
        LogUtils.d("fastMale  toUserShowOverlay = ${event.toUserShowOverlay}")
        // With overlay 1 the prompt appears after 1 s; any other value hides it at once.
        if (event.toUserShowOverlay == 1) {
            // With overlay 1, the face prompt shows after 1 s and the subscription is kept in
            // disposables; any other value hides the prompt.
            val disposable = Flowable.timer(1000L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.asOnMain(this))
                .subscribe { showFaceDetect() }
            disposables.add(disposable)
        } else {
            hideFaceDetect()
        }
    }

}
