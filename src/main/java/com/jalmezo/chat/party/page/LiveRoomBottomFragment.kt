package com.jalmezo.chat.party.page

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import c8.g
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
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class LiveRoomBottomFragment : BaseMvvmFragment(), d4.a {
    private lateinit var mBinding: FragmentLiveRoomBottomBinding

    private lateinit var mLiveRoomVM: LiveRoomVM
    private var liveInviteVM: LiveInviteVM? = null
    private lateinit var mRaceGameViewModel: RaceGameViewModel

    private var expressionVM: ExpressionVM? = null

    private var alphaAnimator: ObjectAnimator? = null

    private var timerDisposable: x9.b? = null
    private var role: Int = LiveRole.AUDIENCE.code
    private var adminRole: Int = LiveAdminRole.NONE.code
    private var lastRequestId: Long? = 0
    private var roomName: String = ""
    private var extraInfo: String = ""
    private var roomTitle = ""
    private val disposables = x9.a()
    private var hostJoined = AtomicBoolean(false)
    private var discoverSource: Boolean = false
    private var userMode: Int = LiveUserMode.LIVE_ROOM_AUDIENCE.code
    private var enterTime: Long = 0
    private var isGameOpen: Boolean = false
    private var bizCode: String? = null
    private var roomInfo: LiveRoomBasicInfo? = null
    private var blockConfig: BlockConfigEntity? = null
    private var lastGameType = 0
    private var currentGameType = 0
    private var liveDisposable: x9.b? = null
    private var lastActionTime: Long = 0L
    private var dialog: BaseDataBindingDialog? = null

    private var isFirstShow = true

    private var selectedIndex = -1
    private var raceGameDialog: BaseDataBindingDialog? = null
    private var currentGameId = 0
    private var gameH5Dialog: BaseDataBindingDialog? = null
    private var bucketLuckyDialog: BaseDataBindingDialog? = null
    private var bucketLuckyProDialog: BaseDataBindingDialog? = null
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var maxProgress = 100
    private val liveRewardBoxManager by lazy { LiveRewardBoxManager() }
    private var gameSwitching = false
    private val autoHideTask = Runnable { onAutoHideTask() }
    private var popupView: BasePopupView? = null
    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null
    var raceMainView: BucketRaceMainView? = null
    var luckyGameRoomView: BucketLuckyGameRoomView? = null

    private val vGameH5TopWheelMainView: GameH5MainView by lazy {
        GameH5MainView(mActivity).apply {
            // The view is built on first access, so bizCode and role are read at that moment and
            // not updated afterwards.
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
    private var gameDialog: BaseDataBindingDialog? = null
    private val delayedTask = Runnable { runDelayedTask() }
    private val stateObserver = Observer<Boolean> { onStateChanged(it) }


    private fun openGame(gameType: Int) {
        // The double-click guard is keyed per game type, so a second tap on the same game within
        // 1000 ms is dropped, while a tap on a different game still goes through.
        if (DoubleClickUtil.isDoubleClick("game$gameType", 1000) || !isAdded) {
            return
        }
        currentGameType = gameType
        // Opening posts event 2313 with 1; every close and dismiss path below posts 2313 with 0,
        // so the two must stay paired.
        EventBus.getDefault().post(EventCenter(2313, 1))
        // In a game room whose own game matches the requested type, the game is switched inside
        // the room instead of opening a dialog.
        if (roomInfo?.isGameRoom == true) {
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
        if (needReplace) {
            //需要替换，销毁上一个，并清空缓存
            gameH5Dialog?.dismissAllowingStateLoss()
            // The dismiss listener reads the gameH5Dialog field, which may hold a newer dialog by
            // then. Clearing it stops the old dialog from marking the new one closed or posting
            // 2313 with 0.
            gameH5Dialog?.setDismissListener { }
            EventBus.getDefault().post(EventCenter(2313, 0))
            gameH5Dialog = null
        }
        // After this, currentGameId always equals gameType, which is the game the cached dialog
        // belongs to.
        if (needReplace || currentGameId != gameType) {
            //新开缓存游戏
            currentGameId = gameType
        }

        // A cached dialog for the same game is shown again with showDialog instead of being
        // rebuilt.
        if (gameH5Dialog == null) {
            gameH5Dialog = GameH5MainFragment.create(
                mContext,
                bizCode ?: "",
                2,
                role,
                gameType
            )
            gameH5Dialog?.setDismissListener {
                (gameH5Dialog as? GameH5MainFragment)?.setClosed(true)
                EventBus.getDefault().post(EventCenter(2313, 0))
            }
            (gameH5Dialog as? GameH5MainFragment)?.setListener(object : OnCloseListener {
                override fun onClose(type: Int) {
                    when (type) {
                        2 -> {
                            mRaceGameViewModel.refreshRaceGameInfo()
                            mLiveRoomVM.closeRoomEvent.value = true
                        }

                        7 -> mLiveRoomVM.reconnectEvent.value = true
                    }
                    (gameH5Dialog as? GameH5MainFragment)?.setClosed(true)
                    EventBus.getDefault().post(EventCenter(2313, 0))
                    // Each close path restarts the auto-hide timer, which is cancelled whenever a
                    // game is shown.
                    startAutoHideTimer()
                }
            })
            // Cancel any pending auto-hide so it cannot fire while the game is on screen.
            mHandler.removeCallbacks(autoHideTask)
            (gameH5Dialog as? GameH5MainFragment)?.setClosed(false)
            gameH5Dialog?.show(childFragmentManager)
            AnalyticsLog.reportGameOperation(1, 2, gameType)
        } else {
            mHandler.removeCallbacks(autoHideTask)
            (gameH5Dialog as? GameH5MainFragment)?.setClosed(false)
            (gameH5Dialog as? GameH5MainFragment)?.showDialog()
        }
        // Mirrors onClose: the flag is false while the game is open and true once it closes.
        when (gameType) {
            2 -> mLiveRoomVM.closeRoomEvent.value = false
            7 -> mLiveRoomVM.reconnectEvent.value = false
        }
    }

    private fun handleGameType(gameType: Int) {
        if (isBlockMeRoom()) return
        // A blocked room returns early, so gameSwitching stays unchanged there.
        gameSwitching = true
        when (gameType) {
            // Types 5 and 2 share the race view and differ only by the passed type.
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
        if (roomInfo?.isGameRoom == true) {
            when (currentGameType) {
                2 -> mLiveRoomVM.closeRoomEvent.value = true
                8 -> mLiveRoomVM.giftEvent.value = true
                7 -> mLiveRoomVM.reconnectEvent.value = true
            }

            alphaAnimator =
                AnimatorUtil.alphaAnimator(gameRoomBinding?.rootView, 400, false)
            // Dispose any earlier timer so that only the latest close clears the container.
            timerDisposable?.dispose()
            // The 400 ms delay matches the fade above, so views are removed only after they have
            // faded out.
            timerDisposable = u9.f.F(400, TimeUnit.MILLISECONDS)
                .g(this)
                .b {
                    gameRoomBinding?.flGameContent?.tag = ""
                    gameRoomBinding?.flGameContent?.removeAllViews()
                    raceMainView = null
                    luckyGameRoomView = null
                }
            // 0 marks that no game is open, and both branches reset to it.
            currentGameType = 0
            return
        } else {
            when (currentGameType) {
                2 -> {
                    // A raceGameType of 2 means the race runs in the cached H5 dialog. It is
                    // hidden rather than dismissed so it can be reopened.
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
        currentGameType = 0
    }

    private fun showPartyInvite(position: Int) {
        if (DoubleClickUtil.isDoubleClick(1000L)) return
        PartyInviteListFragment.newInstance(arguments, position).show(childFragmentManager)
    }

    private fun setupBlockMeSecondPendant() {
        bizCode?.let { code ->
            mBinding.blockMeSecond?.bindData(
                2,
                activity,
                code,
                roomInfo?.ownerId ?: 0L,
                true,
                roomInfo?.gameType ?: 0
            )
            mBinding.blockMeSecond?.refresh()
        }
    }

    private fun clickSetting() {
        // Once the fragment is detached, mBinding may not be usable, so the call is skipped.
        if (!isAdded) {
            return
        }
        mBinding.rlSetting.performClick()
    }

    private fun onLuckyDialogDismissed(bucketLuckyFragment: BaseDataBindingDialog) {
        mLiveRoomVM.giftEvent.value = true
        EventBus.getDefault().post(EventCenter(2313, 0))
        // A late dismiss of an older dialog must not clear a newer one, so the field is nulled
        // only when it is the same instance.
        if (bucketLuckyDialog == bucketLuckyFragment) {
            bucketLuckyDialog = null
        }
    }

    private fun onLuckyProDialogDismissed(bucketLuckyFragment: BaseDataBindingDialog) {
        mLiveRoomVM.bucketLuckyProEvent.value = true
        EventBus.getDefault().post(EventCenter(2313, 0))
        // Same instance check as for the lucky dialog.
        if (bucketLuckyProDialog == bucketLuckyFragment) {
            bucketLuckyProDialog = null
        }
    }

    companion object {
        fun newInstance(bundle: Bundle): LiveRoomBottomFragment {
            return LiveRoomBottomFragment().apply { arguments = bundle }
        }
    }
}
