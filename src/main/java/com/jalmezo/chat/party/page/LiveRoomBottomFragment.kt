/*
 * Runs the bottom bar of a party live room: the message, gift, invite, settings and close entries,
 * and the mini games opened from them, either as dialogs or inside a game-room panel inflated from
 * a view stub. onCreateView must run first to create mBinding. onViewCreated then reads role, room
 * id and bizCode from the arguments, takes activity-scoped view models and observes room info, and
 * onRoomInfoChanged chooses between the game-room panel and the plain bar. Outside a matching game
 * room, each game entry point closes the running game through closeCurrentGame, records its own
 * type in currentGameType, and sets a per-type flag on LiveRoomVM false while open and true once
 * closed. Game visibility is broadcast as PARTY_ROOM_GAME_SHOWN_STATUS (1 shown, 0 hidden), and
 * this fragment receives it too to set gameSwitching. EventBus messages for leaving, gifts,
 * mentions, invites and game openings go to the same methods the buttons use, and the leave paths
 * started by buttons and events end in joinRoom.
 */
package com.jalmezo.chat.party.page

import com.rxjava.rxlife.life

import ui.clickWithDebounce
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.caltaro.module_games.bucket.view.BucketLuckyGameRoomView
import com.caltaro.module_games.common.view.LocalResGameFragment
import com.caltaro.module_games.h5.GameH5MainFragment
import com.caltaro.module_games.h5.GameH5MainView
import com.caltaro.module_games.h5.OnCloseListener
import com.caltaro.module_games.race.view.BucketRaceMainView
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.entity.BlockConfigEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.ixrirex.racegame.viewmodel.RaceGameListener
import io.reactivex.disposables.Disposable
import android.text.TextUtils
import com.jalmezo.chat.party.blockme.BlockMeDialogHelper
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.game.BlockMeActions
import com.jalmezo.commonmodule.game.LiveRoomBoxFragment
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.room.BlockMeBottomBoxDialog
import tracker.LiveTaskTracker
import io.reactivex.disposables.CompositeDisposable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.live.commonpage.LiveRoomInvitationFragment
import com.jalmezo.chat.party.dialog.PartyBackGroundDialog
import com.jalmezo.chat.party.dialog.PartySVipMicFrameDialog
import com.jalmezo.chat.party.pagelist.SongListFragment
import com.jalmezo.chat.redpacket.VipRedPacketConfig
import com.jalmezo.chat.redpacket.VipRedPacketSendDialog
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.dialog.NormalDialog
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialog
import com.jalmezo.videochat.zegobase.ZegoEngine
import tracking.DiscoverGiftSource
import com.jalmezo.chat.party.dialog.PartyLayoutSwitchDialog
import com.lxj.xpopup.XPopup
import com.jalmezo.commonmodule.xdialog.room.LiveBoxCallBack
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.GiftPackageListItem
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.util.BlockMeHttpRequest
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveRoomDialogFragment
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener
import router.RouterHelper
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import android.view.LayoutInflater
import android.view.ViewGroup
import com.torvenix.common.utils.CMSharedPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.caltaro.renderer.repo.ByteDanceRepo
import com.jalmezo.chat.R
import com.jalmezo.chat.live.LiveSettingDialog
import com.jalmezo.chat.live.LiveSettingListener
import com.jalmezo.chat.singleLive.view.box.LiveRewardBoxManager
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.videochat.dialog.TranslateLanguageDialog
import listener.LocalResGameCallback
import androidx.lifecycle.ViewModelProvider
import com.torvenix.common.utils.CMLogger
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import com.jalmezo.commonmodule.entity.NimSendFreeCardEntity
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import com.alibaba.android.arouter.facade.Postcard
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.commonmodule.entity.EventBlockMeRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomApply
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventUnReadCount
import com.jalmezo.commonmodule.eventbus.VipChangeEntity
import com.jalmezo.commonmodule.manager.AppLinkJumper
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult

class LiveRoomBottomFragment : BaseMvvmFragment() {

    /**
     * Created in onCreateView. Any method that touches the bar assumes onCreateView has already
     * run; before that, reading this lateinit throws.
     */
    lateinit var mBinding: FragmentLiveRoomBottomBinding


    /**
     * Obtained from the activity in onViewCreated, so every fragment that asks the same activity
     * for it gets this instance, with the same room flags and requests.
     */
    private lateinit var mLiveRoomVM: LiveRoomVM


    /**
     * Shared race state. Race dialogs register here as listeners and are removed on dismiss, and
     * refreshRaceGameInfo is called whenever a race view closes.
     */
    private lateinit var mRaceGameViewModel: RaceGameViewModel


    /**
     * Used only for non-audience roles, to play the animated expression alongside the picture
     * message.
     */
    private var expressionVM: ExpressionVM? = null


    /**
     * Fade animation on the game-room panel. switchGame cancels it so that a running fade-out does
     * not fight the fade-in.
     */
    private var alphaAnimator: ObjectAnimator? = null


    /**
     * Pending 400 ms step that clears or hides the panel after a fade-out. It is disposed before
     * each new fade so only the latest close acts, and switchGame disposes it so an older close
     * cannot empty a game that was just shown.
     */
    private var timerDisposable: Disposable? = null

    /**
     * Room role from the arguments. It decides the leave flow (the host closes the room, others
     * leave it), the invite entrance and which dialogs are offered.
     */
    private var role: Int = LiveRole.AUDIENCE.code

    /**
     * Admin role from the arguments. Any value other than NONE gives the invite entrance and
     * anchor user mode, as for a host.
     */
    private var adminRole: Int = LiveAdminRole.NONE.code

    /**
     * Room id copied from KEY_ROOMID in onViewCreated. onRoomInfoChanged stops early for info
     * about other ids, and joinRoom only runs when the request id it receives differs from this
     * value.
     */
    private var lastRequestId: Long? = 0L

    /**
     * Name of the user to mention. It is set by EventLiveRoomAtHer, handed to the next
     * send-message dialog and cleared as soon as that dialog is shown.
     */
    private var roomName: String = ""

    private var extraInfo: String = ""


    private var roomTitle: String = ""


    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Set to true when the host leaves through joinRoom.
     */
    private var hostJoined: AtomicBoolean = AtomicBoolean(false)

    /**
     * Whether the room was entered from discover. It is passed with follows, messages and gifts,
     * and on leave it makes joinRoom attach the discover scene and request id.
     */
    private var discoverSource: Boolean = false//discover source


    /**
     * Anchor mode for hosts and admins, audience mode otherwise. It is set in onViewCreated and
     * setAdminRole and passed to the room box dialog.
     */
    private var userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code//用户类型


    private var enterTime = 0L // 进入房间的时间

    /**
     * Follows the current user's Block Me mic game state, as reported by EventBlockMeRoomMic for
     * this room.
     */
    private var isGameOpen: Boolean = false


    /**
     * When null, the mic request, sharing, the red packet, the pendant and the expression send are
     * skipped, while most other calls send an empty string.
     */
    private var bizCode: String? = null// 房间bizCode

    /**
     * Latest basic room info from roomBasicInfoData. It stays null until the first response, and
     * until then isBlockMeRoom and every isGameRoom check read false.
     */
    private var roomInfo: LiveRoomBasicInfo? = null

    /**
     * Config loaded by getBlockMeGameConfig and forwarded to the Block Me bottom box dialog.
     */
    private var blockConfig: BlockConfigEntity? = null

    /**
     * Taken from showSendPacket of the room info and from showPacketEntry of the user's own
     * VipChangeEntity, and passed to the more-menu dialog.
     */
    private var lastGameType: Int = 0

    /**
     * Type of the game now shown, 0 for none. closeCurrentGame reads it to know what to close and
     * then resets it to 0, so entry points write their own type again after calling it.
     */
    private var currentGameType: Int = 0

    private var liveDisposable: Disposable? = null

    /**
     * Holds the mentioned user's id from EventLiveRoomAtHer and is passed to the send-message
     * dialog unchanged.
     */
    private var lastActionTime: Long = 0L


    /**
     * Lucky slots dialog (type 6). It is built in showLuckySlots and dismissed by the close paths
     * for type 6.
     */
    private var dialog: BaseDataBindingDialog<*>? = null


    /**
     * 是否第一次显示
     */
    private var isFirstShow: Boolean = false

    private var selectedIndex: Int = -1


    /**
     * Assigned before show(). onRaceGameDismiss clears it only when the dismissed dialog is still
     * this instance.
     */
    private var raceGameDialog: BaseDataBindingDialog<*>? = null // 竞速游戏

    /**
     * Game type held by the cached dialog in gameH5Dialog. openGame replaces the cache when a
     * different type is requested.
     */
    private var currentGameId = 0

    /**
     * Cached H5 game dialog from openGame. Closing the game only hides the dialog and marks it
     * closed. It is dropped 75 s later by autoHideTask, by onPause while closed, when another game
     * type is requested, or in onDestroy.
     */
    var gameH5Dialog: BaseDataBindingDialog<*>? = null//游戏h5dialog


    /**
     * Lucky 28 dialog (type 8). onLuckyDialogDismissed clears it only if it is still the instance
     * that was dismissed.
     */
    private var bucketLuckyDialog: BaseDataBindingDialog<*>? = null



    /**
     * Lucky 28 Pro dialog (type 16), cleared the same way as bucketLuckyDialog.
     */
    private var bucketLuckyProDialog: BaseDataBindingDialog<*>? = null

    /**
     * Main-thread handler for every delayed task in this fragment. resetHideHandler clears all of
     * its pending callbacks, not only its own.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    private var maxProgress: Int = 100

    /**
     * Bound to the reward box of the game-room panel once setGameRoomView has inflated the panel.
     */
    val liveRewardBoxManager: LiveRewardBoxManager by lazy { LiveRewardBoxManager() }


    /**
     * True while a game is shown. handleGameType sets it, and so do this fragment's own
     * PARTY_ROOM_GAME_SHOWN_STATUS events (1 gives true, anything else false). handleLiveEvent
     * reads it to close the shown game before opening another.
     */
    private var gameSwitching: Boolean = false

    /**
     * Drops the cached H5 dialog. It is posted 75 000 ms after the H5 game reports a close, and
     * removed whenever the dialog is shown again.
     */
    private val autoHideTask = Runnable { dismissGameH5Dialog() }

    /**
     * Confirm dialog from showCloseLiveRoomDialog. A new one dismisses the previous one, and
     * onDestroy dismisses it.
     */
    private var popupView: BasePopupView? = null

    /**
     * Binding of the game-room panel. It stays null until setGameRoomView inflates the view stub,
     * so every use goes through a null check.
     */
    var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null

    /**
     * Embedded race view for types 2 and 5. switchGame rebuilds it when the container tag changes,
     * and it is set to null whenever the panel is cleared.
     */
    private var raceMainView: BucketRaceMainView? = null

    /**
     * Embedded Lucky 28 view (type 8), handled the same way as raceMainView.
     */
    private var luckyGameRoomView: BucketLuckyGameRoomView? = null


    /**
     * Built on first access with game type 7 and reused afterwards, so switchGame adds the same
     * instance back each time the top wheel is shown.
     */
    private val vGameH5TopWheelMainView: GameH5MainView by lazy {
        GameH5MainView(mActivity).apply {
            loadGame(bizCode ?: "", 2, role, 7)
        }
    }


    private val vGameH5RaceGameMainView: GameH5MainView by lazy {
        GameH5MainView(mActivity).apply {
            loadGame(bizCode ?: "", 2, role, 2)
        }
    }


    private var gameWidth = 0

    private var gameHeight = 0

    /**
     * Top wheel local-resource dialog (type 7). It is kept after dismissal and re-shown by
     * showTopWheel, and dropped by delayedTask, by onPause while dismissed, or in onDestroy.
     */
    private var gameDialog: BaseDataBindingDialog<*>? = null

    /**
     * Drops gameDialog. It is scheduled through closeRunnable 75 000 ms after the top wheel
     * closes.
     */
    private val delayedTask = Runnable {
        gameDialog?.dismissAllowingStateLoss()
        gameDialog = null
    }




    /**
     * Opens the H5 game dialog for gameType, reusing the cached dialog when it holds the same
     * type. In a game room already running type 7 or 2, it only switches the embedded panel.
     * Example: with a closed type 7 dialog cached and gameType 7, the cache is kept, the pending
     * 75 s drop is removed and showDialog() re-shows it. With gameType 2 instead, the type 7
     * dialog is dismissed, status 0 is posted, and a new type 2 dialog is built and shown.
     */
    private fun openGame(gameType: Int) {
        // The guard is keyed per game type for 1000 ms, so different games can still be opened one
        // after another. A detached fragment does nothing.
        if (DoubleClickUtil.isDoubleClick("game$gameType", 1000) || !isAdded) {
            return
        }
        currentGameType = gameType
        // Posted from the main thread, this reaches the fragment's own MAIN-mode subscriber before
        // post returns, so gameSwitching is already true afterwards.
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        if (roomInfo?.isGameRoom() == true) {
            if (roomInfo?.gameType == 7 && gameType == 7) {
                mLiveRoomVM.reconnectEvent.value = false
                switchGame(7)
                return
            }
            if (roomInfo?.gameType == 2 && gameType == 2) {
                mLiveRoomVM.closeRoomEvent.value = false
                switchGame(2)
                return
            }
        }
        //切换游戏要手动销毁上一个缓存游戏框
        closeCurrentGame()
        //是否需要替换缓存游戏
        val needReplace = gameH5Dialog != null && currentGameId != gameType
        // A cached dialog exists for another type. Its dismiss listener is replaced with a no-op,
        // status 0 is posted here explicitly, and the cache is cleared so a new dialog is built
        // below.
        if (needReplace) {
            //需要替换，销毁上一个，并清空缓存
            gameH5Dialog?.dismissAllowingStateLoss()
            gameH5Dialog?.setDismissListener { }
            EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
            gameH5Dialog = null
        }
        // This reduces to currentGameId != gameType and records which type the cache will hold.
        if (needReplace || currentGameId != gameType) {
            //新开缓存游戏
            currentGameId = gameType
        }

        if (gameH5Dialog == null) {
            gameH5Dialog = GameH5MainFragment.newInstance(
                mContext,
                bizCode ?: "",
                2,
                role,
                gameType
            )
            // A dismiss only marks the dialog closed and reports the game hidden; the instance
            // stays cached so it can be shown again.
            gameH5Dialog?.setDismissListener {
                (gameH5Dialog as? GameH5MainFragment)?.closed = true
                EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
            }
            (gameH5Dialog as? GameH5MainFragment)?.setOnCloseListener(object : OnCloseListener {
                // Close callback from the game. Type 2 refreshes race info and sets
                // closeRoomEvent, type 7 sets reconnectEvent, and other types set neither. In
                // every case the dialog is marked closed, status 0 is posted, and the dialog is
                // dropped after 75 000 ms unless it is shown again first.
                override fun onClose(type: Int) {
                    when (type) {
                        2 -> {
                            mRaceGameViewModel.refreshRaceGameInfo()
                            mLiveRoomVM.closeRoomEvent.value = true
                        }

                        7 -> mLiveRoomVM.reconnectEvent.value = true
                    }
                    (gameH5Dialog as? GameH5MainFragment)?.closed = true
                    EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
                    mHandler.postDelayed(autoHideTask, 75000L)
                }
            })
            // Cancels any drop still pending from an earlier close before the new dialog appears.
            mHandler.removeCallbacks(autoHideTask)
            (gameH5Dialog as? GameH5MainFragment)?.closed = false
            gameH5Dialog?.show(childFragmentManager)
            // Reported only when a dialog is created, not when a cached dialog is shown again.
            AnalyticsLog.reportGameOperation(1, 2, gameType)
        } else {
            mHandler.removeCallbacks(autoHideTask)
            (gameH5Dialog as? GameH5MainFragment)?.closed = false
            (gameH5Dialog as? GameH5MainFragment)?.showDialog()
        }
        // Sets the per-type room flag false while the game is on screen; the close callback sets
        // it back to true.
        when (gameType) {
            2 -> mLiveRoomVM.closeRoomEvent.value = false
            7 -> mLiveRoomVM.reconnectEvent.value = false
        }
    }


    /**
     * Sends a game type to its entry point. Types 5 and 2 both go to showRaceGame with that type,
     * and unknown types only set gameSwitching. Block Me rooms open no game here.
     */
    private fun handleGameType(gameType: Int) {
        if (isBlockMeRoom()) return
        gameSwitching = true
        when (gameType) {
            5, 2 -> showRaceGame(gameType)
            6 -> showLuckySlots()
            7 -> showTopWheel()
            8 -> showBucketLucky()
            16 -> showBucketLuckyPro()
        }
    }


    /**
     * 关闭当前游戏
     * 1.如果是游戏房，更新对应游戏的状态，渐隐游戏容器，400毫秒后清空游戏容器
     * 2.如果不是游戏房，关闭当前游戏的弹窗
     */
    private fun closeCurrentGame() {
        // In a game room the game lives in the embedded panel, so it is faded out rather than
        // dismissed.
        if (roomInfo?.isGameRoom() == true) {
            // Types 2, 8 and 7 set their room flag back to true; other types set no flag.
            when (currentGameType) {
                2 -> mLiveRoomVM.closeRoomEvent.value = true
                8 -> mLiveRoomVM.giftEvent.value = true
                7 -> mLiveRoomVM.reconnectEvent.value = true
            }

            alphaAnimator =
                AnimatorUtil.alphaAnimator(gameRoomBinding?.rootView, 400, false)
            // Only the latest fade-out may clear the panel, so a clear still pending from an
            // earlier one is disposed first.
            timerDisposable?.dispose()
            // After the 400 ms fade, the container tag is reset to empty, so the next switchGame
            // rebuilds the view even for the same game. The timer is bound to this fragment
            // through life(this).
            timerDisposable = Flowable.timer(400, TimeUnit.MILLISECONDS)
                .life(this)
                .subscribe {
                    gameRoomBinding?.flGameContent?.tag = ""
                    gameRoomBinding?.flGameContent?.removeAllViews()
                    raceMainView = null
                    luckyGameRoomView = null
                }
            currentGameType = 0
            return
        } else {
            when (currentGameType) {
                2 -> {
                    // With raceGameType 2 the race runs in the cached H5 dialog, which is only
                    // hidden so that openGame can show it again.
                    if (User.get().raceGameType == 2) {
                        (gameH5Dialog as? GameH5MainFragment)?.hideDialog()
                    } else {
                        raceGameDialog?.dismiss()
                    }
                }

                8 -> bucketLuckyDialog?.dismiss()
                16 -> bucketLuckyProDialog?.dismiss()
                7 -> (gameDialog as? LocalResGameFragment)?.dismissDialog()
                6 -> dialog?.dismiss()
            }
        }
        // Both paths leave currentGameType at 0; callers record the new type afterwards.
        currentGameType = 0
    }


    /**
     * Opens the invite list at the given position with this fragment's arguments; repeated taps
     * within 1000 ms are ignored.
     */
    private fun showPartyInvite(position: Int) {
        if (DoubleClickUtil.isDoubleClick(1000L)) return
        PartyInviteListFragment.newInstance(arguments, position).show(childFragmentManager)
    }


    /**
     * Binds the Block Me pendant for this room and starts its timer. Without a bizCode nothing
     * happens, and owner id and game type fall back to 0 when room info is missing.
     */
    private fun setupBlockMeSecondPendant() {
        bizCode?.let { code ->
            mBinding.blockMeSecond?.bind(
                2,
                activity,
                code,
                roomInfo?.ownerId ?: 0L,
                true,
                roomInfo?.gameType ?: 0
            )
            mBinding.blockMeSecond?.startPendantTimer()
        }
    }


    /**
     * Opens the more menu the way a tap on rlSetting would, through its debounced listener; does
     * nothing once the fragment is detached.
     */
    private fun clickSetting() {
        if (!isAdded) {
            return
        }
        mBinding.rlSetting.performClick()
    }


    /**
     * Sets giftEvent back to true and reports the game hidden. The field is cleared only if it
     * still holds the dismissed instance, so a late dismiss from an older dialog cannot drop a
     * newer one.
     */
    private fun onLuckyDialogDismissed(bucketLuckyFragment: BaseDataBindingDialog<*>) {
        mLiveRoomVM.giftEvent.value = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        if (bucketLuckyDialog == bucketLuckyFragment) {
            bucketLuckyDialog = null
        }
    }


    /**
     * Same as onLuckyDialogDismissed for Lucky 28 Pro, with positionEvent as the room flag.
     */
    private fun onLuckyProDialogDismissed(bucketLuckyFragment: BaseDataBindingDialog<*>) {
        mLiveRoomVM.positionEvent.value = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        if (bucketLuckyProDialog == bucketLuckyFragment) {
            bucketLuckyProDialog = null
        }
    }


    companion object {
        /**
         * The bundle becomes the fragment's arguments and is expected to carry key_role,
         * KEY_ROOMID and key_bizCode, which onViewCreated reads. showInvitationDialog and
         * setAdminRole later write more keys into it.
         */
        fun newInstance(bundle: Bundle): LiveRoomBottomFragment {
            val fragment = LiveRoomBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var atUserSex = -1


    private var progressMax = 100

    private var disposable: Disposable? = null
    private var showSendPacket: Int = 0
    private var lastContent = ""
    private var lastExtra = ""

    /**
     * Binds the applicant badge to the invite view model's total: the count is shown as text, and
     * the badge is hidden when the count is exactly 0. EventLiveRoomApply feeds that total for
     * this room.
     */
    fun _applicantsCount() {
        mLiveRoomInviteVM.getTotalLiveData().observe(viewLifecycleOwner) {
            mBinding.applicantsCount.text = it.toString()
            mBinding.applicantsCount.visibility = if (it != 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens the invite list at position 1 when the total is non-zero and at position 0 when it is
     * 0. A total not yet set is null, which is also not 0, so it opens position 1; a total of 3
     * opens position 1 as well.
     */
    fun refreshInviteState() {
        val count = mLiveRoomInviteVM.getTotalLiveData().value
        showPartyInvite(if (count != 0) 1 else 0)
    }

    /**
     * Only Block Me rooms get the pendant, set up 600 ms later on the main handler. This runs on
     * every matching room info update.
     */
    fun scheduleJoinCheck() {
        val isVipRoom = isBlockMeRoom()
        if (isVipRoom) {
            mHandler.postDelayed({
                setupBlockMeSecondPendant()
            }, 600)
        }
    }

    /**
     * Live event handling
     */
    fun handleLiveEvent(center: EventCenter<*>) {
        // Expects the event data to be the Int game type. Type 100 is ignored, and so is any game
        // in a Block Me room.
        val gameType = center.data as Int
        if (gameType == 100) {
            return
        }
        if (isBlockMeRoom()) {
            return
        }
        // A game is already shown. Asking for the same type again does nothing; another type first
        // closes the shown game.
        if (gameSwitching) {
            if (gameType == currentGameType) {
                return
            }

            // In a game room the switch-big-video button is clicked, which reports the game hidden
            // and fades the panel out.
            if (roomInfo?.isGameRoom() == true) {
                gameRoomBinding?.ivSwitchBigVideo?.performClick()
            } else {
                // 如果上次是打开游戏，关闭游戏
                when (currentGameType) {
                    2 -> {
                        if (User.get().raceGameType == 2) {
                            gameH5Dialog?.dismiss()
                        } else {
                            raceGameDialog?.dismiss()
                        }
                    }
                    16 -> {
                        bucketLuckyProDialog?.dismiss()
                    }
                    6 -> {
                        dialog?.dismiss()
                    }
                    7 -> {
                        gameDialog?.dismiss()
                    }
                    8 -> {
                        bucketLuckyDialog?.dismiss()
                    }
                }
            }
            handleGameType(gameType)
        } else {
            // No game is shown, so the requested type is opened directly.
            handleGameType(gameType)
        }
    }


    private var startTime: Long = 0L

    private var mDisposable: Disposable? = null

    private var micDisposable: Disposable? = null

    private var popupDialog: BaseDataBindingDialog<*>? = null

    private var luckySlotsDialog: BaseDataBindingDialog<*>? = null // 幸运转盘


    private var timeout: Runnable? = null

    /**
     * Points at delayedTask. scheduleTimeout posts it, and showTopWheel and onPause remove it,
     * through this reference.
     */
    private var closeRunnable: Runnable? = delayedTask


    /**
     * Lucky slots dismissed: limitedGiftEvent goes back to true, the game is reported hidden, and
     * the field is cleared if it is still this instance.
     */
    private fun onLuckySlotsDismiss(luckySlotsFragment: BaseDataBindingDialog<*>) {
        mLiveRoomVM.limitedGiftEvent.value = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        if (luckySlotsDialog == luckySlotsFragment) {
            luckySlotsDialog = null
        }
    }


    /**
     * Expects a BucketRaceGameMainFragment. Its current game type chooses the flag to restore: 2
     * sets userInfoEvent, any other type sets closeRoomEvent. The dialog then stops listening to
     * race updates and race info is refreshed.
     */
    private fun onRaceGameDismiss(raceGameFragment: BaseDataBindingDialog<*>) {
        if ((raceGameFragment as BucketRaceGameMainFragment).getCurrentGameType() == 2) {
            mLiveRoomVM.userInfoEvent.value = true
        } else {
            mLiveRoomVM.closeRoomEvent.value = true
        }
        mRaceGameViewModel.removeRaceListener(raceGameFragment as? RaceGameListener)
        mRaceGameViewModel.refreshRaceGameInfo()
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        if (raceGameDialog == raceGameFragment) {
            raceGameDialog = null
        }
    }


    /**
     * Asks for new gifts in scene 2. The gift badge shows only when hasNew is true, so null hides
     * it, and in game rooms the panel's badge follows the same value.
     */
    private fun getSceneNewGifts() {
        NewGiftsStatusRepo.getInstance().fetchSceneNewGifts(2, this) { hasNew ->
            mBinding.readPointGift.visibility = if (hasNew == true) View.VISIBLE else View.GONE
            // 游戏房同步更新
            if (roomInfo?.isGameRoom() == true) {
                gameRoomBinding?.readPointGift?.visibility = if (hasNew == true) View.VISIBLE else View.GONE
            }
        }
    }


    /**
     * Reports the game hidden when the top wheel dialog is dismissed.
     */
    private fun onLocalGameDismiss() {
        (gameH5Dialog as? LocalResGameFragment)?.setDismissed(true)
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
    }


    /**
     * Reports the ad click and shows the watch-video tip for the placement. Nothing happens while
     * no context is attached, and exceptions are only printed.
     */
    private fun onAdViewClick(adType: Int, view: View) {
        try {
            val ctx = context
            if (ctx != null) {
                AnalyticsLog.reportADClick(adType)
                ChametADManage.showWatchVideoTips(ctx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    // 是否是屏蔽我的房间
    private fun isBlockMeRoom(): Boolean {
        // False until room info has arrived.
        return roomInfo?.isBlockMeRoom() ?: false
    }


    private fun dismissPopupDialog() {
        popupDialog?.dismissAllowingStateLoss()
        popupDialog = null
    }


    // -------------- 超时相关 --------------
    private fun scheduleTimeout() {
        // Drops the minimized top wheel dialog 75 000 ms after it closes, unless showTopWheel
        // removes the task first.
        mHandler.postDelayed(closeRunnable, 75000L)
    }


    /**
     * Run by autoHideTask; the next openGame then builds a fresh dialog.
     */
    private fun dismissGameH5Dialog() {
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
    }


    /**
     * When the room ends, the big-win dialogs are closed. The host gets the end page, added only
     * if none is present yet and replacing the activity content (avType falls back to 1), and
     * everyone else has the activity finished. A false flag does nothing.
     */
    private fun onLiveEnd(ended: Boolean) {
        if (ended) {
            BigWinDialogHelper.dismissAll()
            if (role == LiveRole.HOST.code) {
                if (mActivity.findFragmentByClass(LiveRoomEndFragment::class.java) == null) {
                    val endFrag = LiveRoomEndFragment.newInstance(
                        bizCode,
                        role,
                        roomInfo?.avType ?: 1
                    )
                    mActivity.replaceFragment(android.R.id.content, endFrag)
                }
            } else {
                mActivity.finish()
            }
        }
    }


    /**
     * Tracks a click in the party room scene with the owner id ("0" without room info) and the
     * bizCode (empty when null).
     */
    private fun trackButtonClick(button: String) {
        val extra = RoomExtra().apply {
            touserid = (roomInfo?.ownerId ?: 0L).toString()
            this.button = button
            bizCode = this@LiveRoomBottomFragment.bizCode ?: ""
        }
        ChametTracker.trackClick(
            TrackScene.PARTY_ROOM.sceneId,
            extra
        )
    }


    /**
     * roomInfo and lastGameType are stored before the id check, so info for another room still
     * replaces them but skips everything else. Example: with lastRequestId 42, info with roomId 42
     * continues; a game room then shows and binds the panel, and any other room has its embedded
     * game torn down and hidden. The refresh steps at the end run on every matching update.
     */
    private fun onRoomInfoChanged(info: LiveRoomBasicInfo) {
        this.roomInfo = info
        lastGameType = info.showSendPacket
        if (info.roomId != lastRequestId) return
        if (roomInfo?.isGameRoom() == true) {
            mBinding.flGameRoomContent.isVisible = true
            setGameRoomView(roomInfo?.gameType ?: 0)
        } else {
            if (gameRoomBinding != null) {
                raceMainView = null
                luckyGameRoomView = null
                gameRoomBinding?.flGameContent?.tag = ""
                gameRoomBinding?.flGameContent?.removeAllViews()
                EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
            }
            mBinding.flGameRoomContent.isVisible = false
        }
        // The game box entry needs the server switch and is never shown in Block Me rooms.
        mBinding.vcBox.isVisible = SystemHelper.getInstance().showPartyGameEntrance && !isBlockMeRoom()
        updateBottomIcons()
        scheduleJoinCheck()
        getBlockMeGameConfig()
        showShareGuideIfNeeded()
        getHasTaskRewardInfo()
    }


    /**
     * Asks the server to turn the user's own mic on (1) or off (2), with a callback that calls
     * updateAudioOff(!checked) to match locally. A new request disposes the previous one, and
     * without a bizCode nothing is sent.
     */
    private fun openOrCloseMic(checked: Boolean) {
        val code = bizCode ?: return
        micDisposable?.dispose()
        micDisposable = mLiveRoomVM.operateMySelf(code, if (checked) 1 else 2) {
            updateAudioOff(!checked)
        }
    }


    private fun postRoomEvent() {
        EventBus.getDefault().post(EventCenter<Any?>(EventConstant.REFRESH_GAME_MY_BALANCE))
    }


    /**
     * Bottom bar buttons with debounced clicks and a press-scale effect; the close button asks
     * before leaving.
     */
    private fun setClickListeners() {
        mBinding.vcEdt.clickWithDebounce { showSendMessageDialog() }
        mBinding.vcBox.clickWithDebounce { showRoomBoxDialog() }
        mBinding.rlGift.clickWithDebounce { showGiftBoard(null) }
        mBinding.flInvite.clickWithDebounce { refreshInviteState() }
        mBinding.rlSetting.clickWithDebounce { showMoreMenu() }
        mBinding.vcClose.clickWithDebounce { showCloseLiveRoomDialog(true) }
        BlockMeUtils.addClickScale(mBinding.vcEdt)
        BlockMeUtils.addClickScale(mBinding.vcBox)
        BlockMeUtils.addClickScale(mBinding.rlGift)
        BlockMeUtils.addClickScale(mBinding.flInvite)
        BlockMeUtils.addClickScale(mBinding.rlSetting)
        BlockMeUtils.addClickScale(mBinding.vcClose)
    }


    /**
     * Runs inside viewStub.inflate(), so gameRoomBinding is set by the time setGameRoomView
     * continues.
     */
    private fun onGameRoomStubInflated(stub: ViewStub, view: View) {
        gameRoomBinding = DataBindingUtil.bind<ItemPartyInfoGameRoomBinding>(view)
    }






    private var progress = 0




    private var autoHideDelay = 0L


    private var observer: Observer<*>? = null


    /**
     * Bound to the gift icon of the game-room panel: opens the gift board unless a CustomDialog is
     * showing.
     */
    private fun onCloseClick(view: View) {
        if (CustomDialog.isShowing()) {
            return
        }
        showGiftBoard(null)
    }


    /**
     * Settings button of the game-room panel: opens the more menu and clears the panel's badge.
     */
    private fun onSettingClick(view: View) {
        if (CustomDialog.isShowing()) {
            return
        }
        showMoreMenu()
        gameRoomBinding?.readPointSetting?.visibility = View.GONE
    }


    /**
     * Bound to the close button of the game-room panel. It posts MSG_CLOSE_LIVEROOM, which this
     * fragment's onUserEvent turns into showCloseLiveRoomDialog(true).
     */
    private fun onInviteClick(view: View) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        if (CustomDialog.isShowing()) {
            return
        }
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.MSG_CLOSE_LIVEROOM))
    }



    fun setLuckyGameView(view: BucketLuckyGameRoomView) {
        this.luckyGameRoomView = view
    }


    /**
     * Game box dialog. The race entry passes -1, which in a race game room means the last race
     * game saved in preferences.
     */
    fun showRoomBoxDialog() {
        LiveRoomBoxFragment.newInstance(object : BlockMeActions {
            override fun chametRace() {
                showRaceGame(-1)
            }

            override fun luckySlots() {
                showLuckySlots()
            }

            override fun lucky28Pro() {
                showBucketLuckyPro()
            }

            override fun lucky28() {
                showBucketLucky()
            }

            override fun topWheel() {
                showTopWheel()
            }
        }, false, LiveMode.PARTY.code, role, this.userMode).show(childFragmentManager)
    }


    /**
     * Audience members leave without a confirm. If they do not follow the room and have stayed
     * longer than leaveTime, they first get a follow prompt; either answer leaves, and a yes also
     * follows the owner. leaveTime is the server value in seconds times 1000, otherwise 120 000
     * ms; a server value of 90 gives 90 000 ms. onSuccessful and onCancel run only on the confirm
     * path used by other roles.
     */
    fun showCloseLiveRoomDialog(finishActivity: Boolean, onSuccessful: () -> Unit, onCancel: () -> Unit) {
        if (role == LiveRole.AUDIENCE.code) { //观众退房
            val isFocused =
                    mLiveRoomVM.roomBasicInfoData.value?.let { if (it.isFocus == 1) true else false
                    } ?: false //该房间是否关注
            val leaveTime = mLiveRoomVM.userOperationData.value?.leaveTime?.let { it * 1000L }
                    ?: (60 * 1000 * 2).toLong()
            val stayTime = System.currentTimeMillis() - enterTime
            if (!isFocused && stayTime > leaveTime) {
                CustomDialog.showLiveLeave(requireContext(), mLiveRoomVM.roomBasicInfoData.value?.ownerPic
                        ?: "",
                        mLiveRoomVM.roomBasicInfoData.value?.sex ?: 0,
                        mLiveRoomVM.roomBasicInfoData.value?.userLevel ?: 0,
                        mLiveRoomVM.roomBasicInfoData.value?.getUserPicFrameUrl() ?: ""
                ) {
                    if (it == true) {
                        mLiveRoomVM.addFollow(mLiveRoomVM.roomBasicInfoData.value?.ownerId
                                ?: 0L, discoverSource, false,
                                bizCode ?: "")
                        joinRoom(finishActivity, 0L)
                    } else {
                        joinRoom(finishActivity, 0L)
                    }
                }
            } else {
                //观众直接退出房间
                joinRoom(finishActivity, 0L)
            }
            return
        }

        // The title is the host text for hosts and the audience text for every other non-audience
        // role.
        val title: String = when (role) {
            LiveRole.HOST.code -> resources.getString(com.jalmezo.nim.R.string.label_live_host_leave)
            else -> resources.getString(com.jalmezo.nim.R.string.label_live_audience_leave)
        }

        // Only one confirm dialog is kept at a time; the previous one is dismissed. Confirming
        // leaves first and then runs onSuccessful.
        popupView?.dismiss()
        popupView = CustomDialog.showConfirmDialog(requireActivity(), resources.getString(com.jalmezo.nim.R.string.label_Cancel),
                resources.getString(com.jalmezo.nim.R.string.confirm), title, "", {
            onCancel.invoke()
        }) {
            joinRoom(finishActivity, 0L)
            onSuccessful.invoke()
        }
    }


    /**
     * Menu for Block Me rooms, built from the latest blockConfig and isFirstShow; each callback
     * opens the matching page or dialog.
     */
    fun showBlockMeDialog() {
        val dialog = BlockMeBottomBoxDialog.newInstance(role, bizCode, blockConfig, this.isFirstShow)
        dialog.setGameImpl(object : BlockMeBottomBoxDialog.BlockMeBoxCallBack {
            // Role 0 opens the task page with no arguments; any other role opens it with (1,
            // true).
            override fun onTrack(role: Int) {
                when (role) {
                    0 -> LiveTaskTracker.openTaskPage()
                    else -> LiveTaskTracker.openTaskPage(1, true)
                }
            }

            override fun onBlockMe() {
                BlockMeDialogHelper.show(mActivity)
            }

            override fun onRecharge() {
                showRecharge(14)
            }

            override fun onReport() {
                ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity)
            }

            override fun onInvite() {
                showInvitationDialog(-1)
            }

            override fun onSettings() {
                showSettingDialog()
            }

            override fun onShare() {
                // Sharing is skipped entirely when bizCode is null. The last argument depends on
                // isBlockMeRoom.
                bizCode?.let {
                    CustomDialog.showShareCommon(mActivity, it, 2, if (isBlockMeRoom()) 1 else 3)
                }
            }

            override fun onShareFriends() {
                bizCode?.let {
                    CustomDialog.showShareSvipParty(mActivity, it, 2, if (isBlockMeRoom()) 1 else 3)
                }
            }
        })
        dialog.show(childFragmentManager)
    }


    /**
     * Shows game gameId in the embedded panel. The container tag names the game it holds, so
     * switching to the game already shown keeps its view, while a different tag clears the
     * container and builds or adds the new view. Types 2 and 5 each build a new BucketRaceMainView
     * under their own tag, 7 adds the cached top wheel view and 8 builds a Lucky 28 view; other
     * types leave the content as it is. Every call fades the panel in and posts status 1.
     */
    fun switchGame(gameId: Int) { //切换游戏
        //跳转到游戏的时候重置一下视图
        val OLD_GAME_CODE = (gameRoomBinding?.flGameContent?.tag ?: "") as String
        resetGameViews(gameId)
        // Stops a pending close from clearing or hiding the panel after this game is added, and
        // stops any running fade.
        timerDisposable?.dispose()
        alphaAnimator?.cancel()

        when (gameId) {
            2 -> {//竞速賽車游戏
                if (!TextUtils.equals(OLD_GAME_CODE, "race_game")) {
                    gameRoomBinding?.flGameContent?.removeAllViews()
                    gameRoomBinding?.flGameContent?.tag = "race_game"
                    raceMainView = BucketRaceMainView(mActivity)
                    raceMainView?.startRace(bizCode ?: "", 2, role)
                    raceMainView?.updateViews(false, gameId)
                    gameRoomBinding?.flGameContent?.addView(raceMainView)
                }
            }
            7 -> {//顶部转轮
                if (!TextUtils.equals(OLD_GAME_CODE, "top_wheel")) {
                    gameRoomBinding?.flGameContent?.removeAllViews()
                    gameRoomBinding?.flGameContent?.tag = "top_wheel"
                    gameRoomBinding?.flGameContent?.addView(vGameH5TopWheelMainView)
                }
            }
            8 -> {//LUCKY bucket 游戏
                if (!TextUtils.equals(OLD_GAME_CODE, "lucky_28")) {
                    gameRoomBinding?.flGameContent?.removeAllViews()
                    gameRoomBinding?.flGameContent?.tag = "lucky_28"
                    luckyGameRoomView = BucketLuckyGameRoomView(mActivity)
                    luckyGameRoomView?.initGame(bizCode ?: "", 2, role)
                    gameRoomBinding?.flGameContent?.addView(luckyGameRoomView)
                }
            }
            5 -> {
                if (!TextUtils.equals(OLD_GAME_CODE, "top_race")) {
                    gameRoomBinding?.flGameContent?.removeAllViews()
                    gameRoomBinding?.flGameContent?.tag = "top_race"
                    raceMainView = BucketRaceMainView(mActivity)
                    raceMainView?.startRace(bizCode ?: "", 2, role)
                    raceMainView?.updateViews(false, gameId)
                    gameRoomBinding?.flGameContent?.addView(raceMainView)
                }
            }
        }

        // 400 ms fade-in of the panel root.
        alphaAnimator = AnimatorUtil.alphaAnimator(gameRoomBinding?.rootView, 400, true)

        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        gameRoomBinding?.flGameContent?.setOnClickListener {
            //解决点击穿透的问题
        }

    }

    private var luckyLucky28Dialog: BaseDataBindingDialog<*>? = null

    private lateinit var mLiveRoomInviteVM: LiveInviteVM

    /**
     * Asks a guest before giving up the seat. Confirming calls downAnchorPositionLiveRoom, and the
     * room stays open. The dialog is shown only while the fragment is attached.
     */
    fun showLeaveRoomDialog() {
        val resources = Utils.getApp().resources
        val message = resources.getString(R.string.label_live_guest_leave_room)
        val negativeMsg = resources.getString(R.string.label_Cancel)
        val positiveMsg = resources.getString(R.string.confirm)
        val builder = NormalDialog.Builder()
        builder.setTitle("").setMessage(message).setNegviateMsg(negativeMsg).setPositiveMsg(positiveMsg)
        val dialog = NormalDialog.newInstance(builder).setDialogActionListener(object : NormalDialog.OnDialogActionListener {
                override fun doOkAction() {
                    mLiveRoomVM.downAnchorPositionLiveRoom(bizCode ?: "")
                }

                override fun doCancelAction() {
                }
            })
        if (isAdded) {
            dialog.show(childFragmentManager)
        }
    }


    /**
     * Reports scene 2 to the task endpoint; called from onDestroy.
     */
    fun reportUserTask() {
        HttpCommonWrapper.userTaskConsciousness(2, null)
    }


    /**
     * Writes the apply-invite type, the position and avType into this fragment's own arguments
     * bundle before passing it on. These keys therefore stay set for later dialogs that reuse the
     * bundle, such as the invite list.
     */
    fun showInvitationDialog(position: Int) {
        if (!isAdded) {
            return
        }
        arguments?.putInt("KEY_APPLY_INVITES_TYPE", 1)
        arguments?.putInt("live_room_position", position)
        arguments?.putInt("live_room_type", roomInfo?.avType ?: 0)
        LiveRoomInvitationFragment.newInstance(arguments).show(childFragmentManager)
    }


    private var micCount = 0


    private var layoutMode: Int = 0

    /**
     * Above 8 mics, the tip is shown with 12 and nothing else happens; above 6, the tip is shown
     * with 9. Otherwise the layout switch dialog opens with the current count and mode. Example:
     * micCount 9 hits the first branch, 7 the second, and 6 opens the dialog.
     */
    fun updateMicLayout() {
        when {
            micCount > 8 -> {
                ToastUtils.showCenterTost(resources.getString(R.string.label_party_room_layout_max_tip, 12))
                return
            }
            micCount > 6 -> {
                ToastUtils.showCenterTost(resources.getString(R.string.label_party_room_layout_max_tip, 9))
                return
            }
        }
        XPopup.Builder(mActivity).asCustom(PartyLayoutSwitchDialog(mActivity, bizCode ?: "", micCount, layoutMode)).show()
    }


    /**
     * Clears both settings badges, then opens the Block Me menu or, in other rooms, the big-win
     * menu, whose callbacks map to the entry points in this fragment.
     */
    fun showMoreMenu() {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        gameRoomBinding?.readPointSetting?.visibility = View.GONE
        mBinding.readPointSetting.visibility = View.GONE
        if (isBlockMeRoom()) {
            showBlockMeDialog()
            return
        }
        BigWinDialogHelper.show(
            mActivity, isFirstShow, roomInfo?.avType ?: 0,
            micCount, role, "LiveRoomBottomFragment", lastGameType, roomInfo?.isPrivatePartyRoom ?: 0, roomInfo?.showShareFlag ?: 1,
            object : LiveBoxCallBack {
                override fun onRaceClick() {
                    showRaceGame(-1)
                }

                override fun onTasksClick(type: Int) {
                    if (type == 0) {
                        LiveTaskTracker.openTaskPage()
                    } else {
                        LiveTaskTracker.openTaskPage(1, true)
                    }
                }

                override fun onTranslationClick() {
                    showTranslateDialog()
                }

                override fun onLuckySlotsClick() {
                    showLuckySlots()
                }

                override fun onLucky28ProClick() {
                    showBucketLuckyPro()
                }

                override fun onRoomBackgroundClick() {
                    SPUtils.put(BaseApplication.getInstance(), "key_unread_live_room_bg", 0)
                    PartyBackGroundDialog.newInstance(roomInfo?.avType ?: 0).show(childFragmentManager)
                }

                // Builds the red packet settings from room info, with fixed defaults for fields
                // the room does not send; skipped without a bizCode.
                override fun onRedPacketClick() {
                    bizCode?.let {
                        val config = VipRedPacketConfig().apply {
                            bizCode = it
                            showSendPacket = this@LiveRoomBottomFragment.showSendPacket
                            sendPacketCountDefault = roomInfo?.sendPacketCountDefault ?: 10
                            sendPacketCountdownConf = roomInfo?.sendPacketCountdownConf ?: "180,300,600"
                            sendPacketMin = roomInfo?.sendPacketMin ?: 100_000L
                            sendPacketMaximumCount = roomInfo?.sendPacketMaximumCount ?: 100
                            sendPacketExpireTimeDefault = roomInfo?.sendPacketExpireTimeDefault ?: "5"
                        }
                        VipRedPacketSendDialog.newInstance(config).show(this@LiveRoomBottomFragment.childFragmentManager, "VipSendRedPacketDialog")
                    }
                }

                override fun onMicFrameClick() {
                    val roomId = bizCode ?: ""
                    PartySVipMicFrameDialog.newInstance(roomId).show(this@LiveRoomBottomFragment.childFragmentManager)
                    // Clearing key_svip_mic_frame removes its share of the unread count computed
                    // in getHasTaskRewardInfo, where the key defaults to 1.
                    SPUtils.put(BaseApplication.getInstance(), "key_svip_mic_frame", 0)
                }

                override fun onLucky28Click() {
                    showBucketLucky()
                }

                override fun onTopUpClick() {
                    showRecharge(14)
                }

                override fun onTopWheelClick() {
                    showTopWheel()
                }

                override fun onMessageClick() {
                    ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity)
                }

                override fun onMusicClick() {
                    SongListFragment.newInstance(2).show(this@LiveRoomBottomFragment.childFragmentManager)
                }

                override fun onAudienceJoinClick() {
                    showInvitationDialog(-1)
                }

                override fun onSettingsClick() {
                    showSettingDialog()
                }

                override fun onPartyLayoutClick() {
                    updateMicLayout()
                }

                override fun onSvipShareClick() {
                    bizCode?.let {
                        val activity = mActivity
                        CustomDialog.showShareSvipParty(activity, it, 2, if (isBlockMeRoom()) 1 else 3)
                    }
                }

                override fun onShareClick() {
                    bizCode?.let {
                        CustomDialog.showShareCommon(mActivity, it, 2, if (isBlockMeRoom()) 1 else 3)
                    }
                }
            })
    }


    /**
     * Input length is limited to progressMax in Block Me rooms and is -1 elsewhere. The mention
     * target from EventLiveRoomAtHer goes with the dialog, and roomName is cleared right after, so
     * the next plain open carries no name.
     */
    fun showSendMessageDialog() {
        val progress = if (isBlockMeRoom()) progressMax else -1
        val sendMsgDialog = SendMsgDialog.newInstance(6, roomName, atUserSex, lastActionTime, inputLength = progress)
        sendMsgDialog.bindListener(object : SendMsgDialog.SendMessageCallBack {
            override fun onClickSendBtn(content: String, goldFrame: String?, mAtJson: String, playSeconds: Int) {
                // When isSVipMystery is 0, the message is echoed locally through emotionMsgData at
                // once; the server send below happens in every case.
                if (User.get().me.isSVipMystery == 0) {
                    val msg = LiveMsgEntity.createMsg(content, "", mAtJson)

                    msg.bizCode = bizCode ?: ""

                    msg.isDanmu = playSeconds
                    mLiveRoomVM.emotionMsgData.value = msg
                }
                mLiveRoomVM.sendMsg(bizCode, content, mAtJson, discoverSource, playSeconds)
            }

            override fun onExpressionEntityClick(item: ExpressionEntity) {
                mLiveRoomVM.sendEmotionPicture(bizCode, item.expressionStaticPicUrl, item.expressionId)

                // Audience members send only the picture message; other roles also play the
                // animated expression.
                if (role != LiveRole.AUDIENCE.code) {
                    bizCode?.let { roomId ->
                        expressionVM?.let { expressionVM ->
                            expressionVM.sendLiveExpression(roomId, item.expressionPicUrl, item.expressionId) { }
                        }
                    }
                }
            }
        })
        sendMsgDialog.show(childFragmentManager, "SendMsgDialogFragment2")
        roomName = ""
    }


    /**
     * Leaves the room. It runs only when lastRequestId is null or differs from requestId; most
     * callers pass 0, so if the stored room id is 0 such a call does nothing. A saved camera-off
     * state is undone first: camera-on is posted and the camera is enabled.
     */
    fun joinRoom(power: Boolean, requestId: Long) {
        if (lastRequestId == null || requestId != lastRequestId) {
            val preferences = com.blankj.utilcode.util.SPUtils.getInstance("key_live_setting")
            val cameraOff = preferences.getBoolean("key_live_camera_off", false)
            if (cameraOff) {
                EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_BOTTOM_TURN_OFF_CAMERA, false))
                // 直接开启摄像头
                ZegoEngine.getInstance().enableCamera(true)
            }
            // Tells the rest of the room a leave is starting, before the network check.
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.LIVE_ROOM_BOTTOM_LEAVE))
            // Without a network connection the activity finishes without any request.
            if (!NetworkUtils.isConnected()) {
                mActivity.finish()
                return
            }
            // The host closes the room with operation 1; everyone else leaves it with operation 5.
            // power is forwarded as given.
            if (role == LiveRole.HOST.code) {
                hostJoined.set(true)
                mLiveRoomVM.closeLiveRoom(bizCode ?: "", 1, power)
            } else {
                var sourceId = ""
                var sourceName = ""
                // Discover entries report the scene as sourceId and the request id as sourceName.
                if (discoverSource) {
                    sourceId = DiscoverGiftSource.getScene()
                    sourceName = DiscoverGiftSource.getRequestID()
                }
                mLiveRoomVM.leaveLiveRoom(bizCode ?: "", 5, power, sourceName, sourceId)
            }
        }
    }


    private var currentPosition = 0


    private var isPlayingGame = false




    /** Shows the unread badge; male users with the task entry also query pending task rewards. */
    fun getHasTaskRewardInfo() {
        var unReadCount = 0
        unReadCount = SPUtils.get(BaseApplication.getInstance().applicationContext, "key_unread_message_count", 0) as Int
        // Non-audience roles in avType 1 rooms with showDiamondVipFlag 1 add the mic-frame value,
        // which is 1 until the frame dialog has been opened. Example: 0 unread messages and an
        // unset frame key give 1, so the badge shows.
        if (role != LiveRole.AUDIENCE.code) {
            if (roomInfo?.avType == 1 && User.get().me.showDiamondVipFlag == 1) {
                unReadCount += SPUtils.get(BaseApplication.getInstance(), "key_svip_mic_frame", 1) as Int
            }
        }

        if (User.get().isMale() && User.get().me.isShowTask == 1) {
            val hasTaskRewardDis = HttpCommonWrapper.getHasTaskReward()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        val unUsePointBagDayNum = it as Int
                        mBinding.readPointSetting.visibility = if (unReadCount > 0 || unUsePointBagDayNum > 0) View.VISIBLE else View.GONE
                        if (roomInfo?.isGameRoom() == true) {
                            gameRoomBinding?.readPointSetting?.visibility = if (unReadCount > 0 || unUsePointBagDayNum > 0) View.VISIBLE else View.GONE
                        }
                    }, {
                        mBinding.readPointSetting.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
                        if (roomInfo?.isGameRoom() == true) {
                            gameRoomBinding?.readPointSetting?.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
                        }
                    })
        } else {
            mBinding.readPointSetting.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
            if (roomInfo?.isGameRoom() == true) {
                gameRoomBinding?.readPointSetting?.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
            }
        }

    }


    /** Shows the share guide once to the host of a private party room. */
    fun showShareGuideIfNeeded() {
        // Runs only for the host of a private party room whose share flag is 1, and only while the
        // preference is 0. The menu then opens after 1000 ms through clickSetting.
        val showGuide = com.blankj.utilcode.util.SPUtils.getInstance().getInt("svip_party_show_share_guide", 0)
        if (roomInfo?.let { it.isPrivatePartyRoom == 1 && role == LiveRole.HOST.code && it.showShareFlag == 1 } == true && showGuide == 0) {
            mHandler.postDelayed({ clickSetting() }, 1000L)
        }
    }


    /** Opens the Lucky 28 game, or switches to it when the game room already runs it. */
    fun showBucketLucky() {
        // The guard key and time are shared by all Lucky 28 entry points; a detached fragment does
        // nothing.
        if (DoubleClickUtil.isDoubleClick("showLucky28", DoubleClickUtil.doubleClickTime) || !isAdded) {
            return
        }
        currentGameType = 8
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))

        // A game room already running type 8 only switches the panel and clears giftEvent.
        if (roomInfo?.isGameRoom() == true && roomInfo?.gameType == 8) {
            mLiveRoomVM.giftEvent.value = false
            switchGame(8)
            return
        }
        // The running game is closed before the new dialog is built. closeCurrentGame resets the
        // type to 0, so the type of the game now opening is recorded again.
        closeCurrentGame()
        currentGameType = 8
        bucketLuckyDialog = RouterHelper.getInstance()
                .build("/modulegames/game_bucket_lucky_main")
                .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("key_role", role)
        bundle.putInt("from_source", 2)
        bucketLuckyDialog!!.arguments = bundle
        val luckyDialog = bucketLuckyDialog!!
        // On dismiss, non-audience roles in game rooms reload the Block Me config, the room flag
        // is restored, and both settings badges are hidden.
        luckyDialog.setDismissListener {
            if (roomInfo?.isGameRoom() == true && role != LiveRole.AUDIENCE.code) {
                getBlockMeGameConfig()
            }
            onLuckyDialogDismissed(luckyDialog)
            mBinding.readPointSetting.visibility = View.GONE
            if (roomInfo?.isGameRoom() == true) gameRoomBinding?.readPointSetting?.visibility = View.GONE
        }
        bucketLuckyDialog!!.show(childFragmentManager)
        mLiveRoomVM.giftEvent.value = false
    }


    /** Loads the Block Me game config; the danmaku length limit falls back to 100. */
    fun getBlockMeGameConfig() {
        // Only Block Me rooms load a config. The request is bound to this fragment through
        // life(this), and its result also becomes blockConfig for the Block Me menu.
        if (!isBlockMeRoom()) {
            return
        }
        BlockMeHttpRequest.getGameConfig(bizCode).life(this).subscribe { entity: BlockConfigEntity? ->
            blockConfig = entity
            progressMax = entity?.blockDanmakuLengthMax ?: 100
        }
    }


    /** Opens the Lucky 28 Pro game, or switches to it when the game room already runs it. */
    fun showBucketLuckyPro() {
        // Same flow as showBucketLucky, for type 16 with positionEvent as the room flag.
        if (DoubleClickUtil.isDoubleClick("showLucky28Pro", DoubleClickUtil.doubleClickTime) || !isAdded) {
            return
        }
        currentGameType = 16
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))

        if (roomInfo?.isGameRoom() == true && roomInfo?.gameType == 16) {
            mLiveRoomVM.positionEvent.value = false
            switchGame(16)
            return
        }
        closeCurrentGame()
        currentGameType = 16

        bucketLuckyProDialog = RouterHelper.getInstance()
                .build("/modulegames/game_bucket_lucky_pro_main")
                .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("key_role", role)
        bundle.putInt("from_source", 2)
        bucketLuckyProDialog!!.arguments = bundle
        val luckyProDialog = bucketLuckyProDialog!!
        luckyProDialog.setDismissListener {
            if (roomInfo?.isGameRoom() == true && role != LiveRole.AUDIENCE.code) {
                getBlockMeGameConfig()
            }
            onLuckyProDialogDismissed(luckyProDialog)
            mBinding.readPointSetting.visibility = View.GONE
            if (roomInfo?.isGameRoom() == true) gameRoomBinding?.readPointSetting?.visibility = View.GONE
        }
        bucketLuckyProDialog!!.show(childFragmentManager)
        mLiveRoomVM.positionEvent.value = false
    }



    /** Opens the lucky slots game. */
    fun showLuckySlots() {
        // Unlike the other games, lucky slots has no game-room branch: it always closes the
        // current game and opens a dialog, passing the user's own id as toUserId.
        if (DoubleClickUtil.isDoubleClick("showLuckySlots", 1000L) || !isAdded) {
            return
        }
        currentGameType = 6
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        closeCurrentGame()
        currentGameType = 6

        dialog = RouterHelper.getInstance().build("/modulegames/game_apple_master_main").navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("key_role", role)
        bundle.putLong("toUserId", User.get().userId)
        bundle.putInt("from_source", 2)
        (dialog as BaseDataBindingDialog<*>).arguments = bundle
        val slotsDialog = dialog as BaseDataBindingDialog<*>
        slotsDialog.setDismissListener {
            if (roomInfo?.isGameRoom() == true && role != LiveRole.AUDIENCE.code) {
                getBlockMeGameConfig()
            }
            onLuckySlotsDismiss(slotsDialog)
            mBinding.readPointSetting.visibility = View.GONE
            if (roomInfo?.isGameRoom() == true) gameRoomBinding?.readPointSetting?.visibility = View.GONE
        }
        dialog!!.show(childFragmentManager)
        mLiveRoomVM.limitedGiftEvent.value = false
    }


    fun onRoomShown() {
    }



    /**
     * Opens the gift board in scene 2, optionally aimed at one seat. Nothing opens while a
     * CustomDialog is showing or within 300 ms of the last open. A successful send becomes gift
     * message bodies, posted on EventBus as one list.
     */
    fun showGiftBoard(userInfo: LiveRoomPositionInfo?) {
        if (CustomDialog.instance.isShowing()) return
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return
        }
        trackButtonClick(TrackButtonType.CLICK_SEND_GIFT.type)
        // Logs the class names of the activity's fragments, for debugging only.
        activity?.run {
            supportFragmentManager.fragments.forEach {
                LogUtils.d(it.javaClass.simpleName)
            }
        }
        val fragment = GiftBoardLiveRoomDialogFragment.createInstance(bizCode, 2, userInfo, 0, discoverSource)
        fragment.setOnSendGiftListener(object : OnSendGiftListener {
            override fun onClickTopUp() {

            }

            override fun onClickSend(myCoin: GiftListItem?, giftCount: Int): String {
                return ""
            }

            // Each recipient gets its own body carrying the sender's profile; fromVLevel is vlevel
            // for sex 1 and redLev otherwise. After posting, resetHideHandler schedules the
            // balance and rank refresh.
            override fun onSendGiftSuccess(ret: String?, giftCount: Int, liveRoomPositionInfos: MutableList<LiveRoomPositionInfo>, giftListItem: GiftListItem, giftSendResult: GiftSendResult) {
                LogUtils.d("onSendGiftSuccess")
                val sendGiftMsg = mutableListOf<ChatMsgGiftEntity.Body>()
                for (user in liveRoomPositionInfos) {
                    val body = ChatMsgGiftEntity.Body()
                    body.giftid = giftListItem.giftid
                    body.bizCode = bizCode ?: ""
                    body.energy_consume = giftListItem.energy_consume.toLong()
                    body.currentLevel = giftSendResult.currentLevel
                    body.from = User.get().userId
                    body.fromNickName = User.get().me.name
                    body.fromUserPic = User.get().me.userPic
                    body.fromSex = User.get().me.sex
                    body.fromVLevel = if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                    body.dynamicResource = User.get().me.dynamicResource
                    body.to = user.userId
                    body.giftName = giftListItem.giftname
                    body.toNickName = user.name
                    body.toUserPic = user.userpic
                    body.type = giftListItem.type
                    body.giftCount = giftCount
                    body.giftSpecialEffectUrlFullScreenPag = giftListItem.giftSpecialEffectUrlFullScreenPag
                    body.giftUrl = giftListItem.pic_url
                    body.isCollectiveGift = giftListItem.isCollectiveGift
                    body.streamerTime = giftListItem.streamerTime
                    body.shakeTime = giftListItem.shakeTime
                    body.giftSendResult = giftSendResult
                    body.giftSvg = giftListItem.giftSvg
                    body.giftSvgSwitch = giftListItem.giftSvgSwitch
                    giftSendResult.namingUserInfo?.run {
                        body.namingUserInfo = this
                    }
                    body.giftExInfoList = giftSendResult.exInfoList
                    sendGiftMsg.add(body)
                }
                EventBus.getDefault().post(sendGiftMsg)
                resetHideHandler()
            }

            override fun onSendGiftFail(ret: String?) {
            }
        })
        fragment.setOnSendPackageGiftListener(object : OnSendPackageGiftListener {
            // Package gifts build the same bodies from the package item, without level or dynamic
            // resource. A null user list still posts an empty list, and no refresh is scheduled.
            override fun onSendPackageGiftSuccess(giftCount: Int, users: MutableList<LiveRoomPositionInfo>?, giftPackageListItem: GiftPackageListItem, giftSendResult: GiftSendResult?) {
                LogUtils.d("onSendPackageGiftSuccess")
                val sendGiftMsg = mutableListOf<ChatMsgGiftEntity.Body>()
                users?.run {
                    for (user in users) {
                        val body = ChatMsgGiftEntity.Body()
                        body.giftid = giftPackageListItem.giftid
                        body.bizCode = bizCode ?: ""
                        body.energy_consume = giftPackageListItem.energy_consume.toLong()
                        body.from = User.get().userId
                        body.fromNickName = User.get().me.name
                        body.fromUserPic = User.get().me.userPic
                        body.fromSex = User.get().me.sex
                        body.fromVLevel = if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                        body.to = user.userId
                        body.giftName = giftPackageListItem.giftname
                        body.toNickName = user.name
                        body.toUserPic = user.userpic
                        body.type = giftPackageListItem.type
                        body.giftCount = giftCount
                        body.giftSpecialEffectUrlFullScreenPag = giftPackageListItem.giftSpecialEffectUrlFullScreen
                        body.giftUrl = giftPackageListItem.pic_url
                        body.isCollectiveGift = giftPackageListItem.isCollectiveGift
                        body.streamerTime = giftPackageListItem.streamerTime
                        body.shakeTime = giftPackageListItem.shakeTime
                        body.giftSendResult = giftSendResult
                        body.namingUserInfo = giftPackageListItem.namingUserInfo
                        sendGiftMsg.add(body)
                    }
                }
                EventBus.getDefault().post(sendGiftMsg)
            }

            override fun onSendPackageGiftFail() {
            }
        })
        fragment.show(childFragmentManager)
    }


    /**
     * In Block Me rooms where a host fragment is present, guests and hosts get a tip dialog
     * instead, with the game tip while a game is played. Otherwise the game tip is shown while
     * playing, and the generic dialog with no-op callbacks when not. Nothing happens while a
     * CustomDialog is showing.
     */
    fun showCloseLiveRoomDialog(finishActivity: Boolean) {
        if (CustomDialog.instance.isShowing()) return
        if (role == LiveRole.GUEST.code || role == LiveRole.HOST.code) {
            if (isBlockMeRoom()) {
                val hostFragment = mActivity.findFragmentByClass(LiveRoomHostFragment::class.java)
                val content = if (role == LiveRole.HOST.code) {
                    resources.getString(R.string.label_live_host_leave)
                } else {
                    resources.getString(R.string.label_live_audience_leave)
                }
                if (hostFragment != null) {
                    val tips = if (isPlayingGame) Utils.getApp().resources.getString(R.string.label_quite_block_me_game_tip) else content
                    BlockMeDialogHelper.showTipDialog(mActivity, tips, true) {
                        joinRoom(finishActivity, 0L)
                    }
                    return
                }
            }
        }
        if (isPlayingGame) {
            val tips = Utils.getApp().resources.getString(R.string.label_quite_block_me_game_tip)
            BlockMeDialogHelper.showTipDialog(mActivity, tips, true) {
                joinRoom(finishActivity, 0L)
            }
        } else {
            showCloseLiveRoomDialog(finishActivity, {
            }, {
            })
        }
    }

    private var cameraDisposable: Disposable? = null



    private var timestamp = 0L

    private var raceDialog: BaseDataBindingDialog<*>? = null

    private var extraGameDialog: BaseDataBindingDialog<*>? = null

    private var settingSwitch = false

    private var selectedPosition = -1

    private var extraTag: String = ""

    private var delayedRunnable: Runnable? = null

    val gameH5MainView: GameH5MainView by lazy { GameH5MainView(requireContext()) }

    private var liveStateObserver: Observer<Any>? = null


    /**
     * 显示小游戏场次面板
     */
    fun showRaceGame(currentGameType: Int) {
        if (DoubleClickUtil.isDoubleClick("showRaceGame", 500L)) {
            return
        }
        if (!isAdded) {
            return
        }

        if (User.get().raceGameType == 2) {
            openGame(2)
            return
        }
        this.currentGameType = 2
        // Race updates are listened to while the race is open.
        mRaceGameViewModel.listening = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        // A race game room switches the panel instead of opening a dialog, after setting both race
        // flags false.
        if (roomInfo?.isGameRoom() == true && roomInfo?.gameType == 2) {
            mLiveRoomVM.closeRoomEvent.value = false
            mLiveRoomVM.userInfoEvent.value = false
            if (currentGameType == -1) {
                switchGame(
                    CMSharedPreferences.getInstance().getPreferences().getInt("BUCKET_LAST_RACE_GAME", 2)
                )
            } else {
                switchGame(currentGameType)
            }
            return
        }
        // closeCurrentGame resets the type to 0, so the race's type is recorded again for the
        // close paths.
        closeCurrentGame()
        this.currentGameType = 2
        val mRaceDialog = ARouter.getInstance()
            .build("/modulegames/game_bucket_race_main")
            .navigation() as BaseDataBindingDialog<*>
        mRaceGameViewModel.addRaceListener(mRaceDialog as? RaceGameListener)
        mRaceGameViewModel.source = 2
        val args = Bundle()
        args.putString("key_bizCode", bizCode)
        args.putInt("from_source", 2)
        args.putInt("key_role", role)
        // The requested type goes to the dialog as given, -1 included.
        args.putInt("key_type", currentGameType)
        mRaceDialog.arguments = args
        mRaceDialog.setDismissListener {
            onRaceGameDismiss(mRaceDialog)
        }
        // raceGameDialog is assigned before show(), so it stays referenced even if show() throws
        // IllegalStateException; the exception is swallowed and the room events below are still
        // set.
        try {
            raceGameDialog = mRaceDialog
            mRaceDialog.show(childFragmentManager)
        } catch (_: IllegalStateException) {
        }
        // Both race flags stay false until onRaceGameDismiss restores one of them.
        mLiveRoomVM.closeRoomEvent.value = false
        mLiveRoomVM.userInfoEvent.value = false
    }


    /**
     * Settings dialog opened on the activity's fragment manager. The camera facing is saved before
     * switching, and leaving goes through the guest leave confirm.
     */
    fun showSettingDialog() {
        if (!isAdded) {
            return
        }
        LiveSettingDialog.createLiveRoomDialog(
            role,
            roomInfo?.avType ?: 0,
            LiveMode.PARTY.code,
            bizCode ?: "",
            roomInfo?.gameType ?: 0,
            settingSwitch
        ).setListener(object : LiveSettingListener {
            override fun onMicrophoneToggled(off: Boolean) {
                updateAudioOff(off)
            }

            override fun onCameraSwitched(front: Boolean) {
                SPUtils.getInstance("key_live_setting").put("Key_live_camera_front", front)
                switchCamera()
            }

            override fun onCameraToggled(off: Boolean) {
                operateCamera(off)
            }

            override fun onMirrorToggled(enabled: Boolean) {
                setMirror(enabled)
            }

            override fun onLeave() {
                showLeaveRoomDialog()
            }
        }).show(mActivity.supportFragmentManager)
    }


    /**
     * @description 获取需要点击事件的视图
     */
    fun getClickableViews(): Array<View?> {
        // Views of the bar that take clicks, the game-room container included.
        return arrayOf(
            mBinding.vcEdt,
            mBinding.rlSetting,
            mBinding.readPointSetting,
            mBinding.rlGift,
            mBinding.flInvite,
            mBinding.vcBox,
            mBinding.flGameRoomContent
        )
    }


    fun showRecharge(source: Int) {
        RechargeDialogHelper.showRechargeDialog(mActivity, 200)
    }


    /**
     * Same opening pattern as the other games for type 7, but outside a matching game room the
     * dialog is a cached local-resource game.
     */
    fun showTopWheel() {
        if (DoubleClickUtil.isDoubleClick("showTopWheel", 1000L)) {
            return
        }
        if (!isAdded) {
            return
        }
        currentGameType = 7
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        if (roomInfo?.isGameRoom() == true && roomInfo?.gameType == 7) {
            mLiveRoomVM.reconnectEvent.value = false
            switchGame(7)
            return
        }
        closeCurrentGame()
        // The dialog is built once and reused. onDismiss only minimizes it, so later calls re-show
        // its Dialog instead of adding the fragment again, and analytics is reported only on first
        // creation.
        if (gameDialog == null) {
            gameDialog = LocalResGameFragment.newInstance(mContext, bizCode ?: "", 2, role, 7)
            gameDialog?.setDismissListener { onLocalGameDismiss() }
            (gameDialog as? LocalResGameFragment)?.setLoadListener(object : LocalResGameCallback {
                // When the game closes itself, the dialog is marked dismissed, reconnectEvent is
                // restored, the game is reported hidden and the 75 s drop is scheduled.
                override fun onDismiss() {
                    (gameDialog as? LocalResGameFragment)?.setDismissed(true)
                    mLiveRoomVM.reconnectEvent.value = true
                    EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
                    scheduleTimeout()
                }
            })
            closeRunnable?.let { mHandler.removeCallbacks(it) }
            (gameDialog as? LocalResGameFragment)?.setDismissed(false)
            gameDialog?.show(childFragmentManager)
            AnalyticsLog.reportGameOperation(1, 2, 7)
        } else {
            closeRunnable?.let { mHandler.removeCallbacks(it) }
            (gameDialog as? LocalResGameFragment)?.setDismissed(false)
            gameDialog?.dialog?.show()
        }
        mLiveRoomVM.reconnectEvent.value = false
    }


    fun initAdView(gameType: Int) {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // Ad placement for the game type: race game 3, type 8 uses 11, others none
        val adType = when (gameType) {
            2 -> 3
            8 -> 11
            else -> -1
        }
        // The free-ad icon shows only when the ad has loaded and the fragment is still attached.
        ChametADManage.init(topActivity, adType) { loaded, _, _ ->
            if (isAdded) {
                gameRoomBinding?.ivFreeAdvertisingGame?.visibility =
                    if (loaded) View.VISIBLE else View.GONE
            }
        }
        gameRoomBinding?.ivFreeAdvertisingGame?.setOnClickListener { view ->
            onAdViewClick(adType, view)
        }
    }


    fun showTranslateDialog() {
        TranslateLanguageDialog.showDialog(mContext, 1)
    }


    fun startDelayedTask() {
        delayedRunnable?.let { mHandler.postDelayed(it, 75000L) }
    }


    fun muteLocalAudio(off: Boolean) {
        ZegoEngine.getInstance().muteMicrophone(off)
    }


    fun switchCamera() {
        ZegoEngine.getInstance().switchCamera()
    }


    /**
     * Mutes or unmutes the engine, stores the state under key_live_audio_off and broadcasts it
     * with MSG_LIVE_IS_CLOSE_MIC.
     */
    fun updateAudioOff(off: Boolean) {
        muteLocalAudio(off)
        SPUtils.getInstance("key_live_setting").put("key_live_audio_off", off)
        EventBus.getDefault().post(EventCenter(EventConstant.MSG_LIVE_IS_CLOSE_MIC, off))
    }


    fun setMirror(enabled: Boolean) {
        ZegoEngine.getInstance().setVideoMirror(enabled)
    }


    /**
     * Changing the admin role updates the invite entrance and user mode as onViewCreated does, and
     * writes the code into the arguments so dialogs built from them see it.
     */
    fun setAdminRole(role: LiveAdminRole) {
        adminRole = role.code
        arguments?.putInt("key_admin_role", role.code)
        if (adminRole == LiveAdminRole.NONE.code) {
            mBinding.vcSetting.visibility = View.VISIBLE
            mBinding.flInvite.visibility = View.GONE
            userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code
        } else {
            mBinding.flInvite.visibility = View.VISIBLE
            mBinding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_ROOM_ANCHOR.code
        }
    }


    /**
     * Turning the camera off also stops the renderer. The server is told 5 for off and 4 for on,
     * and the saved key_live_camera_off is what joinRoom checks when leaving.
     */
    fun operateCamera(off: Boolean) {
        EventBus.getDefault().post(EventCenter(EventConstant.LIVE_ROOM_BOTTOM_TURN_OFF_CAMERA, off))
        if (off) {
            ByteDanceRepo.getInstance().getHandler().stopRenderer()
        }
        if (off) {
            ZegoEngine.getInstance().enableCamera(false)
        } else {
            ZegoEngine.getInstance().enableCamera(true)
        }
        cameraDisposable?.dispose()
        cameraDisposable = mLiveRoomVM.operateMySelf(bizCode, if (off) 5 else 4) { }
        SPUtils.getInstance("key_live_setting").put("key_live_camera_off", off)
    }


    /**
     * Waits a second after a gift send before refreshing. removeCallbacksAndMessages(null) clears
     * every pending task on mHandler, including the 75 s game drops, the pendant setup and the
     * share guide, not only an earlier refresh.
     */
    fun resetHideHandler() {
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({ onHideTimeout() }, 1000L)
    }

    /** A second after a gift is sent: the game balance and the room's fans rank refresh (events 2262 and 2314). */
    private fun onHideTimeout() {
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_GAME_MY_BALANCE))
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_LIVE_ROOM_FAN_RANK))
    }

    /** Whether this audience member may apply for a seat, as the server's check answers. */
    private var canApplyGuest = false

    private fun setGuest(canApply: Boolean) {
        canApplyGuest = canApply
    }


    /**
     * Inflates the bar with data binding; mBinding exists only from this point on.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_bottom, container, false)
        return mBinding.root
    }


    /**
     * Teardown order: the popup, handler tasks and room dialogs first, then the leave observer,
     * subscriptions and ads, then the cached game dialogs and the task report, and last the
     * embedded game, which also reports the game hidden.
     */
    override fun onDestroy() {
        popupView?.dismiss()
        mHandler.removeCallbacksAndMessages(null)
        BigWinDialogHelper.dismissAll()
        TranslateLanguageDialog.dismissCurrent()
        // Removes the leave observer that was added with observeForever, so it can no longer
        // finish the activity.
        liveStateObserver?.let { mLiveRoomVM.followSuccessData.removeObserver(it) }
        disposables.dispose()
        ChametADManage.reset()
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
        gameDialog?.let {
            it.dismissAllowingStateLoss()
            gameDialog = null
        }
        reportUserTask()
        if (gameRoomBinding != null) {
            gameRoomBinding?.flGameContent?.tag = ""
            gameRoomBinding?.flGameContent?.removeAllViews()
            raceMainView = null
            luckyGameRoomView = null
            EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        }
        alphaAnimator?.cancel()
        alphaAnimator = null
        super.onDestroy()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The camera request is disposed together with the view.
        cameraDisposable?.dispose()
    }


    var currentTime: Long = 0L

    private var gameOpened: Boolean = false


    private var gamePositionX: Int = 0

    private var gamePositionY: Int = 0


    private var extraTime: Long = 0L

    private var extraCount: Int = 0

    private var optionEnabled: Boolean = false


    private var mRoomId: Long? = 0L

    private var extraText: String = ""


    private var h5CloseRunnable: Runnable? = null

    private val bottomIconObserver = Observer<Any?> { updateBottomIcons() }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventOpenGame) {
        ActivityUtils.finishActivity(HalfScreenChametWebActivity :: class.java)
        handleGameType(event.type)
    }


    /**
     * A cached H5 or top wheel dialog that the user has already closed is dropped when the
     * fragment pauses, instead of waiting out its 75 s timer.
     */
    override fun onPause() {
        super.onPause()

        gameH5Dialog?.let {
            if (it is GameH5MainFragment && it.closed) {
                gameH5Dialog?.dismissAllowingStateLoss()
                gameH5Dialog = null
                mHandler.removeCallbacks(h5CloseRunnable)
            }
        }
        gameDialog?.let {
            if (it is LocalResGameFragment && it.isDismissed()) {
                gameDialog?.dismissAllowingStateLoss()
                gameDialog = null
                mHandler.removeCallbacks(closeRunnable)
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<Any>) {
        LogUtils.d("recv leaveLiveRoom code =" + event.eventCode)
        if (event.eventCode == EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE) {
            ActivityUtilsExt.closeSelfTopActivity(mActivity)
            val data = event.data ?: return
            if (data is Postcard) {
                // An audience member headed to an audience room is not taken out here.
                if ("/oversea/liveroom_audience" == data.path) {
                    if (role == LiveRole.AUDIENCE.code) {
                        return
                    }
                }
                // Audience members leave without being asked. Other roles confirm first and
                // navigate from the confirm callback.
                if (role == LiveRole.AUDIENCE.code) {
                    joinRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    ActivityUtils.finishActivity(mActivity)
                    // Navigation is deferred one second on the AndroidSchedulers.mainThread() scheduler, so it runs
                    // after the room activity has been asked to finish.
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            data.navigation()
                        }
                    return
                }
                showCloseLiveRoomDialog(true, {
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            data.navigation()
                        }
                }) {}
            }
            if (data is EventCenter<*>) {
                // Random room joins by audience members keep this room and only re-post the inner
                // event after a second; the inner event must itself be an EventCenter.
                if ((data.eventCode == EventConstant.JOIN_RANDOM_DATING_ROOM
                        || data.eventCode == EventConstant.JOIN_RANDOM_LIVE_AND_ROOM)
                    && role == LiveRole.AUDIENCE.code
                ) {
                    if (data.extInfo == null || !(data.extInfo is EventCenter<*>)) {
                        return
                    }
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            EventBus.getDefault().post(data.extInfo)
                        }
                    return
                }
                if (role == LiveRole.AUDIENCE.code) {
                    joinRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            EventBus.getDefault().post(data)
                        }
                    return
                }
                showCloseLiveRoomDialog(true, {
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            EventBus.getDefault().post(data)
                        }
                }) {}
            }
        } else if (event.eventCode == EventConstant.MSG_CLOSE_LIVEROOM) {
            showCloseLiveRoomDialog(true)
        } else if (event.eventCode == EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG) {
            LogUtils.d("recv leaveLiveRoom")
            // The data may carry a request id; joinRoom skips the leave when it equals
            // lastRequestId.
            joinRoom(true, event.data as Long? ?: 0)
        } else if (event.eventCode == EventConstant.MSG_LIVEPROFILE_CLICK_GIFT) {
            showGiftBoard(event.data as? LiveRoomPositionInfo)
        } else if (event.eventCode == EventConstant.MSG_OPEN_TOP_WHEEL_DIALOG) {
            showTopWheel()
        } else if (event.eventCode == EventConstant.MSG_OPEN_LUCKY_SLOTS_GAME) {
            showLuckySlots()
        } else if (event.eventCode == EventConstant.OPEN_GAME) {
            handleLiveEvent(event)
        } else if (event.eventCode == EventConstant.LIVE_ROOM_UP_MIC) {
            // Ignored while the audience room activity is visible and for non-audience roles. The
            // type defaults to -1, and while a CustomDialog is showing only type 3 opens the
            // invite dialog.
            if (LiveRoomAudienceActivity.isActivityVisible()) {
                return
            }
            if (event.data != null && role == LiveRole.AUDIENCE.code) {
                val type = event.data as Int? ?: -1
                if (CustomDialog.isShowing() && type != 3) {
                    return
                }
                showInvitationDialog(type)
            }
        } else if (event.eventCode == EventConstant.TASK_GO_GAME_ROOM_TO_CLOSE_LIVE_ROOM) {
            // Hosts only: with a non-empty link, the close confirm runs, and the link opens after
            // the leave.
            if (role == LiveRole.HOST.code) {
                val blockGiftUrl = event.data as String?
                if (blockGiftUrl?.isNotEmpty() == true) {
                    showCloseLiveRoomDialog(true, {
                        AppLinkJumper.jump(mActivity, blockGiftUrl)
                    }, {
                    })
                }
            }
        } else if (event.eventCode == EventConstant.UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS) {
            mBinding.readPointGift.visibility = View.GONE
        } else if (event.eventCode == EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS) {
            // Any data other than 1, null included, clears gameSwitching.
            gameSwitching = event.data as Int? == 1
        } else if (event.eventCode == EventConstant.OPEN_PARTY_MUSIC_VIEW) {
            SongListFragment.newInstance(2).show(childFragmentManager)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: VipChangeEntity) {
        // Only the user's own VIP change updates the value passed to the menu.
        if (event.userid == User.get().userId) {
            lastGameType = event.showPacketEntry
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAtHer) {
        // Stores the mention target (sex, user id, name) for the send-message dialog and opens it;
        // events without a name are ignored.
        if (!TextUtils.isEmpty(event.entity.name)) {
            event.entity.let {
                atUserSex = it.sex
                lastActionTime = it.userid
                roomName = it.name
                roomTitle = it.userLanguageNo.orEmpty()
                extraInfo = it.userSecondLanguageNo.orEmpty()
                showSendMessageDialog()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomApply) {
        // Counts for this room feed the total that _applicantsCount shows on the invite badge.
        if (event.bizCode == bizCode) {
            mLiveRoomInviteVM.getTotalLiveData().value = event.count
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUnReadCount) {
        LogUtils.d("HomeTb EventUnReadCount  " + event.unReadText)
        // The settings badge is only turned on here, and only while a live room activity is on
        // top; opening the menu clears it.
        if (event.unRead > 0) {
            if (ActivityUtils.getTopActivity() is LiveRoomAudienceActivity
                || ActivityUtils.getTopActivity() is LiveRoomHostActivity
            ) {
                mBinding.readPointSetting.visibility = View.VISIBLE
                if (roomInfo?.isGameRoom() == true) {
                    gameRoomBinding?.readPointSetting?.visibility = View.VISIBLE
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomStartEnd) {
        LogUtils.d("结束页： 收到im的消息recv EventLiveRoomStartEnd ")
        // Single-host events are ignored. Type 2 for this room makes a guest leave with power
        // false.
        if (LiveUtils.isSingleHost(role, event.isSingle)) {
            return
        }
        if (event.type == 2) {
            if (TextUtils.equals(event.bizCode, bizCode)) {
                if (role == LiveRole.GUEST.code) {
                    joinRoom(false, 0)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinPacketOpenResult) {
        // Sends the big-win congratulation for this room with an @mention of the winner. When
        // isSVipMystery is 0, it is echoed locally first.
        if (TextUtils.equals(event.bizCode, bizCode)) {
            val mAtJson = JsonUtil.getInstance().toJsonString(
                listOf(
                    AtTextSpan("@${event.winUserName}", event.winUserId, 0)
                )
            )

            if (User.get().me.isSVipMystery == 0) {
                val msg = LiveMsgEntity.createMsg(event.congratulateMsg, "", mAtJson)
                msg.bizCode = bizCode.orEmpty()
                mLiveRoomVM.emotionMsgData.value = msg
            }

            mLiveRoomVM.sendMsg(
                bizCode, event.congratulateMsg,
                mAtJson, discoverSource
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventBlockMeRoomMic) {
        // Mic events of the user's own for this room: type 1 sets isGameOpen, type 5 leaves it as
        // it is, and other types clear it.
        if (!TextUtils.isEmpty(event.bizCode)) {
            if (TextUtils.equals(event.bizCode, bizCode)) {
                if (User.get().isCurrentUser(event.userId)) {
                    if (event.type == 1) {
                        isGameOpen = true
                    } else if (event.type != 5) {
                        isGameOpen = false
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: NimSendFreeCardEntity) {
        // A free card from source 1 for the user's own account reloads the ad icon for the game
        // room's type.
        if (event.userid == User.get().userId && event.from == 1) {
            if (roomInfo?.isGameRoom() == true) {
                initAdView(roomInfo?.gameType ?: 0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: HaseTaskRewardEntity) {
        if (event.userid == User.get().userId && event.hasReward == 1) {
            // Re-reads the unread and task reward state behind the settings badge.
            getHasTaskRewardInfo()
        }
    }


    /**
     * Reads the room arguments, takes the shared view models, registers the room-state and leave
     * observers, picks the entrances by role, requests room info, and starts with the user's own
     * mic off.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments
        // getInt yields 0 for a missing key_role; the audience fallback applies only when
        // arguments is null.
        role = arguments?.getInt("key_role") ?: LiveRole.AUDIENCE.code
        adminRole = arguments?.getInt("key_admin_role", LiveAdminRole.NONE.code) ?: LiveAdminRole.NONE.code
        mRoomId = arguments?.getLong("KEY_ROOMID")
        // Room info and leave requests are matched against this id from now on.
        lastRequestId = mRoomId
        bizCode = arguments?.getString("key_bizCode")
        discoverSource = arguments?.getBoolean("key_dicover_source") == true
        CMLogger.debugLazy("LiveRoomBottomFragment") {
            "role=$role ,adminRole:$adminRole , mRoomid= $mRoomId , bizCode= $bizCode"
        }
        CMLogger.debugLazy("LiveRoomBottomFragment") {
            "mActivity=${mActivity.javaClass.simpleName}"
        }
        mLiveRoomVM = ViewModelProvider(mActivity).get(LiveRoomVM::class.java)
        mLiveRoomInviteVM = ViewModelProvider(mActivity).get(LiveInviteVM::class.java)
        mRaceGameViewModel = ViewModelProvider(mActivity).get(RaceGameViewModel::class.java)
        expressionVM = ViewModelProvider(mActivity).get(ExpressionVM::class.java)
        mRaceGameViewModel.bizCode = bizCode
        mRaceGameViewModel.source = 2
        currentTime = System.currentTimeMillis()
        // observeForever is not tied to the view, so icons refresh on room state changes for as
        // long as this observer stays registered.
        mLiveRoomVM.roomStateData.observeForever(bottomIconObserver)
        // A leave that finishes the activity posts followSuccessData once the server has answered.
        liveStateObserver = Observer<Any> { mActivity.finish() }
        mLiveRoomVM.followSuccessData.observeForever(liveStateObserver!!)
        // Hosts and room admins get the invite entrance, everyone else only the settings entrance
        if ((role != LiveRole.AUDIENCE.code && role != LiveRole.GUEST.code) || adminRole != LiveAdminRole.NONE.code) {
            mBinding.flInvite.visibility = View.VISIBLE
            mBinding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_ROOM_ANCHOR.code
        } else {
            mBinding.vcSetting.visibility = View.VISIBLE
            mBinding.flInvite.visibility = View.GONE
            userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code
        }
        mLiveRoomVM.getRoomBasicInfo(bizCode ?: "")
        if (role == LiveRole.AUDIENCE.code) {
            // Only audience members check whether they may apply for a seat; the request is
            // disposed in onDestroy.
            mLiveRoomInviteVM.getCanApplyLiveData().observe(viewLifecycleOwner) { setGuest(it) }
            disposables.add(mLiveRoomInviteVM.checkCanApply(bizCode))
        }
        _applicantsCount()
        // Each room info update drives onRoomInfoChanged; the first one decides between the plain
        // bar and the game panel.
        mLiveRoomVM.roomBasicInfoData.observe(viewLifecycleOwner) { onRoomInfoChanged(it) }
        // The user's own mic starts off: the server is told 2, and the engine is muted through the
        // callback.
        openOrCloseMic(false)
        getSceneNewGifts()
        setClickListeners()
    }


    /**
     * Drops the race view unless gameType is 2, and the Lucky 28 view only for 8. Example:
     * switching to 7 nulls the race view and keeps the lucky one; switching to 8 nulls both.
     */
    fun resetGameViews(gameType: Int) {
        if (gameType != 2) {
            raceMainView = null
        }
        if (gameType == 8) {
            luckyGameRoomView = null
        }
    }


    /**
     * Block Me rooms get their own icon set. Called on room info changes and on every
     * roomStateData change.
     */
    fun updateBottomIcons() {
        if (isBlockMeRoom()) {
            mBinding.vcEdt.setImageResource(com.jalmezo.nim.R.drawable.block_me_icon_message)
            mBinding.vcGift.setImageResource(com.jalmezo.nim.R.drawable.block_me_icon_gift)
            mBinding.ivInvite.setImageResource(com.jalmezo.nim.R.drawable.block_me_host_invete)
            mBinding.vcSetting.setImageResource(com.jalmezo.nim.R.drawable.block_me_bottom_more)
            mBinding.vcClose.setImageResource(com.jalmezo.nim.R.drawable.block_me_close)
        } else {
            mBinding.vcEdt.setImageResource(com.jalmezo.nim.R.drawable.playhouse_icon_message)
            mBinding.vcGift.setImageResource(com.jalmezo.nim.R.drawable.chat_icon_gift)
            mBinding.ivInvite.setImageResource(com.jalmezo.nim.R.drawable.list_host_but_invete)
            mBinding.vcSetting.setImageResource(com.jalmezo.nim.R.drawable.party_bottom_icon_more)
            mBinding.vcClose.setImageResource(com.jalmezo.nim.R.drawable.chat_icon_close)
        }
    }


    /**
     * 绑定游戏直播间的显示界面
     */
    fun setGameRoomView(gameType: Int) {
        // The stub proxy gives null once inflated, so only the first call inflates. Later calls
        // rebind the listeners and switch games on the existing panel.
        val viewStub = mBinding.vsPartyRoomGame.viewStub
        // The room's game type becomes the shown game before the switch below.
        currentGameType = gameType
        mBinding.vsPartyRoomGame.setOnInflateListener { stub, inflated -> onGameRoomStubInflated(stub, inflated) }
        viewStub?.inflate()

        gameRoomBinding?.vcGift?.setOnClickListener(::onCloseClick)
        // Requires the inflated panel; the !! throws if the stub produced no binding.
        liveRewardBoxManager.bindRoomBinding(gameRoomBinding?.gameViewLiveRewardBox!!)
        gameRoomBinding?.rlSetting?.setOnClickListener(::onSettingClick)

        // Shrinks the game back to video. It reports the game hidden and fires the big-video flag
        // for the room's game type; for a race, the bucket flag is used when the embedded race
        // view runs type 2. It then fades the panel out and hides it after 400 ms without clearing
        // its content.
        gameRoomBinding?.ivSwitchBigVideo?.setOnClickListener(OnMultiClickListener {
            EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
            when (roomInfo?.gameType) {
                8 -> {
                    mLiveRoomVM.luckyBucketBigVideoEvent.value = true
                }

                2 -> {
                    if (raceMainView?.currentGameType == 2) {
                        mLiveRoomVM.bucketRaceBigVideoEvent.value = true
                    } else {
                        mLiveRoomVM.raceGameBigVideoEvent.value = true
                    }
                    mRaceGameViewModel.refreshRaceGameInfo()
                }

                7 -> {
                    mLiveRoomVM.gameType7BigVideoEvent.value = true
                }
            }

            alphaAnimator = AnimatorUtil.alphaAnimator(gameRoomBinding?.root, 400L, false)

            timerDisposable?.dispose()
            // 执行延迟任务并取消订阅在页面销毁
            val timer = Flowable.timer(400L, TimeUnit.MILLISECONDS)
            timerDisposable = timer.life(this@LiveRoomBottomFragment).subscribe {
                gameRoomBinding?.root?.visibility = View.GONE
            }
        })

        gameRoomBinding?.vcClose?.setOnClickListener(::onInviteClick)

        // A race game room starts on the race saved under BUCKET_LAST_RACE_GAME, or 2 when none is
        // saved.
        if (gameType == 2) {
            switchGame(CMSharedPreferences.getInstance().getPreferences().getInt("BUCKET_LAST_RACE_GAME", 2))
        } else {
            switchGame(gameType)
        }
        initAdView(gameType)
    }


    fun setGamePosition(x: Int, y: Int) {
        gamePositionX = x
        gamePositionY = y
    }


    fun setOptionEnabled(enabled: Boolean) {
        optionEnabled = enabled
    }


    fun setRaceMainView(view: BucketRaceMainView?) {
        raceMainView = view
    }


    private var state: Int = 0


    private var position: Int = 0


    override fun regEvent() = true

}

