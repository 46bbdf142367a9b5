package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.Utils
import com.caltaro.module_games.common.data.EventGameCompetitionOver
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.adapter.LiveMemberAdapter
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.LiveMomentNotifyMessageEntity
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.entity.LiveChatEntity
import com.jalmezo.videochat.ChatMsgSender
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import gamelistener.ChatUiHelper
import liveroom.ChatListener
import liveroom.LiveRoomCallback
import kotlinx.coroutines.p1_2
import liveline.LiveLineDefaults
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
/**
 * 单直播间主页面
 */
class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {

    companion object {
        /**
         * The bundle becomes the fragment's arguments, so it is kept across fragment recreation.
         */
        fun newInstance(bundle: Bundle): LiveInfoFragment {
            return LiveInfoFragment().also {
                it.arguments = bundle
            }
        }
    }

    private var pkCount: Int = 0

    private var hasPrivateMsgTip = false

    var isAutoScroll = true

    var coroutineJob: p1_2? = null

    private var isMicMuted = false

    private var clearScreenFlag = 0

    private val mBucketLuckySubject by lazy {
        createBucketLuckyGameSubject()
    }

    private val mRace3DGameSubject by lazy {
        createRace3DGameSubject()
    }

    private val delayTopWheelShowHandler by lazy {
        createDelayTopWheelShowHandler()
    }

    private var adminRole = LiveAdminRole.NONE.code


    private fun initLiveData() {
        updateMsgCountVisibility()
        adjustLayoutSizes()
        initMessageList()
        setupMsgRecycler()
    }

    private val gameCompetitionListener = object : ChatUiHelper() {
        override fun onGameCompetitionOver(event: EventGameCompetitionOver) {
            if (!SwitchGlobalManage.isShowLiveGame()){
                return
            }
            // Only events for this room's bizCode are handled, and only when rewards, gameNo and
            // bizCode are all present. Game types other than 8, 3, 4 and 5 are ignored.
            if (event.userRewards != null && event.gameNo != null && event.bizCode != null && TextUtils.equals(event.bizCode, bizCode)) {
                if (event.gameType == 8) {
                    val m = LiveMsgEntity.createBucketLuckyGameMsg(
                            event.userRewards ?: arrayListOf(),
                            event.showUserRewards,
                            event.gameNo ?: "",
                            event.bizCode ?: "",
                            event.winResult,
                            event.winnerCount
                    )
                    // A null message from the builder is not posted. Setting a LiveData value must
                    // happen on the main thread.
                    m?.let {
                        mLiveVM.chatMsgLiveData.value = it
                    }
                } else if (event.gameType == 3) {
                    val m = LiveMsgEntity.createLuckyBoxGameMsg(
                            event.userRewards ?: arrayListOf(),
                            event.showUserRewards,
                            event.gameNo ?: "",
                            event.bizCode ?: "",
                            event.winResult,
                            event.winnerCount
                    )
                    m?.let {
                        mLiveVM.chatMsgLiveData.value = it
                    }
                } else if (event.gameType == 4) {
                    val m = LiveMsgEntity.createWheelMsg(
                            event.userRewards ?: arrayListOf(),
                            event.showUserRewards,
                            event.gameNo ?: "",
                            event.bizCode ?: "",
                            event.winResult,
                            event.winnerCount
                    )
                    m?.let {
                        mLiveVM.chatMsgLiveData.value = it
                    }
                } else if (event.gameType == 5) {
                    // The race message is built without showUserRewards or winResult, unlike the
                    // other game types.
                    val m = LiveMsgEntity.createRace3DGameMsg(
                            event.userRewards ?: arrayListOf(),
                            event.gameNo ?: "",
                            event.bizCode ?: "",
                            event.winnerCount
                    )
                    m?.let {
                        mLiveVM.chatMsgLiveData.value = it
                    }
                }
            }
        }
    }

    /**
     * Marked volatile so reads from other threads see the latest count.
     */
    @Volatile
    private var countdown = 0

    private var lastEnterTime = -1L
    private var blinkAnimation: AlphaAnimation? = null

    var infoMap: MutableMap<String, Any> = LinkedHashMap()


    private var blockedUserIds = HashSet<Int>()

    private var liveTitle: String? = null

    /**
     * 消息列表
     */
    private val liveMsgList = LinkedList<LiveMsgEntity>()
    private val bulletinList = LinkedList<Any>()

    /**
     * 角色
     */
    private var role = LiveRole.AUDIENCE.code

    private var toUserId = 0
    private var isPkMode: Boolean = false

    private var pkInfo: LivePkInfoEntity? = null
    private var pkInfo2: LiveLineV3PkInfoEntity? = null
    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null


    private var videoChatHelper = ChatMsgSender()


    private var popupView: BasePopupView? = null

    private var enterEffectManager = EnterTheArenaSpecialEffectsShowManager()


    private var mCountDownDisposable: Disposable? = null
    private var hasJoined = false


    private var enterDisposable: Disposable? = null

    var defaultCode = LiveLineDefaults.DEFAULT_CODE

    private var followDisposable: Disposable? = null

    var pkLineList = ArrayList<LivePKLineListEntity>()

    private var giftDisposable: Disposable? = null

    private var mSeatIndex: Int = 0

    private var giftList: List<Any> = ArrayList()

    private var channelListener: ChatListener? = null

    private val globalWinNotifyManager = GlobalWinNotifyManager()
    private val adapter = CompositeDisposable()
    private var lastPosition: Int = -1
    private var inputText: String = ""
    private var infoDisposable: Disposable? = null
    private val mHandler by lazy {
        createHandler()
    }

    private val cachedList = ArrayList<Any>()

    private var positionInfoList: List<LiveRoomPositionInfo>? = ArrayList()
    private var applicantsDisposable: Disposable? = null

    private var selectedIndex: Int = -1

    private var pageSize = 20

    private var isPkEnded = false
    private var pkCheckDisposable: Disposable? = null
    private var carDisposable: Disposable? = null
    private var rankDisposable: Disposable? = null
    private var discoverSource = false
    private var freeCallTimeDisposable: Disposable? = null
    private var cameraEnabled = false
    private var liveListEntity: LiveListEntity? = null
    private var momentNotifyEntity: LiveMomentNotifyMessageEntity? = null
    private var downMic = false
    private var fullScreenFlag = false

    private var isHostView = false

    private var pendingMsgType = 0
    private var isApplyShown = false
    private lateinit var applyLineVM: LiveApplyLineVM

    @Volatile
    private var isActive = false


    /**
     * 直播间相关
     */
    private lateinit var mLiveVM: LiveVM

    /**
     * 直播间相关
     */
    private lateinit var mLiveInviteVM: LiveInviteVM

    private lateinit var mPKLineVM: LivePKLineVM

    /**
     * PK 相关
     */
    private lateinit var mLivePkVM: LivePkVM


    private var bizCode: String? = null

    private var hostUserId: Long = 0L

    private var roomBasicInfo: LiveRoomBasicInfo? = null

    private var binding: FragmentLiveInfoBinding? = null

    private var memberAdapter: LiveMemberAdapter? = null

    private var msgAdapter: LiveMsgAdapter? = null

    private var bulletinAdapter: LiveMsgAdapter? = null

    private var raceGameViewModel: RaceGameViewModel? = null
    private var inviteDialog: LivePKInviteDialog? = null


    private val mBgmSongRepo by lazy {
        createBgmSongRepo()
    }

    // Refreshes the item of the message list that holds the given message
    private fun notifyMsgChanged(entity: LiveMsgEntity?) {
        // Matches by equals and refreshes only the first matching position. A null entity never
        // matches, because the list holds no nulls.
        liveMsgList.forEachIndexed { index, item ->
            if (item == entity) {
                msgAdapter?.notifyItemChanged(index)
                return
            }
        }
    }

    @Synchronized
    private fun refreshMemberList() {
        // Adapter updates are posted to the UI thread. Nothing happens when the fragment has no
        // activity.
        activity?.runOnUiThread {
            memberAdapter?.notifyDataSetChanged()
        }
    }

    private fun onMsgItemClick(group: ViewGroup?, view: View?, entity: LiveMsgEntity, position: Int) {
        if (entity.type == 10) {
            mLiveVM.showUserInfo(entity.userid, isHostView, discoverSource, bizCode ?: "")
        } else if (entity.type == 22) {
            sendRemindGift(entity)
            AnalyticsLog.reportGuideSendGiftClick()
        } else if (entity.type != 20 && entity.type != 21) {
            if (entity.type == 29) {
                val info = UserInfo()
                info.userId = entity.userid
                info.name = entity.name
                info.userPic = entity.userpic
                info.dynamicResource = entity.dynamicResource
                openUserChat(info)
            }
        } else {
            // Entering is skipped while a CustomDialog is showing. Otherwise the clicked type is
            // kept in pendingMsgType for enterRoom.
            if (CustomDialog.isShowing()) {
                return
            }
            pendingMsgType = entity.type
            enterRoom()
        }
    }

    private fun onNewMessagesCountClick(view: View?) {
        // A tag of 0 resets the unseen-message count kept on this layout before it is hidden and
        // the list jumps to the last item.
        binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
        binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
        binding?.llMsgLayout?.recyclerMsg?.scrollToPosition(liveMsgList.size - 1)
    }

    // Adds the entering user to the member list unless already present, ordered by energy then time
    private fun addMember(enter: EventLiveRoomEnter) {
        // memberAdapter must already be set here, because this loop dereferences it with !!. A
        // user id already in the list ends the call without changing the list or the count.
        for (entity in memberAdapter!!.data) {
            if (entity.userId == enter.userid) {
                return
            }
        }
        val entity = LiveMemberEntity(enter.userid, enter.vLevel, enter.userpic, enter.sex, enter.consumeEnergy)
        // The frame URL is cleared on the event's resource before it is attached below, so the
        // member item always holds it empty.
        enter.dynamicResource?.userPicFramePagUrl = ""
        entity.accountType = enter.accountType
        entity.dynamicResource = enter.dynamicResource
        memberAdapter?.data?.add(entity)
        // Sorts by consumeEnergy descending, and on equal energy by timestamp descending, so a
        // member with energy 50 comes before one with 20, and of two with 20 the later timestamp
        // comes first.
        memberAdapter?.data?.sortWith(Comparator { first, second ->
            if (second.consumeEnergy - first.consumeEnergy == 0L) {
                if (second.timestamp > first.timestamp) {
                    1
                } else if (second.timestamp < first.timestamp) {
                    -1
                } else {
                    0
                }
            } else {
                (second.consumeEnergy - first.consumeEnergy).toInt()
            }
        })
        // The member count only grows after a new entity has been added, so duplicate enter events
        // do not raise it.
        refreshMemberList()
        increaseMemberCount()
    }

    private fun expandGiftControlLine() {
        binding?.llMsgLayout?.recyclerViewLayout?.let {
            // Only grows the line when the message area is shorter than 356dp. For example, at
            // 300dp it animates up to 356dp, and at 356dp or more nothing happens.
            if (ScreenUtils.dp2px(Utils.getApp(), 356f) - it.height > 0) {
                binding?.giftControlLine?.let { it1 ->
                    AnimatorUtil.doHeightChangeAnim(it1, "height", ScreenUtils.dp2px(Utils.getApp(), 356f))
                }
            }
        }
    }

    private fun updateMsgLayoutBottomMargin(bottomMargin: Int) {
        binding?.let {
            try {
                // Layout params that are not ConstraintLayout params leave the margin unchanged.
                val params = it.llMsgLayout.root.layoutParams as? ConstraintLayout.LayoutParams ?: return
                // A bottomMargin of 0 means the default of 48dp is used.
                params.bottomMargin = if (bottomMargin == 0) ScreenUtils.dp2px(48f) else bottomMargin
                it.llMsgLayout.root.layoutParams = params
            } catch (e: Exception) {
            }
        }
    }

    private fun increaseMemberCount() {
        // countdown goes up by one per newly added member, and the shown live number follows it.
        countdown++
        updateLiveNumber(countdown)
    }

    // Whether a chat message comes from the host, a seated user or another host in the PK
    private fun isFromStageUser(entity: LiveChatEntity?): Boolean {
        // Full-screen mode treats every message as not from the stage.
        if (fullScreenFlag) {
            return false
        }
        if (entity != null) {
            val fromUserId = entity.fromUserId
            // Own messages and messages with no positive sender id never count as stage messages.
            if (fromUserId > 0L && User.get().me.userId != fromUserId) {
                // messages older than ten minutes are skipped
                if (entity.timestamp != 0L && System.currentTimeMillis() - entity.timestamp > 600000L) {
                    return false
                }
                if (fromUserId == hostUserId) {
                    return true
                }
                val list = positionInfoList
                if (list != null && list.isNotEmpty()) {
                    for (info in list) {
                        if (info.userId == fromUserId) {
                            return true
                        }
                    }
                }
                val basicInfo = roomBasicInfo
                // The PK receiver only counts while the room reports isPk == 1.
                if (basicInfo != null && basicInfo.isPk == 1) {
                    val info = pkInfo
                    if (info != null && info.receiveUserId == fromUserId) {
                        return true
                    }
                }
                // PK line owners only count when the line list holds more than one entry.
                if (pkLineList.size > 1) {
                    for (item in pkLineList) {
                        if (item.ownerId == fromUserId) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

}
