/*
 * Runs the fast-match video call screen: it binds the layout and a pager of matched users, and
 * wires a MatchController whose page changes come back through onPageChange. It then reacts to
 * call callbacks and event-bus notifications for the current session. Most handlers compare the
 * event's session id with the room's sid or the call response's sid and ignore any other session.
 * Reaching page 1 calls requestNextMatch, which asks the match view model for a new partner, sets
 * the sid to -1 and clears the pager, timers and video engine through resetMatchState. The
 * lateinit bindings and adapter are assigned only in initView, so the other members need it to
 * have run first.
 */
package com.jalmezo.chat.fastmatch

import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caltaro.chamet.video.VideoChatHolder
import com.jalmezo.chat.databinding.FastVideoCallBinding
import com.jalmezo.commonmodule.base.FastActivity
import com.jalmezo.commonmodule.entity.NimSweetNotifyEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventAvConsumeEarnNotify
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchRank
import com.jalmezo.commonmodule.eventbus.EventAvFastMatchSucc
import com.jalmezo.commonmodule.eventbus.EventAvFree
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventPriceChangeNofity
import com.jalmezo.commonmodule.eventbus.EventVideoCardConsume
import com.jalmezo.commonmodule.util.MatchController
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.database.entity.ChatMsgEntity
import com.jalmezo.database.entity.ChatMsgGiftEntity
import com.jalmezo.logger.VideoChatLogInfo
import com.jalmezo.nim.dispatcher.annotation.Inject
import com.jalmezo.nim.entity.FastTryChatEntity
import com.jalmezo.videochat.GiftEffectHelper
import com.jalmezo.videochat.MsgCacheTask
import com.jalmezo.videochat.adapter.VideoChatMessageAdapter
import com.jalmezo.videochat.databinding.ButtonMsgViewBinding
import com.jalmezo.videochat.databinding.ButtonViewBinding
import com.jalmezo.videochat.databinding.VideoHeadInfoBinding
import com.jalmezo.videochat.entity.VideoChatResult
import com.jalmezo.videochat.util.VideoChatLogger
import com.rxjava.rxlife.RxLife
import com.rxjava.rxlife.life
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Listens to its own MatchController, set in initView, so swipes on the pager arrive at
 * onPageChange.
 */
class FastVideoCallFragment : BaseFastVideoFragment(), MatchController.Listener {

    lateinit var mViewBinding: FastVideoCallBinding
    lateinit var mViewPagerAdapter: FastVideoPagerAdapter
    /**
     * Set in initView from the "key_source" argument, or 10 when the argument is absent.
     */
    private var source = 0
    /**
     * Holds the pending 10 s timer from updateSlidingGuide, which is disposed on every call, so at
     * most one such timer is pending.
     */
    private var slidingGuideDisposable: Disposable? = null
    /**
     * Holds the per-second countdown started by code 322; codes 322, 323 and 324 and
     * resetMatchState dispose it.
     */
    private var tipCountDisposable: Disposable? = null
    private val msgHelper = GiftEffectHelper()
    private var matchTime = -1
    private var matchController = MatchController()

    /**
     * Added to the pager in initView.
     */
    private val scrollListener = ScrollListener(this)
    /**
     * Lowest rank number shown so far; starting at Integer.MAX_VALUE means the first rank event of
     * a match always passes, e.g. rank 5 becomes the new best.
     */
    private var bestRank = Integer.MAX_VALUE

    /**
     * Fades the sliding guide in over 500 ms, wires the next-match button and starts the 3 s
     * polling.
     */
    override fun onLazyLoad() {
        mViewBinding.slidingGuide.animate().alpha(1f).setDuration(500).start()
        mViewBinding.matchNext.setOnClickListener(MatchNextClickListener(this))
        startPollingTask()
        LogUtils.d(SPUtils.getInstance().getBoolean("SLIDING_GUIDE"))
        // The guide animation plays only while the stored "SLIDING_GUIDE" flag is false, and the
        // flag is saved at once; the next-match button is hidden and SlidingGuideSubscriber runs
        // after 2 s.
        if (!SPUtils.getInstance().getBoolean("SLIDING_GUIDE")) {
            SPUtils.getInstance().put("SLIDING_GUIDE", true)
            mViewBinding.guideAnimView.startAnim()
            mViewBinding.matchNext.visibility = View.GONE
            Flowable.timer(2L, TimeUnit.SECONDS)
                .life(this)
                .subscribe(SlidingGuideSubscriber(this))
        }
    }


    /**
     * Builds otherSideInfo from the check response, requests the initial chat tips for this sid,
     * and rebuilds the message adapter with click handlers. It then puts otherUserInfo on the
     * first pager page and registers a call listener.
     */
    fun setVideoChatResult(currentItem: Int, callType: Int, videoChatResult: VideoChatResult) {
        this.callType = callType
        this.videoChatResult = videoChatResult
        val userInfo = UserInfo()
        videoChatResult.run {
            userInfo.apply {
                userId = httpCheckIsVideoResponse.touserid
                language = httpCheckIsVideoResponse.countryLanguage
                name = httpCheckIsVideoResponse.nickName
                sweetCount = httpCheckIsVideoResponse.sweetCount
            }
        }
        this@FastVideoCallFragment.otherSideInfo = userInfo
        this.videoChatResult?.run {
            viewModel.sendInitChatTips(sendVideoChatResponse.sid, httpCheckIsVideoResponse.touserid, ViewModelCallback(this@FastVideoCallFragment))
        }
        updateHeadInfo()
        messageAdapter = VideoChatMessageAdapter(ArrayList(), otherSideInfo, activity as FastActivity?)
        messageAdapter?.setOnItemClickListener(ItemClickListener(this))
        messageAdapter?.setOnItemLongClickListener(ItemLongClickListener(this))
        buttonViewBinding.vcRecyclerview.adapter = messageAdapter
        mViewBinding.heartView.updateSweetCount(otherUserInfo.sweetCount)
        // Inserting at index 0 moves any existing pages one position later.
        mViewPagerAdapter.pages.add(0, otherUserInfo)
        mViewPagerAdapter.notifyDataSetChanged()
        videoChatManager.addChatCallListener(ChatCallListener(this))

        // Cleared again in onDestroyView.
        VideoChatHolder.callback = VideoChatCallback(this, videoChatResult)
    }

    @Inject(398)
    override fun freeTimeWarn(event: EventAvFree) {
        // A null roomInfo is compared as sid 0L, so it only matches an event whose sid is 0.
        if ((roomInfo?.sid ?: 0L) != event.sid) {
            return
        }
        LogUtils.d(" revce event  = ${event.code}")
        if (event.code == 398) {
            if (event.enoughEnergy == 0) {
                // With enoughEnergy 0, only a bottom message with the free time is shown and no
                // countdown starts.
                showBottomMessage(com.jalmezo.nim.R.string.label_free_videochat, event.freeTime, 0L)
            } else {
                mViewBinding.freeTimeLayout.visibility = View.VISIBLE
                // Emits 1..freeTime, one value per second, the first immediately. For example,
                // freeTime 3 emits 1, 2 and 3 at 0, 1 and 2 s, and doFinally runs when the stream
                // completes or is disposed.
                Observable.intervalRange(
                    1,
                    event.freeTime,
                    0,
                    1,
                    TimeUnit.SECONDS
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(FreeTimeFinishAction(this))
                    .`as`(RxLife.asOnMain(this))
                    .subscribe(FreeTimeSubscriber(this, event))
            }
        }
        // Logged for every event with a matching sid, whether or not its code is 398.
        VideoChatLogger.log(
            VideoChatLogInfo().setTime(System.currentTimeMillis()).setCallUid(User.get().userId)
                .setAnswerUid(otherUserInfo.userId)
                .setSessionID(roomInfo?.sid ?: 0)
                .setInfo("主叫方收到：免费聊天")
                .setProcess("recv 398 message tips ")
        )
    }


    /**
     * Same countdown as the 398 branch of freeTimeWarn, but without the enoughEnergy check, and
     * with its own finish action and subscriber.
     */
    @Inject(331)
    fun freeTimeWarn2(event: EventAvFree) {
        if ((roomInfo?.sid ?: 0L) != event.sid) {
            return
        }
        mViewBinding.freeTimeLayout.visibility = View.VISIBLE
        Observable.intervalRange(
            1,
            event.freeTime,
            0,
            1,
            TimeUnit.SECONDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(FreeTimeFinishSubscriber(this))
            .`as`(RxLife.asOnMain(this))
            .subscribe(FreeTime2Subscriber(this, event))
    }

    /**
     * Binds the end-of-call layout with the sid when a send response exists, switches it to mode 2
     * and fades the bottom controls from alpha 1 to 0 over 500 ms; AnimationEndListener handles
     * the end.
     */
    override fun onCallInterrupted() {
        videoChatResult?.sendVideoChatResponse?.run {
            mViewBinding.callEndLayout.bindData(otherUserInfo, sid.toString(), 1)
        }
        mViewBinding.callEndLayout.setCallBack(CallBackListener(this))
        mViewBinding.callEndLayout.setMode(2)
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 500
        animation.setAnimationListener(
            AnimationEndListener(this)
        )
        buttonViewBinding.root.animation = animation
        animation.start()
    }


    override fun refreshVipJoinLayout() {
        mViewBinding.vipJoinLayout.showVipJoin(User.get().me.sex, User.get().me.vlevel, User.get().me.name, 1)
    }

    /**
     * Runs only when the adapter exists and has items. The running animation is cancelled and
     * alpha is reset to 1, so the 1 s fade to 0.2, which waits 10 s, always starts from full
     * opacity.
     */
    override fun fadeOutRecycler() {
        if (messageAdapter != null && messageAdapter?.itemCount != 0) {
            buttonViewBinding.vcRecyclerview.animation?.cancel()
            buttonViewBinding.vcRecyclerview.alpha = 1f
            buttonViewBinding.vcRecyclerview.animate().setDuration(1000).alpha(1f).alpha(0.2f).setStartDelay(10000).start()
        }
        // Re-applies the guide position and dimming with its current visibility.
        updateSlidingGuide(mViewBinding.slidingGuide.visibility)
    }

    /**
     * Disposes the previous count and tip streams first, so only one clock ticks. The interval
     * fires at 0 ms and then every second, and CountdownSubscriber writes to the vc_time view.
     */
    override fun startCountdown(showTime: Long) {
        countTimeDisposable?.dispose()
        tipDisposable?.dispose()
        val view = rootView.findViewById<TextView>(com.caltaro.chamet.R.id.vc_time)
        view.visibility = View.VISIBLE
        countTimeDisposable = Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this)
            .subscribe(CountdownSubscriber(this, showTime, view))

        mViewBinding.priceView.bindVideoChatResult(videoChatResult, 0)
    }

    override fun showLuckyWin(item: LuckyWinEntity) {

        mViewBinding.giftLayout.showLuckyWin(item)
    }

    override fun showGift(gift: Gift) {
        mViewBinding.giftLayout.showGift(gift)
    }

    override fun updateCallEnergy(isSender: Boolean, energy: Int) {
        mViewBinding.callEnergyView.updateEnergy(isSender, energy)
    }

    fun getMatchController(): MatchController = matchController

    /**
     * Returns the pager to page 0 and, if a send response exists, requests the next match with the
     * current sid. It then marks the sid -1 so sid-filtered events from the old session no longer
     * match. Without a response no request is made, but the reset still runs.
     */
    fun requestNextMatch() {
        mViewPagerAdapter.setCurrentItem(0)
        videoChatResult?.sendVideoChatResponse?.run {
            matchViewModel.requestNextMatch(sid, callType, MatchResultCallback(this@FastVideoCallFragment))
            videoChatResult?.run {
                sendVideoChatResponse?.sid = -1
            }
        }
        resetMatchState { }
    }

    /**
     * The first tick comes after 1 s and then every 3 s, bound to this fragment's lifecycle
     * through RxLife.
     */
    fun startPollingTask() {
        Flowable.interval(1, 3, TimeUnit.SECONDS)
            .`as`(RxLife.`as`(this))
            .subscribe(TimerSubscriber(this))
    }

    override fun onDestroyView() {
        // Drops the callback set in setVideoChatResult before the view is torn down.
        VideoChatHolder.callback = null
        msgHelper.release()
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEven(even: FastTryChatEntity) {
        // The `|| return` form leaves the handler when there are no pages, and below when the sid
        // does not match.
        mViewPagerAdapter.pages.isNotEmpty() || return
        videoChatResult?.sendVideoChatResponse?.run {
            sid == even.data.sid || return
            LogUtils.d(even.code)
            when (even.code) {
                322 -> {
                    tipCountDisposable?.dispose()
                    val showTime = even.data.showTime
                    tipCountDisposable?.dispose()
                    // take(showTime) limits the ticks to showTime values starting at once, e.g.
                    // showTime 5 gives ticks at 0 to 4 s.
                    tipCountDisposable = Flowable.interval(0, 1, TimeUnit.SECONDS)
                        .take(showTime.toLong())
                        .life(this@FastVideoCallFragment)
                        .subscribe(ShowTimeSubscriber(this@FastVideoCallFragment, showTime))
                }
                323 -> {
                    tipCountDisposable?.dispose()
                    // Stops the countdown and moves the controller to state 1; resetMatchState
                    // later puts it back to 0.
                    matchController.setState(1)
                }
                324 -> {
                    tipCountDisposable?.dispose()
                    mViewBinding.matchNext.text = "Match Next"
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchSucc) {
        // Reacts only to a success for this view model's bizCode where this user is the sender.
        if (TextUtils.equals(event.bizCode, matchViewModel.bizCode) && event.from == User.get().userId) {
            mViewPagerAdapter.setCurrentItem(1)
            // A failure while clearing holder views is only logged, so the delayed success
            // handling is still scheduled.
            try {
                for (entry in mViewPagerAdapter.holders) {
                    entry.value.clearView()//先消除视图
                }
            } catch (e: Exception) {
                LogUtils.e(e)
            }

            Completable.complete()
                .delay(800, TimeUnit.MILLISECONDS)
                .life(this)
                .subscribe(MatchSuccessCallback(this, event))
            return
        }
    }

    override fun updateSlidingGuide(visibility: Int) {
        // The old timer is disposed even when the method then returns early for a detached
        // fragment or a call off the main thread.
        slidingGuideDisposable?.dispose()
        if (context == null || Looper.myLooper() != Looper.getMainLooper()) {
            return
        }
        //visibility 0显示 4和8隐藏
        (mViewBinding.slidingGuide.layoutParams as ConstraintLayout.LayoutParams).run {
            // The guide sits 160 dp above the bottom while the lack-energy text is visible,
            // otherwise 80 dp.
            bottomMargin = if (buttonViewBinding.tvLackEnergy.visibility == View.VISIBLE) {
                resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_160)
            } else {
                resources.getDimensionPixelOffset(com.jalmezo.nim.R.dimen.dp_80)
            }
        }
        mViewBinding.slidingGuide.animation?.cancel()
        mViewBinding.slidingGuide.animate().alpha(0.2f).setDuration(500).start()

        // MatchController receives its listener here; the bindings use !!, so a missing included
        // view throws here.
        slidingGuideDisposable = Flowable.timer(10L, TimeUnit.SECONDS)
            .life(this)
            .subscribe(SlidingGuideTimerSubscriber(this))
    }

    override fun initView(rootView: View) {
        // Each binding is asserted with !!, so a missing included view throws while the view is
        // created.
        source = arguments?.getInt("key_source") ?: 10
        mViewBinding = DataBindingUtil.bind<FastVideoCallBinding>(rootView)!!
        mViewBinding.clearScreenLayout.addClearViews(mViewBinding.otherGroup)
        mViewBinding.setFragment(this)
        initSmallLayout(mViewBinding.smallLayout)
        mViewPagerAdapter = FastVideoPagerAdapter(videoChatManager.videoHelper, ArrayList())
        mViewBinding.viewPager.adapter = mViewPagerAdapter
        // Attaching the controller and setting listener = this routes pager page changes to
        // onPageChange.
        matchController.attachToRecyclerView(mViewBinding.viewPager)
        matchController.listener = this
        buttonViewBinding = DataBindingUtil.bind<ButtonViewBinding>(rootView.findViewById<View>(com.caltaro.chamet.R.id.vc_bottom_control_layout))!!
        controlViewBinding = DataBindingUtil.bind<ButtonMsgViewBinding>(rootView.findViewById<View>(com.caltaro.chamet.R.id.vc_control_layout))!!
        headInfoBinding = DataBindingUtil.bind<VideoHeadInfoBinding>(rootView.findViewById<View>(com.caltaro.chamet.R.id.vc_head_info))!!
        msgHelper.effectView = mViewBinding.giftEffectView
        controlViewBinding.otherButton.setOnClickListener(OtherButtonListener(this))
        videoChatManager.addChatCallListener(ChatStateListener(this))
        mViewBinding.viewPager.addOnScrollListener(scrollListener)
    }

    override fun onPageChange(position: Int) {
        // Scrolling is allowed only on page 0. On page 0 with two items the other-user controls
        // are shown. Reaching page 1 hides them and calls requestNextMatch, which returns the
        // pager to page 0.
        LogUtils.d("onPageChange ${position == 1}$position")
        (mViewBinding.viewPager.layoutManager as CustomLinearLayoutManager).setScrollEnabled(position == 0)
        if (position == 0) {
            if (mViewPagerAdapter.itemCount == 2) {
                mViewBinding.otherGroup.visibility = View.VISIBLE
                return
            }
        }
        if (position == 1) {
            mViewBinding.otherGroup.visibility = View.INVISIBLE
            requestNextMatch()
        }
    }

    override fun getLayoutId(): Int {
        return com.caltaro.chamet.R.layout.fragment_fast_call_video
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventVideoCardConsume) {
        // A null roomInfo gives a null sid here, which never equals the event's sid, so the event
        // is ignored, unlike freeTimeWarn, which compares 0L.
        if (roomInfo?.sid == event.sid) {
            mViewBinding.consumeCardView?.playAnim()
        }
    }

    override fun onUserEvent(even: EventCenter<*>) {
        // The base handling runs first; a null SWEET_NOTIFY payload is skipped by the safe call.
        super.onUserEvent(even)
        //甜心值
        when (even.eventCode) {
            EventConstant.SWEET_NOTIFY -> {
                (even.data as NimSweetNotifyEntity?)?.run {
                    mViewBinding.heartView.updateSweetCount(sweetCount, dynamicStarts)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvConsumeEarnNotify) {
        if (roomInfo?.sid == event.sid) {
            //花费或者赚钱的通知
            mViewBinding.costEarnView?.run {
                // Shows the sum of both energies, e.g. give 10 and recharge 5 show 15.
                showEnergy(event.give_energy + event.recharge_energy)
                playAnim()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventPriceChangeNofity) {
        LogUtils.d("recv EventPriceChangeNofity $event")
        if (roomInfo?.sid == event.sid) {
            mViewBinding.priceView?.run {
                showPrice(event.chatPrice, 0)
            }
        }
    }

    override fun onChatMsgReceived(msgEntity: ChatMsgEntity<*>) {
        // Only media type 6 with send status 2 whose gift body has type 1 is queued on the
        // helper's executor as a MsgCacheTask.
        if (msgEntity.msgMediaType == 6 && msgEntity.msgSendStatus == 2) {
            val body = msgEntity.msgBody as ChatMsgGiftEntity.Body
            if (body.type == 1) {
                msgHelper.executor.execute(MsgCacheTask(msgHelper, msgEntity))
            }
        }
    }

    /**
     * 重新匹配或
     * 重新访问先去除消息和关闭视频流
     * 显示发起匹配按钮
     */
    fun resetMatchState(callBack: () -> Unit) {
        // Emptying pages and holders and then notifying leaves the pager with no pages until
        // setVideoChatResult adds one.
        mViewPagerAdapter.pages.clear()
        mViewPagerAdapter.holders.clear()
        mViewPagerAdapter.notifyDataSetChanged()
        matchController.setState(0)
        // Restored so the next match's first rank event is shown.
        bestRank = Integer.MAX_VALUE
        mViewBinding.matchNext.setText(com.jalmezo.nim.R.string.match_next)
        mViewBinding.slidingGuide.alpha = 1f
        // When elapsedTime / 1000 is at least 60, e.g. 65000 gives 65, and the partner is not
        // followed, the partner is added to the host's wait list. This happens only once per
        // userId, and the whole list is stored as JSON under "WAIT_FOLLOW_USER_LIST".
        if (elapsedTime / 1000 >= 60 && !otherUserInfo.isFollow() && activity is FastMatchWaittingActivity) {
            var alreadyWaiting = false
            for (user: UserInfo in (activity as FastMatchWaittingActivity).waitFollowUserList) {
                if (user.userId == otherUserInfo.userId) {
                    alreadyWaiting = true
                    break
                }
            }
            if (!alreadyWaiting) {
                // Stores the raw elapsedTime, not the seconds.
                otherUserInfo.callTime = elapsedTime.toInt()
                (activity as FastMatchWaittingActivity).waitFollowUserList.add(otherUserInfo)
                SPUtils.getInstance().put(
                    "WAIT_FOLLOW_USER_LIST",
                    GsonUtils.toJson((activity as FastMatchWaittingActivity).waitFollowUserList)
                )
            }
        }
        // If the video view or its parent is missing, or the parent is not a FrameLayout, the cast
        // throws. The exception is logged and the rest of the reset still runs.
        try {
            (videoChatManager.videoHelper?.videoCanvas?.view?.parent as FrameLayout).foreground = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateSlidingGuide(0)
        setMatchFinished(false)
        // Stops the call, tip and recharge timers of the finished session.
        callDisposable?.dispose()
        tipCountDisposable?.dispose()
        rechargeTipDisposable?.dispose()
        // callBack goes to EngineResetCallback instead of being called here, so the caller's next
        // step depends on the engine reset.
        videoChatManager.videoHelper?.reset(EngineResetCallback(this, callBack))

        videoChatResult?.run {
            sendVideoChatResponse?.run {
                sid = -1
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAvFastMatchRank) {
        LogUtils.d("速配排名变化")
        // Accepts only events for this bizCode and user that improve on bestRank; for example,
        // with bestRank 5 an event with rank 7 is ignored. Ranks 1 to 3 get "st", "nd" and "rd",
        // and others get "th", e.g. 4 gives "4th".
        if (TextUtils.equals(event.bizCode, matchViewModel.bizCode) && event.userid == User.get().userId && event.no < bestRank) {
            bestRank = event.no
            val rank: String = when (event.no) {
                1 -> "${event.no.toString()}st"
                2 -> "${event.no.toString()}nd"
                3 -> "${event.no.toString()}rd"
                else -> "${event.no.toString()}th"
            }
            // Every page holder shows the same rank text.
            for ((_, holder) in mViewPagerAdapter.holders) {
                holder.showRank(rank)
            }
        }
    }
}
