package com.jalmezo.chat.singleLive

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.utils.LiveStatsHelper
import com.jalmezo.chat.utils.TranslateManager
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.constant.AudienceListScene
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.db.entity.LiveMomentNotifyMessageEntity
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.NotificationManager
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.safeToLong
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.nim.chatroom.RoomManager
import com.jalmezo.videochat.SessionManager
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import discover.DiscoverGiftSource
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.p1_2
import liveline.LiveLineDefaults
import liveplayer.ChatListener
import liveplayer.LiveRoomCallback
import io.reactivex.disposables.Disposable
import java.util.LinkedList

/**
 * This fragment shows the live room overlay: header, messages, gifts and PK views. It also
 * receives room callbacks and race game events.
 */
class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback,
    RaceGameListener {

    companion object {
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Volatile
    private var mPendingCount = 0
    private var mTimerDisposable: Disposable? = null
    private var channelListener: ChatListener? = null
    private var mHeartbeatDisposable: Disposable? = null
    private var mNonTextMsgCount = 0
    private var mTranslateAnimShown = false
    private var momentNotifyEntity: LiveMomentNotifyMessageEntity? = null
    private var mNonTextMsgLimit = 0
    private var mDelayDisposable: Disposable? = null
    private var mShowPkReady = false
    private var mApplyLineVM: LiveApplyLineVM? = null
    private var mBinding: FragmentLiveInfoBinding? = null
    private lateinit var mLiveVM: LiveVM
    private var pkLineVM: LivePKLineVM? = null
    private lateinit var mLiveRoomInviteVM: LiveInviteVM
    private var mFromDiscoverGift = false
    private lateinit var mLivePKVm: LivePkVM
    private var mRaceGameViewModel: RaceGameViewModel? = null
    private var mJob: p1_2? = null
    private var msgAdapter: LiveMsgAdapter? = null
    private var mPkInviteDialog: LivePKInviteDialog? = null
    private var bizCode: String? = null
    private var mRefreshDisposable: Disposable? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var mPollDisposable: Disposable? = null
    private var linePkInfo: LiveLineV3PkInfoEntity? = null
    private var mPkDisposable: Disposable? = null
    private val mRace3DGameSubject by lazy {
        MutableSharedFlow<Any>()
    }
    /**
     * Reads and writes of this list are wrapped in synchronized(mLiveMsgList).
     */
    private val mLiveMsgList = LinkedList<LiveMsgEntity>()
    private var mRole = LiveRole.AUDIENCE.code
    private var videoChatHelper: SessionManager = SessionManager()
    private var enterEffectManager = EnterTheArenaSpecialEffectsShowManager()
    private var maxMessagesDefault = LiveLineDefaults.NORMAL
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private val mSeatList: MutableList<Any> = ArrayList()
    private var mPositionList: List<LiveRoomPositionInfo> = ArrayList()
    private var mNonTextMsgIndex = -1
    private val delayTopWheelShowHandler by lazy {
        Handler(Looper.getMainLooper())
    }
    private var isAutoScroll = true
    private var lastEnterTime = -1L
    private var mAdminRole = LiveAdminRole.NONE.code
    private var pendingIds = HashSet<String>()

    /**
     * These observers are registered before the three init calls below, so their first results are
     * handled. All of them use viewLifecycleOwner except the line list observer.
     */
    override fun initData() {
        mLiveVM.countdownEvent.observe(viewLifecycleOwner) { success ->
            triggerStateUpdate(8, success)
        }
        mLiveVM.roomInfoLoadedEvent.observe(viewLifecycleOwner) { success ->
            triggerStateUpdate(16, success)
        }
        mLiveVM.joinMicFailedEvent.observe(viewLifecycleOwner) { success ->
            triggerStateUpdate(2, success)
        }
        mLiveVM.imCreatedEvent.observe(viewLifecycleOwner) { isSuccess ->
            triggerStateUpdate(5, isSuccess)
        }
        mLiveVM.imJoinGroupEvent.observe(viewLifecycleOwner) { success ->
            triggerStateUpdate(6, success)
        }
        mLiveVM.imInitFinishedEvent.observe(viewLifecycleOwner) { success ->
            triggerStateUpdate(7, success)
        }
        mLiveVM.historyMsgData.observe(viewLifecycleOwner) { list ->
            updateMemberList(list)
        }
        mLiveVM.mLiveBasicInfoData.observe(viewLifecycleOwner) { liveRoomBasicInfo ->
            mLiveUserId = liveRoomBasicInfo.ownerId
            roomBasicInfo = liveRoomBasicInfo
            // Only roleType 8 maps to MASTER. Every other value maps to NONE.
            mAdminRole = (if (liveRoomBasicInfo.roleType == 8) LiveAdminRole.MASTER else LiveAdminRole.NONE).code

            LogUtils.d("liveinfo", " 速配视频聊 mLiveVM.mLiveBasicInfoData isLinePk= ${roomBasicInfo?.isLinePk}")
            mIsLinePk = liveRoomBasicInfo.isLinePk

            binding?.liveRoomBasicInfo = liveRoomBasicInfo

            binding?.liveHead?.basicInfo = liveRoomBasicInfo

            binding?.rlLiveLabel?.visibility = View.VISIBLE
            binding?.liveGiftLayout2?.visibility = View.VISIBLE

            // The owner picture URL requests a 300x300 fitted image at full quality.
            binding?.liveHead?.rlHead?.setUserInfo(
                StringUtils.getScaleImageUrl(
                    liveRoomBasicInfo.ownerPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                liveRoomBasicInfo.userLevel, liveRoomBasicInfo.sex, liveRoomBasicInfo.userPicFrameUrl
            )?.widthScale(44)?.show()

            livePkBinding?.livePkingView?.setPkShowing(false)
            livePkBinding?.livePkLiningView?.setLining(false)
            // The level is copied only when mRoomId is the current user.
            if (User.get().isCurrentUser(mRoomId)) {
                User.get().me.vlevel = liveRoomBasicInfo.userLevel
            }
            // The background is applied 120 ms later, after the head view has been rebound.
            binding?.liveHead?.headInfo?.postDelayed({
                binding?.liveHead?.headInfo?.setBackgroundResource(com.jalmezo.nim.R.drawable.shape_live_head_bg)
            }, 120L)
            // Example: 82 dp at density 3 is 246 px. With a 72 px status bar, y comes to 318.
            binding?.llSpecialEffectsContent?.llSpecialEffectsEnterContent?.y = ScreenUtils.dp2px(Utils.getApp(), 82f).toFloat()+ScreenUtils.getStatusBarHeight(Utils.getApp())
            if (isStarted) {
                binding?.rechargeDragView?.visibility = View.VISIBLE
            }
            bizCode?.let {
                mLiveRoomInviteVM.getAudienceList(it, AudienceListScene.LIVE.code)
            }
            resetMembers()
            onBasicInfoLoaded()
            if (mRole == LiveRole.AUDIENCE.code) {
                // The follow button shows only for an audience member who doesn't follow yet.
                // Hosts never see it.
                binding?.liveHead?.ivFollow?.visibility =
                    if (liveRoomBasicInfo.isFocus == 0) View.VISIBLE else View.GONE

                LogUtils.d("EventLivePkEnded mLiveBasicInfoData.observe isPk= ${liveRoomBasicInfo.isPk},  pkid = ${liveRoomBasicInfo.pkId}")
                // pendingIds makes history chat load once per bizCode, even though basic info can
                // be emitted many times.
                bizCode?.let {
                    if (!pendingIds.contains(it)) {
                        pendingIds.add(it)
                        mLiveVM.getHistoryChat2(it)
                    }
                }
                // Line PK takes priority over classic PK. Classic PK needs both isPk == 1 and a
                // positive pkId. Otherwise all PK state is cleared.
                if (liveRoomBasicInfo.isLinePk > 0) {
                    bizCode?.let {
                        channelListener?.joinLineRoom(it)
                        pkLineVM?.startLineTimer(it)
                    }

                    if (liveRoomBasicInfo.isLinePk == LiveLineDefaults.PK) {
                        pkLineVM?.getLinePkInfo(bizCode, liveRoomBasicInfo.pkId)
                    } else if (liveRoomBasicInfo.isLinePk == LiveLineDefaults.LINING) {
                        livePkBinding?.livePkLiningView?.hide()
                    }

                } else if (liveRoomBasicInfo.isPk == 1 && liveRoomBasicInfo.pkId > 0L) {
                    mLivePKVm.getPkInfo(bizCode, liveRoomBasicInfo.pkId)
                } else {

                    pkInfo = null
                    linePkInfo = null
                    channelListener?.setPkStream(1, "", "", getPkUserId())

                    livePkBinding?.livePkingView?.reset()
                    livePkBinding?.livePkLiningView?.hide()

                    // The retain countdown starts only when status is 2 and retainTime is
                    // positive.
                    if (liveRoomBasicInfo.status == 2 && liveRoomBasicInfo.retainTime > 0L) {
                        channelListener?.startRetainCountDown(liveRoomBasicInfo.retainTime)
                        EventBus.getDefault().post(EventCenter<Any>(2039))
                    }
                }
                // The room is joined only when it is neither showing nor already started.
                // isPlaying is set either way.
                if (!isShowing) {
                    if (!isLiveStarted) {
                        mLiveVM.joinLiveRoom(bizCode)
                    }
                    isPlaying = true
                }
                refreshRoom()
            } else {
                binding?.liveHead?.ivFollow?.visibility = View.GONE
                if (liveRoomBasicInfo.isLinePk > 0) {
                    // This throws if bizCode is null when a host enters with a line PK active.
                    channelListener?.startLine(lastTimestamp, bizCode!!, liveRoomBasicInfo.isLinePk)
                    onLineStatusChanged(LiveLineStatus.Lining.status)

                    if (liveRoomBasicInfo.isLinePk == LiveLineDefaults.PK) {
                        pkLineVM?.getLinePkInfo(bizCode, liveRoomBasicInfo.pkId)
                    }

                    // A host hides the info drag view while a line or classic PK is active.
                    binding?.liveInfoDragView?.visibility = View.GONE
                } else if (liveRoomBasicInfo.isPk == 1 && liveRoomBasicInfo.pkId > 0L) {
                    mLivePKVm.getHostPkInfo(bizCode, liveRoomBasicInfo.pkId)
                    binding?.liveInfoDragView?.visibility = View.GONE
                }
                livePkBinding?.livePkLiningView?.hide()
                // A count of zero leaves the previous applicant count unchanged.
                if (liveRoomBasicInfo.lineApplyCount > 0) {
                    mApplyLineVM?.applicantCount?.value = liveRoomBasicInfo.lineApplyCount
                }
            }
            refreshRoomInfo()
            reloadRoomInfo()
            LogUtils.v(
                "liveinfo",
                "速配 showV3PKBtn getRoomBasicInfo=  showLinePk= ${liveRoomBasicInfo.showLinePk}"
            )
            LogUtils.v(
                "liveinfo",
                "速配 showV3PKBtn getRoomBasicInfo=  isPk= ${liveRoomBasicInfo.isPk} pkId= ${liveRoomBasicInfo.pkId}"
            )
            channelListener?.onRoomBasicInfo(liveRoomBasicInfo)
            RoomManager.joinChatRoom(
                liveRoomBasicInfo.yxRoomId.toString(),
                bizCode
            )
            // When isOpenMic is 0, the closed-mic icon is shown.
            if (liveRoomBasicInfo.isOpenMic == 0) {
                binding?.imgMicClose?.visibility = View.VISIBLE
            } else {
                binding?.imgMicClose?.visibility = View.GONE
            }

            binding?.liveIconLogo?.tvLogoUser?.text = liveRoomBasicInfo.name
            // A host re-requests room info 500 ms after basic info arrives.
            if (mRole == LiveRole.HOST.code) {
                mLiveVM.refreshRoomInfoDelayed(
                    bizCode,
                    500L
                )
            }
            setHeadInfoBackground()
            // The big-win effect runs 500 ms later, after the room views have been set up.
            if (BigWinManager.shouldShow(liveListEntity?.bigWinLink)) {
                mHandler.postDelayed({ triggerBigWin() }, 500L)
            }
            // todayEarning from basic info and from position earnings both feed dispatchLongValue,
            // so whichever arrives last is shown.
            dispatchLongValue(liveRoomBasicInfo.todayEarning)
            bizCode?.let { liveBizCode ->
                if (liveRoomBasicInfo.ownerId == User.get().userId) {
                    LiveStatsHelper.instance.startHostStats(liveBizCode)
                } else {
                    LiveStatsHelper.instance.startAudienceStats(
                        liveBizCode,
                        liveRoomBasicInfo.ownerId.toString(),
                        liveRoomBasicInfo.language ?: ""
                    )
                }

                binding?.gameDragContainer?.bindRoom(liveBizCode, 1, mRole)

                // && binds tighter than ||, so this reads as (host and not male) or (audience and
                // male). isShowTask == 1 and reminderFlag == 1 are required as well.
                val canShowTaskDrag =
                    (User.get().me.isShowTask == 1 && (mRole == LiveRole.HOST.code && !User.get().isMale || mRole == LiveRole.AUDIENCE.code && User.get().isMale)
                            && roomBasicInfo?.reminderFlag == 1)
                binding?.gameDragContainer?.setTaskDragVisible(canShowTaskDrag)
            }
            updateTaskEntry()
            updateActivityEntry()
            // Line info is refreshed only while a line PK is active.
            if (liveRoomBasicInfo.isLinePk > 0){
                channelListener?.refreshLineInfo(bizCode)
            }

        }
        mLiveVM.mLiveBasicInfoFailData.observe(viewLifecycleOwner) { errorInfo ->
            if (errorInfo != null && errorInfo.errorCode == 2195) {
                LogUtils.v(
                    "liveinfo",
                    " 观众上麦 mLiveBasicInfoFailData mRole=" + mRole
                )
                // While an apply-line result exists, error 2195 does not show the end page.
                if (mApplyLineVM?.applyLineResult?.value != null) return@observe
                if (mRole == LiveRole.AUDIENCE.code) {
                    val parentFragment = parentFragment
                    if (parentFragment != null) {
                        (parentFragment as? LiveWrapperFragment)?.showEndFragmentForAudience(bizCode)
                        // mRoomId is set to -1 only after the end page is requested from a
                        // LiveWrapperFragment parent.
                        mRoomId = -1L
                    }
                }
            }
        }
        mLiveVM.fansRankInfoData.observe(viewLifecycleOwner) { entity ->
            updateFansRank(entity)
        }
        mLiveVM.enterRoomErrorEvent.observe(viewLifecycleOwner) { errorInfo ->
            if (errorInfo.errorCode == 2195) {
                LogUtils.d("加入房间异常 start ")
                // The end page is added only if none is present, so repeated errors don't stack
                // pages.
                if (mActivity.findFragment(LiveRoomEndFragment::class.java) == null) {
                    val endFragment = LiveRoomEndFragment.newInstance(bizCode, LiveRole.AUDIENCE.code, 0)
                    mActivity.addFragment(net.aihelp.R.id.content, endFragment)
                }
            } else if (errorInfo.errorCode == 2197 || errorInfo.errorCode == 2211) {
                (mActivity as? LiveAudienceActivity)?.exitRoom()
            }
        }
        mLivePKVm.pkStreamInfoData.observe(viewLifecycleOwner) {

        }
        // This observer is tied to the fragment's lifecycle, not the view's.
        pkLineVM?.pkLineListData?.observe(this) { list ->
            mPkLineList.clear()
            // A line list needs at least two entries to be kept. A shorter list clears it and
            // hides the lining view.
            if (list.size > 1) {
                mPkLineList.addAll(list)
            } else {
                livePkBinding?.livePkLiningView?.hide()
                refreshRoomInfo()
            }
            if (mRole == LiveRole.HOST.code) {
                EventBus.getDefault().post(EventCenter(2386, list.size))
            }
        }
        mLiveVM.liveMsgData.observe(viewLifecycleOwner) { entity ->
            if (entity != null) {
                // Counting runs only while mNonTextMsgIndex is -1. While it stays -1, every
                // non-text message at or past mNonTextMsgLimit calls onNonTextMsgLimitReached
                // again. With the limit left at 0, the first non-text message already reaches it.
                if (mNonTextMsgIndex == -1 && !LiveMsgEntity.isTextMsg(entity.type)) {
                    mNonTextMsgCount = mNonTextMsgCount + 1
                    if (mNonTextMsgCount >= mNonTextMsgLimit) {
                        onNonTextMsgLimitReached()
                    }
                }
                if (mRankList.isNotEmpty()) {
                    for (rank in mRankList) {
                        if (rank.userid == entity.userid) {
                            entity.rankNo = rank.no
                            break
                        }
                    }
                }
                // Own messages of types 1, 5, 2 and 33 are never counted as unread. Any other
                // message counts only while the list can still scroll down.
                if ((entity.userid != User.get().userId || entity.type != 1 && entity.type != 5 && entity.type != 2 && entity.type != 33)
                    && binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(1) == true
                ) {
                    // The user has scrolled up: count the unread messages instead of scrolling.
                    try {
                        // The layout's tag holds the unread count. It starts as null, so it is set
                        // to 0 before the first increment. A tag that can't be parsed as an Int is
                        // caught below.
                        if (binding?.llMsgLayout?.newMessagesCountLayout?.tag == null) {
                            binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
                        }
                        binding?.llMsgLayout?.newMessagesCountLayout?.tag =
                            binding?.llMsgLayout?.newMessagesCountLayout?.tag.toString().toInt() + 1
                        if (binding?.llMsgLayout?.recyclerMsg?.visibility == View.VISIBLE) {
                            binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.VISIBLE
                        }
                        binding?.llMsgLayout?.newMessagesCount?.text = getString(
                            com.jalmezo.nim.R.string.new_messages,
                            binding?.llMsgLayout?.newMessagesCountLayout?.tag
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // At the bottom, or for own messages, the unread counter resets and the list
                    // follows the newest item.
                    binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
                    binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                    binding?.llMsgLayout?.recyclerMsg?.scrollToPosition(mLiveMsgList.size - 1)
                }
                // The auto-translate animation is flagged on at most one message per fragment
                // instance. The flag is never cleared here.
                if (!mTranslateAnimShown && mRole != LiveRole.HOST.code && entity.type == 2
                    && User.get().me.userId != entity.userid && TranslateManager.getInstance().isAutoTranslateEnabled()
                ) {
                    mTranslateAnimShown = true
                    entity.isShowTranslateAnimation = true
                }
                try {
                    // An enter message (type 1) at the bottom stays last when it has no sameCity.
                    // Example: with [A, E], a text message T that arrives within 3000 ms of E
                    // becomes [A, T, E]. After 3000 ms, T overwrites E and the list stays at two
                    // items.
                    synchronized(mLiveMsgList) {
                        if (mLiveMsgList.size > 0) {
                            val lastIndex = mLiveMsgList.size - 1
                            val lastMsg = mLiveMsgList[lastIndex]
                            // An enter message (type 1) at the bottom is replaced or kept below newer messages.
                            if (lastMsg.type == 1) {
                                if (entity.type == 1) {
                                    // If the last enter message has a sameCity and comes from
                                    // another user, the new enter message is appended. Otherwise
                                    // it replaces the last one, so repeated entries never stack.
                                    if (!TextUtils.isEmpty(lastMsg.sameCity) && lastMsg.userid != entity.userid) {
                                        mLiveMsgList.add(entity)
                                        msgAdapter!!.notifyItemInserted(mLiveMsgList.size - 1)
                                    } else {
                                        mLiveMsgList[lastIndex] = entity
                                        msgAdapter?.notifyItemChanged(lastIndex)
                                    }
                                } else if (!TextUtils.isEmpty(lastMsg.sameCity)) {
                                    mLiveMsgList.add(entity)
                                    msgAdapter!!.notifyItemInserted(mLiveMsgList.size - 1)
                                } else if (System.currentTimeMillis() - lastMsg.time <= 3000L) {
                                    // Inserting at lastIndex pushes the enter message down one
                                    // place, so it stays at the bottom.
                                    mLiveMsgList.add(lastIndex, entity)
                                    msgAdapter!!.notifyItemChanged(mLiveMsgList.size - 2)
                                } else {
                                    mLiveMsgList[lastIndex] = entity
                                    msgAdapter?.notifyItemChanged(lastIndex)
                                }
                            } else {
                                mLiveMsgList.add(entity)
                                msgAdapter!!.notifyItemInserted(mLiveMsgList.size - 1)
                            }
                        } else {
                            mLiveMsgList.add(entity)
                            msgAdapter!!.notifyItemInserted(mLiveMsgList.size - 1)
                        }
                    }
                } catch (e: Exception) {
                    // If anything above throws, the message is still appended, so no incoming
                    // message is dropped.
                    synchronized(mLiveMsgList) {
                        mLiveMsgList.add(entity)
                        msgAdapter!!.notifyItemInserted(mLiveMsgList.size - 1)
                    }
                }
                // This repeats the scroll after the insert, because the scroll above ran before
                // the list grew.
                if (entity.userid == User.get().userId && (entity.type == 1 || entity.type == 5 || entity.type == 2 || entity.type == 33)
                    || binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(1) != true
                ) {
                    binding?.llMsgLayout?.recyclerMsg?.scrollToPosition(mLiveMsgList.size - 1)
                }
                if (LiveMsgEntity.isTextMsg(entity.type)) {
                    if (entity.userid != User.get().userId
                        && binding?.llMsgLayout?.recyclerMsgChat?.canScrollVertically(1) == true
                    ) {
                        try {
                            if (binding?.llMsgLayout?.newChatMessagesCountLayout?.tag == null) {
                                binding?.llMsgLayout?.newChatMessagesCountLayout?.tag = 0
                            }
                            binding?.llMsgLayout?.newChatMessagesCountLayout?.tag =
                                binding?.llMsgLayout?.newChatMessagesCountLayout?.tag.toString().toInt() + 1
                            if (binding?.llMsgLayout?.recyclerMsgChat?.visibility == View.VISIBLE) {
                                binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility = View.VISIBLE
                            }
                            binding?.llMsgLayout?.newChatMessagesCount?.text = getString(
                                com.jalmezo.nim.R.string.new_messages,
                                binding?.llMsgLayout?.newChatMessagesCountLayout?.tag
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        binding?.llMsgLayout?.newChatMessagesCountLayout?.tag = 0
                        binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility = View.GONE
                        binding?.llMsgLayout?.recyclerMsgChat?.scrollToPosition(mLiveChatMsgList.size - 1)
                    }
                    synchronized(mLiveChatMsgList) {
                        if (LiveMsgEntity.isTextMsg(entity.type)) {
                            mLiveChatMsgList.add(entity)
                            chatMsgAdapter?.notifyItemInserted(mLiveChatMsgList.size - 1)
                        }
                    }
                    // Own chat messages of types 2 and 33 always jump to the newest item. Other
                    // chat messages do so only when the list is already at the bottom.
                    if ((entity.type == 2 || entity.type == 33) && entity.userid == User.get().userId
                        || binding?.llMsgLayout?.recyclerMsgChat?.canScrollVertically(1) != true
                    ) {
                        binding?.llMsgLayout?.recyclerMsgChat?.scrollToPosition(mLiveChatMsgList.size - 1)
                    }
                    if (entity.isDanmu == 1) {
                        entity.danmakuStr = entity.content
                        binding?.svipDanmakuView?.setSourceType(3)
                        binding?.svipDanmakuView?.addDanmaku(entity)
                    }
                }
            } else {
                LogUtils.d(" add one msg = null  addLiveMsgToCollection ")
            }
        }
        mLiveRoomInviteVM.memberListData.observe(viewLifecycleOwner) { entity ->
            mMemberTotal = entity.total
            // A total of zero also resets the apply count.
            if (entity.total == 0) {
                mLiveRoomInviteVM.applyCountData.value = 0
            }
            // A null result list is replaced with an empty one, so the adapter is always cleared.
            memberAdapter?.replaceData(entity.rankUserResultList ?: ArrayList<LiveMemberEntity>())
        }
        mLiveVM.positionEarningData.observe(viewLifecycleOwner) { list ->
            for (info in list) {
                // If several entries are marked as host, the last one wins.
                if (info.isHost == 1) {
                    mHostPositionInfo = info
                    dispatchLongValue(info.todayEarning)
                }
            }
        }
        mLiveVM.mLivePositionData.observe(viewLifecycleOwner) { list ->
            mPositionList = list
            mSeatList.clear()
            for (info in list) {
                if (info.isHost == 1) {
                    mHostPositionInfo = info
                    channelListener?.updateHostCover(info.userpic, info.coverStatus)
                }
            }
        }
        mLiveVM.followResultData.observe(viewLifecycleOwner) { success ->
            if (success) {
                ToastUtils.showShort(com.jalmezo.nim.R.string.label_focus_success)
                // This changes the current value in place and does not re-emit it to other
                // observers.
                mLiveVM.mLiveBasicInfoData.value?.isFocus = 1
                binding?.liveHead?.ivFollow?.visibility = View.GONE
                context?.let {
                    NotificationManager.getInstance().showDialogIfNeeded(it)
                }
                reportTaskEvent(10)
            } else {
                mLiveVM.mLiveBasicInfoData.value?.isFocus = 0
            }
        }
        mLiveVM.sendGiftData.observe(viewLifecycleOwner) { entity ->
            if (entity == null) return@observe
            reportTaskEvent(22)
            EventBus.getDefault().post(EventCenter<Any>(2262))
            if (!TextUtils.isEmpty(entity.guests)) {
                val list = ArrayList<ChatMsgGiftEntity.Body>()
                // Guest ids are split on commas, and only ids found in mPositionList get a body.
                // Example: "12,34" with only 12 seated gives one body.
                val guestIds = entity.guests.split(",")
                if (mPositionList.isNotEmpty() && guestIds.isNotEmpty()) {
                    for (info in mPositionList) {
                        if (guestIds.contains(info.userId.toString())) {
                            val body = ChatMsgGiftEntity.Body()
                            body.bizCode = bizCode
                            body.giftid = entity.giftId
                            body.giftName = entity.giftName
                            body.giftUrl = entity.giftIconUrl
                            body.giftCount = entity.giftCount
                            body.giftSpecialEffectUrlFullScreenPag = entity.giftSpecialEffectUrlFullScreenPag
                            body.giftExInfoList = entity.giftExInfoList
                            body.from = User.get().userId
                            body.fromNickName = User.get().me.name
                            body.fromUserPic = User.get().me.userPic
                            body.fromSex = User.get().me.sex
                            body.setCountryMonthlyRankLink(User.get().me.countryMonthlyRankLink)
                            body.setCountryMonthlyRankLabel(User.get().me.countryMonthlyRankLabel)
                            // For sex 1 the sender level comes from vlevel. For any other value it
                            // comes from redLev.
                            body.fromVLevel = if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                            body.type = entity.type
                            body.to = info.userId
                            body.toNickName = info.name
                            body.toUserPic = info.userpic
                            body.isCollectiveGift = 0
                            body.giftSvgSwitch = entity.giftSvgSwitch
                            body.giftSvg = entity.giftSvg
                            body.currentLevel = entity.currentLevel
                            body.setDynamicResource(User.get().me.dynamicResource)
                            body.namingUserInfo = entity.namingUserInfo
                            list.add(body)
                        }
                    }
                    onUserEvent(list)
                }
            } else {
                // With no guests, the gift goes to the room owner (mRoomId) with gift type 0 and
                // no full-screen effect.
                val list = ArrayList<ChatMsgGiftEntity.Body>()
                val body = ChatMsgGiftEntity.Body()
                body.bizCode = bizCode
                body.giftid = entity.giftId
                body.giftName = entity.giftName
                body.giftUrl = entity.giftIconUrl
                body.giftCount = entity.giftCount
                body.giftSpecialEffectUrlFullScreenPag = ""
                body.from = User.get().userId
                body.fromNickName = User.get().me.name
                body.fromUserPic = User.get().me.userPic
                body.fromSex = User.get().me.sex
                body.fromVLevel = if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                body.setCountryMonthlyRankLink(User.get().me.countryMonthlyRankLink)
                body.setCountryMonthlyRankLabel(User.get().me.countryMonthlyRankLabel)
                body.setDynamicResource(User.get().me.dynamicResource)
                body.type = 0
                body.to = mRoomId
                body.toNickName = roomBasicInfo?.name
                body.toUserPic = roomBasicInfo?.ownerPic
                body.isCollectiveGift = 0
                body.giftSvgSwitch = entity.giftSvgSwitch
                body.giftSvg = entity.giftSvg
                body.currentLevel = entity.currentLevel
                body.namingUserInfo = entity.namingUserInfo
                list.add(body)
                onUserEvent(list)
            }
        }
        mLiveVM.sendGuestGiftData.observe(viewLifecycleOwner) { entity ->
            reportTaskEvent(22)
            EventBus.getDefault().post(EventCenter<Any>(2262))
            if (!TextUtils.isEmpty(entity.guests)) {
                val list = ArrayList<ChatMsgGiftEntity.Body>()
                val guestIds = entity.guests.split(",")
                if (CollectionUtils.isNotEmpty(guestIds)) {
                    // Seated guests get a body from getGiftBody right away. Unseated guests get
                    // one only when giftExInfoList is non-empty, and other ids are dropped.
                    for (guestId in guestIds) {
                        val body = getGiftBody(guestId, entity)
                        if (body != null) {
                            list.add(body)
                            continue
                        }
                        if (CollectionUtils.isNotEmpty(entity.giftExInfoList)) {
                            val exBody = LiveUtils.buildGiftBody(entity)
                            exBody.bizCode = bizCode
                            exBody.to = guestId.safeToLong()
                            // The receiver is not on a seat: load the name and avatar before showing the gift.
                            val disposable = HttpCommonWrapper.getUserInfo(guestId.safeToLong())
                                .compose(RxUtils.applyIoMainSchedulers())
                                .subscribe { userInfo: UserInfo ->
                                    if (isAdded) {
                                        exBody.toUserPic = userInfo.userPic
                                        exBody.toNickName = userInfo.name
                                        val giftList = ArrayList<ChatMsgGiftEntity.Body>()
                                        giftList.add(exBody)
                                        onUserEvent(giftList)
                                    }
                                }
                            // The subscription is added to the composite so it is disposed with
                            // the fragment.
                            mCompositeDisposable.a(disposable)
                        }
                    }
                    if (CollectionUtils.isNotEmpty(list)) {
                        onUserEvent(list)
                    }
                }
            }
        }
        mLiveVM.audienceEnterRoomErrorEvent.observe(viewLifecycleOwner) { errorInfo ->
            val errorCode = errorInfo.errorCode
            // Error 2195 shows the end page. Errors 2197 and 2211 exit the room, and any other
            // code is ignored.
            if (errorCode != 2195) {
                if (errorCode == 2197 || errorCode == 2211) {
                    (mActivity as? LiveAudienceActivity)?.exitRoom()
                }
            } else {
                LogUtils.d("加入房间异常 showEndFragmentForAudience start ")
                if (parentFragment != null && parentFragment is LiveWrapperFragment) {
                    (parentFragment as LiveWrapperFragment).showEndFragmentForAudience(bizCode)
                }
            }
        }
        mLivePKVm.callContributionData.observe(viewLifecycleOwner) { list ->
            livePkBinding?.livePkingView?.setCallContributions(list)
        }
        mLivePKVm.pkTimerData.observe(viewLifecycleOwner) { entity ->
            when (entity.status) {
                1 -> {
                    livePkBinding?.livePkingView?.startTimer(entity.surplusSeconds, true, 0)
                }
                2 -> {
                    livePkBinding?.livePkingView?.setPkReady(false)
                    livePkBinding?.livePkingView?.startTimer(entity.surplusSeconds, false, 1)
                }
                3 -> {
                    livePkBinding?.livePkingView?.setPkReady(false)
                    livePkBinding?.livePkingView?.startTimer(entity.surplusSeconds, false, 2)
                }
            }
            if (entity.callRoomStatus == 2 || entity.receiveRoomStatus == 2) {
                EventBus.getDefault().post(EventCenter(2100, entity))
            }
        }
        mLivePKVm.receiveContributionData.observe(viewLifecycleOwner) { list ->
            livePkBinding?.livePkingView?.setReceiveContributions(list)
        }
        mLivePKVm.mLivePkInfoData.observe(viewLifecycleOwner) { entity ->
            pkInfo = entity
            roomBasicInfo?.pkId = entity.pkId
            roomBasicInfo?.isPk = 1
            channelListener?.onPkInfo(entity)
            if (entity.callRoomStatus == 2) {
                channelListener?.onPkRoomEnded(true)
            }
            if (entity.receiveRoomStatus == 2) {
                channelListener?.onPkRoomEnded(false)
            }
            val viewStub = binding?.viewstubLivepkingView?.viewStub
            // The listener is attached before inflate() below, so livePkBinding is bound during
            // the first inflation and is ready for the block that follows.
            binding?.viewstubLivepkingView?.setOnInflateListener { _, view ->
                LogUtils.d("mLivePkInfoData setOnInflateListener 1-->")
                livePkBinding = DataBindingUtil.bind<LayoutViewstubLivepkingviewBinding>(view)
                livePkBinding?.livePkLiningView?.visibility = View.GONE
                livePkBinding?.livePkingView?.let { pkingView ->
                    channelListener?.bindPkingView(pkingView)
                }
            }
            roomBasicInfo?.pkId = entity.pkId
            roomBasicInfo?.isPk = 1
            refreshRoomInfo()
            viewStub?.inflate()
            // If the stub was inflated by an earlier emission, the existing livePkBinding is
            // reused.
            livePkBinding?.let { pkBinding ->
                LogUtils.d("liveinfo mLivePkInfoData 渲染数据-->")
                pkBinding.livePkingView.setLivePkingCallBack(this)
                channelListener?.setPkStream(
                    2,
                    if (entity.isRtcRoom == 1) entity.callStreamId ?: "" else entity.pullUrl ?: "",
                    if (entity.isRtcRoom == 1) entity.receiveStreamId ?: "" else entity.toPullUrl ?: "",
                    entity.isRtcRoom
                )
                binding?.llReportView?.visibility = View.GONE
                LogUtils.d("vePkInfoData.observe showView ----------> pkid = " + entity.pkId)
                // An audience member without a pending ready state only stops the PK timer
                // subscription. A host, a guest, or a pending ready state gets the countdown and
                // the bound PK view.
                if (mRole != LiveRole.HOST.code && mRole != LiveRole.GUEST.code && !mShowPkReady) {
                    if (mRole == LiveRole.AUDIENCE.code) {
                        mPkDisposable?.dispose()
                    }
                } else {
                    LogUtils.d("liveinfo mLivePkInfoData pkReadyView?.startCountDown ")
                    binding?.pkReadyView?.startCountDown {
                        pkBinding.livePkingView.visibility = View.VISIBLE
                    }
                    var primaryText = ""
                    var secondaryText = ""
                    if (mFromDiscoverGift) {
                        secondaryText = DiscoverGiftSource.getSecondaryText()
                        primaryText = DiscoverGiftSource.getPrimaryText()
                    }
                    pkBinding.livePkingView.bindPkInfo(bizCode, entity, mRoomId, mRole, primaryText, secondaryText)
                    // The ready flag is consumed once, so later emissions don't replay the
                    // countdown.
                    mShowPkReady = false
                }
                // Each contribution and rank list asks for page 1 with 3 entries per side.
                mLivePKVm.getCallContributionList(bizCode, entity.pkId, 1, 3, entity.callUserId)
                mLivePKVm.getReceiveContributionList(bizCode, entity.pkId, 1, 3, entity.receiveUserId)
                mLivePKVm.getCallRankList(bizCode, entity.pkId, 1, 3, entity.callUserId)
                mLivePKVm.getReceiveRankList(bizCode, entity.pkId, 1, 3, entity.receiveUserId)
            }
        }
        initPkLineData()
        initAndFirstFetch()
        restoreLiveState()
        mLiveRoomInviteVM.applyCountData.observe(viewLifecycleOwner) { count ->
            binding?.liveHead?.applyCount?.text = count.toString()
            // A null or non-zero count shows the badge. Only zero hides it.
            binding?.liveHead?.applyCount?.visibility =
                if (count == null || count != 0) View.VISIBLE else View.GONE
        }
    }
}
