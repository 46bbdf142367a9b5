package com.jalmezo.chat.party.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewStub
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.caltaro.module_games.bucket.view.BucketLuckyGameRoomView
import com.caltaro.module_games.common.view.LocalResGameFragment
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment
import com.caltaro.module_games.race.view.BucketRaceMainView
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.expression.viewmodel.ExpressionVM
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import d4.EventRegister
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus
import viewext.setOnSingleClickListener
import io.reactivex.disposables.Disposable
class LiveRoomBottomFragment : BaseMvvmFragment(), EventRegister {

    private lateinit var mBinding: FragmentLiveRoomBottomBinding
    private lateinit var mLiveRoomVM: LiveRoomVM
    private lateinit var mLiveInviteVM: LiveInviteVM
    private lateinit var mRaceGameViewModel: RaceGameViewModel

    private var role: Int = LiveRole.AUDIENCE.code
    private var adminRole: Int = LiveAdminRole.NONE.code
    private var lastRequestId: Long? = 0L
    private var bizCode: String? = null
    private var hostJoined = AtomicBoolean(false)
    private var startTime: Long = 0L
    private var extraInfo: String = ""
    private var maxProgress: Int = 100

    private var roomInfo: LiveRoomBasicInfo? = null
    private var mDisposable: Disposable? = null
    private var micDisposable: Disposable? = null
    private var expressionVM: ExpressionVM? = null
    private var lastGameType: Int = 0
    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null
    private var raceMainView: BucketRaceMainView? = null
    private var luckyGameRoomView: BucketLuckyGameRoomView? = null

    private var raceGameDialog: BaseDataBindingDialog? = null // 竞速游戏
    private var popupDialog: BaseDataBindingDialog? = null
    private var luckySlotsDialog: BaseDataBindingDialog? = null // 幸运转盘
    private var gameH5Dialog: BaseDataBindingDialog? = null

    private var timeout: Runnable? = null
    private var closeRunnable: Runnable? = null

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        fun newInstance(bundle: Bundle): LiveRoomBottomFragment {
            val fragment = LiveRoomBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onLuckySlotsDismiss(luckySlotsFragment: BaseDataBindingDialog) {
        mLiveRoomVM.luckySlotsDismissEvent().value = true
        EventBus.getDefault().post(EventCenter(2313, 0))
        // Clear the field only if it still holds this dialog, so a newer dialog opened since is
        // not lost.
        if (luckySlotsDialog == luckySlotsFragment) {
            luckySlotsDialog = null
        }
    }

    private fun onRaceGameDismiss(raceGameFragment: BaseDataBindingDialog) {
        // The argument must be a BucketRaceGameMainFragment, because this hard cast throws
        // otherwise. A game type of 2 routes to the second-race event.
        if ((raceGameFragment as BucketRaceGameMainFragment).currentGameType == 2) {
            mLiveRoomVM.secondRaceGameDismissEvent().value = true
        } else {
            mLiveRoomVM.raceGameDismissEvent().value = true
        }
        // Safe cast, so a dialog that is not a RaceGameListener passes null here.
        mRaceGameViewModel.removeRaceListener(raceGameFragment as? RaceGameListener)
        mRaceGameViewModel.refreshRaceGameInfo()
        EventBus.getDefault().post(EventCenter(2313, 0))
        // Clear the field only if it still holds this dialog, so a newer dialog opened since is
        // not lost.
        if (raceGameDialog == raceGameFragment) {
            raceGameDialog = null
        }
    }

    private fun getSceneNewGifts() {
        NewGiftsStatusRepo.getInstance().observeSceneNewGifts(2, this) { hasNew: Boolean ->
            mBinding.readPointGift.visibility = if (hasNew) View.VISIBLE else View.GONE
            // 游戏房同步更新
            if (roomInfo?.isGameRoom == true) {
                gameRoomBinding?.readPointGift?.visibility = if (hasNew) View.VISIBLE else View.GONE
            }
        }
    }

    private fun onLocalGameDismiss() {
        (gameH5Dialog as? LocalResGameFragment)?.isDismissed = true
        EventBus.getDefault().post(EventCenter(2313, 0))
    }

    private fun onAdViewClick(adType: Int, view: View) {
        try {
            val ctx = context
            // Reporting is skipped when the fragment has no context.
            if (ctx != null) {
                AnalyticsLog.reportADClick(adType)
                ChametADManage.onAdClicked(ctx)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 是否是屏蔽我的房间
    private fun isBlockMeRoom(): Boolean {
        // A null roomInfo counts as not blocked.
        return roomInfo?.isBlockMeRoom ?: false
    }

    private fun dismissPopupDialog() {
        // dismissAllowingStateLoss does not throw after state is saved. Nulling the field makes a
        // repeat call a no-op.
        popupDialog?.dismissAllowingStateLoss()
        popupDialog = null
    }

    // -------------- 超时相关 --------------
    private fun scheduleTimeout() {
        // Runs closeRunnable 75000 ms (75 s) later. Each call posts again without removing earlier
        // posts.
        mHandler.postDelayed(closeRunnable, 75000L)
    }

    private fun dismissGameH5Dialog() {
        // dismissAllowingStateLoss does not throw after state is saved. Nulling the field makes a
        // repeat call a no-op.
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
    }

    private fun onLiveEnd(ended: Boolean) {
        if (ended) {
            BigWinDialogHelper.dismissAll()
            // The host stays on an end page, while every other role just closes the activity.
            if (role == LiveRole.HOST.code) {
                if (mActivity.e0(LiveRoomEndFragment::class.java) == null) {
                    // avType falls back to 1 when roomInfo is null.
                    val endFrag = LiveRoomEndFragment.newInstance(
                        bizCode,
                        role,
                        roomInfo?.avType ?: 1
                    )
                    mActivity.p0(android.R.id.content, endFrag)
                }
            } else {
                mActivity.finish()
            }
        }
    }

    private fun trackButtonClick(button: String) {
        val extra = RoomExtra().apply {
            // A missing owner is tracked as "0" and a missing bizCode as an empty string.
            touserid = (roomInfo?.ownerId ?: 0L).toString()
            this.button = button
            bizCode = this@LiveRoomBottomFragment.bizCode ?: ""
        }
        ChametTracker.trackClick(
            TrackScene.PARTY_ROOM.sceneId,
            extra
        )
    }

    private fun onRoomInfoChanged(info: LiveRoomBasicInfo) {
        this.roomInfo = info
        lastGameType = info.showSendPacket
        // roomInfo and lastGameType are taken from every update, but the views below are only
        // refreshed when info.roomId matches lastRequestId; otherwise the method returns here.
        if (info.roomId != lastRequestId) return
        if (roomInfo?.isGameRoom == true) {
            mBinding.flGameRoomContent.isVisible = true
            setupGameRoomView(roomInfo?.gameType ?: 0)
        } else {
            // Tear down only if the game-room stub was inflated. This drops the game view
            // references and clears the container's tag and children.
            if (gameRoomBinding != null) {
                raceMainView = null
                luckyGameRoomView = null
                gameRoomBinding?.flGameContent?.tag = ""
                gameRoomBinding?.flGameContent?.removeAllViews()
                EventBus.getDefault().post(EventCenter(2313, 0))
            }
            mBinding.flGameRoomContent.isVisible = false
        }
        // The box entry needs the global switch on and a room that does not block the current
        // user.
        mBinding.vcBox.isVisible = SystemHelper.getInstance().showPartyGameEntrance && !isBlockMeRoom()
        updateBottomIcons()
        scheduleJoinCheck()
        fetchGameConfig()
        showShareGuideIfNeeded()
        updateReadPointStatus()
    }

    private fun openOrCloseMic(checked: Boolean) {
        // Without a bizCode the toggle does nothing.
        val code = bizCode ?: return
        // Dispose any pending switch first, so only the latest toggle's callback updates the mic
        // state.
        micDisposable?.dispose()
        // A checked state sends 1 and an unchecked state sends 2.
        micDisposable = mLiveRoomVM.switchMic(code, if (checked) 1 else 2) {
            updateMicState(checked)
        }
    }

    private fun postRoomEvent() {
        EventBus.getDefault().post(EventCenter<Any?>(2262))
    }

    private fun setClickListeners() {
        mBinding.vcEdt.setOnSingleClickListener { showInputDialog() }
        mBinding.vcBox.setOnSingleClickListener { showRoomBoxDialog() }
        mBinding.rlGift.setOnSingleClickListener { showGiftDialog(null) }
        mBinding.flInvite.setOnSingleClickListener { showInviteDialog() }
        mBinding.rlSetting.setOnSingleClickListener { showMoreMenu() }
        mBinding.vcClose.setOnSingleClickListener { onCloseRequested(true) }
        BlockMeUtils.addClickScale(mBinding.vcEdt)
        BlockMeUtils.addClickScale(mBinding.vcBox)
        BlockMeUtils.addClickScale(mBinding.rlGift)
        BlockMeUtils.addClickScale(mBinding.flInvite)
        BlockMeUtils.addClickScale(mBinding.rlSetting)
        BlockMeUtils.addClickScale(mBinding.vcClose)
    }

    private fun onGameRoomStubInflated(stub: ViewStub, view: View) {
        // gameRoomBinding stays null until the stub inflates, which is why other code reaches it
        // with ?.
        gameRoomBinding = DataBindingUtil.bind<ItemPartyInfoGameRoomBinding>(view)
    }
}
