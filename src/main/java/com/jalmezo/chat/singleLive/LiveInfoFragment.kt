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
import com.jalmezo.commonmodule.entity.UserRewardsBean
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
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedList
import gameobserver.ChatUiHelper
import liveline.LiveLineDefaults
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.utils.TranslateManager
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.entity.LiveHistoryMsgEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLucky28WinMessage
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import callback.DragClickListener
import org.greenrobot.eventbus.EventBus
import url.WebNavigator
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import com.blankj.utilcode.util.LogUtils
import com.caltaro.module_games.bucket.dispatcher.BucketLuckyGameSubject
import com.caltaro.module_games.toprace.dispatcher.Race3DGameSubject
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLeave
import com.jalmezo.commonmodule.util.OnMultiClickListener
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBaseEntity
import com.jalmezo.commonmodule.eventbus.EventLiveBGMusic
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.widget.giftlayout.GiftChannelLayout
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.nim.chatroom.RoomManager
import com.jalmezo.videochat.zegobase.ZegoEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel

import ui.ViewUtils2
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.entity.globalwin.GlobalGiftWallEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalVipRedPacketEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinAppleMasterEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinGlobalEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGetRankGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLucky28Entity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyBoxEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyNumEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinLuckyWheelEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinRaceGameEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinTopWheelEntity
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import navigation.UserProfileNavigator
import androidx.recyclerview.widget.RecyclerView
import com.jalmezo.chat.utils.LiveStatsHelper
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import tracking.DiscoverGiftSource
import io.reactivex.subjects.PublishSubject
import listener.BigWinListener
import listener.LinkListener
import org.json.JSONObject
import android.text.SpannableString
import com.jalmezo.commonmodule.custom.model.ServerGiftExInfo
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity
import com.jalmezo.commonmodule.entity.ServerGiftExInfoEntity
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.videochat.SessionManager
import callback.ChatListener
import callback.LivePkingCallBack
import tracking.GuestTrackIdentity
import launcher.ChatLauncher
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.entity.UserFansRankInfoEntity
import com.jalmezo.commonmodule.entity.recharge.RechargeGiftPackInfoEntity
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager
import com.ixrirex.racegame.entity.RaceGameInfo
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.jalmezo.chat.live.commonpage.LiveRoomInviteListFragment
import com.jalmezo.chat.music.BgmMusicRepo
import com.jalmezo.commonmodule.constant.LiveMode
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.commonmodule.constant.AudienceListScene
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.NotificationManager
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.safeToLong
import kotlinx.coroutines.flow.MutableSharedFlow
import com.jalmezo.chat.R
import com.jalmezo.chat.entity.MGuideTime
import com.jalmezo.chat.party.pagelist.SongListFragment
import com.jalmezo.commonmodule.util.JsonUtil
import callback.LiveTaskCallback
import android.view.LayoutInflater
import com.caltaro.renderer.widget.BeautyBottomDialog
import com.caltaro.renderer.widget.StickerBottomDialog
import com.jalmezo.chat.live.LiveAdminManagerDialog
import com.jalmezo.commonmodule.eventbus.EventLiveTaskNotify
import com.rxjava.rxlife.life
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import androidx.core.view.isVisible
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.chat.live.commonpage.LiveRoomInvitationFragment
import com.jalmezo.chat.party.page.LiveRoomHostFragment
import com.jalmezo.commonmodule.db.entity.ChatMsgEmotionEntity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.eventbus.ChangeChatPrice
import com.jalmezo.commonmodule.eventbus.EventBack
import com.jalmezo.commonmodule.eventbus.EventLiveGoPersonCard
import com.jalmezo.commonmodule.eventbus.EventLiveRoomInvitation
import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.eventbus.EventAnchorBeFollowMsg
import com.jalmezo.commonmodule.eventbus.EventAuditShotSuccess
import com.jalmezo.commonmodule.eventbus.EventLiveAuditScreenShot
import com.jalmezo.commonmodule.eventbus.EventLiveHostFollow
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLucky28
import com.jalmezo.commonmodule.eventbus.EventLuckySlotsWinFrom01
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import com.jalmezo.videochat.utils.ReportUploadUtils
import com.torvenix.common.utils.StringUtils2
import com.bumptech.glide.Glide
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.jalmezo.chat.singleLive.dialog.LiveLineInviteDialog
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam
import com.jalmezo.commonmodule.entity.IMLineListInviteEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.commonmodule.eventbus.EventBeautyGiftSticker
import com.jalmezo.commonmodule.eventbus.EventLiveLineState
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveSingleDialogFragment
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity
import focus.FocusChecker
import prefs.PreferenceUtil
import sticker.StickerDownloadInfo
import com.jalmezo.commonmodule.entity.EventLivePkLineResult
import com.jalmezo.commonmodule.entity.EventLuckyTurntableWinMessage
import com.jalmezo.commonmodule.entity.NimLiveUniversalMsg
import com.jalmezo.commonmodule.eventbus.EventGlobalWinNotify
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventLivePkState
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkResult
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.entity.EventLiveLinePkEnergyChange
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.eventbus.EventKickOut
import com.jalmezo.commonmodule.eventbus.EventLiveCancelPkInvite
import com.jalmezo.commonmodule.eventbus.EventLivePkEnded
import com.jalmezo.commonmodule.eventbus.EventLivePkExtendInfo
import com.jalmezo.commonmodule.eventbus.EventLivePkInvite
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkEnergyChange
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkTimerEnd
import callback.PkInviteCallback
import android.annotation.SuppressLint
import com.jalmezo.commonmodule.entity.IMLivePKLineInvite
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.eventbus.BigWinTipEntity
import com.jalmezo.commonmodule.eventbus.EventLivePkLineInviteReply
import com.jalmezo.commonmodule.eventbus.LineV3AcceptApplyLine
import com.jalmezo.commonmodule.eventbus.PendantClickEvent
import com.jalmezo.commonmodule.eventbus.RoomAdminEntity
import com.jalmezo.commonmodule.widget.CMCustomDialog

/**
 * 单直播间主页面
 */
class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LivePkingCallBack, RaceGameListener {




    /**
     * Holds the on-screen y of viewLine in pixels. updateViewLinePosition writes it and hands it
     * to channelListener as the top of the line area. It stays 0 until the first measurement after
     * layout.
     */
    private var pkCount: Int = 0

    /**
     * Set when a private-message tip is posted for the current room. It is cleared on room switch
     * and in onDestroyView, so it only ever describes the room on screen.
     */
    private var hasPrivateMsgTip: Boolean = false


    /**
     * Despite the name, this flag decides whether releaseResources2 stops the heartbeat and leaves
     * the chat room. initAndFirstFetch sets it to true for every room. Closing with the end page,
     * a host's line ending with source 1, and the user's own line application being accepted set
     * it to false, so later teardown keeps the chat room.
     */
    private var isAutoScroll = true


    /**
     * Job of the retry countdown coroutine. countdown() cancels the previous job before launching
     * a new one, so at most one loop ticks at a time.
     */
    private var coroutineJob: Job? = null


    /**
     * Works as a busy flag for the moment slide-in. showMomentAnimator returns while it is true
     * and sets it before sliding, and setPkAnimating(false) clears it when the slide finishes, so
     * taps during the 240 ms slide do not restart it.
     */
    private var isMicMuted = false


    /**
     * When 1, the EventGlobalWinNotify handler returns before showing any banner. It is read from
     * key_is_clear_scree on room switch or set through setClearScreenFlag.
     */
    private var clearScreenFlag: Int = 0


    /**
     * Lazily fetched singleton. onCreate registers gameCompetitionListener on it only when live
     * games are switched on, and releaseResources removes the listener again.
     */
    private val mBucketLuckySubject by lazy {
        BucketLuckyGameSubject.getInstance()
    }


    /**
     * Main-looper handler used only for the 300 ms post of delayedRefreshBottom. releaseResources
     * clears its queue, so no bottom refresh runs after teardown.
     */
    private val delayTopWheelShowHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * The viewer's admin level in this room: MASTER when the basic info has roleType 8 or an admin
     * event 6120 names the current user, and NONE after 6121. Hosts and MASTER users are the only
     * viewers who get chat lines about admin changes of other users.
     */
    private var adminRole: Int = LiveAdminRole.NONE.code



    /**
     * Order matters here. The badges are first synced to selectedIndex, then the list sizes are
     * applied, then both RecyclerViews get their adapters. initMessageList and setupMsgRecycler
     * each observe mLiveVM, which onCreate must already have assigned.
     */
    private fun initLiveData() {
        updateMsgCountVisibility()
        adjustLayoutSizes()
        initMessageList()
        setupMsgRecycler()
    }


    /**
     * Registered with both game subjects in onCreate; it turns a finished game of this room into a
     * chat line. Game types 8, 3, 4 and 5 each map to their own LiveMsgEntity factory, and any
     * other type is ignored.
     */
    private val gameCompetitionListener = object : ChatUiHelper {
        override fun onGameCompetitionOver(event: EventGameCompetitionOver) {
            // With live games switched off, results are dropped even if the listener is still
            // registered.
            if (!SwitchGlobalManage.isShowLiveGame()){
                return
            }
            // Rewards, game number and bizCode must all be present, and the bizCode must equal
            // this room's, so results of games in other rooms never reach the list.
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
                    // The factory can return null, in which case nothing is posted. Otherwise the
                    // value goes through the same chat observer as every other message, including
                    // its scrolling and unread-badge logic.
                    m?.let {
                        mLiveVM.getChatMsgLiveData().value = it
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
                        mLiveVM.getChatMsgLiveData().value = it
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
                        mLiveVM.getChatMsgLiveData().value = it
                    }
                } else if (event.gameType == 5) {
                    // The 3D race factory takes neither showUserRewards nor winResult, unlike the
                    // other three game types.
                    val m = LiveMsgEntity.createRace3DGameMsg(
                            event.userRewards ?: arrayListOf(),
                            event.gameNo ?: "",
                            event.bizCode ?: "",
                            event.winnerCount
                    )
                    m?.let {
                        mLiveVM.getChatMsgLiveData().value = it
                    }
                }
            }
        }
    }


    /**
     * Despite the name, this is the online audience count shown in the header. increaseMemberCount
     * and decreaseMemberCount step it, the audience poll overwrites it with the server total, and
     * updateLiveNumber stores whatever it displays.
     */
    @Volatile
    private var countdown = 0

    /**
     * Room id of the last pulled stream, or -1 when none has been pulled. onStreamPulled sends the
     * local enter event only when the id changes. setRoomId can preset it, so that a later pull of
     * that room sends nothing.
     */
    private var lastEnterTime: Long = -1L

    /**
     * The fade-in used by showLiveInfoDragView. It is cancelled before a new one starts, when the
     * keyboard status is not 1, and in onDestroyView.
     */
    private var blinkAnimation: AlphaAnimation? = null

    /**
     * Maps a pkId to whether its start animation has played; playPkAnimation returns early for a
     * pkId marked true. It is cleared on room switch, on release, and when an audience member sees
     * a PK end, so a new round can animate again.
     */
    private var infoMap: MutableMap<Long, Boolean> = LinkedHashMap()



    private var blockedUserIds: HashSet<Long> = HashSet<Long>()


    private var liveTitle: String? = null


    /**
     * Backing list of msgAdapter for the main message list. Its indexes are the adapter positions,
     * so each mutation below is paired with the matching notify call. Writers lock on the list
     * itself.
     */
    private val liveMsgList: LinkedList<LiveMsgEntity> = LinkedList()

    /**
     * Backing list of msgAdapter2 for the chat-only list, also reachable as liveChatMsgList. It
     * receives history batches and text messages, not the system lines that only the main list
     * shows.
     */
    private val bulletinList = LinkedList<LiveMsgEntity>()


    /**
     * LiveRole code read from key_role. Most handlers branch on whether it is HOST, GUEST or
     * AUDIENCE, and the message adapters are built with whether it is HOST.
     */
    private var role: Int = LiveRole.AUDIENCE.code


    private var toUserId = 0

    /**
     * Set when a PK ends with a follow-up pkId. For line PKs it lets an audience member see the
     * start countdown, which otherwise only host and guest get. It is reset on room switch and
     * release.
     */
    private var isPkMode: Boolean = false

    /**
     * Latest single-PK info from mLivePkInfoData. It is set to null when basic info reports no PK
     * and on room switch. isFromStageUser, buildPositionList and playPkAnimation read its receiver
     * and names.
     */
    private var pkInfo: LivePkInfoEntity? = null

    /**
     * Latest line-PK info, written by the line PK info and refresh observers. playPkAnimation and
     * the contribution views read its pkId, camp type and user count.
     */
    private var pkInfo2: LiveLineV3PkInfoEntity? = null


    /**
     * Bound only once the PK ViewStub inflates, so it is null until the first PK or line PK shown
     * by this fragment. Every access is null-safe for that reason.
     */
    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null//pk区域

    /**
     * Plays full-screen gift and sticker effects into specialPagGiftView, which initView attaches.
     * switchRoom and reset clear it at room change and view destruction.
     */
    private var videoChatHelper: SessionManager = SessionManager()



    /**
     * The single-button PK dialog. showPKSingleBtnDialog and EventLiveSinglePkStart dismiss the
     * old one before anything replaces it, so at most one is shown.
     */
    private var popupView: BasePopupView? = null


    // 进场特效
    var enterEffectManager: EnterTheArenaSpecialEffectsShowManager =
        EnterTheArenaSpecialEffectsShowManager()



    /**
     * Holds the 5-second background-music SEI timer. PARTY_MUSIC_PLAYING_STATUS starts the timer
     * only while this is null, and releaseResources disposes it.
     */
    private var mCountDownDisposable: Disposable? = null

    /**
     * Read from key_has_joined. The first audience basic-info callback calls joinLiveRoom unless
     * downMic is set and then sets this flag, so the join request goes out at most once per set of
     * arguments.
     */
    private var hasJoined: Boolean = false



    /**
     * The 3-second line-PK timeout started by startPkLineTimer. It is disposed before each
     * restart, in releaseResources2 and in onDestroyView.
     */
    private var enterDisposable: Disposable? = null

    /**
     * Line state of the room. It becomes LINE_STATE_CONNECTED when a line starts and
     * LINE_STATE_IDLE when the host's line closes. Values above 0 hide the honor label, lower the
     * global win banner and keep the host's drag view hidden, and a value of 0 at line start means
     * this is the first start, which stores the lineId.
     */
    private var defaultCode: Int = LiveLineDefaults.DEFAULT_CODE


    /**
     * Timer for the follow reminder from scheduleRemindFollowMsg, disposed before rescheduling and
     * on release.
     */
    private var followDisposable: Disposable? = null

    /**
     * Members of the current line. A line list update replaces it only when the list has more than
     * one entry; otherwise it is left empty.
     */
    private var pkLineList: ArrayList<LivePKLineListEntity> = ArrayList()


    private var giftDisposable: Disposable? = null

    private var mSeatIndex : Int = 0

    /**
     * Fan rank from updateTopFanRank. The chat observer copies a ranked user's number onto each
     * new message from that user.
     */
    private var mRankList: MutableList<Rank> = mutableListOf()


    /**
     * Set through setLiveInfoCallBack. Every call through it is null-safe, so the fragment runs
     * without a listener, but then stream switching, line joins and host cover updates are not
     * forwarded.
     */
    private var channelListener: ChatListener? = null

    /**
     * Queues and shows the global win banners inside globalWinLayout; initGlobalWinLayout attaches
     * it and onDestroyView releases it.
     */
    private val globalWinNotifyManager: GlobalWinNotifyManager = GlobalWinNotifyManager()

    /**
     * Despite the name, a CompositeDisposable for the user-info fetches made while building gifts
     * for guests who are not on a seat. releaseResources2 clears it, dropping fetches that belong
     * to the previous room.
     */
    private val adapter: CompositeDisposable = CompositeDisposable()

    /**
     * Special room type from key_room_type: -1 hides the recommend view, 0 shows the special tag,
     * and any other value shows inputText on a button.
     */
    private var lastPosition: Int = -1

    /**
     * Label of the recommend button, read from key_room_type_name.
     */
    private var inputText: String = ""

    private var infoDisposable: Disposable? = null

    /**
     * Main-looper handler shared by refreshInfo and the delayed big-win dialog. refreshInfo clears
     * its whole queue before posting, and onDestroyView clears it too.
     */
    private val mHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    private val cachedList = mutableListOf<LiveMsgEntity>()


    /**
     * Seats of the room from the latest position data. buildGiftBody and isFromStageUser search it
     * by user id.
     */
    private var positionInfoList: List<LiveRoomPositionInfo>? = ArrayList()

    private var applicantsDisposable: Disposable? = null


    /**
     * Filter state of the message area: -1 before the filter icon appears, 0 for the main list and
     * 1 for the chat-only list. updateMsgCountVisibility treats every value except 1 as the main
     * list.
     */
    private var selectedIndex: Int = -1

    /**
     * Takes filtrationNum from the guide-time config parsed in onCreate, and stays 20 when that
     * config is empty.
     */
    private var pageSize: Int = 20


    private var isPkEnded = false

    private var pkCheckDisposable: Disposable? = null

    private var carDisposable: Disposable? = null

    private var rankDisposable: Disposable? = null

    /**
     * Read from key_dicover_source. When true, the DiscoverGiftSource scene and request id are
     * handed to the message adapters, the PK views and the analytics reports.
     */
    private var discoverSource: Boolean = false

    /**
     * Timer for the free-call reminder from scheduleFreeCallCountdown.
     */
    private var freeCallTimeDisposable: Disposable? = null

    /**
     * Read from key_live_source. It is passed to follow, profile and gift calls and selects the
     * exposure report in enterRoom.
     */
    private var cameraEnabled: Boolean = false

    /**
     * The room list item from key_obj. It supplies the initial full-screen gift, the big-win link,
     * and the RTC flag returned by getRtcRoomFlag.
     */
    private var liveListEntity: LiveListEntity? = null

    /**
     * The last moment notification; a tap on rlMoment opens moments only while it is set.
     */
    private var momentNotifyEntity: LiveMomentNotifyMessageEntity? = null

    /**
     * True when the room list item has downMic 1. Such an entry neither sends the local enter
     * event nor calls joinLiveRoom. switchToNextRoom resets it before parsing new arguments.
     */
    private var downMic: Boolean = false

    /**
     * Mirrors whether the first-recharge pack is shown. isStarted returns it, and isFromStageUser
     * answers false while it is set.
     */
    private var fullScreenFlag: Boolean = false


    private var isHostView = false


    /**
     * Set by EventLivePkLineStart; it lets an audience member run the line PK start countdown and
     * animation.
     */
    private var isApplyShown = false

    private lateinit var applyLineVM: LiveApplyLineVM


    /**
     * Marks that the translate animation has been given to one message in this room. The history
     * path and the live path both set it on the first qualifying message, and switchToNextRoom
     * clears it.
     */
    @Volatile
    var isActive = false
        private set

    /**
     * Activity-scoped, so other fragments of the activity see the same room data. The lateinit is
     * assigned in onCreate, and code that may run earlier checks isInitialized.
     */
    lateinit var mLiveVM: LiveVM
    private set


    /**
     * 直播间相关
     */
    private lateinit var mLiveInviteVM: LiveInviteVM


    private lateinit var mPKLineVM: LivePKLineVM


    /**
     * PK 相关
     */
    private lateinit var mLivePkVM: LivePkVM

    /**
     * The room key. Nearly every event handler compares the incoming bizCode with it and drops
     * events of other rooms.
     */
    var bizCode: String? = null
        private set


    /**
     * Owner id from the basic info. It is set to -1 after an audience member is sent to the end
     * page.
     */
    private var hostUserId: Long = 0L

    /**
     * Latest basic info. Several handlers update its pkId, isPk, isLinePk and lineId in place
     * between server refreshes.
     */
    var roomBasicInfo: LiveRoomBasicInfo? = null // 房间基础信息


    /**
     * Null before onCreateView, so views are always reached through binding?.
     */
    private var binding: FragmentLiveInfoBinding? = null


    private var memberAdapter: LiveMemberAdapter? = null


    private var msgAdapter: LiveMsgAdapter? = null


    private var bulletinAdapter: LiveMsgAdapter? = null


    /**
     * Activity-scoped race game model. It is created only when live games are switched on and
     * released in releaseRaceGame.
     */
    private var raceGameViewModel: RaceGameViewModel? = null

    /**
     * The open PK invitation dialog. Each new invite replaces it, and a cancel event dismisses it.
     */
    private var inviteDialog: LivePKInviteDialog? = null



    private val mBgmSongRepo by lazy {
        BgmMusicRepo()
    }


    // Refreshes the item of the message list that holds the given message
    private fun notifyMsgChanged(entity: LiveMsgEntity?) {
        // Matches with ==, so the entity's equals decides. Only the first match in the main list
        // is rebound; the chat-only list is left alone.
        liveMsgList.forEachIndexed { index, item ->
            if (item == entity) {
                msgAdapter?.notifyItemChanged(index)
                return
            }
        }
    }


    /**
     * Posts to the UI thread, so it can be called from any thread. Nothing happens once the
     * fragment has no activity.
     */
    @Synchronized
    private fun refreshMemberList() {
        activity?.runOnUiThread {
            memberAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * A tag of 0 restarts the unread counter that the chat observer increments while the user is
     * scrolled up.
     */
    private fun onNewMessagesCountClick(view: View?) {
        binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
        binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
        binding?.llMsgLayout?.recyclerMsg?.scrollToPosition(liveMsgList.size - 1)
    }


    // Adds the entering user to the member list unless already present, ordered by energy then time
    private fun addMember(enter: EventLiveRoomEnter) {
        // A user already in the list returns here without touching the count, so duplicate enter
        // events do not inflate it.
        for (entity in memberAdapter!!.data) {
            if (entity.userId == enter.userid) {
                return
            }
        }
        val entity = LiveMemberEntity(enter.userid, enter.vLevel, enter.userpic, enter.sex, enter.consumeEnergy)
        // Empties the animated frame URL on the event's dynamicResource, which the member entry
        // then shares, so the member avatar gets no animated frame.
        enter.dynamicResource?.userPicFramePagUrl = ""
        entity.accountType = enter.accountType
        entity.dynamicResource = enter.dynamicResource
        memberAdapter?.data?.add(entity)
        // Sorts by consumeEnergy descending, with ties broken by newer timestamp first. For
        // example, energies 80 and 50 put the 80 user first; with equal energy, the entry with
        // timestamp 200 precedes the one with 100.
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
        refreshMemberList()
        increaseMemberCount()
    }


    /**
     * Grows giftControlLine to 356 dp only when the message area is shorter than that. With a 300
     * dp message area the difference is positive and the animation runs; with 400 dp nothing
     * happens.
     */
    private fun expandGiftControlLine() {
        binding?.llMsgLayout?.recyclerViewLayout?.let {
            if (ScreenUtils.dp2px(Utils.getApp(), 356f) - it.height > 0) {
                binding?.giftControlLine?.let { it1 ->
                    AnimatorUtil.doHeightChangeAnim(it1, "height", ScreenUtils.dp2px(Utils.getApp(), 356f))
                }
            }
        }
    }


    /**
     * A margin of 0 falls back to 48 dp. Parameters that are not ConstraintLayout ones end the
     * call, and any exception while applying them is swallowed.
     */
    private fun updateMsgLayoutBottomMargin(bottomMargin: Int) {
        binding?.let {
            try {
                val params = it.llMsgLayout.root.layoutParams as? ConstraintLayout.LayoutParams ?: return
                params.bottomMargin = if (bottomMargin == 0) ScreenUtils.dp2px(48f) else bottomMargin
                it.llMsgLayout.root.layoutParams = params
            } catch (e: Exception) {
            }
        }
    }


    private fun increaseMemberCount() {
        countdown++
        updateLiveNumber(countdown)
    }


    private fun decreaseMemberCount() {
        countdown--
        updateLiveNumber(countdown)
    }



    // Whether a chat message comes from the host, a seated user or another host in the PK
    private fun isFromStageUser(entity: LiveChatEntity?): Boolean {
        // While the recharge pack is shown no chat qualifies, so no private-message tip is added.
        if (fullScreenFlag) {
            return false
        }
        if (entity != null) {
            val fromUserId = entity.fromUserId
            // The viewer's own messages, and senders with an id of 0 or less, are never stage
            // users. A timestamp of 0 skips the age check below.
            if (fromUserId > 0L && User.get().me.userId != fromUserId) {
                // messages older than ten minutes are skipped
                if (entity.timestamp != 0L && System.currentTimeMillis() - entity.timestamp > 600000L) {
                    return false
                }
                // Checks run in this order: the host, then the seats, then the single-PK receiver
                // when the room is in a single PK, then line owners only when the line list has
                // more than one entry. The first hit returns true.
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
                if (basicInfo != null && basicInfo.isPk == 1) {
                    val info = pkInfo
                    if (info != null && info.receiveUserId == fromUserId) {
                        return true
                    }
                }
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

    private lateinit var liveVM: LiveVM

    private lateinit var liveInviteVM: LiveInviteVM

    private lateinit var livePkVM: LivePkVM

    private var isGiftResourceLoaded = false

    private var disposable: Disposable? = null

    private var msgAdapter2: LiveMsgAdapter? = null

    private var adminRoleTag: Int = 0


    /**
     * Each history item is inserted at index 0 of msgList, so the batch is reversed before it is
     * prepended. For example, input [A, B, C] becomes [C, B, A] at the top of both lists.
     */
    private fun addHistoryMessages(list: List<LiveHistoryMsgEntity>) {
        val msgList = ArrayList<LiveMsgEntity>()
        for (entity in list) {
            // Only the first message from another user gets the translate animation, and only for
            // non-hosts with translation on. isActive then blocks it for the rest of the room.
            val msg = LiveMsgEntity.createMsg(entity)
            // Only the first message from another user plays the translate animation
            if (!isActive && role != LiveRole.HOST.code && User.get().me.userId != msg.userid
                && TranslateManager.getInstance().isTranslateEnabled()
            ) {
                isActive = true
                msg.isShowTranslateAnimation = true
            }
            msgList.add(0, msg)
        }
        // Both lists get the same batch. A failure is printed, and the lists keep whatever was
        // already added.
        try {
            synchronized(liveMsgList) {
                liveMsgList.addAll(0, msgList)
                msgAdapter?.notifyItemRangeInserted(0, list.size)
            }
            synchronized(bulletinList) {
                bulletinList.addAll(0, msgList)
                msgAdapter2?.notifyItemRangeInserted(0, msgList.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Ignores taps repeated within DoubleClickUtil.doubleClickTime and otherwise posts
     * SHOW_HIDE_LIVE_DRAWABLE_LIST with 1. refreshRecommendView installs it as the recommend
     * view's click.
     */
    private fun onDoubleClickEvent(v: View?) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        EventBus.getDefault().post(EventCenter(EventConstant.SHOW_HIDE_LIVE_DRAWABLE_LIST, 1))
    }


    /**
     * The badge of the hidden list is always hidden. The badge of the visible list shows only when
     * its tag holds a count other than 0. The lists switch through INVISIBLE, so both keep their
     * layout and scroll position.
     */
    private fun updateMsgCountVisibility() {
        val showMsgList = selectedIndex != 1

        if (showMsgList) {
            binding?.llMsgLayout?.run {
                newChatMessagesCountLayout.visibility = View.GONE
                if (null != newMessagesCountLayout.tag && newMessagesCountLayout.tag != 0) {
                    newMessagesCountLayout.visibility = View.VISIBLE
                } else {
                    binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                }
            }
        } else {
            binding?.llMsgLayout?.run {
                newMessagesCountLayout.visibility = View.GONE
                if (null != newChatMessagesCountLayout.tag && newChatMessagesCountLayout.tag != 0) {
                    newChatMessagesCountLayout.visibility = View.VISIBLE
                } else {
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility = View.GONE
                }
            }
        }

        binding?.llMsgLayout?.recyclerMsg?.visibility = if (showMsgList) View.VISIBLE else View.INVISIBLE
        binding?.llMsgLayout?.recyclerMsgChat?.visibility = if (showMsgList) View.INVISIBLE else View.VISIBLE
    }


    /**
     * Ignores taps within 500 ms and taps while a custom dialog is open. Without a bizCode no
     * profile opens.
     */
    private fun onMemberItemClick(group: ViewGroup?, view: View?, entity: LiveMemberEntity?, position: Int) {
        if (DoubleClickUtil.isDoubleClick(500L)) return
        if (CustomDialog.isShowing()) return
        activity?.let {
            val roomId = bizCode ?: return
            AppDialogManage.showLiveRoomProfileDialog(
                it, entity?.userId ?: 0L, role, roomId, entity!!.roleStatus, false,
                entity.accountType != 0
            )
        }
    }


    private fun reloadRoomUsers() {
        loadRoomUsers()
    }


    /**
     * Drag types 2, 5, 6, 7, 8 and 16 go unchanged to the bottom fragment; any other type is
     * dropped.
     */
    private fun setupGameDragListener() {
        val container = binding?.gameDragContainer ?: return
        container.setOnClickListener(object : DragClickListener {

            override fun onClick(type: Int) {
                when (type) {
                    2, 5 -> getBottomFragment()?.dispatchGameType(type)
                    6 -> getBottomFragment()?.dispatchGameType(type)
                    7 -> getBottomFragment()?.dispatchGameType(type)
                    8 -> getBottomFragment()?.dispatchGameType(type)
                    16 -> getBottomFragment()?.dispatchGameType(type)
                }
            }
        })
    }


    /**
     * Needs a bizCode. It is called from each basic-info callback, so every room restarts its
     * pendant timer with type 1 and the current hostUserId.
     */
    private fun initSecondPendant() {
        val bizCode = this.bizCode ?: return
        binding?.pendantSecondLayout?.showRewardBox(1, activity, bizCode, hostUserId)
        binding?.pendantSecondLayout?.startPendantTimer()
    }


    /**
     * Needs a bizCode, and restarts the pendant timer with the current role.
     */
    private fun initThirdPendant() {
        val bizCode = this.bizCode ?: return
        binding?.pendantThirdLayout?.setup(1, bizCode, role)
        binding?.pendantThirdLayout?.startPendantTimer()

    }


    /**
     * Activity-scoped, so one model serves every room. Source 2 and the room code are set before
     * this fragment subscribes as a listener.
     */
    private fun initRaceGame() {
        raceGameViewModel = ViewModelProvider(mActivity).get(RaceGameViewModel::class.java)
        raceGameViewModel?.bizCode = bizCode
        raceGameViewModel?.source = 2
        raceGameViewModel?.addRaceListener(this)
    }


    /**
     * Cancels any running loop, then counts retryCountdown down once a second on the main thread,
     * showing each new value through updateLiveNumber. With retryCountdown at 3 the header shows
     * 2, 1 and 0 over three seconds and then hides; at 0 the loop ends at once.
     */
    private fun countdown(message: EventLucky28WinMessage) {
        coroutineJob?.cancel()
        coroutineJob = GlobalScope.launch(Dispatchers.Main) {
            while (getRetryCountdown() > 0) {
                delay(1000L)
                decrementRetryCountdown()
            }
        }
    }


    /**
     * Passes type 3, the room name, the role and the PK opponents from buildPositionList. The
     * dialog's callback opens the gift panel with no target seat.
     */
    private fun showBigWinDialog() {
        BigWinManager.showBigWinPopup(bizCode, roomBasicInfo?.name, 3, role, buildPositionList()) {
            updateBottomPositionInfo(null)
        }
    }


    private fun releaseRaceGame() {
        raceGameViewModel?.removeRaceListener(this)
        raceGameViewModel = null
    }


    /**
     * Null unless the parent is a LiveWrapperFragment, so every caller is null-safe.
     */
    private fun getBottomFragment(): LiveBottomFragment? {
        return (parentFragment as? LiveWrapperFragment)?.getBottomFragment()
    }


    private fun updateBottomPositionInfo(info: LiveRoomPositionInfo?) {
        getBottomFragment()?.onSendGift(info)

    }


    private fun showBottomPanel() {
        getBottomFragment()?.onSendGift(null)

    }


    /* ------------------------------------------------------------------ */
    /*  Retry countdown                                                    */
    /* ------------------------------------------------------------------ */

    @Volatile private var retryCountdown: Int = 0

    /**
     * Read by the countdown loop as its condition on every tick.
     */
    private fun getRetryCountdown() = retryCountdown


    /**
     * Never goes below 0, and the display is refreshed on every call, so a call at 0 hides the
     * header count.
     */
    private fun decrementRetryCountdown() {
        if (retryCountdown > 0) retryCountdown--
        updateLiveNumber(retryCountdown)
    }


    /**
     * Appends chatPrice with the user's integralEarn and entry=live to whatever
     * WebNavigator.prepareUrl returns for the configured page.
     */
    private fun openPriceWebPage(view: View) {
        val myPriceUrl = ConfigManager.getInstance().getString("m2031", "")
        val url = WebNavigator.prepareUrl(myPriceUrl) +
                "chatPrice=${User.get().me.integralEarn}&entry=live"
        WebNavigator.openUrl(mActivity, url)
    }


    private lateinit var mLiveRoomInviteVM: LiveInviteVM

    /**
     * The same object as bulletinList, so synchronizing on either locks the same monitor.
     */
    private val liveChatMsgList = bulletinList


    // Posts a follow reminder once the guide follow time has passed
    private fun scheduleRemindFollowMsg() {
        // Returns when a type-10 message is already listed; a click on that type calls addFollow.
        // Any older timer is disposed, and a new one fires after followTime seconds from the guide
        // config held in getPkStatusLiveData. Without that config no reminder is scheduled, and
        // sendRemindFollowMsg checks again when it fires.
        if (hasMsgOfType(10)) {
            return
        }
        followDisposable?.dispose()
        val value = mLiveVM.getPkStatusLiveData().value as? MGuideTime
        if (value != null) {
            followDisposable = Flowable.timer(value.followTime.toLong(), TimeUnit.SECONDS)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sendRemindFollowMsg(this) }

        }
    }


    /**
     * Reached from the chat observer once enough non-text messages arrived. It reports, fades the
     * filter icon in, and starts on the main list with the icon unselected.
     */
    private fun showFiltration() {
        binding?.llMsgLayout?.ivNonTextShown?.let { view ->
            AnalyticsLog.reportFiltration(0, 2)
            AnimatorUtil.alphaAnimator(view, 400L, true)
            selectedIndex = 0
            view.isSelected = false
            // Each click toggles the filter state between 0 and 1
            view.setOnClickListener(OnMultiClickListener {
                // Each tap toggles between 0 (main list) and 1 (chat-only list), reports the new
                // state, and swaps list and badge visibility.
                selectedIndex = if (selectedIndex == 0) 1 else 0
                view.isSelected = selectedIndex == 1
                AnalyticsLog.reportFiltration(1, selectedIndex)
                updateMsgCountVisibility()
            })
        }
        // In the audience activity, the scroll root is shrunk by 56 dp so the area the activity
        // handles excludes the filter icon row.
        if (mActivity is LiveAudienceActivity) {
            binding?.llMsgLayout?.recyclerViewLayout?.let { layout ->
                (mActivity as LiveAudienceActivity).updateRecycleRootSize(
                    layout.width,
                    layout.height - ScreenUtils.dp2px(56.0f)
                )
            }
        }
    }


    /**
     * Hosts never change it. The race model listens only while the drag state is 2 or 5.
     */
    private fun updateGameDragState(state: Int, isGame: Boolean) {
        if(role == LiveRole.HOST.code){
            return
        }

        raceGameViewModel?.listening = state == 2 || state == 5

        binding?.gameDragContainer?.switchDragView(state, isGame)
    }




    private fun getBucketLuckyGameSubject(): BucketLuckyGameSubject {
        return mBucketLuckySubject
    }


    private val race3DGameSubject: Race3DGameSubject by lazy {
        Race3DGameSubject.obtain()
    }



    /**
     * 移除某个位置的观众
     */
    private fun removeAudienceUser(eventObject: EventLiveRoomLeave) {
        // Removes the first member with the leaving id and stops, so the loop never continues over
        // the modified list. The count drops only when a member was found.
        LogUtils.d("AudienceData removeHeadUser")
        for (audience in memberAdapter?.data!!) {
            if (audience.userId != null && audience.userId == eventObject.userid) {
                memberAdapter!!.data.remove(audience)
                refreshMemberList()
                decreaseMemberCount()
                break
            }
        }
        // At a count of 0 the invite total is forced to 0 as well.
        if (countdown == 0) {
            liveInviteVM.getTotalLiveData().value = 0
        }
    }


    /**
     * Removes only the newest message of the type in each list. notifyItemRangeChanged rebinds the
     * rows that moved up: with 10 rows and a match at index 7, rows 7 and 8 of the new 9-row list
     * are rebound.
     */
    private fun removeMsgByType(type: Int) {
        synchronized(liveMsgList) {
            for (i in liveMsgList.size - 1 downTo 0) {
                if (liveMsgList[i].type == type) {
                    liveMsgList.removeAt(i)
                    msgAdapter?.notifyItemRemoved(i)
                    msgAdapter?.notifyItemRangeChanged(i,liveMsgList.size - i)

                    break
                }
            }
        }

        synchronized(liveChatMsgList) {
            for (i in liveChatMsgList.size - 1 downTo 0) {
                if (liveChatMsgList[i].type == type) {
                    liveChatMsgList.removeAt(i)
                    msgAdapter2?.notifyItemRemoved(i)
                    msgAdapter2?.notifyItemRangeChanged(i,liveChatMsgList.size - i)
                    break
                }
            }
        }

    }


    /**
     * Looks only at the last five rows of the main list, so with 12 rows it checks indexes 11 down
     * to 7, and with 3 rows indexes 2 down to 0. At most one message is removed.
     */
    private fun removeMsgByTypeAndUser(type: Int, userId: Long) {
        synchronized(liveMsgList) {
            val start = liveMsgList.size -1
            val count = Math.max(0,liveMsgList.size - 5)
            for (i in start downTo count) {
                val msgEntity = liveMsgList.getOrNull(i)
                if(msgEntity != null && msgEntity.type == type && msgEntity.userid == userId) {
                    liveMsgList.removeAt(i)
                    msgAdapter?.notifyItemRemoved(i)
                    msgAdapter?.notifyItemRangeChanged(i,liveMsgList.size - i)
                    break
                }
            }
        }

    }


    /**
     * Returns a body addressed to the seat whose id, as a string, equals checkUserId, or null when
     * no seat matches, so the caller can build one another way.
     */
    private fun buildGiftBody(checkUserId: String, item: SendGiftItemEntity): ChatMsgGiftEntity.Body? {
        if (positionInfoList?.isNotEmpty() == true) {
            for (position in positionInfoList!!) {
                val userId = checkUserId
                val positionUserId = "${position.userId}"
                if (TextUtils.equals(userId, positionUserId)) {
                    val body = LiveUtils.instance.buildGiftBody(item)
                    body.bizCode = bizCode
                    body.to = position.userId
                    body.toNickName = position.name
                    body.toUserPic = position.userpic
                    return body
                }
            }
        }
        return null
    }


    /**
     * The helpers take the fragment as a parameter and read its private state.
     */
    companion object Factory {
        /**
         * Posts the follow prompt only while the follow button is visible and no type-10 message
         * is listed. Head fields fall back to empty strings and 0.
         */
        private fun sendRemindFollowMsg(channelListener: LiveInfoFragment) {
            if (channelListener.binding?.liveHead?.ivFollow !== null && channelListener.binding?.liveHead?.ivFollow?.visibility==View.VISIBLE) {
                if (channelListener.hasMsgOfType(10)) return

                channelListener.mLiveVM.getChatMsgLiveData().value = LiveMsgEntity.createRemindFollowMsg(
                    channelListener.hostUserId,
                    channelListener.binding?.liveHead?.basicInfo?.ownerPic?:"",
                    channelListener.binding?.liveHead?.basicInfo?.sex?:0,
                    channelListener.binding?.liveHead?.basicInfo?.userLevel?:0,
                    channelListener.binding?.liveHead?.basicInfo?.dynamicResource?.userPicFrameUrl?:""
                )
            }
        }
        /**
         * Posts a type-20 call reminder when the room does not allow chat cards, or when the user
         * has no video cards and no type-20 message is listed. By Kotlin precedence, the type
         * check applies only to the second case.
         */
        private fun sendRemindCallMsgBasic(channelListener: LiveInfoFragment) {
            if (channelListener.roomBasicInfo?.canUseChatCard != 1 || (User.get().me.videoCardCount<=0 && !channelListener.hasMsgOfType(20))) {
                channelListener.mLiveVM.getChatMsgLiveData().value = LiveMsgEntity.createRemindCallMsg(
                    channelListener.hostUserId,
                    channelListener.binding?.liveHead?.basicInfo?.ownerPic?:"",
                    channelListener.binding?.liveHead?.basicInfo?.sex?:0,
                    channelListener.binding?.liveHead?.basicInfo?.userLevel?:0,
                    channelListener.binding?.liveHead?.basicInfo?.dynamicResource?.userPicFrameUrl?:"",
                    20
                )
            }
        }
        /**
         * Posts a type-21 reminder only when chat cards are allowed, the user holds at least one,
         * and no type-21 message is listed. For any one state, this condition and the type-20
         * condition cannot both hold.
         */
        private fun sendRemindCallMsgCard(channelListener: LiveInfoFragment) {
            if (channelListener.roomBasicInfo?.canUseChatCard == 1 && User.get().me.videoCardCount>0 && !channelListener.hasMsgOfType(21)) {
                channelListener.mLiveVM.getChatMsgLiveData().value = LiveMsgEntity.createRemindCallMsg(
                    channelListener.hostUserId,
                    channelListener.binding?.liveHead?.basicInfo?.ownerPic?:"",
                    channelListener.binding?.liveHead?.basicInfo?.sex?:0,
                    channelListener.binding?.liveHead?.basicInfo?.userLevel?:0,
                    channelListener.binding?.liveHead?.basicInfo?.dynamicResource?.userPicFrameUrl?:"",
                    21
                )
            }
        }

        /**
         * Stores the bundle as given; onCreate reads it through parseArguments.
         */
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var chatListener: ChatListener? = null

    private var timerDisposable: Disposable? = null

    private var roomFlag: Boolean = false


    // 拼刚 vm
    private var pkLineVM : LivePKLineVM? = null

    private var liveMsgAdapter: LiveMsgAdapter? = null

    private var livePkInfo: LivePkInfoEntity? = null

    private var lineV3PkInfo: LiveLineV3PkInfoEntity? = null

    private var countDownDisposable: Disposable? = null

    private var stateFlag: Boolean = false


    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }


    /**
     * Per-room teardown shared by switchToNextRoom and releaseResources. Lateinit models are
     * touched only when assigned, so it is callable before onCreate has finished.
     */
    private fun releaseResources2() {
        disposable?.dispose()
        disposable = null
        enterDisposable?.dispose()
        enterDisposable = null
        if (pkLineVM != null) {
            pkLineVM!!.stopContributionTimers()
        }
        if (::mLivePKVm.isInitialized) {
            mLivePKVm.disposeLeftContribution()
            mLivePKVm.disposeRightContribution()
        }
        if (::mLiveVM.isInitialized) {
            mLiveVM.cancelTimerFetchPositionInfo()
        }
        if (::liveInviteVM.isInitialized) {
            liveInviteVM.stopAudiencePolling()
        }
        followDisposable?.dispose()
        carDisposable?.dispose()
        rankDisposable?.dispose()
        freeCallTimeDisposable?.dispose()
        adapter.clear()
        // The heartbeat and chat room are dropped only while isAutoScroll is true.
        if (isAutoScroll) {
            NiMHeartLiveRoomManager.stopSendHeart()
            RoomManager.leaveChatRoom()
        }

        // Setting -1 hides the filter state, so the next room starts without the filter icon until
        // its own non-text messages arrive.
        selectedIndex = -1
        adminRoleTag = 0
        binding?.llMsgLayout?.ivNonTextShown?.let {
            ViewUtils2.hide(it)
        }

    }





    /**
     * Ignores repeat taps within 500 ms, and needs both an activity and a bizCode. foundFrom and
     * isRemoveLineMember are passed through to the profile dialog.
     */
    private fun showProfile(
        uid: Long,
        liveRoleTag: Int,
        foundFrom: Int = 0,
        isRemoveLineMember: Boolean = false
    ) {
        if (DoubleClickUtil.isDoubleClick(500)) return

        activity?.let { activity ->
            bizCode?.let {
                AppDialogManage.showLiveRoomProfileDialogWithHideButton(
                    activity,
                    uid,
                    role,
                    it,
                    liveRoleTag,
                    false,
                    true,
                    discoverSource,
                    cameraEnabled,
                    foundFrom,
                    isRemoveLineMember
                ) {
                }
            }
        }

    }




    // 以消息列表的高度（默认235dp）做礼物控制线的高度动画
    private fun animateGiftControlLine() {
        binding?.giftControlLine?.let { giftControlLine ->
            AnimatorUtil.doHeightChangeAnim(
                giftControlLine,
                "height",
                binding?.llMsgLayout?.recyclerViewLayout?.layoutParams?.height ?: ScreenUtils.dp2px(235f)
            )
        }
    }


    /**
     * Single-host events are dropped and identity is set to the role. After that, only gifts from
     * this room with activity type 1, 2 or 3 become chat lines. postValue lets it run off the main
     * thread.
     */
    private fun handlePromoteGift(entity: PromoteRankingGiftEntity) {
        if (LiveUtils.isSingleHost(role, entity.isSingle)) return
        entity.identity = role
        if (!TextUtils.equals(entity.sourceBizCode, bizCode)) return
        if (entity.activityType == 1 || entity.activityType == 2 || entity.activityType == 3) {
            mLiveVM.getChatMsgLiveData().postValue(
                LiveMsgEntity.createPromoteRankingGiftMsg(entity)
            )
        }

    }


    /**
     * 通知底部fragment游戏状态变化
     */
    private fun setBottomState(gameState: Int) {


        val bottomFragment = (parentFragment as? LiveWrapperFragment)?.getBottomFragment()
        bottomFragment?.startRaceGame(gameState)
    }


    /**
     * Only messages with a guide gift config do anything. When the live_send_gift_remind
     * preference is 1, the gift goes straight to the host. Otherwise a confirm dialog asks first,
     * stores the checkbox as the new preference, and then sends.
     */
    private fun sendRemindGift(entity: LiveMsgEntity) {
        entity.guideGiftConfig?.let { giftConfig ->

            if (SPUtils.getInstance().getInt(
                    "live_send_gift_remind"
                ) == 1
            ) {
                val entity = SendGiftItemEntity(
                    hostUserId,
                    giftConfig.giftId,
                    giftConfig.energyConsume,
                    giftConfig.giftNumber,
                    "",
                    giftConfig.giftUrl,
                    "",
                    0,
                    "",
                    0,
                    null
                )
                // bizCode!! requires a room code, and isPkRunning selects the PK flag sent with
                // the gift.
                mLiveVM.sendRemindGift(
                    entity,
                    hostUserId.toString(),
                    bizCode!!,
                    isPkRunning(),
                    discoverSource,
                    false
                )
            } else {
                CustomDialog.showLiveSendGiftConfirm(
                    requireContext(),
                    giftConfig,
                    binding?.liveHead?.basicInfo?.ownerPic ?: "",
                    binding?.liveHead?.basicInfo?.sex ?: 0,
                    binding?.liveHead?.basicInfo?.userLevel ?: 0,
                    "",
                    binding?.liveHead?.basicInfo?.dynamicResource?.userPicFrameUrl ?: "",
                ) { isChecked ->
                    SPUtils.getInstance()
                            .put("live_send_gift_remind", if (isChecked) 1 else 0)
                    val entity = SendGiftItemEntity(
                        hostUserId,
                        giftConfig.giftId,
                        giftConfig.energyConsume,
                        giftConfig.giftNumber,
                        "",
                        giftConfig.giftUrl,
                        "",
                        0,
                        "",
                        0,
                        null
                    )
                    mLiveVM.
                    sendRemindGift(
                        entity, hostUserId.toString(),
                        bizCode!!,
                        isPkRunning(), discoverSource, false
                    ) }


            }
        }
    }




    private fun delayedRefreshBottom() {
        // Waits 300 ms before asking the bottom fragment for local-resource games.
        delayTopWheelShowHandler.postDelayed({
            refreshBottomFragment()
        }, 300)
    }


    private fun refreshBottomFragment() {
        // Skipped when the activity is gone.
        if (ActivityUtils.isActivityAlive(activity)) {

            val bottomFragment = (parentFragment as? LiveWrapperFragment)?.getBottomFragment()
            bottomFragment?.showLocalResGame()
        }
    }


    // Reading: the mic count opens the bottom bar's line (mic) list, as its line button does.
    private fun refreshBottomFragment2() {
        // Skipped when the activity is gone.
        if (ActivityUtils.isActivityAlive(activity)) {
            (parentFragment as? LiveWrapperFragment)?.getBottomFragment()?.onLineClicked()
        }
    }

    // Reading: the head's background at once (the basic-info observer applies it again after the head is rebound).
    private fun setHeadInfoBackground() {
        // The basic-info observer calls this right away, on top of its own 120 ms delayed post.
        binding?.liveHead?.headInfo?.setBackgroundResource(com.jalmezo.nim.R.drawable.shape_live_head_bg)
    }

    // Reading: the task entry asks for the room's current task, as the PK events do.
    private fun updateTaskEntry() {
        // Resets the task drag in the game container.
        binding?.gameDragContainer?.resetLiveTaskDrag()
    }

    // Reading: the activity banner follows the entered room's PK state (1 hides it during a PK, 2 shows it), as the PK events do.
    private fun updateActivityEntry() {
        binding?.adBannerView?.pkVisibilityChange(if (isPkRunning()) 1 else 2)
    }

    // Reading: the room's PK type, kept in currentState.
    private fun setGiftLimit(pkType: Int) {
        currentState = pkType
    }

    // Reading: roomFlag holds whether the room's PK view has loaded.
    private fun setRoomLoaded(loaded: Boolean) {
        roomFlag = loaded
    }

    // Reading: the room's setup steps (codes of LiveVM's events) that succeeded, one bit each, logged as they come.
    private fun triggerStateUpdate(step: Int, success: Boolean) {
        // Sets or clears one bit per setup step: step 5 succeeding ORs in 32, and failing clears
        // that bit. initData passes steps 2, 5, 6, 7, 8 and 16, so step 16 uses the bit 65536.
        mPendingCount = if (success) mPendingCount or (1 shl step) else mPendingCount and (1 shl step).inv()
        LogUtils.d("liveinfo", "setup step $step success=$success steps=$mPendingCount")
    }



    private fun startMusicTimer() {
        // 每5s通过SEI在主、辅推流通道发送一次背景音乐播放状态
        val disposable = Flowable.interval(5, TimeUnit.SECONDS).life(this).subscribe {
            val bgm = EventLiveBGMusic().apply {
                bizCode = this@LiveInfoFragment.bizCode ?: ""
                playState = if(mBgmSongRepo.getSavedMusicStatus(1)) 1 else 0
            }
            val data = ZegoSEIEntity().apply {
                code = 10008
                this.data = GsonUtils.toJson(bgm)
            }
            ZegoEngine.getInstance().sendSEI(
                GsonUtils.toJson(data).toByteArray(),
                ZegoPublishChannel.MAIN
            )
            ZegoEngine.getInstance().sendSEI(
                GsonUtils.toJson(data).toByteArray(),
                ZegoPublishChannel.AUX
            )
        }
        // The timer is kept in mCountDownDisposable and replaces whatever that field held before.
        mCountDownDisposable = disposable
    }




    /**
     * Scans only the main list, newest first, under its lock.
     */
    private fun hasMsgOfType(type: Int): Boolean {
        synchronized(liveMsgList) {
            val size = liveMsgList.size
            if (size > 0) {
                for (i in size - 1 downTo 0) {
                    if (liveMsgList[i].type == type) {
                        return true
                    }
                }
            }
        }
        return false
    }



    /**
     * Copies the RTC flag, stream id and codec onto the room entity that a banner click builds.
     */
    private fun copyStreamInfo(target: LiveListEntity, source: GlobalWinBaseEntity) {
        target.isRtcRoom = source.isRtcRoom
        target.streamId = source.streamId
        target.encodeCodec = source.encodeCodec
    }


    /**
     * A lucky win whose bigWinLink starts with http opens in a web page, a big-win scheme opens
     * the dialog, and any other link does nothing. Tapping a gift's sender opens that user's
     * profile as an audience member.
     */
    private fun setGiftCallbacks() {
        binding?.giftControlLayout?.setOnCurrentListener(object :
            GiftChannelLayout.OnCurrentListener {
            override fun showBigWin(gift: Gift?) {
                when (gift) {
                    is LuckyWinEntity -> {
                        val bigWinLink = gift.bigWinLink
                        when {
                            bigWinLink.startsWith("https") || bigWinLink.startsWith("http") -> {
                                context?.let {
                                    WebNavigator.openUrl(it, bigWinLink)
                                }
                            }

                            BigWinManager.isBigWinScheme(bigWinLink) -> {
                                showBigWinDialog()
                            }
                        }
                    }
                }
            }

            override fun showUserDetail(gift: Gift?) {
                gift?.let {
                    showProfile(it.fromUserId, LiveRole.AUDIENCE.code)
                }
            }
        })
    }


    private fun restoreLiveState() {
        // Only non-hosts restart the follow, call and free-call timers, and only once mLiveVM has
        // been assigned.
        if (role != LiveRole.HOST.code) {
            if (::mLiveVM.isInitialized) {
                // Stamps the recommend-rank data with the current time before restarting the three
                // reminder timers.
                mLiveVM.getRecommendRankLiveData().value = System.currentTimeMillis()
                scheduleRemindFollowMsg()
                scheduleCallCountdown()
                scheduleFreeCallCountdown()
            }


        }
    }


    /**
     * Opens the small chat page with the user and a contact bean of relation 0. It then removes
     * the newest type-29 message, the private-message tip this click came from.
     */
    private fun openUserChat(info: UserInfo?) {
        ContactPersonInfoBean().apply {
            relation = 0
            ARouter.getInstance().build("/oversea/chat_small")
                .withParcelable("otherUserInfo", info)
                .withParcelable("contactPersonInfoBean", this)
                .navigation(mActivity)
        }
        removeMsgByType(29)
    }

    /**
     * Records which call reminder type, 20 or 21, was last clicked before enterRoom.
     */
    private var clickedType: Int = 0

    /**
     * Mirrors isLinePk of the latest basic info.
     */
    private var lineMode: Int = LiveLineDefaults.DEFAULT_MODE


    /**
     * Set when HIDE_GIFT_BROAD_LIVE_PARTY hides the gift board, so REDISPLAY reshows only a board
     * this fragment hid.
     */
    private var isGiftBoardHidden = false


    // Moves the global win banner down to the given top margin.
    private fun updateGlobalWinMargin(topMargin: Int) {
        // Sets only the top margin; the other margins become 0.
        val params = binding?.globalWinLayoutRoot?.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, topMargin, 0, 0)
        binding?.globalWinLayoutRoot?.layoutParams = params
    }


    /**
     * Measures viewLine on screen and gives the listener a line area from that y down to y plus 30
     * dp. At 3x density, y = 600 gives 600 and 690. Nothing is sent while y is 0 or less.
     */
    private fun updateViewLinePosition() {
        val array = intArrayOf(0, 0)
        binding?.viewLine?.getLocationOnScreen(array)
        val y = array[1]
        pkCount = y
        if (channelListener != null && y > 0) {
            channelListener?.setLineTop(pkCount)
            channelListener?.setLineBottom(pkCount + ScreenUtils.dp2px(30f))
        }
    }


    /**
     * Dispatches by message type: 10 follows the sender, 22 sends the guided gift, 20 and 21 start
     * a call with the host unless a custom dialog is open, and 29 opens a private chat. Other
     * types do nothing.
     */
    private fun onMessageItemClick(
        group: ViewGroup,
        view: View,
        entity: LiveMsgEntity,
        position: Int
    ) {
        if (entity.type == 10) {
            mLiveVM.addFollow(
                entity.userid,
                discoverSource,
                cameraEnabled,
                bizCode ?: ""
            )
        } else if (entity.type == 22) {
            sendRemindGift(entity)
            AnalyticsLog.reportGuideSendGiftClick()
        } else if (entity.type == 20 || entity.type == 21) {
            if (CustomDialog.instance.isShowing()) {
                return
            } else {
                clickedType = entity.type
                enterRoom()
            }
        } else if (entity.type == 29) {
            val userInfo = UserInfo()
            userInfo.userId = entity.userid
            userInfo.name = entity.name
            userInfo.userPic = entity.userpic
            userInfo.dynamicResource = entity.dynamicResource
            openUserChat(userInfo)
        }
    }


    private fun onMomentNotifyClick(view: View) {
        if (momentNotifyEntity != null) {
            UserProfileNavigator.openMoments()
        }
    }


    /**
     * A big-win start banner is handled for every role. All other banners are clickable only by
     * audience members, and only when isGo is set; the global notify handler sets isGo for banners
     * from another room. Gift-wall banners never navigate.
     */
    private fun onGlobalWinClick(view: View) {
        LogUtils.d("globalWinLayout Click")
        binding?.globalWinLayout?.data?.let { data ->
            if (data is GlobalWinBigWinStartEntity) {
                if (data.bigWinType == BigWinTypeEnum.BIG_WIN) {
                    showBigWinDialog()
                } else if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                    delayedRefreshBottom()
                } else if (data.bigWinType == BigWinTypeEnum.APPLE_MASTER) {
                    refreshBottomFragment()
                }
                return
            }

            //非观众禁止点击
            if (role != LiveRole.AUDIENCE.code) {
                return
            }
            if (data is GlobalWinGiftEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLuckyNumEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLucky28Entity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLuckyWheelEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinLuckyBoxEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinRaceGameEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinGetRankGiftEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinAppleMasterEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalWinTopWheelEntity) {
                if (!data.isGo) {
                    return
                }
            }
            if (data is GlobalGiftWallEntity) {
                return
            }
            if (data is GlobalWinBigWinGlobalEntity) {
                if (!data.isGo) {
                    return
                }
            }
            val data2 = LiveListEntity()


            // bizCode is assigned twice in most branches, and the later sourceBizCode value is the
            // one kept.
            if (data is GlobalWinGiftEntity) {
                data2.roomId = data.roomId
                data2.bizCode = data.bizCode
                data2.roomName = data.roomName
                data2.ownerId = data.ownerId
                data2.yxRoomId = data.yxRoomId
                data2.ownerPic = data.ownerPic
                data2.pullUrl = data.pullUrl
                data2.bizCode = data.sourceBizCode
                data2.roomType = data.type
                data2.bigWinLink = data.bigWinLink
                data2.giftSpecialEffectUrlFullScreenPag =
                    data.giftSpecialEffectUrlFullScreenPag ?: ""
                data2.chooseCustomInfo = data.chooseCustomInfo ?: arrayListOf()
				data2.gameType = data.gameType
			} else if (data is GlobalWinLuckyWheelEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinLuckyBoxEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinLuckyNumEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinLucky28Entity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinRaceGameEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinGetRankGiftEntity) {
				data2.roomId = data.roomId
				data2.bizCode = data.bizCode
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.yxRoomId = data.yxRoomId
				data2.pullUrl = data.pullUrl
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinBigWinGlobalEntity) {
				// These banner types set only sourceBizCode as the room code.
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinAppleMasterEntity) {
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalWinTopWheelEntity) {
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			} else if (data is GlobalVipRedPacketEntity) {
				data2.roomId = data.roomId
				data2.roomName = data.roomName
				data2.ownerId = data.ownerId
				data2.ownerPic = data.ownerPic
				data2.pullUrl = data.pullUrl
				data2.yxRoomId = data.yxRoomId
				data2.bizCode = data.sourceBizCode
				data2.roomType = data.type
			}

			// Stream fields are copied for every banner type.
			copyStreamInfo(data2, data)

			// A banner for the room already on screen never opens the switch dialog. Only gift
			// banners act here, by their big-win type.
			if (data2.bizCode == bizCode) {
                if (data is GlobalWinGiftEntity) {
                    if (data.bigWinType == BigWinTypeEnum.BIG_WIN && !TextUtils.isEmpty(data.bigWinLink)) {
                        showBigWinDialog()
                    }
                }
                if (data is GlobalWinGiftEntity) {
                    if (data.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                        delayedRefreshBottom()
                    }
                }
                if (data is GlobalWinGiftEntity) {
                    if (data.bigWinType == BigWinTypeEnum.APPLE_MASTER) {
                        refreshBottomFragment()
                    }
                }
                return
            }

            // Default text for gift banners; the branches below replace it for big-win, game and
            // red-packet banners.
            val bigWinLabel = Utils.getApp().resources.getString(R.string.dialog_msg_enter_rank_room)

            var enterMsg = bigWinLabel

            if (data is GlobalWinBigWinGlobalEntity) {
                if (data.bigWinType == BigWinTypeEnum.BIG_WIN_NEW) {
                    enterMsg = getString(R.string.label_big_win_new_enter_room)
                } else {
                    enterMsg = getString(R.string.label_big_win_enter_room)
                }
            } else if (data is GlobalWinLuckyWheelEntity
                || data is GlobalWinLuckyNumEntity
                || data is GlobalWinLucky28Entity
                || data is GlobalWinRaceGameEntity
                || data is GlobalWinLuckyBoxEntity
                || data is GlobalWinAppleMasterEntity
                || data is GlobalWinTopWheelEntity
            ) {
                enterMsg = Utils.getApp().resources.getString(R.string.global_game_msg_enter_rank_room)
            } else if (data is GlobalVipRedPacketEntity) {
                enterMsg = Utils.getApp().resources.getString(R.string.red_packet_enter_room_tip)
            }

            // The confirm dialog's listener receives the built room entity.
            NormalDialog.Builder()
                .setMessage(enterMsg)
                .setNegviateMsg(Utils.getApp().resources.getString(R.string.cancel))
                .setPositiveMsg(Utils.getApp().resources.getString(R.string.confirm))
                .build()
                .setDialogActionListener(LiveInfoDialogActionListener(this, data2))
                .show(childFragmentManager)
        }
    }

    private var chatHelper: Disposable? = null


    /**
     * 通知 单主播 房间 声音上麦*/
    fun notifyLineViewStart() {
        // Only male non-host viewers report, and only when the room has a lineId. Type 1 marks the
        // start; notifyLineViewEnd sends 2 and the recharge task sends 3.
        if (role != LiveRole.HOST.code && User.get().isMale) {
            roomBasicInfo?.lineId?.run {
                LogUtils.d("【msp】lineViewTimeStartNotify -- $this")
                pkLineVM?.sendLineViewTimeNotify(this, 1, bizCode)
            }
        }
    }


    //通知单主播房间声音下麦
    fun notifyLineViewEnd() {
        if(role != LiveRole.HOST.code && User.get().isMale){
            roomBasicInfo?.lineId?.let {

                LogUtils.d("【msp】lineViewTimeEndNotify -- $it");

                pkLineVM?.sendLineViewTimeNotify(it, 2, bizCode);
            }

        }
    }


    /**
     * stackFromEnd keeps the newest rows at the bottom, and the adapter learns whether the viewer
     * is the host.
     */
    fun initMessageList(){
        val linearLayoutManager = XLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        linearLayoutManager.stackFromEnd = true
        binding?.llMsgLayout?.recyclerMsg?.layoutManager = linearLayoutManager
        binding?.llMsgLayout?.recyclerMsg?.setHasFixedSize(true)
        msgAdapter = LiveMsgAdapter(mActivity, liveMsgList, role== LiveRole.HOST.code, 1)

        // The request id goes first and the scene second, matching the other two setRequestInfo
        // calls.
        var source = "";
        var sourceType = "";
        if (discoverSource) {
            source = DiscoverGiftSource.getScene()
            sourceType = DiscoverGiftSource.getRequestID()
        }
        msgAdapter?.setRequestInfo(sourceType, source)
        binding?.llMsgLayout?.recyclerMsg?.adapter = msgAdapter
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.llMsgLayout?.recyclerMsg)


        // A gift-box change rebinds its row in the main list.
        mLiveVM.getGiftBoxLiveData().observe(viewLifecycleOwner) {
            notifyMsgChanged(it as? LiveMsgEntity)
        }

        msgAdapter?.setBigWinListener(object : BigWinListener {

            override fun onMonthlyRankLinkClick(view: View, countryMonthlyRankLink: String) {
                WebNavigator.openUrl(Utils.getApp(),countryMonthlyRankLink)
            }

            override fun onTranslateRequest(position: Int, entity: LiveMsgEntity, showText: Boolean) {
                LiveStatsHelper.instance.reportClick()
                mLiveVM.translateMsg(entity, showText)
            }

            //粉丝团Link
            override fun onFansRankClick(view: View) {
                val jsonObject = JSONObject().apply {
                    put("bizCode", bizCode)
                    put("toUserId", hostUserId)
                    put("sourceType", "liveRoom")
                }
                AppDialogManage.showLiveFansRankDialog(ActivityUtils.getTopActivity(),jsonObject.toString())
            }

            //头像点击事件
            override fun onUserAvatarClick(view: View, userId: Long) {
                showProfile(
                    userId,
                    LiveRole.AUDIENCE.code
                )
            }

            override fun onBigWinTypeClick(view: View, bigWinThpe: BigWinTypeEnum) {
                if (bigWinThpe == BigWinTypeEnum.BIG_WIN) {
                    showBigWinDialog()
                } else if (bigWinThpe == BigWinTypeEnum.TOP_WHEEL) {
                    delayedRefreshBottom()

                } else if (bigWinThpe == BigWinTypeEnum.APPLE_MASTER) {
                    refreshBottomFragment()
                }
            }

            // After the mass message is sent, templateNo is emptied and the row is rebound.
            override fun onSendMassMsgClick(view: View, sendId: Long, tempNo: String, position: Int) {
                mLiveVM.sendMassMsg(sendId,tempNo)

                val entity = msgAdapter?.data?.get(position) as LiveMsgEntity?
                entity?.templateNo = ""
                msgAdapter?.notifyItemChanged(position)
            }
        })

        msgAdapter?.setLinkListener(object :LinkListener{
            override fun openLink(linkUrl: String) {

                context?.let { WebNavigator.openUrl(it, linkUrl) }
            }
        })

        msgAdapter?.setOnItemClickListener { adapter, view, data, position ->
            onMessageItemClick(adapter, view, data, position)
        }

        binding?.llMsgLayout?.newMessagesCountLayout?.setOnClickListener { v -> onNewMessagesCountClick(v) }
        // Both callbacks zero the unread badge whenever the list can still scroll down.
        binding?.llMsgLayout?.recyclerMsg?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding?.llMsgLayout?.recyclerMsg?.let {
                    if (it.canScrollVertically(1)) {
                        binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                        binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                binding?.llMsgLayout?.recyclerMsg?.let {
                    if (it.canScrollVertically(1)) {
                        binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                        binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
                    }
                }
                // The audience activity is told whether the list sits at its bottom edge and at
                // its top edge.
                if(mActivity is LiveAudienceActivity){
                    (mActivity as LiveAudienceActivity).setRecycleScrollable(
                        binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(1) == false,
                        binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(-1) == false
                    )
                }
            }


        })

    }

    private var pkUserId = LiveLineDefaults.defaultUserId

    private lateinit var mLivePKVm: LivePkVM

    private var job: Job? = null


   /**
    * Zeros and hides both unread badges; used when switching rooms.
    */
   fun resetNewMessageCounts() {
       binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
       binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
       binding?.llMsgLayout?.newChatMessagesCountLayout?.tag = 0
       binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility = View.GONE
   }


    /**
     * Status 1 starts the timer in its first phase, while 2 and 3 stop the active state and run
     * phases 1 and 2. Any other status is ignored. This matches the single-PK timer observer.
     */
    fun updatePkLineState(state: Int,time:Long) {
        when(state){
            1 ->{
                livePkBinding?.livePkLiningView?.startPkTimer(time, true, 0)
            }

            2 ->{
                livePkBinding?.livePkLiningView?.setPkActive(false)
                livePkBinding?.livePkLiningView?.startPkTimer(time, false, 1)
            }

            3 ->{

                livePkBinding?.livePkLiningView?.setPkActive(false)
                livePkBinding?.livePkLiningView?.startPkTimer(time, false, 2)
            }

        }
    }


    fun setLivePkBinding(bindg : LayoutViewstubLivepkingviewBinding?){
        livePkBinding = bindg
    }


    /**
     * Shown only to a host who is not male, has a non-zero integralEarn, and keeps the per-user
     * accept-call preference at 1, which is its default. The text is sized 10f.
     */
    fun refreshMyPrice() {

        if (role == LiveRole.HOST.code  && User.get().me.integralEarn != 0L
            && !User.get().isMale && SPUtils.getInstance().getInt(
                "key_live_call_accept_" + User.get().me.userId, 1) == 1) {
            binding?.llMyPrice?.visibility = View.VISIBLE
            binding?.llMyPrice?.setOnClickListener {
                openPriceWebPage(it)
            }
            binding?.tvMyPrice?.text = SpanStringUtils.makeBeanSpToSize(
                SpannableString(Utils.getApp().resources
                    .getString(R.string.fast_match_subsidy_msg, StringUtils.formatString(User.get().me.integralEarn))
                ),10f )

        }else{
            binding?.llMyPrice?.visibility = View.GONE
        }
    }

    fun setFullScreenFlag(flag: Boolean) {
        this.fullScreenFlag = flag
    }

    /**
     * Shows the open-mic alert through DialogAlertCommActivity with the message in key_msg.
     */
    fun showOpenMicDialog(){
        var bundle = Bundle()
        bundle?.putString("key_msg", getString(R.string.live_open_mic))
        DialogAlertCommActivity.start(5, bundle);
    }


    // After 3 seconds, an audience member who still sees the PK line view ends it and reloads the room.
    fun startPkLineTimer() {
        // Disposing first means repeated timer-end events restart the 3-second window instead of
        // stacking timers.
        if (enterDisposable != null) {
            enterDisposable?.dispose()
            enterDisposable = null
        }
        val onSubscriberBack : (time: Long) -> Unit = { time: Long ->

            if (role == LiveRole.AUDIENCE.code) {
                // The view is checked when the timer fires, so a line PK that ended in time is
                // left alone.
                if (livePkBinding?.livePkLiningView?.visibility == View.VISIBLE) {
                    livePkBinding?.livePkLiningView?.hideView()
                    channelListener?.setPkStream(1, "", "", pkUserId)

                    mLiveVM.requestRoomBasicInfo(bizCode)
                    pkLineVM?.stopTimerGetLineInfo()
                }
            }

        }

        enterDisposable = Flowable.timer(3000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onSubscriberBack.invoke(it) }

    }

    /**
     * The new bundle is merged into the existing arguments, so keys it lacks keep their old
     * values. Fields are then read from the passed bundle only. With a null bundle, role and
     * bizCode keep their values while hasJoined falls back to false.
     */
    fun parseArguments(arguments: Bundle?) {
        if (arguments != null) {
            if (getArguments() == null) {
                setArguments(arguments)
            } else {
                this.arguments?.putAll(arguments)
            }
            role = arguments.getInt("key_role")
            bizCode = arguments.getString("key_bizCode")
            val serializable = arguments.getSerializable("key_obj")
            liveListEntity = if (serializable is LiveListEntity) serializable else null
            discoverSource=arguments.getBoolean("key_dicover_source")
            cameraEnabled=arguments.getBoolean("key_live_source")
            lastPosition= arguments.getInt("key_room_type",-1)
            inputText= arguments.getString("key_room_type_name","")
        }
        var giftSource=""
        var scenesSource=""
        if( discoverSource || cameraEnabled){
            giftSource= DiscoverGiftSource.getScene()
            scenesSource= DiscoverGiftSource.getRequestID()
        }
        msgAdapter?.setRequestInfo(scenesSource,giftSource)
        // Here arguments is the parameter, not the fragment's property.
        val serializable = arguments?.getSerializable("key_obj")
        val listEntity = if (serializable is LiveListEntity) serializable else null
        liveTitle = listEntity?.ownerPic

        downMic=listEntity!=null&&listEntity.downMic==1
        hasJoined = arguments?.getBoolean("key_has_joined")?: false
        mSeatIndex = arguments?.getInt("key_isNotEarnWoman")?:0
        // The race model and the drag container follow the new room code.
        raceGameViewModel?.bizCode = bizCode
        bizCode?.apply {

            binding?.gameDragContainer?.updateDrag(this, 1,role,true)

        }
        // When the list item carries a full-screen effect it plays at once, with its custom tags
        // copied into ServerGiftExInfo objects.
        if( !TextUtils.isEmpty(liveListEntity?.giftSpecialEffectUrlFullScreenPag)){
            val body = ChatMsgGiftEntity.Body().apply {
                giftSpecialEffectUrlFullScreenPag=liveListEntity?.giftSpecialEffectUrlFullScreenPag
                var  chooseCustonInfo = java.util.ArrayList<ServerGiftExInfo>()
                var list=liveListEntity?.chooseCustomInfo?:java.util.ArrayList<ServerGiftExInfoEntity>()
                list.forEach {
                    val gift=ServerGiftExInfo()
                    gift.tagName=it.tagName
                    gift.tagValue=it.tagValue
                    gift.type=it.type
                    chooseCustonInfo.add(gift)
                }
                this.chooseCustonInfo=chooseCustonInfo
            }
            videoChatHelper.playGift(ChatMsgEntity<ChatMsgGiftEntity.Body>().setMsgBody(body))

        }

    }



    /**
     * Needs basic info. Discover sessions report "9" for a single PK, "10" for a line PK and "2"
     * otherwise. Camera sessions report exposure, adding the page source when the parent is a
     * LiveWrapperFragment. Then the call chat with the owner starts.
     */
    fun enterRoom() {
        val item = mLiveVM.getRoomBasicInfo().value ?: return
        if(discoverSource){
            AnalyticsLog.reportDiscoverClick( item.ownerId,-1,  "",
                DiscoverGiftSource.getRequestID(),"4",
                if (item.isPk == 1)  "9"
               else if (item.isLinePk >0) "10"
               else  "2")
        }else if(cameraEnabled){
            // The page source is reported only when the parent is a LiveWrapperFragment.
            if (parentFragment is LiveWrapperFragment){
                AnalyticsLog.reportLiveExposure(item.ownerId.toString(),
                    "2",
                    GuestTrackIdentity.getRequestID(),
                    "4",
                    bizCode=bizCode?:"", pageSource =(parentFragment as LiveWrapperFragment).getLivePageSource() )

            }else{
                AnalyticsLog.reportLiveExposure(item.ownerId.toString(),
                    "2",
                    GuestTrackIdentity.getRequestID(),
                    "4",
                    bizCode=bizCode?:"")
            }
        }
        ChatLauncher.startChat(mActivity, 0, item.ownerId, 1,15, 0,discoverSource,cameraEnabled)
    }



    fun requestPkMatch() {
        // Only male non-host viewers report, with type 2 and the room's pkId; requestPkById
        // reports type 1.
        if (role != LiveRole.HOST.code) {
            if (User.get().isMale) {
                if(roomBasicInfo!=null){
                    val pkId=roomBasicInfo!!.pkId
                    mLivePKVm.notifyPkViewTime(pkId, 2,bizCode)
                }

            }
        }
    }



    fun requestPkById(id: Long) {
        if (role != LiveRole.HOST.code) {
            if (User.get().isMale) {
                mLivePKVm.notifyPkViewTime(id, 1,bizCode)
            }
        }
    }


   /**
    * -1 hides the view. 0 shows the animated special tag on its own background. Any other value
    * shows inputText on the follow background.
    */
   fun refreshRecommendView() {

       binding?.llRecommendView?.visibility = if (lastPosition!=-1) {
           View.VISIBLE
       }else{
           View.GONE
       }
       if (lastPosition!=-1) {
           binding?.svSpecialTypeTag?.visibility = if (lastPosition == 0)  View.VISIBLE else  View.GONE
           if (lastPosition == 0) binding?.svSpecialTypeTag?.startAnimation()
           binding?.tvRecommendBtn?.visibility = if (lastPosition != 0)  View.VISIBLE else  View.GONE
           binding?.tvRecommendBtn?.text= inputText
           binding?.llRecommendView?.setBackgroundResource(
                   if (lastPosition==0){ R.drawable.bg_special_room_recommend_btn }
                   else { R.drawable.bg_special_room_follow_btn }

           )
           binding?.llRecommendView?.setOnClickListener { v -> onDoubleClickEvent(v) }
           }
        }


    fun clearMemberList() {
        LogUtils.d("AudienceData clearMemmerList")
        memberAdapter?.data?.clear()
        memberAdapter?.notifyDataSetChanged()
    }


    /**
     * The enter event goes out once per room. With lastEnterTime at -1, a pull of room 42 sends it
     * and stores 42; a second pull of 42 sends nothing, and room 43 sends again.
     */
    fun onStreamPulled(mLiveListEntity: LiveListEntity) {
        LogUtils.d("zkkkk", "拉流成功")
        if (lastEnterTime == -1L || mLiveListEntity.roomId != lastEnterTime) {
            lastEnterTime = mLiveListEntity.roomId
            sendEnterRoomEvent()
        }
        // A known single PK is re-fetched after the pull, and positions are then fetched with no
        // delay.
        if (pkInfo != null) {
            LogUtils.d("zkkkk", "拉流成功后，mPullStreamSucc start anim")
            roomBasicInfo?.let {
                if (it.isPk == 1) {
                    refreshPk2()
                }
            }
        }
        isPkEnded = true
        mLiveVM.fetchPositionInfo(bizCode, 0L)
    }


    /**
     * Each pkId animates at most once, and without basic info nothing happens.
     */
    fun playPkAnimation() {
        LogUtils.d("zkkkk", "playPkAnim isLinePk= ${roomBasicInfo?.isLinePk}")
        roomBasicInfo?.let {
            if (infoMap[it.pkId] != null && infoMap[it.pkId] as Boolean) return
            infoMap[roomBasicInfo!!.pkId] = true
        } ?: return
        var leftImageUrl = ""
        var rightImageUrl = ""
        if (discoverSource) {
            rightImageUrl = DiscoverGiftSource.getScene()
            leftImageUrl = DiscoverGiftSource.getRequestID()
        }
        // The line PK branch wins when the room is in LINE_PK and line info is present; the
        // single-PK branch needs pkInfo.
        if (roomBasicInfo != null && roomBasicInfo!!.isLinePk == LiveLineDefaults.LINE_PK && pkInfo2 != null) {
            livePkBinding?.livePkLiningView?.resetResultViews()
            pkInfo2?.let {
                livePkBinding?.livePkLiningView?.let { view ->
                    view.startPk(
                        bizCode,
                        it,
                        hostUserId,
                        role,
                        leftImageUrl,
                        rightImageUrl,
                        roomBasicInfo?.ownerPic,
                        findOpponentInfo()?.userpic,
                    )
                }
            }
            return
        }
        if (roomBasicInfo != null && roomBasicInfo!!.isPk == 1) {
            pkInfo ?: return
            livePkBinding?.livePkingView?.showPkStart(
                pkInfo!!.callName ?: "",
                pkInfo!!.callPic ?: "",
                pkInfo!!.receiveName ?: "",
                pkInfo!!.receivePic ?: ""
            )
            livePkBinding?.livePkingView?.showPkView(
                bizCode, pkInfo!!, hostUserId, role, leftImageUrl, rightImageUrl
            )
        }
    }


    fun refreshPk() {
        resetMessages()
    }


    /**
     * 返回对方的信息
     */
    fun findOpponentInfo(): LiveRoomPositionInfo? {
        var positionsInfo: LiveRoomPositionInfo? = null
        if (pkLineList.size == 2) {
            for (livePKLineListEntity in pkLineList) {
                if (livePKLineListEntity.ownerId != hostUserId) {
                    positionsInfo = LiveRoomPositionInfo()
                    positionsInfo.userId = livePKLineListEntity.ownerId
                    positionsInfo.userpic = livePKLineListEntity.ownerPic ?: ""

                }
            }
        }
        return positionsInfo
    }


    /**
     * stackFromEnd fills the horizontal list from its right end.
     */
    fun initMemberList() {
        memberAdapter = LiveMemberAdapter(mActivity, ArrayList())
        binding?.liveHead?.recyclerMembers?.layoutManager = LinearLayoutManager(
            mActivity, LinearLayoutManager.HORIZONTAL, false
        )
        (binding?.liveHead?.recyclerMembers?.layoutManager as LinearLayoutManager).stackFromEnd = true
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.liveHead?.recyclerMembers)
        memberAdapter!!.setOnItemClickListener { parent, view, item, position ->
            onMemberItemClick(
                parent, view, item as LiveMemberEntity, position
            )
        }
        binding?.liveHead?.recyclerMembers?.adapter = memberAdapter
    }


    /**
     * A null or empty first-rank list hides the top fan view. Otherwise the first entry's picture
     * is shown and mRankList is replaced.
     */
    fun updateTopFanRank(entity: UserFansRankInfoEntity?) {
        if (entity?.firstUserEnergyRankList == null) {
            binding?.clTopFanContent?.visibility = View.GONE
        } else {
            if (!entity.firstUserEnergyRankList.isNullOrEmpty()) {
                mRankList = entity.rankList
                ImageUtil.getInstance().loadHeadPicImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(
                        entity.firstUserEnergyRankList[0].userPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    binding?.ivBossUserPic,
                    ResourceUtils.getDefaultHead(entity.firstUserEnergyRankList[0].sex)
                )
                binding?.clTopFanContent?.visibility = View.VISIBLE
            } else {
                binding?.clTopFanContent?.visibility = View.GONE
            }
        }
    }


    /**
     * Debounces position fetches. All pending posts on mHandler are dropped, including a queued
     * big-win dialog, and one fetch runs 1 s after the last call.
     */
    fun refreshInfo() {
        mHandler.removeCallbacksAndMessages(null)
        val fragment = this
        mHandler.postDelayed({ fragment.mLiveVM.fetchPositionInfo(fragment.bizCode, 0L) }, 1000L)
    }


    fun setRoomId(roomId: Long) {
        lastEnterTime = roomId
    }


    /**
     * Full teardown for finishPage and onDestroy. Per-room work goes first, then game observers,
     * the beauty renderer, timers, handler posts, music and pendants, and finally the exit stat
     * for the role.
     */
    fun releaseResources() {
        releaseResources2()
        lastPosition = -1
        infoMap.clear()
        isPkMode = false
        enterEffectManager.destroy()
        if (popupView != null) {
            (popupView as BasePopupView).dismiss()
        }
        releaseRaceGame()

        race3DGameSubject.removeGameOverObserver(gameCompetitionListener)
        getBucketLuckyGameSubject().removeOverObserver(gameCompetitionListener)

        // 退出时释放美颜
        FaceBeautyRendererManager.getOrCreateInstance().release()

        if (chatHelper != null || (chatHelper != null && !chatHelper!!.isDisposed)) {
            chatHelper!!.dispose()
            chatHelper = null
        }

        followDisposable?.dispose()
        carDisposable?.dispose()
        rankDisposable?.dispose()
        freeCallTimeDisposable?.dispose()
        giftDisposable?.dispose()
        delayTopWheelShowHandler.removeCallbacksAndMessages(null)
        mCountDownDisposable?.dispose()
        hideMusicCover()
        pauseSecondPendant()
        binding?.pendantThirdLayout?.release()
        if (role == LiveRole.HOST.code) {
            LiveStatsHelper.instance.onHostExit()
        } else {
            LiveStatsHelper.instance.onAudienceExit()
        }
    }


    /**
     * Fades the drag view in over 500 ms after a 500 ms offset. The view is made VISIBLE only when
     * the fade ends.
     */
    fun showLiveInfoDragView() {
        if (blinkAnimation != null) {
            blinkAnimation!!.cancel()
        }
        blinkAnimation = AlphaAnimation(0.0f, 1.0f)
        blinkAnimation!!.duration = 500
        blinkAnimation!!.startOffset = 500
        blinkAnimation!!.fillAfter = false
        blinkAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding?.liveInfoDragView?.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding?.liveInfoDragView?.startAnimation(blinkAnimation)
    }


    fun showAnchorLeaveView() {
        binding?.llAnchorLeave?.visibility = View.VISIBLE
    }


    /**
     * fullScreenFlag follows whether the pack is shown, which changes isStarted and stops
     * private-message tips.
     */
    fun getFirstRechargeBox() {
        mLiveVM.giftRechargeFirstBoxInfo { entity: RechargeGiftPackInfoEntity ->
            setFullScreenFlag(entity.showRechargePack == 1 && entity.giftPackInfo != null)
            if (entity.showRechargePack == 1 && entity.giftPackInfo != null) {
                binding?.rechargeDragView?.visibility = View.VISIBLE
                binding?.rechargeDragView?.setRechargeDataInfo(entity.giftPackInfo!!)
            } else {
                binding?.rechargeDragView?.visibility = View.GONE
                binding?.rechargeDragView?.cancelCountdown()
            }
        }
    }


    fun setPkAnimating(b: Boolean) {
        isMicMuted = b
    }


    /**
     * Sizes the message area from LiveUtils, with the width chosen by role, and gives
     * giftControlLine the same height. The audience activity gets the area's last laid-out size.
     */
    fun adjustLayoutSizes() {
        val layoutParams: ViewGroup.LayoutParams? =
            binding?.llMsgLayout?.recyclerViewLayout?.layoutParams
        layoutParams?.height = LiveUtils.getMaxListHeight()
        layoutParams?.width = LiveUtils.getItemWidth(role)
        binding?.llMsgLayout?.recyclerViewLayout?.layoutParams = layoutParams

        val layoutParams2: ViewGroup.LayoutParams? = binding?.giftControlLine?.layoutParams
        layoutParams2?.height = LiveUtils.getMaxListHeight()

        if (mActivity is LiveAudienceActivity) {
            binding?.llMsgLayout?.recyclerViewLayout?.let {
                (mActivity as LiveAudienceActivity).updateRecycleRootSize(
                    it.width,
                    it.height
                )
            }
        }
    }


    override fun onRaceGameInfo(status: Int, info: RaceGameInfo) {}


    fun finishPage() {
        releaseResources()
        activity?.finish()
    }


    fun pauseSecondPendant() {
        binding?.pendantSecondLayout?.release()
    }


    // ==================== 礼物荣耀墙 ====================

    fun getGiftHonorInfo() {
        // Any Throwable while reading or parsing the config yields 1, so the wall stays enabled
        // when the config cannot be read.
        val switch = try {
            val cfg = ConfigManager.getInstance().getConfig("m2257",
                "{\"isLiveShowWall\":1,\"isPartyShowWall\":1,\"refreshDataTime\"8}")
            JSONObject(cfg).optInt("isLiveShowWall")
        } catch (_: Throwable) { 1 }
        if (switch == 1) {
            mLiveVM.giftHonorFloatInfo(hostUserId) { data ->
                getLiveInfoBinding()?.giftHonorWallDragView?.visibility = android.view.View.VISIBLE
                getLiveInfoBinding()?.giftHonorWallDragView?.setGiftHonorWallInfo(data.honorGiftList)
            }
        } else {
            binding?.giftHonorWallDragView?.visibility = android.view.View.GONE
        }
    }


    /**
     * Same pattern as the follow reminder, using callTime and the basic call reminder. It is
     * skipped when a type-20 message is listed.
     */
    fun scheduleCallCountdown() {
        if (hasMsgOfType(20)) return
        rankDisposable?.dispose()
        (mLiveVM.getPkStatusLiveData().value as? MGuideTime)?.let { guideTime ->
            rankDisposable = Flowable
                .timer(guideTime.callTime.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sendRemindCallMsgBasic(this) }
        }
    }


    /**
     * Requests page 1 of 10 contributors for the host; it is a no-op before mLiveVM is assigned.
     */
    fun loadRoomUsers() {
        if (::mLiveVM.isInitialized) {
            mLiveVM.getLiveContributeRank(1, 10, hostUserId)
        }
    }


    /**
     * Invites the same line to another round; gameNo and isInitiator are not read.
     */
    override fun onOneMoreRound(gameNo: Long?, dyPkId: Long?, lineId: String?, isInitiator: Boolean) {
        pkLineVM?.invitePk(bizCode, lineId, dyPkId) { }
    }


    fun getLiveInfoBinding(): FragmentLiveInfoBinding? = binding


    /**
     * Uses freeCallTime and the card reminder, and is skipped when a type-21 message is listed.
     */
    fun scheduleFreeCallCountdown() {
        if (hasMsgOfType(21)) return
        freeCallTimeDisposable?.dispose()
        (mLiveVM.getPkStatusLiveData().value as? MGuideTime)?.let { guideTime ->
            freeCallTimeDisposable = Flowable
                .timer(guideTime.freeCallTime.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { sendRemindCallMsgCard(this) }
        }
    }


    /**
     * A negative total hides the earnings, while 0 and above are shown formatted.
     */
    fun updateEarnNumber(total: Long) {
        if (total < 0) {
            binding?.liveHead?.liveNumBean?.visibility = android.view.View.GONE
            binding?.liveHead?.ivEarnIcon?.visibility = android.view.View.GONE
        } else {
            binding?.liveHead?.ivEarnIcon?.visibility = android.view.View.VISIBLE
            binding?.liveHead?.liveNumBean?.visibility = android.view.View.VISIBLE
            binding?.liveHead?.liveNumBean?.text = StringUtils.formatString(total)
        }
    }


    fun resumeSecondPendant() {
        binding?.pendantSecondLayout?.reset()
    }


    fun getMomentDisposable(): Disposable? = chatHelper


    fun showInviteListDialog() {
        val arguments = arguments
        LiveRoomInviteListFragment.newInstance(arguments, 0, LiveMode.SINGLE.code)
            .show(childFragmentManager)
    }


    fun getWinNotifyManager(): GlobalWinNotifyManager = globalWinNotifyManager


    /**
     * Slides rlMoment in from -72 dp over 240 ms. The busy flag blocks overlapping slides and
     * clears when the slide ends. A running hide timer is replaced.
     */
    fun showMomentAnimator() {
        if (isMicMuted) return
        isMicMuted = true
        binding?.rlMoment?.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(binding?.rlMoment, "translationX", (-1 * ScreenUtils.dp2px(activity,72f)).toFloat(), 0f)
        animator.setDuration(240)
        animator.setInterpolator(LinearInterpolator())
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setPkAnimating(false)
            }
        })
        animator.start()
        if (null != chatHelper || null != chatHelper && !chatHelper!!.isDisposed) {
            chatHelper!!.dispose()
            chatHelper = null
        }
        // ticks 0..4 once per second; the moment view is hidden on the last tick
        chatHelper= Flowable
            .intervalRange(0L, 5L, 0L, 1000L, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { l: Long? ->
                if (l!!.toInt() == 4) {
                    hideMoment()
                    getMomentDisposable()?.dispose()
                }
            };
    }

    override fun onRaceResult(gift1Volume:Int,gift3Volume:Int,gift5Volume:Int,carUserPicList:String) {
        binding?.gameDragContainer?.showResult(gift1Volume,gift3Volume,gift5Volume,carUserPicList)
    }


    fun getPkingViewBinding(): LayoutViewstubLivepkingviewBinding? = livePkBinding


    fun showPKSingleBtnDialog(title: String?, confirmText: String?) {
        popupView?.dismiss()
        this.popupView =
            CustomDialog.showDialog(requireContext(), title ?: "", "", confirmText ?: "") { };
    }


    /**
     * Dropped when live games are off or the result is for another room. A null entity posts
     * nothing.
     */
    override fun onRaceRewards(userRewards: List<UserRewardsBean?>, gameNo: String, bizCode: String, type: Int) {
        if (!SwitchGlobalManage.isShowLiveGame() ){ // 开关
            return
        }
        if (TextUtils.equals(bizCode,this.bizCode)) {
            var entity = LiveMsgEntity.createRaceGameMsg(userRewards.filterNotNull().toMutableList(),gameNo,bizCode,type)
            if (entity == null){

            }else {
                mLiveVM.getChatMsgLiveData().value = entity
                var spannableString = SpannableString(entity.content ?: "")
                // Counts "[diamonds" tokens; the loop names them "[diamonds]", "[diamonds1]",
                // "[diamonds2]" and so on.
                var count = countOccurrences(entity.content?:"", "[diamonds")
                for (i in 0 until count) {
                    var replaceResStr = if (i == 0) "[diamonds]" else "[diamonds${i}]"
                    SpanStringUtils.replaceRes(spannableString, entity.content?:"",replaceResStr, R.drawable.all_icon_general_diamond)
                }
            }
        }
    }


    fun getLastTimestamp(): Long {
        return lastEnterTime
    }


    /**
     * 获取上麦顺序
     */
    fun buildPositionList(): MutableList<LiveRoomPositionInfo> {
        val list = mutableListOf<LiveRoomPositionInfo>()
        val basicInfo = roomBasicInfo
        if (basicInfo != null && basicInfo.isPk == 1 && pkInfo != null) {
            val entity = LiveRoomPositionInfo()
            entity.userId = pkInfo!!.receiveUserId
            entity.userpic = pkInfo!!.receivePic ?: ""

            entity.sex = pkInfo!!.receiveSex
            entity.dynamicResource = pkInfo!!.dynamicResource
            list.add(entity)
        } else if (pkLineList.size > 1) {
            for (item in pkLineList) {
                if (item.ownerId != hostUserId) {
                    val entity = LiveRoomPositionInfo()
                    entity.userId = item.ownerId
                    entity.userpic = item.ownerPic ?: ""
                    entity.sex = item.sex
                    entity.dynamicResource = item.dynamicResource
                    list.add(entity)
                }
            }
        }
        return list
    }


    /**
     * Holds one bit per setup step, written by triggerStateUpdate.
     */
    @Volatile
    private var mPendingCount = 0

    private var mTimerDisposable: Disposable? = null

    private var mHeartbeatDisposable: Disposable? = null

    /**
     * Counts non-text messages until the filter appears. mNonTextMsgLimit starts at 0, so the
     * first non-text message already meets the count.
     */
    private var mNonTextMsgCount = 0

    private var mNonTextMsgLimit = 0

    private var mDelayDisposable: Disposable? = null

    /**
     * Lets an audience member run the PK ready countdown; it is turned off after each countdown.
     */
    private var mShowPkReady = false

    private var mApplyLineVM: LiveApplyLineVM? = null

    private var mBinding: FragmentLiveInfoBinding? = null



    private var mRaceGameViewModel: RaceGameViewModel? = null

    private var mJob: Job? = null

    private var mRefreshDisposable: Disposable? = null

    private var mPollDisposable: Disposable? = null

    private var linePkInfo: LiveLineV3PkInfoEntity? = null

    private var mPkDisposable: Disposable? = null

    private var maxMessagesDefault = LiveLineDefaults.NORMAL

    private val mSeatList: MutableList<Any> = ArrayList()

    private var mHostPositionInfo: LiveRoomPositionInfo? = null


    /**
     * Seats from the latest position data. The gift observer without ex-info builds guest bodies
     * only for guests listed here.
     */
    private var mPositionList: List<LiveRoomPositionInfo> = ArrayList()

    private var mNonTextMsgIndex = -1

    /**
     * Room codes whose chat history was requested. It is not cleared on switch, so each room's
     * history loads once per fragment.
     */
    private var pendingIds = HashSet<String>()


    override fun initData() {
        // Setup steps are recorded as bits, using the step numbers 8, 16, 2, 5, 6 and 7.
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
        mLiveVM.getHistoryChatLiveData().observe(viewLifecycleOwner) { list ->
            addHistoryMessages(list)
        }
        // Central per-room callback. It stores the host and basic info, rebuilds the header, picks
        // the PK, line or plain path by role, joins the chat room, and restarts stats and drag
        // views.
        mLiveVM.getRoomBasicInfo().observe(viewLifecycleOwner) { liveRoomBasicInfo ->
            hostUserId = liveRoomBasicInfo.ownerId
            roomBasicInfo = liveRoomBasicInfo
            // roleType 8 makes the viewer a MASTER admin; any other value resets it to NONE.
            adminRole = (if (liveRoomBasicInfo.roleType == 8) LiveAdminRole.MASTER else LiveAdminRole.NONE).code

            LogUtils.d("liveinfo", " 速配视频聊 mLiveVM.getRoomBasicInfo() isLinePk= ${roomBasicInfo?.isLinePk}")
            lineMode = liveRoomBasicInfo.isLinePk

            binding?.liveRoomBasicInfo = liveRoomBasicInfo

            binding?.liveHead?.basicInfo = liveRoomBasicInfo

            binding?.rlLiveLabel?.visibility = View.VISIBLE
            binding?.liveGiftLayout2?.visibility = View.VISIBLE

            binding?.liveHead?.rlHead?.setUserInfo(
                StringUtils.getScaleImageUrl(
                    liveRoomBasicInfo.ownerPic,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                ),
                liveRoomBasicInfo.userLevel, liveRoomBasicInfo.sex, liveRoomBasicInfo.dynamicResource?.userPicFrameUrl
            )?.widthScale(44)?.show()

            // Both PK views are reset before the new state decides what to show.
            livePkBinding?.livePkingView?.resetPkState(false)
            livePkBinding?.livePkLiningView?.setPkActive(false)
            // The level is copied only when hostUserId is the current user.
            if (User.get().isCurrentUser(hostUserId)) {
                User.get().me.vlevel = liveRoomBasicInfo.userLevel
            }
            // The head background is set again 120 ms later, after the binding has applied the new
            // basic info.
            binding?.liveHead?.headInfo?.postDelayed({
                binding?.liveHead?.headInfo?.setBackgroundResource(com.jalmezo.nim.R.drawable.shape_live_head_bg)
            }, 120L)
            // The enter effect sits 82 dp below the status bar.
            binding?.llSpecialEffectsContent?.llSpecialEffectsEnterContent?.y = ScreenUtils.dp2px(Utils.getApp(), 82f).toFloat()+ScreenUtils.getStatusBarHeight(Utils.getApp())
            if (isStarted()) {
                binding?.rechargeDragView?.visibility = View.VISIBLE
            }
            bizCode?.let {
                liveInviteVM.startAudiencePeopleTimer(it, AudienceListScene.LIVE.code)
            }
            reloadRoomUsers()
            initSecondPendant()
            // Audience path: the follow button depends on isFocus, chat history loads once per
            // room, and then the line, single-PK or no-PK branch runs.
            if (role == LiveRole.AUDIENCE.code) {
                binding?.liveHead?.ivFollow?.visibility =
                    if (liveRoomBasicInfo.isFocus == 0) View.VISIBLE else View.GONE

                LogUtils.d("EventLivePkEnded mLiveBasicInfoData.observe isPk= ${liveRoomBasicInfo.isPk},  pkid = ${liveRoomBasicInfo.pkId}")
                bizCode?.let {
                    if (!pendingIds.contains(it)) {
                        pendingIds.add(it)
                        mLiveVM.getHistoryChat(it)
                    }
                }
                // For a line room: join it, poll line members, and fetch v3 PK info when the line
                // is in PK; in LINING the PK view is hidden.
                if (liveRoomBasicInfo.isLinePk > 0) {
                    bizCode?.let {
                        channelListener?.joinLineRoom(it)
                        pkLineVM?.timerGetLineInfo(it) { list -> pkLineVM?.lineListData?.value = ArrayList(list) }

                    }

                    if (liveRoomBasicInfo.isLinePk == LiveLineDefaults.PK) {
                        pkLineVM?.getLineV3PkInfo(bizCode, liveRoomBasicInfo.pkId)
                    } else if (liveRoomBasicInfo.isLinePk == LiveLineDefaults.LINING) {
                        livePkBinding?.livePkLiningView?.hideView()
                    }

                } else if (liveRoomBasicInfo.isPk == 1 && liveRoomBasicInfo.pkId > 0L) {
                    mLivePKVm.getPkInfo(bizCode, liveRoomBasicInfo.pkId)
                } else {

                    // No PK: both infos are cleared, single stream mode 1 is restored and both
                    // views are hidden. A room with status 2 and a retainTime above 0 starts the
                    // retain countdown and refreshes the list.
                    pkInfo = null
                    linePkInfo = null
                    channelListener?.setPkStream(1, "", "", pkUserId)

                    livePkBinding?.livePkingView?.hideView()
                    livePkBinding?.livePkLiningView?.hideView()

                    if (liveRoomBasicInfo.status == 2 && liveRoomBasicInfo.retainTime > 0L) {
                        channelListener?.startRetainCountDown(liveRoomBasicInfo.retainTime)
                        EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_LIVE_REFRESH_LIST))
                    }
                }
                // Sent at most once; downMic entries only set the flag.
                if (!hasJoined) {
                    if (!downMic) {
                        mLiveVM.joinLiveRoom(bizCode)
                    }
                    hasJoined = true
                }
                getFirstRechargeBox()
            } else {
                binding?.liveHead?.ivFollow?.visibility = View.GONE
                if (liveRoomBasicInfo.isLinePk > 0) {
                    channelListener?.startLine(getLastTimestamp(), bizCode!!, liveRoomBasicInfo.isLinePk)
                    onLineStatusChanged(LiveLineStatus.Lining.status)

                    if (liveRoomBasicInfo.isLinePk == LiveLineDefaults.PK) {
                        pkLineVM?.getLineV3PkInfo(bizCode, liveRoomBasicInfo.pkId)
                    }

                    binding?.liveInfoDragView?.visibility = View.GONE
                } else if (liveRoomBasicInfo.isPk == 1 && liveRoomBasicInfo.pkId > 0L) {
                    mLivePKVm.getPkInfo(bizCode, liveRoomBasicInfo.pkId)
                    binding?.liveInfoDragView?.visibility = View.GONE
                }
                livePkBinding?.livePkLiningView?.hideView()
                if (liveRoomBasicInfo.lineApplyCount > 0) {
                    applyLineVM?.applicantCount?.value = liveRoomBasicInfo.lineApplyCount
                }
            }
            refreshInfo()
            initThirdPendant()
            LogUtils.v(
                "liveinfo",
                "速配 showV3PKBtn getRoomBasicInfo=  showLinePk= ${liveRoomBasicInfo.showLinePk}"
            )
            LogUtils.v(
                "liveinfo",
                "速配 showV3PKBtn getRoomBasicInfo=  isPk= ${liveRoomBasicInfo.isPk} pkId= ${liveRoomBasicInfo.pkId}"
            )
            channelListener?.onRoomBasicInfo(liveRoomBasicInfo)
            // Joins the chat room with yxRoomId on every basic-info callback.
            RoomManager.joinChatRoom(
                liveRoomBasicInfo.yxRoomId.toString(),
                bizCode
            )
            // isOpenMic 0 shows the closed-mic icon.
            if (liveRoomBasicInfo.isOpenMic == 0) {
                binding?.imgMicClose?.visibility = View.VISIBLE
            } else {
                binding?.imgMicClose?.visibility = View.GONE
            }

            binding?.liveIconLogo?.tvLogoUser?.text = liveRoomBasicInfo.name
            if (role == LiveRole.HOST.code) {
                // Hosts fetch positions 500 ms later, in addition to the 1 s fetch from
                // refreshInfo.
                mLiveVM.fetchPositionInfo(
                    bizCode,
                    500L
                )
            }
            setHeadInfoBackground()
            // A big-win link in the list item opens the dialog 500 ms later.
            if (BigWinManager.isBigWinScheme(liveListEntity?.bigWinLink)) {

                mHandler.postDelayed({ showBigWinDialog() }, 500L)
            }
            updateEarnNumber(liveRoomBasicInfo.todayEarning)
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

                binding?.gameDragContainer?.updateDrag(liveBizCode, 1, role)

                // True when tasks are enabled for the user, the viewer is a female host or a male
                // audience member, and the room's reminderFlag is 1.
                val canShowTaskDrag =
                    (User.get().me.isShowTask == 1 && (role == LiveRole.HOST.code && !User.get().isMale || role == LiveRole.AUDIENCE.code && User.get().isMale)
                            && roomBasicInfo?.reminderFlag == 1)
                binding?.gameDragContainer?.refreshTaskDrag(canShowTaskDrag)
            }
            updateTaskEntry()
            updateActivityEntry()
            if (liveRoomBasicInfo.isLinePk > 0){
                channelListener?.refreshLineInfo(bizCode)
            }

        }
        mLiveVM.getRoomError().observe(viewLifecycleOwner) { errorInfo ->
            if (errorInfo != null && errorInfo.errorCode == 2195) {
                LogUtils.v(
                    "liveinfo",
                    " 观众上麦 mLiveBasicInfoFailData role=" + role
                )
                // While a line application result is pending the error is ignored, so accepting a
                // line does not send the user to the end page.
                if (applyLineVM?.applyLineResult?.value != null) return@observe
                if (role == LiveRole.AUDIENCE.code) {
                    val parentFragment = parentFragment
                    if (parentFragment != null) {
                        (parentFragment as? LiveWrapperFragment)?.showEndFragmentForAudience(bizCode)
                        // hostUserId is set to -1 only after the end page is requested from a
                        // LiveWrapperFragment parent.
                        hostUserId = -1L
                    }
                }
            }
        }
        mLiveVM.getFansRankLiveData().observe(viewLifecycleOwner) { entity ->
            updateTopFanRank(entity)
        }
        mLiveVM.getJoinErrorEvent().observe(viewLifecycleOwner) { errorInfo ->
            if (errorInfo.errorCode == 2195) {
                LogUtils.d("加入房间异常 start ")
                (parentFragment as? LiveWrapperFragment)?.showEndFragmentForAudience(bizCode)
            } else if (errorInfo.errorCode == 2197 || errorInfo.errorCode == 2211) {
                if (mActivity is LiveAudienceActivity) finishPage()
            }
        }
        // Stream info for a PK is handed to pkStreamMatchHandler.
        mLivePKVm.pkStreamInfoData.observe(viewLifecycleOwner) {
            pkStreamMatchHandler(it)
        }
        pkLineVM?.lineListData?.observe(this) { list ->
            pkLineList.clear()
            // Only lines with more than one member are kept. A shorter list hides the lining view
            // and refreshes positions. Hosts also post the list size to update their PK line
            // button.
            if (list.size > 1) {
                pkLineList.addAll(list)
            } else {
                livePkBinding?.livePkLiningView?.hideView()
                refreshInfo()
            }
            if (role == LiveRole.HOST.code) {
                EventBus.getDefault().post(EventCenter(EventConstant.LIVE_PK_LINE_UPDATE_PK_LINE_BTN, list.size))
            }
        }
        // Single entry point for all chat lines. Null values, such as the one resetMessages posts,
        // are only logged.
        mLiveVM.getChatMsgLiveData().observe(viewLifecycleOwner) { entity ->
            if (entity != null) {
                // While the filter index is -1, each non-text message counts toward showing the
                // filter.
                if (mNonTextMsgIndex == -1 && !LiveMsgEntity.isTextMsg(entity.type)) {
                    mNonTextMsgCount = mNonTextMsgCount + 1
                    if (mNonTextMsgCount >= mNonTextMsgLimit) {
                        showFiltration()
                    }
                }
                // Stamps the sender's fan-rank number on the message.
                if (mRankList.isNotEmpty()) {
                    for (rank in mRankList) {
                        if (rank.userid == entity.userid) {
                            entity.rankNo = rank.no
                            break
                        }
                    }
                }
                // A message from another user, or any message whose type is not 1, 5, 2 or 33,
                // bumps the badge instead of scrolling when it arrives while the user is scrolled
                // up. For example, a tag of 3 becomes 4 and the text is updated.
                if ((entity.userid != User.get().userId || entity.type != 1 && entity.type != 5 && entity.type != 2 && entity.type != 33)
                    && binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(1) == true
                ) {
                    // The user has scrolled up: count the unread messages instead of scrolling.
                    try {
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
                    // At the bottom, or for the user's own message of those types, the badge is
                    // cleared and the list follows the newest row.
                    binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
                    binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                    binding?.llMsgLayout?.recyclerMsg?.scrollToPosition(liveMsgList.size - 1)
                }
                // Only the first chat message (type 2) from another user gets the translate
                // animation.
                if (!isActive && role != LiveRole.HOST.code && entity.type == 2
                    && User.get().me.userId != entity.userid && TranslateManager.getInstance().isTranslateEnabled()
                ) {
                    isActive = true
                    entity.isShowTranslateAnimation = true
                }
                try {
                    synchronized(liveMsgList) {
                        // Insertion rules when the last row is an enter message: a new enter
                        // replaces it, unless the last one has sameCity and comes from another
                        // user. Other messages are appended after a same-city enter, go above the
                        // enter within 3 s of it, and overwrite it after that. Example: with an
                        // enter at 10.0 s, a chat at 11.5 s goes above it, and a chat at 14 s
                        // replaces it.
                        if (liveMsgList.size > 0) {
                            val lastIndex = liveMsgList.size - 1
                            val lastMsg = liveMsgList[lastIndex]
                            // An enter message (type 1) at the bottom is replaced or kept below newer messages.
                            if (lastMsg.type == 1) {
                                if (entity.type == 1) {
                                    if (!TextUtils.isEmpty(lastMsg.sameCity) && lastMsg.userid != entity.userid) {
                                        liveMsgList.add(entity)
                                        msgAdapter!!.notifyItemInserted(liveMsgList.size - 1)
                                    } else {
                                        liveMsgList[lastIndex] = entity
                                        msgAdapter?.notifyItemChanged(lastIndex)
                                    }
                                } else if (!TextUtils.isEmpty(lastMsg.sameCity)) {
                                    liveMsgList.add(entity)
                                    msgAdapter!!.notifyItemInserted(liveMsgList.size - 1)
                                } else if (System.currentTimeMillis() - lastMsg.time <= 3000L) {
                                    liveMsgList.add(lastIndex, entity)
                                    msgAdapter!!.notifyItemInserted(lastIndex)
                                } else {
                                    liveMsgList[lastIndex] = entity
                                    msgAdapter?.notifyItemChanged(lastIndex)
                                }
                            } else {
                                liveMsgList.add(entity)
                                msgAdapter!!.notifyItemInserted(liveMsgList.size - 1)
                            }
                        } else {
                            liveMsgList.add(entity)
                            msgAdapter!!.notifyItemInserted(liveMsgList.size - 1)
                        }
                    }
                } catch (e: Exception) {
                    // On any exception the message is simply appended.
                    synchronized(liveMsgList) {
                        liveMsgList.add(entity)
                        msgAdapter!!.notifyItemInserted(liveMsgList.size - 1)
                    }
                }
                // Scrolls to the end for the user's own messages of types 1, 5, 2 and 33, or when
                // the list was already at the bottom.
                if (entity.userid == User.get().userId && (entity.type == 1 || entity.type == 5 || entity.type == 2 || entity.type == 33)
                    || binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(1) != true
                ) {
                    binding?.llMsgLayout?.recyclerMsg?.scrollToPosition(liveMsgList.size - 1)
                }
                // Text messages also go to the chat-only list with its own badge and scrolling,
                // and danmu messages are added to the danmaku view.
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
                        binding?.llMsgLayout?.recyclerMsgChat?.scrollToPosition(liveChatMsgList.size - 1)
                    }
                    synchronized(liveChatMsgList) {
                        if (LiveMsgEntity.isTextMsg(entity.type)) {
                            liveChatMsgList.add(entity)
                            msgAdapter2?.notifyItemInserted(liveChatMsgList.size - 1)
                        }
                    }
                    if ((entity.type == 2 || entity.type == 33) && entity.userid == User.get().userId
                        || binding?.llMsgLayout?.recyclerMsgChat?.canScrollVertically(1) != true
                    ) {
                        binding?.llMsgLayout?.recyclerMsgChat?.scrollToPosition(liveChatMsgList.size - 1)
                    }
                    if (entity.isDanmu == 1) {
                        entity.danmakuStr = entity.content
                        binding?.svipDanmakuView?.sourceType = 3
                        binding?.svipDanmakuView?.addDanmaku(entity)
                    }
                }
            } else {
                LogUtils.d(" add one msg = null  addLiveMsgToCollection ")
            }
        }
        // The server total replaces the local count, and a total of 0 resets the applicant count.
        liveInviteVM.getAudienceLiveData().observe(viewLifecycleOwner) { entity ->
            countdown = entity.total
            if (entity.total == 0) {
                applyLineVM.applicantCount.value = 0
            }
            memberAdapter?.replaceData(entity.rankUserResultList ?: ArrayList<LiveMemberEntity>())
        }
        // Both position observers run for each update: this one refreshes the host's earnings, and
        // the next stores the seats and the host cover.
        mLiveVM.getMLivePositionData().observe(viewLifecycleOwner) { list ->
            for (info in list) {
                if (info.isHost == 1) {
                    mHostPositionInfo = info
                    updateEarnNumber(info.todayEarning)
                }
            }
        }
        mLiveVM.getMLivePositionData().observe(viewLifecycleOwner) { list ->
            mPositionList = list
            positionInfoList = list
            mSeatList.clear()
            for (info in list) {
                if (info.isHost == 1) {
                    mHostPositionInfo = info
                    channelListener?.updateHostCover(info.userpic, info.coverStatus)
                }
            }
        }
        // Success hides the follow button, may show the notification prompt, and removes the
        // follow prompt from the list.
        mLiveVM.getFollowedLiveData().observe(viewLifecycleOwner) { success ->
            if (success) {
                ToastUtils.showShort(com.jalmezo.nim.R.string.label_focus_success)
                mLiveVM.getRoomBasicInfo().value?.isFocus = 1
                binding?.liveHead?.ivFollow?.visibility = View.GONE
                context?.let {
                    NotificationManager.getInstance().showDialogIfNeeded(it)
                }
                removeMsgByType(10)
            } else {
                mLiveVM.getRoomBasicInfo().value?.isFocus = 0
            }
        }
        // This observer takes every gift except one that has both guests and ex-info; the observer
        // below takes exactly that case, so each gift is handled once.
        mLiveVM.getSendGiftLiveData().observe(viewLifecycleOwner) { entity ->
            if (entity == null || (!TextUtils.isEmpty(entity.guests) && CollectionUtils.isNotEmpty(entity.giftExInfoList))) return@observe
            removeMsgByType(22)
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_GAME_MY_BALANCE))
            // guests is a comma-separated id list, and a body is built only for guests found on a
            // seat.
            if (!TextUtils.isEmpty(entity.guests)) {
                val list = ArrayList<ChatMsgGiftEntity.Body>()
                val guestIds = (entity.guests ?: "").split(",")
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
                            // The level is vlevel for sex 1 and redLev otherwise.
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
                // With no guests, the gift goes to the room owner (hostUserId) with gift type 0 and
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
                body.to = hostUserId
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
        mLiveVM.getSendGiftLiveData().observe(viewLifecycleOwner) { entity ->
            if (entity == null || TextUtils.isEmpty(entity.guests) || CollectionUtils.isEmpty(entity.giftExInfoList)) return@observe
            removeMsgByType(22)
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_GAME_MY_BALANCE))
            if (!TextUtils.isEmpty(entity.guests)) {
                val list = ArrayList<ChatMsgGiftEntity.Body>()
                val guestIds = (entity.guests ?: "").split(",")
                if (CollectionUtils.isNotEmpty(guestIds)) {
                    for (guestId in guestIds) {
                        val body = buildGiftBody(guestId, entity)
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
                            // The fetch is kept in the composite, so switching rooms drops it; the
                            // isAdded check skips results that arrive after detach.
                            adapter.add(disposable)
                        }
                    }
                    if (CollectionUtils.isNotEmpty(list)) {
                        onUserEvent(list)
                    }
                }
            }
        }
        mLiveVM.getJoinErrorEvent().observe(viewLifecycleOwner) { errorInfo ->
            val errorCode = errorInfo.errorCode
            if (errorCode != 2195) {
                if (errorCode == 2197 || errorCode == 2211) {
                    if (mActivity is LiveAudienceActivity) finishPage()
                }
            } else {
                LogUtils.d("加入房间异常 showEndFragmentForAudience start ")
                if (parentFragment != null && parentFragment is LiveWrapperFragment) {
                    (parentFragment as LiveWrapperFragment).showEndFragmentForAudience(bizCode)
                }
            }
        }
        mLivePKVm.leftContributionData.observe(viewLifecycleOwner) { list ->
            livePkBinding?.livePkingView?.bindLeftContribution(list.toMutableList())
        }
        // Same status mapping as updatePkLineState. If either room's status is 2,
        // LIVE_PK_TAKE_AWAY is posted.
        mLivePKVm.pkTimerData.observe(viewLifecycleOwner) { entity ->
            when (entity.status) {
                1 -> {
                    livePkBinding?.livePkingView?.startPkTimer(entity.surplusSeconds, true, 0)
                }
                2 -> {
                    livePkBinding?.livePkingView?.updatePkButtons(false)
                    livePkBinding?.livePkingView?.startPkTimer(entity.surplusSeconds, false, 1)
                }
                3 -> {
                    livePkBinding?.livePkingView?.updatePkButtons(false)
                    livePkBinding?.livePkingView?.startPkTimer(entity.surplusSeconds, false, 2)
                }
            }
            if (entity.callRoomStatus == 2 || entity.receiveRoomStatus == 2) {
                EventBus.getDefault().post(EventCenter(EventConstant.LIVE_PK_TAKE_AWAY, entity))
            }
        }
        mLivePKVm.rightContributionData.observe(viewLifecycleOwner) { list ->
            livePkBinding?.livePkingView?.bindRightContribution(list.toMutableList())

        }
        // Single-PK info: it is stored, the room is marked as in PK, ended sides are reported, the
        // PK view is inflated on first use, streams are switched, and contributions are polled.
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
            // The inflate listener is set before inflate, so livePkBinding exists when the block
            // below runs.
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
            refreshInfo()
            // The stub proxy returns null after the first inflation, so later updates skip inflate
            // and reuse livePkBinding.
            viewStub?.inflate()
            livePkBinding?.let { pkBinding ->
                LogUtils.d("liveinfo mLivePkInfoData 渲染数据-->")
                pkBinding.livePkingView.setLivePkingCallBack(this)
                // Mode 2 uses stream ids for RTC rooms and pull URLs otherwise.
                channelListener?.setPkStream(
                    2,
                    if (entity.isRtcRoom == 1) entity.callStreamId ?: "" else entity.pullUrl ?: "",
                    if (entity.isRtcRoom == 1) entity.receiveStreamId ?: "" else entity.toPullUrl ?: "",
                    entity.isRtcRoom
                )
                binding?.llReportView?.visibility = View.GONE
                LogUtils.d("vePkInfoData.observe showView ----------> pkid = " + entity.pkId)
                // Only host, guest, or an audience member with mShowPkReady gets the countdown; a
                // plain audience member just disposes mPkDisposable.
                if (role != LiveRole.HOST.code && role != LiveRole.GUEST.code && !mShowPkReady) {
                    if (role == LiveRole.AUDIENCE.code) {
                        mPkDisposable?.dispose()
                    }
                } else {
                    LogUtils.d("liveinfo mLivePkInfoData pkReadyView?.startCountDown ")
                    binding?.pkReadyView?.startCountDown {
                        pkBinding.livePkingView.visibility = View.VISIBLE
                    }
                    var primaryText = ""
                    var secondaryText = ""
                    if (discoverSource) {

                        secondaryText = DiscoverGiftSource.getScene()
                        primaryText = DiscoverGiftSource.getRequestID()
                    }
                    pkBinding.livePkingView.showPkView(
bizCode, entity, hostUserId, role, primaryText, secondaryText)
                    mShowPkReady = false
                }
                // Both sides' contributions are requested now and then polled, page 1 with 3
                // entries.
                mLivePKVm.requestLeftContribution(bizCode, entity.pkId, 1, 3, entity.callUserId)
                mLivePKVm.requestRightContribution(bizCode, entity.pkId, 1, 3, entity.receiveUserId)
                mLivePKVm.startLeftContributionTimer(bizCode, entity.pkId, 1, 3, entity.callUserId)
                mLivePKVm.startRightContributionTimer(bizCode, entity.pkId, 1, 3, entity.receiveUserId)
            }
        }
        // Line PK observers are registered before the first fetch so its results are seen, and the
        // reminders restart last.
        initPkLineData()
        initAndFirstFetch()
        restoreLiveState()
        applyLineVM.applicantCount.observe(viewLifecycleOwner) { count ->
            binding?.liveHead?.applyCount?.text = count.toString()
            // Visible unless the count is exactly 0.
            binding?.liveHead?.applyCount?.visibility =
                if (count == null || count != 0) View.VISIBLE else View.GONE
        }
    }



    /**
     * Adapters and listeners are wired here. viewLine is measured in a post, so layout has run
     * first.
     */
    override fun initView(view: View?) {
        channelListener?.onViewInit()
        initMemberList()
        videoChatHelper.setGiftView(binding?.specialPagGiftView)
        initLiveData()
        setGiftCallbacks()
        initGlobalWinLayout()
        initBannerAndPadding()
        refreshRecommendView()
        binding?.rlMoment?.setOnClickListener(this::onMomentNotifyClick)
        binding?.viewLine?.post {
            updateViewLinePosition()
        }
        setupGameDragListener()
        binding?.imgMicClose?.setOnClickListener(this)
        binding?.clTopFanContent?.setOnClickListener(this)
        binding?.giftHonorWallDragView?.setOnClickListener(this)
        binding?.clMusic?.setOnClickListener(this)
        binding?.liveHead?.ivFollow?.setOnClickListener(this)
        binding?.liveHead?.rlHead?.setOnClickListener(this)
        binding?.liveHead?.liveNumTv?.setOnClickListener(this)
        enterEffectManager.init(binding?.llSpecialEffectsContent?.specialEffectsEnter)
        binding?.gameDragContainer?.setLiveTaskListener(
object : LiveTaskCallback {
            // Reports line view time with type 3 when the room has a lineId.
            override fun onRechargeTask() {
                val lineId = roomBasicInfo?.lineId ?: return
                val viewType = 3
                pkLineVM?.sendLineViewTimeNotify(lineId, viewType, bizCode)
            }

            override fun onWelfareShowLiveViewTask() {

                // Reports PK view time with type 3 for the room's pkId; nothing is sent without
                // basic info.
                val pkId = roomBasicInfo?.pkId ?: return
                mLivePKVm.notifyPkViewTime(pkId, 3, bizCode)
            }

        })
    }


    override fun onRaceGameBetting(carIds: List<Int>, carType: Int, carUserPicList: String) {
        binding?.gameDragContainer?.startBetting(carIds.toMutableList(), carType, carUserPicList)
    }


    /**
     * Counts non-overlapping matches by cutting the text after each hit: "x[diamonds]y[diamonds1]"
     * with "[diamonds" gives 2.
     */
    private fun countOccurrences(str: String, substr: String): Int {
        var text = str
        var count = 0
        while (text.contains(substr)) {
            text = text.substring(text.indexOf(substr) + substr.length)
            count++
        }
        return count
    }


    /**
     * Reuses this fragment for another room. Stats are switched, per-room state is cleared, timers
     * are released, the new arguments are merged, and views are reset. initAndFirstFetch then
     * requests the new basic info, which drives the rest.
     */
    fun switchToNextRoom(args: Bundle?) {
        LogUtils.d("scrollToNext mPullStreamSucc set false--->")
        if (role == LiveRole.HOST.code) {
            LiveStatsHelper.instance.onHostSwitchRoom()
        } else {
            LiveStatsHelper.instance.onAudienceSwitchRoom()
        }
        blockedUserIds.clear()
        pkInfo = null
        clearScreenFlag = args?.getInt("key_is_clear_scree") ?: 0
        downMic = false
        hideMusicCover()
        // Old timers and listeners are released before the new arguments are read.
        releaseResources2()
        parseArguments(args)
        resetNewMessageCounts()
        binding?.giftControlLayout?.switchRoom()
        videoChatHelper.switchRoom()
        enterEffectManager.switchRoom()
        binding?.llRankView?.visibility = View.GONE
        binding?.llRankView?.stopSwitchViewAnimator()
        infoMap.clear()
        isPkMode = false
        isApplyShown = false
        livePkBinding?.livePkingView?.hideView()
        livePkBinding?.livePkLiningView?.hideView()
        refreshPk()
        clearMemberList()
        initAndFirstFetch()
        refreshRecommendView()
        restoreLiveState()
        isActive = false
        hasPrivateMsgTip = false
        pkLineList.clear()
        resumeSecondPendant()
    }


    fun getRtcRoomFlag(): Int {
        return liveListEntity?.isRtcRoom ?: 0
    }


    /**
     * Returns an empty array before the binding exists.
     */
    fun getRoomViews(): Array<View> {
        return binding?.run {
            arrayOf<View>(
                llMsgLayout.root, liveHead.root, rlLiveLabel,
                giftControlLayout, adBannerView, giftHonorWallDragView,
                llSpecialEffectsContent.root, specialPagGiftView,
                gameDragContainer, rechargeDragView,
                clMusic, pendantSecondLayout,pendantThirdLayout, svipDanmakuView
            )
        } ?: emptyArray()
    }


    fun setClearScreenFlag(clearFlag: Int) {
        this.clearScreenFlag = clearFlag
    }


    private fun initBannerAndPadding() {
        binding?.adBannerView?.initBannerList(10, role)
        binding?.liveInfoDragView?.setPadding(
            0, 0, 0, LiveUtils.instance.getTopOffset(
                role
            )
        )
    }


    /**
     * "1" shows the cover and starts it unless it is already playing; anything else hides and
     * stops it.
     */
    fun musicPlayingState(playing: String) {
        LogUtils.d("music", " onPlayerRecvSEI musicPlayingState " + playing)
        val length = playing.length
        if (length > 0 && playing == "1") {
            binding?.clMusic?.visibility = View.VISIBLE
            if (binding?.ivMusicCover?.playState == 1) {
                return
            }
            binding?.ivMusicCover?.play()
        } else {
            binding?.clMusic?.visibility = View.GONE
            binding?.ivMusicCover?.stop()
        }
    }


    fun hideAnchorLeave() {
        binding?.llAnchorLeave?.visibility = View.GONE
        refreshInfo()
    }


    /**
     * Most entries ignore taps while a custom dialog is open.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_live_notice_num -> {
                if (CustomDialog.instance.isShowing()) return
                refreshBottomFragment()
            }

            R.id.tv_live_mic_num -> {
                if (CustomDialog.instance.isShowing()) return
                refreshBottomFragment2()
            }

            R.id.clMusic -> {
                //点击去设置音乐列表
                if (role == LiveRole.HOST.code) {
                    // Only hosts can open the song list.
                    SongListFragment.newInstance(1).show(childFragmentManager)
                }
            }

            R.id.cl_top_fan_content -> {
                val bundle = JSONObject()
                bundle.put("bizCode", bizCode)
                bundle.put("toUserId", hostUserId)
                bundle.put("sourceType", "liveRoom")
                AppDialogManage
                    .showLiveFansRankDialog(ActivityUtils.getTopActivity(), bundle.toString())
            }

            R.id.gift_honor_wall_drag_view -> {
                if (CustomDialog.instance.isShowing() || DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                getGiftHonorInfo()
                context?.let {
                    AppDialogManage.showGiftHonorWallDialog(
                        it, hostUserId, bizCode ?: ""
                    )
                }
            }

            R.id.img_mic_close -> {
                if (role == LiveRole.HOST.code) {
                    showOpenMicDialog()
                }
            }

            com.jalmezo.nim.R.id.iv_follow -> mLiveVM.addFollow(hostUserId, discoverSource, cameraEnabled, bizCode ?: "")

            R.id.liveNumTv -> {
                if (CustomDialog.instance.isShowing()) return
                showInviteListDialog()
            }

            R.id.viewLine -> {
                if (CustomDialog.instance.isShowing()) return
                setBottomState(5)
            }

            R.id.fl_message_chat -> {
                if (CustomDialog.instance.isShowing()) return
                setBottomState(2)
            }

            // The header avatar opens the host's profile.
            com.jalmezo.nim.R.id.rl_head -> showProfile(hostUserId, LiveRole.HOST.code)

            R.id.tvGiftAll -> {
                if (CustomDialog.instance.isShowing()) return
                delayedRefreshBottom()
            }
        }
    }


    /**
     * LiveVM, LiveInviteVM and LiveApplyLineVM are activity-scoped and shared with sibling
     * fragments; the PK models belong to this fragment. Guide times from config are parsed into
     * MGuideTime and stored where the reminder timers read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveVM = ViewModelProvider(mActivity).get(LiveVM::class.java)
        liveInviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
        mLivePKVm = ViewModelProvider(this).get(LivePkVM::class.java)
        pkLineVM = ViewModelProvider(this).get(LivePKLineVM::class.java)
        applyLineVM = ViewModelProvider(mActivity).get(LiveApplyLineVM::class.java)

        parseArguments(arguments)

        // Game listeners and the race model exist only when live games are switched on.
        if (SwitchGlobalManage.isShowLiveGame()) {
            race3DGameSubject.addGameOverObserver(gameCompetitionListener)
            getBucketLuckyGameSubject().addOverObserver(gameCompetitionListener)
            initRaceGame()
        }
        val paramsPkValue =
            ConfigManager.getInstance().getString("m2249", "")
        if (!TextUtils.isEmpty(paramsPkValue)) {
            val time: MGuideTime =
                JsonUtil.getInstance().parse(paramsPkValue, MGuideTime::class.java)
            pageSize = time.filtrationNum
            mLiveVM.getPkStatusLiveData().setValue(time)
        }
    }

    private var applyDisposable: Disposable? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentLiveInfoBinding>(inflater, R.layout.fragment_live_info, container, false)
        // Resets the LUCKY_NUMBER_SMALL_WINDOW preference each time the view is created.
        SPUtils.getInstance().put("LUCKY_NUMBER_SMALL_WINDOW", false)
        binding?.statusBar?.layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp()) //根据手机分辨率设置状态栏的 height
        return binding!!.root
    }


    override fun onDestroy() {
        super.onDestroy()
        applyDisposable?.dispose()
        releaseResources()
        LogUtils.v("zkkkk", " 观众上麦 LiveInfoFragment onDestroy() isNeedLevelChatRoom=" + isAutoScroll)
    }


    /**
     * Dismisses dialogs tied to the view, cancels the blink and rank animations, and drops the
     * posted refresh and the line PK timer.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        blinkAnimation?.cancel()
        globalWinNotifyManager.release()
        /*停止翻页动画*/
        binding?.llRankView?.stopSwitchViewAnimator()
        lastPosition = -1

        CustomDialog.dismissAll()
        binding?.giftHonorWallDragView?.reset()
        binding?.rechargeDragView?.cancelCountdown()
        //隐藏贴纸控件、美颜控件
        StickerBottomDialog.dismiss()
        BeautyBottomDialog.dismiss()

        //隐藏管理弹框
        LiveAdminManagerDialog.dismissCurrent()
        CustomDialog.dismissSendGiftConfirm()
        videoChatHelper.reset()

        mHandler.removeCallbacksAndMessages(null)
        enterDisposable?.dispose()
        enterDisposable = null
        hasPrivateMsgTip = false
    }


    override fun onStart() {
        super.onStart()
        val roomInfo = roomBasicInfo
        // Returning to the foreground re-fetches the PK when the room has a pkId.
        if (roomInfo != null && roomInfo.pkId != 0L) {
            mLivePKVm.getPkInfo(bizCode, roomInfo.pkId)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUser(entity: GlobalWinBigWinStartEntity) {
        // Posts the start message, then removes the newest type-27 message after chatMaintainTime
        // seconds, or after msgMaintainTime when chatMaintainTime is 0 or less.
        if (LiveUtils.isSingleHost(role, entity.isSingle)) {
            return
        }
        if (!TextUtils.equals(entity.bizCode, bizCode)) {
            return
        }

        val liveMsg = LiveMsgEntity.createBigWinStartMsg(entity)
        if (liveMsg != null) {
            mLiveVM.getChatMsgLiveData().postValue(liveMsg)
        }
        val time = if (entity.chatMaintainTime > 0) entity.chatMaintainTime else entity.msgMaintainTime
        val observable = Flowable.timer(time.toLong(), TimeUnit.SECONDS)
        // Each start replaces applyDisposable, and life(this) ends the timer with the fragment.
        applyDisposable = observable.life(this).subscribe { removeMsgByType(27) }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveTaskNotify) {
        // Completed tasks reset the task drag; other notices update it.
        if (event.isCompleted == 1) {
            binding?.gameDragContainer?.resetLiveTaskDrag()
        } else {
            binding?.gameDragContainer?.onLiveTaskNotify(event)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        restoreLiveState()
    }


    fun hideMoment() {
        // Slides rlMoment back to -72 dp over 240 ms and hides it when the slide ends.
        val anima = ObjectAnimator.ofFloat(binding?.rlMoment, "translationX", 0f, -1 * ScreenUtils.dp2px(activity, 72f).toFloat())
        anima.duration = 240
        anima.interpolator = LinearInterpolator()
        anima.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(ai: Animator) {
                super.onAnimationEnd(ai)
                binding?.rlMoment?.visibility = View.GONE
            }
        })
        anima.start()
    }


    fun endPk() {
        // Uses a 39 dp top margin while in a line or PK and 72 dp otherwise, applied after layout.
        val globalWinMargin = ScreenUtils.dp2px(if (defaultCode > 0 || isPkRunning()) 39f else 72f)
        binding?.globalWinLayoutRoot?.post { updateGlobalWinMargin(globalWinMargin) }
    }


    fun hideMusicCover() {
        binding?.ivMusicCover?.stop()
        binding?.clMusic?.visibility = View.GONE //隐藏专辑封面控件
    }


    override fun onRaceGameRacing(carIds: List<Int>, carUserPicList: String) {
        binding?.gameDragContainer?.showRacing(carIds.toMutableList(), carUserPicList)

    }


    override fun onPkAction(ownScore: Long?, rivalScore: Long?) {
        mLivePKVm.invitePk(bizCode, rivalScore, ownScore)
    }


    fun sendEnterRoomEvent() {
        // Sends nothing under invisibility or downMic, and only audience members send. The event
        // goes straight to this fragment's own handler, not through the bus.
        val isInvisible = User.get().isOpenInvisibilityPrivilege
        if (isInvisible) return //隐身不发广播

        if (downMic) return
        if (role == LiveRole.AUDIENCE.code) {
            val event = EventLiveRoomEnter()
            event.bizCode = bizCode ?: ""
            event.userid = User.get().userId
            event.name = User.get().me?.name ?: "You"
            event.sex = User.get().me?.sex ?: 0
            event.dynamicResource = User.get().me.dynamicResource
            // Uses redLev for sex 0 and vlevel otherwise.
            event.vLevel = if (User.get().me != null && User.get().me.sex == 0) User.get().me?.redLev ?: 0 else User.get().me?.vlevel ?: 0
            event.userpic = User.get().me?.userPic ?: ""
            event.isOfficial = User.get().me?.isOfficial ?: 0
            event.countryMonthlyRankLabel = User.get().me.countryMonthlyRankLabel
            event.countryMonthlyRankLink = User.get().me.countryMonthlyRankLink
            // isConstructBySelf lets the enter handler accept the user's own entry.
            event.isConstructBySelf = true
 // 房间进入事件的来源 设置本地广播标识, 忽略掉本地
            event.sameCity = roomBasicInfo?.sameCity
            event.currentVipLevel = User.get().me.currentVipLevel
            event.isSVipMystery = User.get().me.isSVipMystery
            // Mystery users show their mystery name and id, and the enter handler then skips
            // adding them to the member list.
            if (User.get().me.isSVipMystery == 1) {
                //开启了神秘人 使用神秘人昵称和id
                event.name = User.get().me.mysteryNickName ?: ""
                event.userid = User.get().me.mysteryId
            }
            onUserEvent(event)
        }
    }


    fun initGlobalWinLayout() {
        binding?.globalWinLayoutClick?.setOnClickListener { v -> onGlobalWinClick(v) }

        binding?.globalWinLayout?.let {
            // 设置实例化
            globalWinNotifyManager.setNotifyLayout(it)
        }
    }


    /**
     * 更新直播间在线人数
     */
    fun updateLiveNumber(liveNum: Int) {
        // Stores the value as the count; 0 hides the number.
        countdown = liveNum
        if (liveNum == 0) {
            binding?.liveHead?.liveNumTv?.visibility = View.GONE
        } else {
            val liveNumberFormat = StringUtils.formatPeopleCount(liveNum)
            binding?.liveHead?.liveNumTv?.text = liveNumberFormat
            binding?.liveHead?.liveNumTv?.visibility = View.VISIBLE
        }
    }


    /*用于更新数据*/
    fun resetMessages() {
        // resetMessages can run before mLiveVM is assigned, and touching an unset lateinit would
        // throw.
        if (this::mLiveVM.isInitialized) {
            // Setting null means an observer that attaches later receives null, which the chat
            // observer only logs, rather than the previous room's last message.
            mLiveVM.getChatMsgLiveData().setValue(null)
        }
        liveMsgList.clear()
        bulletinList.clear()
        // Both lists restart with the configured bulletin, falling back to a string resource, when
        // it is non-empty.
        val msg = ConfigManager.getInstance().getConfig("m2090",
                Utils.getApp().resources.getString(com.jalmezo.nim.R.string.language_chamet_live_warn))
        if (!TextUtils.isEmpty(msg)) {
            liveMsgList.add(0, LiveMsgEntity.createMsgBulletin(msg))
            bulletinList.add(0, LiveMsgEntity.createMsgBulletin(msg))
        }
        msgAdapter?.notifyDataSetChanged()
        msgAdapter2?.notifyDataSetChanged()
    }


    fun refreshPk2() {
        val roomInfo = roomBasicInfo
        if (roomInfo != null && roomInfo.pkId != 0L) {
            mLivePKVm.getPkInfo(bizCode, roomInfo.pkId)
        }
    }

    private var pendantManager: Disposable? = null

    @Volatile
    private var currentState = 0


    /**
     * Line-PK observers. The info observer inflates the PK view if needed, starts the lining view
     * for host, guest or a new round, polls contributions and updates the bottom fragment. The
     * refresh observer updates the phase timer.
     */
    private fun initPkLineData() {
        pkLineVM?.mLivePkInfoData?.observe(viewLifecycleOwner) {
            LogUtils.v("zkkkk", " mLivePKLineVm?.mLivePkInfoData")
            pkInfo2 = it
            setGiftLimit(LiveLineDefaults.PK_TYPE_LINE)
            val viewStub = binding?.viewstubLivepkingView?.viewStub
            binding?.viewstubLivepkingView?.setOnInflateListener { stub, inflated ->
                LogUtils.d("zkkkk mLivePkInfoData setOnInflateListener 1-->")
                livePkBinding = DataBindingUtil.bind<LayoutViewstubLivepkingviewBinding>(inflated)
                livePkBinding?.livePkingView?.isVisible = false
                livePkBinding?.livePkLiningView?.let {
                    channelListener?.bindPkingView(it)
                }
            }
            viewStub?.inflate()
            refreshInfo()
            livePkBinding?.run {
                livePkLiningView.setLivePkingCallBack(this@LiveInfoFragment)
                LogUtils.v("zkkkk", " mLivePKLineVm?.mLivePkInfoData isPkAgain= ${isPkMode} isLine2Pk=${isApplyShown}")
                // The host, a guest, a follow-up round, or a started line PK all see the countdown
                // and start animation.
                val shouldStartPkView = role == LiveRole.HOST.code ||
                    role == LiveRole.GUEST.code ||
                    isPkMode ||
                    isApplyShown
                if (shouldStartPkView) {
                    binding?.pkReadyView?.startCountDown {
                        livePkLiningView.visibility = View.VISIBLE
                        livePkLiningView.showPkStartAnim()
                        binding?.pkReadyView?.hide()
                    }
                    var roomTranslate = ""
                    var selfImage = ""
                    if (discoverSource) {
                        roomTranslate = DiscoverGiftSource.getScene()
                        selfImage = DiscoverGiftSource.getRequestID()
                    }
                    livePkLiningView.startPk(
                        bizCode, it, hostUserId, role,
                        selfImage,
                        roomTranslate,
                        roomBasicInfo?.ownerPic,
                        findOpponentInfo()?.userpic
                    )
                    setRoomLoaded(false)
                } else if (role == LiveRole.AUDIENCE.code) {
                    pendantManager?.dispose()
                }

                // Camp type and user count fall back to defaults when the info lacks them.
                pkLineVM?.timerGetContribution(
                    bizCode,
                    it.pkId,
                    pkInfo2?.campType
                        ?: LiveLineDefaults.DEFAULT_CAMP_TYPE,
                    pkInfo2?.pkUserCount ?: 0
                )
            }

            val bottomFragment = (parentFragment as? LiveWrapperFragment)?.getBottomFragment()
            bottomFragment?.setRoomId(it.callerUserId)
            LogUtils.v("zkkkk", " showV3PKBtn mLivePkInfoData=  showLinePk= ${it.showLinePk}")
            bottomFragment?.updatePkType(LiveLineDefaults.PK_TYPE_LINE, true, roomBasicInfo?.pkButtonStatus)
            bottomFragment?.onPkStatusChange(LivePkStatus.PKing.status)
            bottomFragment?.setRoomStatus(it.campType)
            channelListener?.refreshLineInfo(bizCode)
        }

        pkLineVM?.hostCampContributionData?.observe(viewLifecycleOwner) {
            livePkBinding?.livePkLiningView?.setLeftContribution(
                it,
                pkInfo2?.pkUserCount ?: 0,
                pkInfo2?.campType ?: LiveLineDefaults.DEFAULT_CAMP_TYPE)
        }

        pkLineVM?.otherCampContributionData?.observe(viewLifecycleOwner) {
            // The other camp's count is passed as 2.
            livePkBinding?.livePkLiningView?.setRightContribution(
                it,
                2,
                pkInfo2?.campType ?: 0)
        }

        pkLineVM?.refreshPkInfoData?.observe(viewLifecycleOwner) {
            pkInfo2 = it
            updatePkLineState(it.status, it.surplusSeconds)

        }

    }


    private fun updateRankLabel(roomPositionInfo: LiveRoomPositionInfo) {

        if (TextUtils.isEmpty(roomPositionInfo.activityHonorDesc) && TextUtils.isEmpty(roomPositionInfo.countryMonthlyRankLabel)) {
            binding?.llRankView?.isVisible = false
        } else {
            val rankNo = EventUserHonorLabelEntity()
            rankNo.activityHonorDesc = roomPositionInfo.activityHonorDesc ?: ""
            rankNo.activityLink = roomPositionInfo.activityLink ?: ""
            rankNo.sex = roomPositionInfo.sex
            rankNo.honorType = roomPositionInfo.honorType
            rankNo.activityHonorDeviation = roomPositionInfo.activityHonorDeviation.toInt()
            rankNo.honorDeviationDesc = roomPositionInfo.honorDeviationDesc ?: ""
            rankNo.countryMonthlyRankLabel = roomPositionInfo.countryMonthlyRankLabel
            rankNo.countryMonthlyRankLink = roomPositionInfo.countryMonthlyRankLink
            binding?.llRankView?.apply {
                setRankNo(rankNo)
            }
        }
    }

    private var hasInitialized = false

    private var chatMsgSender = SessionManager()


    fun isStarted():Boolean{
        return fullScreenFlag
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setLiveInfoCallBack(mLiveInfoCallBack:ChatListener):LiveInfoFragment{
        channelListener = mLiveInfoCallBack
        return this
    }


    /**
     * Builds the chat-only list like the main one, over bulletinList and with its own badge;
     * big-win type clicks do nothing here.
     */
    private fun setupMsgRecycler() {
        val manager = XLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        manager.stackFromEnd = true
        binding?.llMsgLayout?.recyclerMsgChat?.layoutManager = manager
        binding?.llMsgLayout?.recyclerMsgChat?.setHasFixedSize(true)
        msgAdapter2 = LiveMsgAdapter(mActivity, bulletinList, role == LiveRole.HOST.code,1)
        var firstPageSource = ""
        var secondPageSource = ""
        if (discoverSource) {
            firstPageSource = DiscoverGiftSource.getScene()
            secondPageSource = DiscoverGiftSource.getRequestID()
        }
        msgAdapter2?.setRequestInfo(secondPageSource, firstPageSource)
        binding?.llMsgLayout?.recyclerMsgChat?.adapter = msgAdapter2
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.llMsgLayout?.recyclerMsgChat)
        mLiveVM.getGiftBoxLiveData().observe(viewLifecycleOwner) {
            notifyMsgChanged(it as? LiveMsgEntity)
        }
        msgAdapter2?.setBigWinListener(object : BigWinListener {
            override fun onMonthlyRankLinkClick(view: View, countryMonthlyRankLink: String) {
                WebNavigator.openUrl(Utils.getApp(), countryMonthlyRankLink)
            }

            override fun onTranslateRequest(position: Int, entity: LiveMsgEntity, show: Boolean) {
                mLiveVM.translateMsg(entity, show)
            }

            override fun onFansRankClick(view: View) {
                val jsonObject = JSONObject()
                jsonObject.put("bizCode", bizCode)
                jsonObject.put("toUserId", hostUserId)
                jsonObject.put("sourceType", "liveRoom")
                AppDialogManage.showLiveFansRankDialog(
ActivityUtils.getTopActivity(), jsonObject.toString())
            }

            override fun onUserAvatarClick(view: View, userId: Long) {
                showProfile(userId, LiveRole.AUDIENCE.code)
            }

            override fun onBigWinTypeClick(view: View, bigWinType: BigWinTypeEnum) {

            }

            override fun onSendMassMsgClick(view: View, id: Long, tempNo: String, position: Int) {
                mLiveVM.sendMassMsg(id, tempNo)
                msgAdapter2?.data?.get(position)?.templateNo =""
                msgAdapter2?.notifyItemChanged(position)
            }

        })
        msgAdapter2?.setLinkListener(object :LinkListener{
            override fun openLink(linkUrl: String) {

                context?.let { it1 -> WebNavigator.openUrl(it1, linkUrl) }
            }


        })
        msgAdapter2?.setOnItemClickListener { group: ViewGroup,
                                             view: View,
                                             item: LiveMsgEntity,
                                             position: Int ->
            onMessageItemClick(group, view, item, position)
        }

        // Clears the chat badge and jumps to the newest chat row.
        binding?.llMsgLayout?.newChatMessagesCountLayout?.setOnClickListener {
            binding?.llMsgLayout?.newChatMessagesCountLayout?.tag = 0
            binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility = View.GONE
            binding?.llMsgLayout?.recyclerMsgChat?.scrollToPosition(liveChatMsgList.size - 1)
        }
        binding?.llMsgLayout?.recyclerMsgChat?.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (binding?.llMsgLayout?.recyclerMsgChat?.canScrollVertically(1) == true) {
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility =
                        View.GONE
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.setTag(0)
                }
                val leftRight = mActivity
                if (leftRight is LiveAudienceActivity) {
                    val mLeft = binding?.llMsgLayout?.recyclerMsgChat?.let { !it.canScrollVertically(1) }?:false
                    val mRight = binding?.llMsgLayout?.recyclerMsgChat?.let { !it.canScrollVertically(-1) }?:false
                    leftRight.setRecycleScrollable(mLeft,mRight)
                }

            }

            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding?.llMsgLayout?.recyclerMsgChat?.canScrollVertically(1) == true) {
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility =
                        View.GONE
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.setTag(0)
                }
            }
        })
    }



    private fun initAndFirstFetch() {
        // A single timer fires once after 1 s and starts the heartbeat loop, with code 403 for
        // hosts and 404 for everyone else.
        val function: (Long) -> Unit = {
            if(role == LiveRole.HOST.code){
                LogUtils.v("zkkkk"," 观众上麦 发送心跳 主播 mBizCode= "+bizCode)
                NiMHeartLiveRoomManager.sendHeartLoop(403, bizCode, User.get().userId)
            }else{//观众、说话的观众
                LogUtils.v("zkkkk"," 观众上麦 发送心跳 观众 mBizCode= "+bizCode)
                NiMHeartLiveRoomManager.sendHeartLoop(404, bizCode, User.get().userId)
            }
        }
        // Heartbeat every second: off the main thread, delivered on the main thread
        Flowable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { function(it) }
        // Re-enables leaving the chat room on teardown.
        isAutoScroll = true
        // Audience members clear the previous room's error and line-apply result, so neither can
        // trigger the end page for the new room.
        if(role== LiveRole.AUDIENCE.code){
            if (::mLiveVM.isInitialized) {
                mLiveVM.getRoomError().value = null
            }
            applyLineVM?.applyLineResult?.value = null
        }
        if (::mLiveVM.isInitialized) {
            // Requests basic info, whose observer drives the rest of room setup.
            mLiveVM.requestRoomBasicInfo(bizCode)
        }
    }



    /**
     * True when basic info reports a single PK with a pkId above 0, or when either PK view is
     * shown. Gift sends use it to pick source type 5 instead of 4.
     */
    private fun isPkRunning(): Boolean {
        if ((roomBasicInfo?.pkId ?: 0L) > 0L && roomBasicInfo?.isPk == 1) {
            return true
        }
        if (livePkBinding?.livePkingView?.isShown == true) {
            return true
        }
        if (livePkBinding?.livePkLiningView?.isShown == true) {
            return true
        }
        return false
    }


    fun switchToAudienceRoom(entity: LiveListEntity) {
        // Only audience members with a LiveWrapperFragment parent switch. roomType 1 resets the
        // line status and posts a join event. Other rooms clear both lists and scroll the parent
        // to a new page built from the entity.
        if (role != LiveRole.GUEST.code && role != LiveRole.HOST.code) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is LiveWrapperFragment) {
                if (entity.roomType==1){
                    channelListener?.setLineStatus(0) //将连麦状态置为默认
                    EventBus.getDefault().post(EventCenter(EventConstant.JOIN_ASSIGN_LIVE_ROOM, entity))

                }else {

                    applyDisposable?.dispose()
                    liveMsgList.clear()
                    bulletinList.clear()
                    val bundle = Bundle()
                    bundle.putInt("key_role", LiveRole.AUDIENCE.code)
                    bundle.putSerializable("key_obj", entity)
                    bundle.putInt("from_source", parentFragment.getFromSource())
                    bundle.putInt("key_live_page_source", parentFragment.getLivePageSource())
                    // Rooms that clear the special tag get -1 and an empty label; the others keep
                    // the current ones.
                    bundle.putInt("key_room_type", if (entity.isClearSpecialRoomTag) -1 else lastPosition)
                    bundle.putString("key_room_type_name", if (entity.isClearSpecialRoomTag) "" else inputText)
                    parentFragment.onScrollToNext(bundle)
                    if (activity is LiveAudienceActivity) {
                        val bundleObj = bundle.get("key_obj") as LiveListEntity
                        (activity as LiveAudienceActivity).scheduleSelection(bundleObj)
                    }
                }
            }
        }
    }


    fun onLineStatusChanged(status: Int) {
        // Lining hides the host's banner. Default or matching restarts position polling and shows
        // the banner.
        when (status) {
            LiveLineStatus.Lining.status -> {
                adjustLayoutSizes()
                if (role == LiveRole.HOST.code) {
                    binding?.adBannerView?.visibility = View.INVISIBLE
                }
            }
            LiveLineStatus.DEFAULT.status, LiveLineStatus.MATCHING.status -> {
                adjustLayoutSizes()
                mLiveVM.timerFetchPositionInfo(bizCode)
                if (role == LiveRole.HOST.code) {
                    binding?.adBannerView?.visibility = View.VISIBLE
                }
            }
        }
    }


    /**
     * 排行榜标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUserHonorLabelEntity) {
        LogUtils.d("recv EventUserHonorLabelEntity $event")
        // Ignored while in a line. Only the host's label is updated, but the PK view receives
        // every label.
        if (LiveUtils.instance.isSingleHost(role, event.isSingle) || defaultCode > 0) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            if (hostUserId == event.userid) {
                if (TextUtils.isEmpty(event.activityHonorDesc) && TextUtils.isEmpty(event.countryMonthlyRankLabel)) {
                    binding?.llRankView?.visibility = View.GONE
                } else {
                    binding?.llRankView?.setRankNo(event)
                }
            }
        }
        livePkBinding?.livePkingView?.onHonorLabelUpdated(event)
    }


    /**
     * 个人名片信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveGoPersonCard) {

        // Posts EventBack with the page name. RewardBoxResultList opens the profile with foundFrom
        // 1, and other pages with 0.
        EventBus.getDefault().post(EventBack().apply {
            rnPage = event.pageName
        })
        if (TextUtils.equals(event.pageName, "RewardBoxResultList")) {
            showProfile(event.userid, LiveRole.AUDIENCE.code, 1, true)
        } else {
            showProfile(event.userid, LiveRole.AUDIENCE.code, 0, true)
        }
    }


    /**
     * 邀请连麦
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomInvitation) {
        // Only the addressed user sees it. The invitation keys are written into this fragment's
        // own arguments, which the dialog then receives.
        if (TextUtils.equals(event.bizCode, bizCode) ) {
            if ( event.to == User.get().userId){
                arguments?.apply {
                    putString("key_name", event.fromName)
                    putInt("KEY_APPLY_INVITES_TYPE", 0)
                    putString("key_bizCode", bizCode)
                    putInt("live_room_type", 0)
                }
                LiveRoomInvitationFragment.newInstance(arguments).show(childFragmentManager)
            }

        }
    }


    /***
     * 改变聊天价格 马上修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChangeChatPrice) {
        refreshMyPrice()
    }


    /**
     * 用户进入房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomEnter) {
        LogUtils.d("用户进入房间" + event.userid)
        // Mystery users are not added to the member list. The user's own echoed entry is ignored
        // unless it was built locally.
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            if (event.isSVipMystery == 0) {
                addMember(event)
            }
            //自己不推送;
            if (event.userid == User.get().userId || event.userid == User.get().me.mysteryId) {
                if (!event.isConstructBySelf) {
                    return
                }
            }
            // Hosts drop the same user's earlier same-city entry from the last five rows. Audience
            // members see same-city only on their own entry.
            if (role == LiveRole.HOST.code) {
                if (!TextUtils.isEmpty(event.sameCity)) {
                    //去掉重复的入场消息
                    removeMsgByTypeAndUser(1, event.userid)
                }
            } else {
                if (event.userid != User.get().userId) {
                    event.sameCity = ""
                }
            }
            val msg = LiveMsgEntity(event)
            mLiveVM.getChatMsgLiveData().postValue(msg)
        }
        // The car effect plays whenever a resource exists, whatever the room.
        if (!TextUtils.isEmpty(event.carPicResource)) {
            binding?.llSpecialEffectsContent?.llSpecialEffectsEnterContent?.y = ScreenUtils.dp2px(Utils.getApp(), 82F).toFloat() + ScreenUtils.getStatusBarHeight(Utils.getApp())
            //进出场特效
            enterEffectManager.showSpecialEffects(event, binding?.llSpecialEffectsContent?.layoutVipJoin1)
        }
    }


    /**
     * 用户离开房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomLeave) {
        LogUtils.d("用户离开房间" + event.userid)
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // The user's own leave resets the audience activity's PK and scroll flags unless a
            // host is live.
            if (event.userid == User.get().userId) {
                if (!LiveRoomHostFragment.isHostLive()) {
                    LiveAudienceActivity.isPK = 0
                    LiveAudienceActivity.scrolling = false

                }
                return
            }
            removeAudienceUser(event)
        }
    }


    /**
     * 收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LiveMsgEntity) {
        LogUtils.d("recv LiveMsgEntity")
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // Other users' messages are forced to type 2. A host message starts the viewer stats,
            // and a non-host message in the host's view stops them.
            if (event.userid != User.get().userId) {
                event.type = 2
                mLiveVM.getChatMsgLiveData().postValue(event)
                if (role != LiveRole.HOST.code && event.userid == hostUserId) {
                    LiveStatsHelper.instance.start()
                } else if (role == LiveRole.HOST.code && event.userid != hostUserId) {
                    LiveStatsHelper.instance.stop()
                }
            }
        }
    }


    /**
     * 收到emoji
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatMsgEmotionEntity.Body) {
        LogUtils.d("recv ChatMsgEmotionEntity")
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            if (event.userid != User.get().userId) {
                val msg = LiveMsgEntity.createEmotionPictureMsg(event)
                mLiveVM.getChatMsgLiveData().postValue(msg)
            }
        }
    }

    /**
     * 礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatMsgGiftEntity.Body) {
        LogUtils.d("recv EventLiveRoom code = ${event.giftName}, type = ${event.type}")
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        // Gifts to the host without a name take the room name and picture.
        if (event.to == hostUserId) {
            if (TextUtils.isEmpty(event.toNickName)) {
                event.toNickName = roomBasicInfo?.name
                event.toUserPic = roomBasicInfo?.ownerPic
            }
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // The user's own gifts are skipped unless giverFlowingShow is 1, and type 1 gifts also
            // play full-screen.
            if (event.from != User.get().userId || event.giverFlowingShow == 1) {
                if (event.type == 1) {
                    videoChatHelper.playGift(ChatMsgEntity<ChatMsgGiftEntity.Body>().setMsgBody(event))
                }
                val gift = Gift().create(event)
                gift.name = "to ${gift.toName}"
                binding?.giftControlLayout?.addGift(gift)
                val gift1 = Gift().create(event)
                val giftMsg = LiveMsgEntity.createMsg(
                    gift1,
                    event.fromSex,
                    event.fromVLevel,
                    event.isOfficial,
                    event.currentVipLevel,
                    event.isSVipMystery
                    )
                // GIFT_TAG is appended to the message text.
                giftMsg.content = "${giftMsg.content} ${LiveMsgAdapter.GIFT_TAG}"
                mLiveVM.getChatMsgLiveData().postValue(giftMsg)
                mLiveVM.timerFetchPositionInfo(bizCode)
                refreshInfo()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventList: ArrayList<ChatMsgGiftEntity.Body>) {
        LogUtils.d("recv eventList size: ${eventList.size}")
        // Receives lists built locally by the gift observers; mystery users return before anything
        // shows.
        if (User.get().me.isSVipMystery==1) return
        eventList.forEach { event ->
            LogUtils.d("recv EventLiveRoom code = ${event.giftName}, type = ${event.type} , giftcount = ${event.giftCount}")
            if (event.bizCode == bizCode) {
                if (event.type == 1) {
                    videoChatHelper.playGift(ChatMsgEntity<ChatMsgGiftEntity.Body>().setMsgBody(event))
                }
                if (event.type == 0 || TextUtils.isEmpty(event.giftSpecialEffectUrlFullScreenPag)) {
                    if (event.to == hostUserId) {
                        if (TextUtils.isEmpty(event.toNickName)) {
                            event.toNickName = roomBasicInfo?.name
                            event.toUserPic = roomBasicInfo?.ownerPic
                        }
                    }
                }
                // The sender is this user, so current decorations and VIP level are copied onto
                // each body.
                event.dynamicResource = User.get().me.dynamicResource
                event.countryMonthlyRankLink = User.get().me.countryMonthlyRankLink
                event.countryMonthlyRankLabel = User.get().me.countryMonthlyRankLabel
                event.currentVipLevel = User.get().me.currentVipLevel
                val gift = Gift().create(event)
                gift.name = "to ${gift.toName}"
                binding?.giftControlLayout?.addGift(gift)

                val gift1 = Gift().create(event)
                val giftMsg = LiveMsgEntity.createMsg(gift1,
                    event.fromSex,
                    event.fromVLevel,
                    User.get().me.isOfficial,
                    event.currentVipLevel,
                    User.get().me.isSVipMystery
                )
                giftMsg.content = "${giftMsg.content} ${LiveMsgAdapter.GIFT_TAG}"
                mLiveVM.getChatMsgLiveData().value = giftMsg
                mLiveVM.timerFetchPositionInfo(bizCode)

                refreshInfo()
            }
        }
    }


    /**
    开奖结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatNimLuckyEntity) {
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        // Accepts results from the same room, or single-host results sent by this user.
        if (TextUtils.equals(event.bizCode, bizCode) || event.isSingle && event.from == User.get().userId) {
            when (event.code) {
                // 615 and 620 show only when receiveUserId is 0; 616 opens the lucky gift page
                // only while this page is visible.
                615 -> {
                    if (event.receiveUserId == 0L) {
                        var enteryt = LiveMsgEntity.createMsg(event)
                        mLiveVM.getChatMsgLiveData().postValue(enteryt)
                    }
                }
                620 -> {
                    if (event.receiveUserId == 0L) {
                        var luckyWinEntity = LuckyWinEntity(event.fromUserPic, event.giftUrl, event.giftName, event.winEnergy)
                        luckyWinEntity.fromUserId = event.from
                        luckyWinEntity.fromUserVlevel = event.fromVLevel
                        luckyWinEntity.fromUserSex = event.fromSex
                        luckyWinEntity.dynamicResource = event.dynamicResource
                        luckyWinEntity.bigWinIcon = event.bigWinIcon
                        luckyWinEntity.bigWinLink = event.bigWinLink
                        binding?.giftControlLayout?.addGift(luckyWinEntity)
                    }
                }
                616 -> {
                    if (getCurrentVisibleState()) {
                        UserProfileNavigator.showLuckyGift(event)
                    }
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLucky28WinMessage) {
        // A null showUserIds list means everyone sees it.
        if (!LiveUtils.isSingleHost(role,event.isSingle)){
            //直播间
            if (event.showUserIds?.contains(User.get().userId) ?: true) {
                countdown(event)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLuckySlotsWinFrom01) {
        if (LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val msg: LiveMsgEntity? = LiveMsgEntity.createMsg(
                event.userId.toLong(),
                event.energy.toLong(),
                event.username ?: "",
                event.bizCode ?: ""
            )
            msg?.let {
                mLiveVM.getChatMsgLiveData().postValue(msg)
            }
        }

    }


    /**
     * 被开播的主播被关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventAnchorBeFollowMsg) {
        if (LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val msg: LiveMsgEntity? = LiveMsgEntity.createMsg(event)
            mLiveVM.getChatMsgLiveData().postValue(msg)
        }
    }


    /**
     * 接收Lucky28消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomLucky28) {
        if (LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        if (!SwitchGlobalManage.isShowLiveGame()) return
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val msg: LiveMsgEntity? = LiveMsgEntity.createMsg(event)
            mLiveVM.getChatMsgLiveData().postValue(msg)
        }
    }


    /**
     * 关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveHostFollow) {
        // Hides the follow button once the host is followed.
        if (event.isFouus && event.userid == hostUserId) binding?.liveHead?.ivFollow?.visibility = View.GONE
    }


    /**
     * 关注
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: UserHomePageEntity) {
        LogUtils.d(" recv UserHomePageEntity $event")
        // The user's own profile never shows the follow button; otherwise it shows unless isfocus
        // is 1.
        if (event.userid == hostUserId) {
            if (event.userid == User.get().userId) {
                binding?.liveHead?.ivFollow?.visibility = View.GONE
            } else {
                binding?.liveHead?.ivFollow?.visibility =
                    if (event.isfocus != 1) View.VISIBLE else View.GONE
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LiveReportEntity) {
        CMLogger.debugLazy("LiveInfoFragment") { "收到了LiveReportEntity:$event" }
        // A report on the host with a screenshot uploads and confirms, and one without a
        // screenshot closes the room through onUserAction(0). Otherwise a positive position
        // removes that row, or a tip dialog shows.
        if (hostUserId == event.toUserId && event.needScreen) {
            CMLogger.debugLazy("LiveInfoFragment") { "开始截屏上报:" }
            ReportUploadUtils.uploadReportPic(event, 1, bizCode, 0) {
                activity?.runOnUiThread {
                    EventBus.getDefault()
                        .post(EventAuditShotSuccess(true, event.typeId, event.typeText, event.reportName, event.toUserId))
                    CustomDialog.showSingleConfirmReturn(
                        requireActivity(),
                        getString(R.string.live_report_succ),
                        event.dialogContext ?: ""
                    ) { }
                    LogUtils.d(event.dialogContext)
                }
            }
        } else if (hostUserId == event.toUserId) {
            CMLogger.debugLazy("LiveInfoFragment") { "关闭直播间:" }
            channelListener?.onUserAction(0)
        } else if (event.position > 0) {
            CMLogger.debugLazy("LiveInfoFragment") { "删除一条消息:" }
            msgAdapter?.removeAt(event.position)
        } else if (event.needScreen){
            CustomDialog.showTipDialog(ActivityUtils.getTopActivity(),event.dialogTitle,event.dialogContext ?: ""){
                CMLogger.debugLazy("LiveInfoFragment") { "EventAuditShotSuccess:" }
            }
        } else {
            CMLogger.debugLazy("LiveInfoFragment") { "未知type:" }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BaseReportEntity) {
        CMLogger.debugLazy("LiveInfoFragment") { "收到了BaseReportEntity" }
        // sourceType 0 against the host closes the room.
        if (entity.sourceType == 0 && entity.toUserId == hostUserId) {
            channelListener?.onUserAction(0)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveAuditScreenShot) {
        // Only positive record ids of this room upload.
        if (event.bizCode.equals(bizCode) && event.reportRecordId > 0) {
            ReportUploadUtils.uploadReportPicByNews(event.reportRecordId, event.bizCode)
        }
    }


    // 待移除的消息类型
    var removeMsgType = 0


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.REFRESH_ROOM_AUDIENCE_LIST -> {
                // Same-room entries restart audience polling. The user's own entry also turns
                // invisibility off by clearing the two preferences, then shows a toast and
                // reports.
                val data = event.data as EventLiveRoomEnter? ?: return
                if (TextUtils.equals(data.bizCode, bizCode)) {
                    bizCode?.let {
                        liveInviteVM.startAudiencePeopleTimer(it, AudienceListScene.LIVE.code)
                    }
                }
                if (User.get().isCurrentUser(data.userid)) {
                    PreferenceUtil.putInt(
                        User.get().userId.toString() + "key_hide_info", 0
                    )
                    PreferenceUtil.putInt(
                        User.get().userId.toString() + "key_hide_expire_time", 0
                    )
                    ToastUtils.showCenterTost(
                        Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_invisibility_mode_off)
                    )
                    AnalyticsLog.reportInvisibilityInfo(User.get().me.vlevel, switchStatus = 0, isAutoClose = 1)
                }
            }
            EventConstant.CLOSE_LIVE_ROOM_WITH_END_PAGE -> {
                val uid = event.data as? Int
                // Teardown keeps the chat room, and only the LIVE scene finishes the activity.
                isAutoScroll = false
                if (uid != null && uid == AudienceListScene.LIVE.code) {
                    activity?.finish()
                }
            }

            EventConstant.CLICK_LIVE_RACE_GAME_WIN_INFO -> {
                if (!SwitchGlobalManage.isShowLiveGame()) return
                val liveMsgEntity = event.data as LiveMsgEntity
                //获取比赛地址
                val url = SwitchGlobalManage.getRaceUrl()
                //点击链接
                if (!TextUtils.isEmpty(url)) {
                    val url1 = WebNavigator.prepareUrl(url) +
                            "pageName=raceGameDetail&gameNo=" + liveMsgEntity.gameNo + "&bizCode=$bizCode" + "&sourceType=systemMessage"
                    WebNavigator.openUrl(requireContext(), url1)
                }
            }
            EventConstant.GET_FANS_RANKING_GIFT -> {
                val entity = event.data ?: return
                handlePromoteGift(entity as PromoteRankingGiftEntity)
            }
            EventConstant.MSG_LIVE_GIFTBOARD_SHOW -> expandGiftControlLine()
            EventConstant.MSG_LIVE_GIFTBOARD_DIMISS -> animateGiftControlLine()
            EventConstant.CLICK_LIVE_RACE_3D_GAME_WIN_INFO -> {
                val liveMsgEntity = event.data as LiveMsgEntity
                //获取比赛地址
                val url = ConfigManager.getInstance().getString("m2238", "")
                //点击链接
                if (!TextUtils.isEmpty(url)) {
                    val url1 = WebNavigator.prepareUrl(url) +
                            "pageName=raceGameDetail&gameNo=" + liveMsgEntity.gameNo + "&bizCode=$bizCode" + "&sourceType=systemMessage"
                    WebNavigator.openUrl(requireContext(), url1)
                }
            }

            EventConstant.CLICK_LIVE_LUCKY_28_WIN_INFO -> {
                if (!SwitchGlobalManage.isShowLiveGame()) return
                val liveMsgEntity = event.data as LiveMsgEntity
                BucketLuckyGameControl.getInstance().openDetailPage(
                    liveMsgEntity.gameNo ?: "", liveMsgEntity.bizCode ?: "", true)
            }

            EventConstant.SHOW_PROMOTE_RANKING_DIALOG -> {
                // Uses source type 5 during a PK and 4 otherwise; isNeedShowTipDialog picks the
                // tip dialog or a direct send.
                val raceGiftEntity = event.data as PromoteRankingGiftEntity?
                if (raceGiftEntity == null || bizCode.isNullOrEmpty()) {
                    return
                }
                raceGiftEntity.bizCode = bizCode as String
                if (raceGiftEntity.isNeedShowTipDialog) {
                    ActivityUtils.getTopActivity()?.let {
                        CustomDialog.showLiveFansSendGift(
                            it,
                            raceGiftEntity,
                            if (isPkRunning()) 5 else 4
                        )
                    }
                } else {
                    HttpCommonRequest.sendRushListGift(
                        raceGiftEntity,
                        if (isPkRunning()) 5 else 4
                    ) { }
                }
            }
            EventConstant.DISMISS_LIVE_RECOMMEND_LIST -> {
                binding?.adBannerView?.setIsClick(true)
            }
            EventConstant.HIDE_GIFT_BROAD_LIVE_PARTY -> {
                // Hides the open gift board dialog without dismissing it.
                if (parentFragment != null) {
                    val frag = parentFragment as? LiveWrapperFragment
                    val bottomFragment = frag?.getBottomFragment()
                    if (bottomFragment != null) {
                        val giftBoardDialogFragment =
                            bottomFragment.findFragmentByTag2("GiftBoardLiveSingleDialogFragment")
                                    as GiftBoardLiveSingleDialogFragment?
                        giftBoardDialogFragment?.dialog?.hide()
                        isGiftBoardHidden = true
                    }
                }
            }
            EventConstant.REDISPLAY_GIFT_BROAD_LIVE_PARTY -> {
                // Reshows only a board this fragment hid.
                if (parentFragment != null && isGiftBoardHidden) {
                    val frag = parentFragment as? LiveWrapperFragment
                    val bottomFragment = frag?.getBottomFragment()
                    if (bottomFragment != null) {
                        val giftBoardDialogFragment =
                            bottomFragment.findFragmentByTag2("GiftBoardLiveSingleDialogFragment")
                                    as GiftBoardLiveSingleDialogFragment?
                        giftBoardDialogFragment?.dialog?.show()
                        isGiftBoardHidden = false
                    }
                }
            }
            //连麦状态点击暂停播放、恢复播放事件
            EventConstant.MSG_LIVE_IS_CLOSE_MIC -> {
                // Only a host with a saved song playing acts: checked pauses and saves stopped,
                // unchecked resumes and saves playing.
                val checked = event.data as Boolean
                if (role == LiveRole.HOST.code) {
                    //主播处于音乐播放状态，连麦中，将播放、暂停状态回调主播
                    val songBean = BgmMusicRepo().loadSavedSong(1)
                    if (songBean != null && songBean.isPlaying) {
                        if (checked) {
                            musicPlayingState("0")
                            //如果当前正在播放歌曲，先暂停
                            ZegoEngine.getInstance().mediaPlayer.pause()
                            BgmMusicRepo().saveMusicStatus(1, false)
                        } else {
                            musicPlayingState("1")
                            ZegoEngine.getInstance().mediaPlayer.resume()
                            BgmMusicRepo().saveMusicStatus(1, true)
                        }
                    }
                }
            }
            EventConstant.MSG_LIVE_OPEN_MIC -> binding?.imgMicClose?.visibility = View.GONE
            EventConstant.MSG_SHOW_USER_HEAD -> showProfile((event.data as EventLiveRoomEnter).userid, LiveRole.AUDIENCE.code)
            EventConstant.LIVE_LINE_SHOW_PROFILE -> {
                val userId = event.data as Long
                // isRemoveLineMember is true only for an audience member opening the host, that is
                // role AUDIENCE and userId equal to hostUserId.
                showProfile(
                    userId,
                    LiveRole.HOST.code,
                    isRemoveLineMember = !(role != LiveRole.AUDIENCE.code || hostUserId != userId)

                )
            }
            EventConstant.SEND_GIFT_FOR_BOX -> {
                // Sends to the host with source 5 during a PK and 4 otherwise.
                val giftItemEntity: SendGiftItemEntity = event.data as SendGiftItemEntity
                val sourceType =
                    if (isPkRunning()) 5 else 4
                val showEnergy: Boolean = giftItemEntity.showRecharge
                bizCode?.let {
                    mLiveVM.sendGift(
                        giftItemEntity,
                        hostUserId.toString(),
                        it,
                        discoverSource,
                        false,
                        sourceType,
                        showEnergy,
                        giftItemEntity.showRechargeToast
                    )
                }
            }
            EventConstant.SEND_CUSTOM_GIFT -> {
                val customGiftEntity: SendCustomGiftParam = event.data as SendCustomGiftParam
                // Source types 0 and 6 are ignored. The receivers are getterIds with -1 as the
                // entity's user id, and nothing is sent while hostUserId is 0.
                if (customGiftEntity.sourceType == 0 ||
                    customGiftEntity.sourceType == 6
                ) {
                    return
                }
                val exInfo = customGiftEntity.exInfo
                val giftItemEntity = SendGiftItemEntity(
                    -1L,
                    customGiftEntity.giftid,
                    customGiftEntity.energyConsume,
                    customGiftEntity.count,
                    customGiftEntity.giftName ?: "",
                    customGiftEntity.giftUrl ?: "",
                    customGiftEntity.getterIds,
                    0,
                    "",
                    0,
                    null,
                    false,
                    false,
                    customGiftEntity.type,
                    customGiftEntity.giftSpecialEffectUrlFullScreenPag ?: "",
                    customGiftEntity.giftExInfoList,
                    0,
                    customGiftEntity.streamerTime,
                    customGiftEntity.shakeTime
                )
                if (hostUserId == 0L) {
                    return
                }
                val sourceType =
                    if (isPkRunning()) 5 else 4
                val showEnergy: Boolean = false
                bizCode?.let {
                    mLiveVM.sendCustomGift(
                        giftItemEntity,
                        hostUserId.toString(),
                        it,
                        discoverSource,
                        cameraEnabled,
                        sourceType,
                        showEnergy,
                        giftItemEntity.showRechargeToast,
                        exInfo ?: ""
                    )
                }
            }
            EventConstant.SEND_LIMITED_GIFT -> {
                val customGiftEntity: SendLimitedGiftParam = event.data as SendLimitedGiftParam
                // Same rules as custom gifts, without ex-info.
                if (customGiftEntity.sourceType == 0 ||
                    customGiftEntity.sourceType == 6
                ) {
                    return
                }
                val giftItemEntity = SendGiftItemEntity(
                    -1L,
                    customGiftEntity.giftId,
                    customGiftEntity.energyConsume,
                    customGiftEntity.count,
                    customGiftEntity.giftName ?: "",
                    customGiftEntity.giftUrl ?: "",
                    customGiftEntity.getterIds,
                    0,
                    "",
                    0,
                    null,
                    false,
                    false,
                    customGiftEntity.type,
                    customGiftEntity.giftSpecialEffectUrlFullScreenPag ?: "",
                    null,
                    0,
                    customGiftEntity.streamerTime,
                    customGiftEntity.shakeTime
                )
                if (hostUserId == 0L) {
                    return
                }
                val sourceType =
                    if (isPkRunning()) 5 else 4
                val showEnergy: Boolean = false
                bizCode?.let {
                    mLiveVM.sendLimitedGift(
                        giftItemEntity,
                        hostUserId.toString(),
                        it,
                        discoverSource,
                        cameraEnabled,
                        sourceType,
                        showEnergy,
                        giftItemEntity.showRechargeToast
                    )
                }
            }
            EventConstant.SHOW_HIDE_LIVE_DRAG_VIEW -> {
                // The host's own drag view stays hidden during a line or PK.
                if ((defaultCode > 0 || isPkRunning()) && User.get().isCurrentUser(hostUserId)) {
                    return
                }
                binding?.liveInfoDragView?.visibility = if (!(event.data as Boolean)) View.GONE else View.VISIBLE
            }
            EventConstant.SWITCH_LIVE_ROOM -> {
                val liveListEntity = event.data as LiveListEntity
                // The current room is ignored, and PK views are reset before switching.
                if (TextUtils.equals(liveListEntity.bizCode, bizCode)) {
                    return
                }
                livePkBinding?.livePkingView?.resetPkState(true)
                livePkBinding?.livePkLiningView?.setPkActive(true)
                switchToAudienceRoom(liveListEntity)
            }
            EventConstant.MOMENT_LIVE_GIFT_SEND_TO_MOMENT -> {
                // Loads the moment picture and slides the notice in.
                momentNotifyEntity = event.data as LiveMomentNotifyMessageEntity?
                binding?.imgMomentPic?.let {
                    Glide.with(it)
                        .load(momentNotifyEntity?.resourceUrl)
                        .placeholder(com.jalmezo.nim.R.drawable.live_moment_in_figure)
                        .into(it)
                }
                showMomentAnimator()
            }
            EventConstant.LIVE_LINE_INVITE_POP -> {
                val inviteEntity = event.data as IMLineListInviteEntity
                // Only the addressed user sees the invite.
                if (User.get().me.userId != inviteEntity.to) {
                    return
                }
                LiveLineInviteDialog.newInstance(inviteEntity, bizCode).show(childFragmentManager)
            }
            // 结束连线
            EventConstant.LIVE_LINE_LEAVE_OUT -> {
                // Any leave refreshes the line list. For hosts, the user's own leave or a closed
                // line resets the line state and layout. A closed line also ends view-time
                // reporting and hides the PK views.
                val leaveoutEntity = event.data as IMLiveLineLeaveOutEntity? ?: return
                if (LiveUtils.instance.isSingleHost(role, leaveoutEntity.isSingle)) return
                pkLineVM?.getPKLineInfo(bizCode)
                if (role == LiveRole.HOST.code) {
                    // 自己断开或连线关闭时才重置拖拽图标
                    if (leaveoutEntity.userid == User.get().me.userId || leaveoutEntity.isCloseLine == 1) {
                        // 当前互动状态
                        defaultCode = LiveLineDefaults.LINE_STATE_IDLE

                        // 拖拽图标
                        binding?.gameDragContainer?.resetLiveTaskDrag()
                        binding?.adBannerView?.pkVisibilityChange(2)

                        binding?.liveInfoDragView?.visibility = View.VISIBLE
                        // 调整布局
                        adjustLayoutSizes()
                        endPk()
                    }

                    if (leaveoutEntity.source == 1 && leaveoutEntity.userid == User.get().userId) {
                        // 自己点击断开连线
                        isAutoScroll = false
                    } else if (leaveoutEntity.source == 1 && leaveoutEntity.isCloseLine == 1) {
                        // 对方点击断开连线
                        isAutoScroll = false
                    }
                }
                if (leaveoutEntity.isCloseLine == 1 && User.get().isMale) {
                    roomBasicInfo?.lineId = leaveoutEntity.lineId ?: ""
                    LogUtils.d("【msp】lineViewTimeEndNotify")
                    notifyLineViewEnd()
                }

                if (leaveoutEntity.isCloseLine == 1) {
                    EventBus.getDefault().post(EventLiveLineState(false))
                    binding?.pkReadyView?.hide()
                    livePkBinding?.livePkLiningView?.hideView()
                    LogUtils.v("zkkkk", " LIVE_LINE_LEAVE_OUT isCloseLine == 1 ")
                }
            }
            // 连线开始
            EventConstant.LIVE_LINE_ADD_NEW -> {
                // Hosts hide the drag views and banner. The first start stores the lineId and
                // starts view-time reporting, then the state becomes connected.
                val entity: IMLiveLineStartEntity =
                    event.data as IMLiveLineStartEntity?
                        ?: return // 数据无效时直接返回
                if (LiveUtils.instance.isSingleHost(
                        role,
                        entity.isSingle
                    )
                ) return // 如果是单人主持模式，则直接返回
                if (role == LiveRole.HOST.code) { // 如果角色为主持人
                    // 拖拽图标
                    binding?.gameDragContainer?.resetLiveTaskDrag()
                    binding?.adBannerView?.pkVisibilityChange(1)
                    binding?.liveInfoDragView?.visibility = View.GONE
                }
                pkLineVM?.getPKLineInfo(bizCode) // 调用接口请求连线列表
                if (defaultCode == 0) {
                    roomBasicInfo?.lineId =
                        entity.lineId // 更新房间基础信息中的线路ID

                    if (User.get().isMale) {
                        notifyLineViewStart() // 如果用户为男性，则开始连线提示
                    }
                }
                defaultCode = LiveLineDefaults.LINE_STATE_CONNECTED // 设置为连线中状态
                endPk() // 结束PK状态

                EventBus.getDefault().post(EventLiveLineState(true))
            }
            EventConstant.LIVE_BOTTOM_CLICK_MUSIC_BTN -> {
                if (role == LiveRole.HOST.code) {
                    val songListFragment = SongListFragment.newInstance(1)
                    songListFragment.show(childFragmentManager)
                }
            }
            // Removes the newest message of removeMsgType when it is positive.
            EventConstant.MSG_CLOSE_FLOAT_WINDOW -> if (removeMsgType > 0) {
                removeMsgByType(removeMsgType)
            }
            EventConstant.REFRESH_GIFT_HONOR_ALL_DATA -> {
                // Refreshes the honor wall only for the host's id.
                val userId = event.data as Long?
                if (userId != null && userId == this.hostUserId) {
                    getGiftHonorInfo()
                }
            }

            EventConstant.LIVE_KEYBOARD_SHOW_OR_HIDE -> { //定时闪烁
                // Hosts only: status 1 blinks the drag view outside a PK or line; any other status
                // hides it.
                if (role != LiveRole.HOST.code) {
                    return
                }
                val status = event.data as Int?
                if (status == null || status != 1) {
                    // 取消闪烁动画
                    blinkAnimation?.cancel()
                    binding?.liveInfoDragView?.visibility = View.GONE
                    return
                }
                // 开始闪烁动画
                if (!isPkRunning() && defaultCode <= 0) {
                    showLiveInfoDragView()
                }
            }

            EventConstant.REFRESH_LIVE_FAN_TOP_VIEW -> {
                val userFansRankInfoEntity =
                    event.data as UserFansRankInfoEntity? ?: return
                updateTopFanRank(userFansRankInfoEntity)
            }
            //大奖弹窗提示
            EventConstant.JUMP_BIG_WIN -> {
                // Acts only when the top activity is a live page.
                if (ActivityUtils.getTopActivity() is LiveAudienceActivity || ActivityUtils.getTopActivity() is LiveHostActivity) {
                    showBigWinDialog()
                }
            }
            EventConstant.BIG_WIN_OPEN_HALF_USERINFO -> {
                val userid = event.data as Long?
                val extInfo = event.extInfo as Int
                // Opens the profile only when extInfo is 3.
                if (3 == extInfo) {
                    showProfile(userid!!, LiveRole.AUDIENCE.code)

                }
            }
            EventConstant.LIVE_CHAT_SHOW_DIALOG -> {
                // Chats from stage users add a private-message tip only while none is listed.
                if (isFromStageUser(event.data as LiveChatEntity) && !hasMsgOfType(29)) {
                    // 主播发消息给用户，在房间内的用户收到，如果房间内没有【对话TA】消息，则添加到消息列表里面
                    hasPrivateMsgTip = true
                    val liveChatEntity = event.data as LiveChatEntity
                    val privateChatMsg = LiveMsgEntity.createPrivateMsgTip(
                        liveChatEntity.fromUserId,
                        liveChatEntity.userPic,
                        liveChatEntity.sex,
                        liveChatEntity.userLev,
                        liveChatEntity.userPicFrameUrl
                    )
                    privateChatMsg.bizCode = bizCode ?: ""
                    privateChatMsg.dynamicResource = liveChatEntity.dynamicResource
                    mLiveVM.getChatMsgLiveData().setValue(privateChatMsg)
                }
            }
            EventConstant.PARTY_MUSIC_PLAYING_STATUS -> {
                val playState = event.data as Boolean
                if (playState) {
                    binding?.clMusic?.visibility = View.VISIBLE
                    binding?.ivMusicCover?.play()
                } else {
                    binding?.clMusic?.visibility = View.GONE
                    binding?.ivMusicCover?.stop()
                }
                // Starts the SEI timer once.
                if (mCountDownDisposable == null) startMusicTimer()
            }

            EventConstant.CLICK_BIGWIN_IN_PENDANT -> { //播放大奖弹窗提示
                showBigWinDialog()
            }

            EventConstant.LIVE_PK_LINE_TIMER_END -> { //更新连线阶段时间
                startPkLineTimer()
            }

            EventConstant.REFRESH_MOMENT_FOLLOW_STATUS -> {
                val uid = event.data as Long
                if (uid == hostUserId) {
                    binding?.liveHead?.ivFollow?.visibility = if (FocusChecker.isFollowed(1, uid)) View.GONE else View.VISIBLE
                }
            }
            EventConstant.HIDE_FIRST_RECHARGE_DRAW -> {
                binding?.rechargeDragView?.visibility = View.GONE
                binding?.rechargeDragView?.cancelCountdown()
            }
            EventConstant.LIVE_BEAUTY_GIFT -> {
                val gift = event.data as EventBeautyGiftSticker? ?: return
                // Needs a URL, a positive duration and an MD5 before the sticker plays.
                if (!StringUtils2.isEmpty(gift.downloadurl)) {
                    val downloadUrl = gift.downloadurl
                    val duration = gift.duration
                    val downloadUrlMd5 = gift.downloadurlMd5
                    if (duration > 0 &&
                        !StringUtils2.isEmpty(downloadUrlMd5)
                    ) {
                        //开始下载礼物贴纸文件
                        val downloadInfo =
                            StickerDownloadInfo(downloadUrl, duration, downloadUrlMd5)
                        videoChatHelper.playGift(
                            ChatMsgEntity<StickerDownloadInfo>()
                                .setMsgBody(downloadInfo)
                        )
                    }
                }
            }
            EventConstant.MESSAGE_GO_TO_ROOM -> {
                val liveMsgEntity = event.data as LivePartyInfoEntity? ?: return
                // Messages of the current room are ignored; others are forwarded as
                // MOMENT_GO_TO_LIVE_ROOM.
                if (TextUtils.equals(bizCode, liveMsgEntity.bizCode)) {
                    //当前直播间消息
                    return
                }
                EventBus.getDefault()
                    .post(EventCenter(EventConstant.MOMENT_GO_TO_LIVE_ROOM, liveMsgEntity))
            }
            EventConstant.LIVE_EDITE_HEIGHT_CHANGE -> {
                // A null height ends the handler.
                updateMsgLayoutBottomMargin(event.data as Int? ?: return)
            }
        }
    }



    //------------------------------------------------------- EventBus -----------------------------------------------------------
    /**
     * 添加/取消主播静音消息
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLiveRoomAudioOnOff: EventLiveRoomAudioOnOff) {
        if(LiveUtils.isSingleHost(role,eventLiveRoomAudioOnOff.isSingle))return
        if (!TextUtils.equals(eventLiveRoomAudioOnOff.bizCode, bizCode)) return
        // Only the host's change toggles the icon: type 1 hides it and other types show it. The PK
        // view updates only while visible.
        if (eventLiveRoomAudioOnOff.userid == hostUserId) {
            if (eventLiveRoomAudioOnOff.type == 1) {
                binding?.imgMicClose?.visibility = View.GONE
            } else {
                binding?.imgMicClose?.visibility = View.VISIBLE
            }
        }

        if (isPkRunning()) {
            livePkBinding?.livePkingView?.takeIf { it.isVisible }?.updateRightMuteState(eventLiveRoomAudioOnOff.userid, eventLiveRoomAudioOnOff.type)
        }
    }



    /** 榜单礼物推广消息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventPkgRankingList: PromoteRankingGiftEntity) {
        handlePromoteGift(eventPkgRankingList)
    }


    /**全球公聊消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventGlobalMessage: EventGlobalWinNotify) {
        // isGo is true only for banners from another room, and for bigWinGlobalGrab and red
        // packets also only for audience members. Naming banners never navigate. The lucky number,
        // box, 28 and race banners skip the single-host check.
        if(clearScreenFlag == 1)return
        LogUtils.d("recv EventGlobalWinNotify")
        eventGlobalMessage.apply {
            giftNotify?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            luckyNumberNotify?.let {
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            luckyWheelNotify?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            luckyBoxNotify?.let {
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            lucky28Notify?.let {
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            raceGameNotify?.let {
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            getRankGiftMsg?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            giftNamingMsg?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.isGo = false
                globalWinNotifyManager.showNotify(it)
            }
            bigWinStart?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                globalWinNotifyManager.showNotify(it)
            }
            bigWinGlobalGrab?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.isGo = if (role == LiveRole.AUDIENCE.code && bizCode != it.sourceBizCode) {
                    true
                } else {
                    false
                }
                globalWinNotifyManager.showNotify(it)
            }
            topWheelNotify?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }

            appleMasterNotify?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.isGo = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }

            vipRedPacketEntity?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.isGo = role == LiveRole.AUDIENCE.code && bizCode != it.sourceBizCode
                globalWinNotifyManager.showNotify(it)
            }
        }


    }


    /**
     * 转盘游戏
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventPkLuckyTurntableMsg: EventLuckyTurntableWinMessage) {
        if(LiveUtils.isSingleHost(role,eventPkLuckyTurntableMsg.isSingle))return
        if (TextUtils.equals(bizCode, eventPkLuckyTurntableMsg.bizCode)) {
            // A null message ends the handler.
            val msg = LiveMsgEntity.createTurntableWinMsg(
                eventPkLuckyTurntableMsg,
                eventPkLuckyTurntableMsg.bizCode
            ) ?: return
            mLiveVM.getChatMsgLiveData().value = msg
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: NimLiveUniversalMsg) {
        // Universal messages have no single-host check.
        if (TextUtils.equals(bizCode, message.bizCode)) {
            mLiveVM.getChatMsgLiveData().value = LiveMsgEntity.createUniversalMsg(message)
        }
    }


    /**
     * 禁言、禁言解除
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLiveRoomBan: EventLiveRoomMute) {
        if(LiveUtils.isSingleHost(role,eventLiveRoomBan.isSingle))return
        if (TextUtils.equals(eventLiveRoomBan.bizCode, bizCode)) {
            mLiveVM.getChatMsgLiveData().value = LiveMsgEntity.createMsg(eventLiveRoomBan)
        }
    }


    /**
     * 单人pk开始
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkStart) {
        LogUtils.d("zkkk recv EventLiveSinglePkStart $event.isSingle")
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        // On single PK start: the dialog is closed, the report view hidden, PK info fetched, view
        // time reported and the state posted. Hosts also hide the drag views.
        popupView?.dismiss()
        LogUtils.d("isEuqal = ${TextUtils.equals(event.bizCode, bizCode)}")
        // 收到pk，先取消举报
        binding?.llReportView?.visibility = View.GONE

        LogUtils.d("zkkk getPkInfo start mPullStreamSucc set false")
        mLivePKVm.getPkInfo(bizCode = bizCode, pkId = event.pkId)

        requestPkById(event.pkId)

        EventBus.getDefault().post(EventLivePkState(true))
        if (role == LiveRole.HOST.code) {
            binding?.gameDragContainer?.resetLiveTaskDrag()
            binding?.adBannerView?.pkVisibilityChange(1)
            binding?.liveInfoDragView?.visibility = View.GONE//隐藏掉送礼统计
            memberAdapter?.notifyDataSetChanged()
        }
        endPk()
    }


    /**
     * v3 拼刚pkId
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineStart) {
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        // Marks the line start so the audience sees the countdown, then fetches v3 info.
        requestPkById(event.pkId)
        isApplyShown = true
        pkLineVM?.getLineV3PkInfo(bizCode,event.pkId)
        if (role == LiveRole.HOST.code) {
            binding?.adBannerView?.pkVisibilityChange(1)
            binding?.liveInfoDragView?.visibility = View.GONE//隐藏掉送礼统计
            memberAdapter?.notifyDataSetChanged()
        }
    }


    /**
     * 单人pk结束
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkResult) {
        LogUtils.d("recv EventLiveSinglePkResult $event.isSingle")
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        // Acts only on the current pkId. Winner 0 is a tie, and the host winning is a win.
        if (event.pkId == roomBasicInfo?.pkId) {
            LogUtils.d("EventLiveSinglePkEnd isEuqal = ${TextUtils.equals(event.bizCode, bizCode)}")
            livePkBinding?.livePkingView?.showPkResult(event, role, hostUserId)
            val resultMsg =
                if (event.winnerId == 0L) {
                    resources.getString(R.string.pk_tie)
                }
                else if (event.winnerId == hostUserId) {
                    resources.getString(R.string.pk_win)
                }
                else {
                    resources.getString(R.string.pk_lose)
                }

            mLiveVM.getChatMsgLiveData().value =
                LiveMsgEntity.createLiveSinglePkMsg(resultMsg, event.activityUrl)

            refreshPk2()

            EventBus.getDefault().post(EventLivePkState(false))
            mLivePKVm.disposeLeftContribution()
            mLivePKVm.disposeRightContribution()
        }
    }


    /**
     * v3 拼刚pk 结束
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineResult) {
        LogUtils.d("recv EventLiveSinglePkResult $event.isSingle")
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        LogUtils.d("EventLiveSinglePkEnd isEuqal = ${TextUtils.equals(event.bizCode, bizCode)}")
        livePkBinding?.livePkLiningView?.setPkResult(event)
        // An empty winner list is a tie, and the host in the list is a win. The info is re-fetched
        // with its flag set to true.
        val resultMsg =
            if (event.winnerIds.isNullOrEmpty()) {
                resources.getString(R.string.pk_tie)
            }
            else if (event.winnerIds?.contains(hostUserId) == true) {
                resources.getString(R.string.pk_win)
            }
            else {
                resources.getString(R.string.pk_lose)
            }

        mLiveVM.getChatMsgLiveData().value = LiveMsgEntity.createLiveSinglePkMsg(resultMsg, event.activityUrl)
        pkLineVM?.getLineV3PkInfo(bizCode,event.pkId,true)

        pkLineVM?.stopContributionTimers()
    }

    //单CP相关
    @Subscribe(threadMode = ThreadMode.MAIN) //开始 / 结束
    fun onUserEvent(event: EventLivePkEnded) {
        LogUtils.d("recv EventLivePkEnded $event  收到event")
        //非单人模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        // A host addressed by a type-2 end sees a dialog for end codes 4 to 6; other codes give an
        // empty message.
        if(role == LiveRole.HOST.code && event.type == 2 && event.toUserId == User.get().userId){
            val msg = when (event.endCode) {
                4 -> {
                    //惩罚时间已到
                    resources.getString(R.string.punish_time_ended)
                }
                5 -> {
                    //休息时间已到
                    resources.getString(R.string.rest_time_ended)
                }
                6 -> {
                    //休息时间已到
                    resources.getString(R.string.rest_time_ended)
                }

                else -> ""
            }
            showPKSingleBtnDialog(msg,resources.getString(R.string.confirm))
        }
        FaceBeautyRendererManager.getOrCreateInstance().disableVictorySticker()
        FaceBeautyRendererManager.getOrCreateInstance().disableCrySticker()

        mLivePKVm.disposeLeftContribution()
        mLivePKVm.disposeRightContribution()

        // A newPkId above 0 starts the next round. Otherwise the PK ends, its state is cleared,
        // and basic info is requested again.
        if (event.newPkId > 0) {//开始PK
            livePkBinding?.livePkingView?.resetPkResult()
            isPkMode = true
            mLivePKVm.getPkInfo(bizCode, event.newPkId)
            EventBus.getDefault().post(EventLivePkState(true))
            if(role == LiveRole.AUDIENCE.code) {
                disposable?.dispose()
            }
        } else {//结束PK
            endPk()
            if(role == LiveRole.AUDIENCE.code){
                requestPkMatch()
            // 观众结束pk清除数据并重置连接界面
              infoMap.clear()
                binding?.connectingView?.setTextView("Waiting...")
                binding?.connectingView?.visibility = View.VISIBLE
                binding?.connectingView?.fadeIn()
                disposable?.dispose()
            }
            if(role == LiveRole.HOST.code){
                binding?.gameDragContainer?.resetLiveTaskDrag()
                binding?.adBannerView?.pkVisibilityChange(2)
                binding?.liveInfoDragView?.visibility = View.VISIBLE
            }
            // roomStatus 2 asks the listener for a refresh in 600 ms.
            if(event.roomStatus == 2){
                channelListener?.postDelayedRefresh(600)
            }
            roomBasicInfo?.pkId = 0
            roomBasicInfo?.isPk = 0
            livePkBinding?.livePkingView?.hideView()
            mLiveVM.requestRoomBasicInfo(bizCode)
            EventBus.getDefault().post(EventLivePkState(false))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineEnded) {
        LogUtils.d("zkkkk", "recv EventLivePkEnded $event  收到event")
        //非连麦模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }

        if(role == LiveRole.HOST.code){
            if(event.type == 2 && event.toUserId == User.get().userId){
                val msg = when (event.endCode) {
                    4 -> {
                        //惩罚时间已到
                        resources.getString(R.string.punish_time_ended)
                    }
                    5 -> {
                        //休息时间已到
                        resources.getString(R.string.rest_time_ended)
                    }
                    6 -> {
                        //休息时间已到
                        resources.getString(R.string.rest_time_ended)
                    }

                    else -> ""
                }
                showPKSingleBtnDialog(msg,resources.getString(R.string.confirm))
            }
            FaceBeautyRendererManager.getOrCreateInstance().disableVictorySticker()
            FaceBeautyRendererManager.getOrCreateInstance().disableCrySticker()
        }

        pkLineVM?.stopContributionTimers()

        // Line PKs use the same split between next round and end.
        if (event.newPkId > 0) {//开始PK
            livePkBinding?.livePkLiningView?.resetResultViews()
            isPkMode = true
            pkLineVM?.getLineV3PkInfo(bizCode, event.newPkId)
            if(role == LiveRole.AUDIENCE.code) {
                disposable?.dispose()
            }
        } else {//结束PK
            if(role == LiveRole.AUDIENCE.code){
                // 观众结束pk清除数据并重置连接界面
                infoMap.clear()
                binding?.connectingView?.setTextView("Waiting...")
                binding?.connectingView?.visibility = View.VISIBLE
                binding?.connectingView?.fadeIn()
                disposable?.dispose()
                requestPkMatch()
            }
            roomBasicInfo?.pkId = 0
            roomBasicInfo?.isLinePk = 0
            LogUtils.v("zkkkk"," EventLivePkLineEnded isLinePk= "+roomBasicInfo?.isLinePk.toString())
            binding?.pkReadyView?.hide()
            livePkBinding?.livePkLiningView?.hideView()
            mLiveVM.requestRoomBasicInfo(bizCode)
        }
    }

    //连麦相关
    @Subscribe(threadMode = ThreadMode.MAIN)//能量变化
    fun onUserEvent(event: EventLiveLinePkEnergyChange) {
        //非连麦模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        // Blue and yellow energy go to the lining view.
        livePkBinding?.livePkLiningView?.updateEnergy(event.blueEnergy, event.yellowEnergy)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkEnergyChange) {
        LogUtils.d("recv EventLiveSinglePkEnergyChange $event"+".isSingle")
        //非单CP模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        LogUtils.d("EventLiveSinglePkEnergyChange isEuqal = " + TextUtils.equals(event.bizCode, bizCode))

        livePkBinding?.livePkingView?.updateProgressBar(event.callerEnergy, event.receiverEnergy)
    }

    //单cp结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkExtendInfo) {
        LogUtils.d("recv EventLivePkExtendInfo $event")
        //非单CP模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        // Acts only on the current PK. 640 enables the one-more button unless type is 1 or 2 and
        // shows the message; 641 and 642 show a dialog.
        if (pkInfo?.pkId == event.pkId) {
            when (event.code) {
                640 -> {
                    if (event.type != 1 && event.type != 2) {
                        livePkBinding?.livePkingView?.setOneMoreBtnEnable(true)
                    } else {
                        livePkBinding?.livePkingView?.setOneMoreBtnEnable(false)
                    }

                    ToastUtils.showShort(event.message)
                }
                641 -> {
                    showPKSingleBtnDialog(event.message, resources.getString(R.string.confirm))
                }
                642 -> {
                    showPKSingleBtnDialog(event.message, resources.getString(R.string.confirm))
                }
                else -> {
                }
            }
        }
    }


    // 单PK 邀请
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkInvite) {
        // Each invite replaces the dialog reference.
        inviteDialog = LivePKInviteDialog.create(bizCode, event.from, event.fromUsername, event.fromUserPic, event.pkId)
        inviteDialog?.setCallBack(object : PkInviteCallback {
            override fun onOneMoreBtnEnable(enable: Boolean) {
                livePkBinding?.livePkingView?.setOneMoreBtnEnable(enable)
            }
        })
        inviteDialog?.show(childFragmentManager)

    }

    // 取消邀请
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveCancelPkInvite) {
        // 取消邀请Dialog
        inviteDialog?.let {
            it.dismiss()
            inviteDialog = null
        }
    }

    // 3s后观众端仍显示PK视图，则按PK结束处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkTimerEnd) {
        LogUtils.d("recv EventLiveSinglePkTimerEnd，EventLivePkEnded 异常容错的倒计时3s")
        // The check runs when the timer fires. A single-PK view still shown to an audience member
        // is then treated as ended.
        disposable = Flowable.timer(3000L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (role == LiveRole.AUDIENCE.code) {
                if (livePkBinding?.livePkingView?.visibility == View.VISIBLE) {
                    livePkBinding?.livePkingView?.hideView()
                    channelListener?.setPkStream(1, "", "", pkUserId)
                    mLiveVM.requestRoomBasicInfo(bizCode)
                    mLivePKVm.disposeLeftContribution()
                    mLivePKVm.disposeRightContribution()
                    EventBus.getDefault().post(EventLivePkState(false))
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventKickOut) {
        LogUtils.d("kick out ")
        // A kick from this room finishes the page.
        if (TextUtils.equals(this.bizCode, event.bizCode)) {
            finishPage()
            LogUtils.d("kick out finish page")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventBack: EventBack) {
        LogUtils.d("kick out ")
        // Returning from the evaluate page makes non-hosts reload basic info.
        if ("evaluate" == eventBack.rnPage) {
            if(hostUserId != User.get().me.userId){
                mLiveVM.requestRoomBasicInfo(bizCode)
            }
        }
    }


    override fun regEvent(): Boolean {
        return true
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BigWinTipEntity) {
        // Only tips for this room are shown.
        if (!TextUtils.equals(entity.bizCode, bizCode)) return
        val msgEntity = LiveMsgEntity.createBigWinTipMsg(entity)
        if (msgEntity == null) return
        mLiveVM.getChatMsgLiveData().postValue(msgEntity)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BigWinLastWinDetail) {
        BigWinManager.showBigWinDialog(3, entity)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: PendantClickEvent) {
        if (!TextUtils.equals(entity.bizCode, bizCode)) return
        // Same mapping as onBigWinTypeClick: big win opens the dialog, top wheel refreshes after
        // 300 ms, and apple master refreshes at once.
        if (entity.type == BigWinTypeEnum.BIG_WIN.code) {
            showBigWinDialog()
        } else if (entity.type == BigWinTypeEnum.TOP_WHEEL.code) {
            delayedRefreshBottom()
        } else if (entity.type == BigWinTypeEnum.APPLE_MASTER.code) {
            refreshBottomFragment()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(liveEnterEntity: IMLivePKLineInvite) {
        // Only hosts choose a camp.
        if (role == LiveRole.HOST.code) {
            AppDialogManage.showPkInvitedSelectCampDialog(mActivity, liveEnterEntity, bizCode)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(liveEnterEntity: EventLivePkLineInviteReply) {
        // Any reply other than 1 disables the one-more button.
        if (liveEnterEntity.type != 1) {
            if (null != livePkBinding?.livePkLiningView) {
                livePkBinding!!.livePkLiningView.setOneMoreBtnEnable(false)
            }
        }
    }


    @SuppressLint("StringFormatMatches")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: RoomAdminEntity) {
        if (!TextUtils.equals(entity.bizCode, bizCode)) return
        if (LiveUtils.isSingleHost(role, entity.isSingle)) return
        // 6120 and 6121 add or remove an admin, and 6122 closes the page when it names this user.
        // Changes concerning other users show as chat lines only to hosts and masters.
        if (entity.code == 6120) {//上任管理
            if (User.get().isCurrentUser(entity.userid)) {
                CMCustomDialog.showCustomConfirmDialog(ActivityUtils.getTopActivity(), "", Utils.getApp().resources.getString(R.string.OK), entity.adminTitle ?: "", entity.adminContent ?: "") { }
                adminRole = LiveAdminRole.MASTER.code
            } else if (role == LiveRole.HOST.code || adminRole == LiveAdminRole.MASTER.code) {
                val msgValue = Utils.getApp().resources.getString(R.string.label_set_admin, entity.name)
                mLiveVM.getChatMsgLiveData().postValue(LiveMsgEntity.createSetAdminMsg(msgValue, entity.userid, entity.name ?: "", bizCode))
            }
        } else if (entity.code == 6121) {//下任管理
            if (User.get().isCurrentUser(entity.userid)) {
                adminRole = LiveAdminRole.NONE.code
                val msgValue = Utils.getApp().resources.getString(R.string.label_remove_admin_m)
                mLiveVM.getChatMsgLiveData().postValue(LiveMsgEntity.createRemoveAdminMsg(msgValue, entity.userid, entity.name ?: "", bizCode))
                liveInviteVM.adminRoleLiveData.value = 0
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.REMOVE_PARTY_ADMIN))
            } else if (role == LiveRole.HOST.code || adminRole == LiveAdminRole.MASTER.code) {
                val msgValue = Utils.getApp().resources.getString(R.string.label_remove_admin, entity.name)
                mLiveVM.getChatMsgLiveData().postValue(LiveMsgEntity.createRemoveAdminMsg(msgValue, entity.userid, entity.name ?: "", bizCode))
            }
        } else if (entity.code == 6122) {
            if (User.get().isCurrentUser(entity.userid)) {
                ToastUtils.showCenterTost(Utils.getApp().resources.getString(R.string.label_have_been_out, entity.optUserName))
                mActivity.finish()
            } else if (role == LiveRole.HOST.code || adminRole == LiveAdminRole.MASTER.code) {
                val msgValue = Utils.getApp().resources.getString(R.string.label_have_remove_audience, entity.name, entity.optUserName)
                mLiveVM.getChatMsgLiveData().postValue(LiveMsgEntity.createRemoveAudienceMsg(msgValue, entity.userid, entity.name ?: "", entity.optUserName ?: "", entity.optUserId, bizCode))
            }
        }
    }


    /*刷新页面:已上麦*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(data: LineV3AcceptApplyLine) {
        // Acts only for the applicant in this room: teardown keeps the chat room, the apply result
        // blocks the end page on errors, and the gift data is cleared.
        if (data.applierId != User.get().userId || data.bizCode != bizCode) return
        isAutoScroll = false

        applyLineVM?.applyLineResult?.value = liveListEntity
        mLiveVM.getSendGiftLiveData().value = null
    }

}

