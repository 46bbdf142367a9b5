package com.jalmezo.chat.party.page

import org.greenrobot.eventbus.EventBus

import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import callback.EventRegister
import com.caltaro.module_games.bucket.view.BucketLuckyGameRoomView
import com.caltaro.module_games.race.view.BucketRaceMainView
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.blockme.BlockMeDialogHelper
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.entity.BlockConfigEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.game.LiveRoomBoxFragment
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.room.BlockMeBottomBoxDialog
import listener.RoomMenuListener
import tracker.LiveTaskTracker

class LiveRoomBottomFragment : BaseMvvmFragment(), EventRegister {

    companion object {
        fun newInstance(bundle: Bundle): LiveRoomBottomFragment {
            val fragment = LiveRoomBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mLiveRoomVM: LiveRoomVM

    private val delegate: na.e

    private var liveInviteVM: LiveInviteVM? = null

    private var bizCode: String? = null// 房间bizCode

    private var lastGameType = -1

    private var blockConfig: BlockConfigEntity? = null

    private var role: Int = LiveRole.AUDIENCE.code

    private var roomName = ""

    private var roomTitle = ""

    private var extraInfo = ""

    private var discoverSource: Boolean = false

    private var enterTime = 0L // 进入房间的时间

    private var progressMax = 100

    private var progress = 0

    private var atUserSex = 0

    private var alphaAnimator: ObjectAnimator? = null

    private var autoHideDelay = 0L

    private var autoHideTask: Runnable? = null

    private var observer: Observer<*>? = null

    private var isFirstShow = false

    private var userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code//用户类型

    private fun onCloseClick(view: View) {
        // Ignored while another CustomDialog is showing, so two overlapping dialogs are not
        // opened.
        if (CustomDialog.isDialogShowing()) {
            return
        }
        showGiftBoard(null)
    }

    private fun onSettingClick(view: View) {
        if (CustomDialog.isDialogShowing()) {
            return
        }
        showMoreMenu()
        // The red dot is hidden only after the menu is shown, and it stays hidden once the
        // settings menu has been opened.
        gameRoomBinding?.readPointSetting?.visibility = View.GONE
    }

    private fun onInviteClick(view: View) {
        // The double-tap check runs before the dialog check, so a rapid second tap is dropped even
        // when no dialog is open.
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
            return
        }
        if (CustomDialog.isDialogShowing()) {
            return
        }
        EventBus.getDefault().post(EventCenter(2031))
    }

    private var raceMainView: BucketRaceMainView? = null

    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null

    private var luckyGameRoomView: BucketLuckyGameRoomView? = null

    private var binding: FragmentLiveRoomBottomBinding? = null

    fun setLuckyGameView(view: BucketLuckyGameRoomView) {
        this.luckyGameRoomView = view
    }

    private var lastRequestId: Long? = 0
    private var timerDisposable: x9.b? = null

    override fun showRoomBoxDialog() {
        LiveRoomBoxFragment.newInstance(object : RoomMenuListener {
            override fun onRaceGame() {
                showRaceGame(-1)
            }

            override fun onTrack(role: Int) {
                // Role 0 uses the default tracking call, and every other value uses the variant
                // with arguments.
                when (role) {
                    0 -> LiveTaskTracker.track()
                    else -> LiveTaskTracker.track(1, true)
                }
            }

            override fun onGameCenter() {
                showGameDialog()
            }

            override fun onLuckySlots() {
                showLuckySlots()
            }

            override fun onBucketLuckyPro() {
                showBucketLuckyPro()
            }

            override fun onPaidRoom() {
                onRoomShown()
            }

            override fun onBucketLucky() {
                showBucketLucky()
            }

            override fun onRecharge() {
                showRechargeDialog(14)
            }

            override fun onTopWheel() {
                showTopWheel()
            }

            override fun onInvite() {
            }

            override fun onTgMatch() {
                showTgMatch()
            }
        }, false, LiveMode.PARTY.code, role, this.userMode).show(childFragmentManager)
    }

    private var popupView: BasePopupView? = null

    fun showCloseLiveRoomDialog(finishActivity: Boolean, onSuccessful: () -> Unit, onCancel: () -> Unit) {
        // Audience members never get the confirm dialog, and hosts and other roles never get the
        // follow prompt.
        if (role == LiveRole.AUDIENCE.code) { //观众退房
            val isFocused =
                    mLiveRoomVM.getRoomBasicInfoData().value?.let { if (it.isFocus == 1) true else false
                    } ?: false //该房间是否关注
            // leaveTime is in seconds and is converted to milliseconds. When it or the operation
            // data is missing, 120000 ms (two minutes) is used. For example, leaveTime 30 gives
            // 30000 ms, so a 45 s stay in an unfollowed room shows the follow prompt.
            val leaveTime = mLiveRoomVM.getUserOperationData().value?.leaveTime?.let { it * 1000 }
                    ?: (60 * 1000 * 2).toLong()
            // If enterTime was never set, it stays 0, so stayTime equals the current epoch time
            // and always exceeds leaveTime.
            val stayTime = System.currentTimeMillis() - enterTime
            if (!isFocused && stayTime > leaveTime) {
                CustomDialog.showFollowDialog(requireContext(), mLiveRoomVM.getRoomBasicInfoData().value?.ownerPic
                        ?: "",
                        mLiveRoomVM.getRoomBasicInfoData().value?.sex ?: 0,
                        mLiveRoomVM.getRoomBasicInfoData().value?.userLevel ?: 0,
                        mLiveRoomVM.getRoomBasicInfoData().value?.userPicFrameUrl ?: ""
                ) {
                    // Both answers leave the room. Accepting only sends the follow request first.
                    // onSuccessful and onCancel are never called on the audience path.
                    if (it == true) {
                        mLiveRoomVM.addFollow2(mLiveRoomVM.getRoomBasicInfoData().value?.ownerId
                                ?: 0L, discoverSource, false,
                                roomId ?: "")
                        leaveRoom(finishActivity, 0L)
                    } else {
                        leaveRoom(finishActivity, 0L)
                    }
                }
            } else {
                //观众直接退出房间
                leaveRoom(finishActivity, 0L)
            }
            // Audience handling ends here, so the confirm dialog below is only for other roles.
            return
        }

        val title: String = when (role) {
            LiveRole.HOST.code -> resources.getString(com.jalmezo.nim.R.string.label_live_host_leave)
            else -> resources.getString(com.jalmezo.nim.R.string.label_live_audience_leave)
        }

        // Dismiss any earlier confirm dialog so repeated taps don't stack them.
        popupView?.dismiss()
        popupView = CustomDialog.showConfirmDialog(requireActivity(), resources.getString(com.jalmezo.nim.R.string.label_Cancel),
                resources.getString(com.jalmezo.nim.R.string.confirm), title, "", {
            onCancel.invoke()
        }) {
            leaveRoom(finishActivity, 0L)
            onSuccessful.invoke()
        }
    }

    fun showBlockMeDialog() {
        val dialog = BlockMeBottomBoxDialog.newInstance(role, bizCode, blockConfig, this.isFirstShow)
        dialog.setGameImpl(object : RoomMenuListener {
            override fun onTrack(role: Int) {
                when (role) {
                    0 -> LiveTaskTracker.track()
                    else -> LiveTaskTracker.track(1, true)
                }
            }

            override fun onBlockMe() {
                BlockMeDialogHelper.show(mActivity)
            }

            override fun onRecharge() {
                showRechargeDialog(14)
            }

            override fun onReport() {
                g.a.c().a("/oversea/CENTER_SMALL").navigation(mActivity)
            }

            override fun onInvite() {
                showInvitationDialog(-1)
            }

            override fun onSettings() {
                showSettingDialog()
            }

            override fun onShare() {
                // Sharing is skipped entirely when roomId is null. The last argument depends on
                // isBlockMeRoom.
                roomId?.let {
                    CustomDialog.showShareDialog(mActivity, it, 2, if (isBlockMeRoom) 1 else 3)
                }
            }

            override fun onShareFriends() {
                roomId?.let {
                    CustomDialog.showShareFriendsDialog(mActivity, it, 2, if (isBlockMeRoom) 1 else 3)
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    fun switchGame(gameId: Int) { //切换游戏
        //跳转到游戏的时候重置一下视图
        val OLD_GAME_CODE = (gameRoomBinding?.flGameContent?.tag ?: "") as String
        resetGameViews(gameId)
        // Stop the previous timer and fade before building a new view, so neither acts on the game
        // being shown next.
        timerDisposable?.dispose()
        alphaAnimator?.cancel()

        // Each branch rebuilds only when the stored tag differs, so picking the game already shown
        // keeps its view and state. Ids 2 and 5 both build a BucketRaceMainView but under
        // different tags, so switching between them still rebuilds. An id not listed leaves the
        // content untouched but still runs the fade and event below.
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
                    gameRoomBinding?.flGameContent?.addView(getGameH5View())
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

        // Runs on every switch, including when the view was kept, so the panel always fades in
        // again.
        alphaAnimator = AnimatorUtil.alphaAnimator(gameRoomBinding?.rootView, 400, true)

        EventBus.getDefault().post(EventCenter(2313, 1))
        gameRoomBinding?.flGameContent?.setOnClickListener {
            //解决点击穿透的问题
        }

    }

    private var gameH5Dialog: BaseDataBindingDialog? = null
    private var luckyLucky28Dialog: BaseDataBindingDialog? = null

    private var bucketLuckyDialog: BaseDataBindingDialog? = null
    private var bucketLuckyProDialog: BaseDataBindingDialog? = null

    private var dialog: BaseDataBindingDialog? = null
}
