package com.jalmezo.chat.party.page

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.disposables.Disposable

import com.alibaba.android.arouter.launcher.ARouter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.torvenix.common.utils.CMSharedPreferences
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.caltaro.module_games.bucket.view.BucketLuckyGameRoomView
import com.caltaro.module_games.common.view.LocalResGameFragment
import com.caltaro.module_games.h5.GameH5MainView
import com.caltaro.module_games.race.view.BucketRaceMainView
import com.caltaro.renderer.repo.ByteDanceRepo
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveSettingDialog
import com.jalmezo.chat.live.LiveSettingListener
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.chat.singleLive.view.box.LiveRewardBoxManager
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.googlead.ChametADManage
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.videochat.dialog.TranslateLanguageDialog
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import gameentry.EventRegister
import localgame.LocalResGameCallback
import org.greenrobot.eventbus.EventBus
class LiveRoomBottomFragment : BaseMvvmFragment(), EventRegister {
    private var roomInfo: LiveRoomBasicInfo? = null
    private var alphaAnimator: ObjectAnimator? = null
    private var currentGameType = 0
    private var cameraDisposable: Disposable? = null
    private var popupView: BasePopupView? = null
    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null
    var raceMainView: BucketRaceMainView? = null
    private var luckyGameRoomView: BucketLuckyGameRoomView? = null
    private var gameDialog: BaseDataBindingDialog<*>? = null
    private lateinit var binding: FragmentLiveRoomBottomBinding
    private lateinit var liveRoomVM: LiveRoomVM
    private lateinit var liveInviteVM: LiveInviteVM
    private lateinit var raceGameViewModel: RaceGameViewModel
    private var bizCode: String? = null
    private var timestamp = 0L
    private var raceDialog: BaseDataBindingDialog<*>? = null
    private var gameH5Dialog: BaseDataBindingDialog<*>? = null
    private var extraGameDialog: BaseDataBindingDialog<*>? = null
    private var settingSwitch = false
    private var role = LiveRole.AUDIENCE.code
    private var adminRole = LiveAdminRole.NONE.code
    private var selectedPosition = -1
    private var extraInfo = ""
    private var extraTag = ""
    private val disposables = CompositeDisposable()
    private var userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code
    private var progressMax = 100
    val liveRewardBoxManager: LiveRewardBoxManager by lazy { LiveRewardBoxManager() }
    private var delayedRunnable: Runnable? = null
    val gameH5MainView: GameH5MainView by lazy { GameH5MainView(requireContext()) }
    private var closeRunnable: Runnable? = null
    private var liveStateObserver: Observer<Any>? = null

    companion object {
        fun newInstance(args: Bundle): LiveRoomBottomFragment {
            val fragment = LiveRoomBottomFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 显示小游戏场次面板
     */
    override fun showRaceGame(currentGameType: Int) {
        // Taps within 500 ms of the previous one are ignored.
        if (DoubleClickUtil.isDoubleClick("showRaceGame", 500L)) {
            return
        }
        // childFragmentManager and the view models need the fragment attached.
        if (!isAdded) {
            return
        }

        // When the user's race game type is 2, openGame(2) takes over and none of the panel state
        // below is set.
        if (User.get().raceGameType == 2) {
            openGame(2)
            return
        }
        this.currentGameType = 2
        raceGameViewModel.setListening(true)
        EventBus.getDefault().post(EventCenter(2313, 1))
        // A game room already hosting game type 2 switches the embedded game in place instead of
        // opening a dialog.
        if (roomInfo?.isGameRoom == true && roomInfo?.gameType == 2) {
            liveRoomVM.closeRoomEvent.value = false
            liveRoomVM.userInfoEvent.value = false
            // The parameter shadows the field set to 2 just above, so this tests the caller's
            // value. -1 means reopen the race game last stored under "BUCKET_LAST_RACE_GAME", or 2
            // when nothing is stored.
            if (currentGameType == -1) {
                switchGame(
                    CMSharedPreferences.getInstance().getInt("BUCKET_LAST_RACE_GAME", 2)
                )
            } else {
                switchGame(currentGameType)
            }
            return
        }
        closeCurrentGame()
        val mRaceDialog = ARouter.getInstance()
            .build("/modulegames/game_bucket_race_main")
            .navigation() as BaseDataBindingDialog<*>
        // If the dialog does not implement RaceGameListener, null is registered.
        raceGameViewModel.addRaceListener(mRaceDialog as? RaceGameListener)
        raceGameViewModel.setSource(2)
        val args = Bundle()
        args.putString("key_bizCode", bizCode)
        args.putInt("from_source", 2)
        args.putInt("key_role", role)
        // This passes the caller's value, which may be -1, not the field value 2.
        args.putInt("key_type", currentGameType)
        mRaceDialog.arguments = args
        mRaceDialog.setDismissListener {
            dismissRaceGame(mRaceDialog, this)
        }
        // raceDialog is assigned before show(), so it stays referenced even if show() throws
        // IllegalStateException; the exception is swallowed and the room events below are still
        // set.
        try {
            raceDialog = mRaceDialog
            mRaceDialog.show(childFragmentManager)
        } catch (_: IllegalStateException) {
        }
        liveRoomVM.closeRoomEvent.value = false
        liveRoomVM.userInfoEvent.value = false
    }

    fun showSettingDialog() {
        if (!isAdded) {
            return
        }
        // Without roomInfo, avType and gameType fall back to 0.
        LiveSettingDialog.newInstance(
            role,
            roomInfo?.avType ?: 0,
            LiveMode.PARTY.code,
            bizCode,
            roomInfo?.gameType ?: 0,
            settingSwitch
        ).setSettingListener(object : LiveSettingListener {
            override fun onManageClick() {
                // The dialog sits on the activity's fragment manager and can outlive this
                // fragment.
                if (isAdded) {
                    showMoreOptions()
                }
            }

            override fun onAudioOffChanged(off: Boolean) {
                updateAudioOff(off)
            }

            override fun onCameraFrontChanged(front: Boolean) {
                // switchCamera takes no argument, so this stored flag is the only record of the
                // chosen direction.
                SPUtils.getInstance("key_live_setting").put("Key_live_camera_front", front)
                switchCamera()
            }

            override fun onCameraOffChanged(off: Boolean) {
                operateCamera(off)
            }

            override fun onMirrorChanged(enabled: Boolean) {
                setMirror(enabled)
            }
        }).show(mActivity.supportFragmentManager)
    }

    /**
     * @description 获取需要点击事件的视图
     */
    fun getClickableViews(): Array<View?> {
        return arrayOf(
            binding.vcEdt,
            binding.rlSetting,
            binding.readPointSetting,
            binding.rlGift,
            binding.flInvite,
            binding.vcBox,
            binding.flGameRoomContent
        )
    }

    override fun showRecharge(source: Int) {
        RechargeDialogHelper.showRechargeDialog(mActivity, 200)
    }

    override fun showTopWheel() {
        if (DoubleClickUtil.isDoubleClick("showTopWheel", 1000L)) {
            return
        }
        if (!isAdded) {
            return
        }
        currentGameType = 7
        EventBus.getDefault().post(EventCenter(2313, 1))
        // In a game room already hosting game type 7, the game switches in place and no dialog is
        // used.
        if (roomInfo?.isGameRoom == true && roomInfo?.gameType == 7) {
            liveRoomVM.gamePanelClosedEvent.value = false
            switchGame(7)
            return
        }
        closeCurrentGame()
        // The dialog is built once and reused. onClose only minimizes it, so later calls re-show
        // its Dialog instead of adding the fragment again, and analytics is reported only on first
        // creation.
        if (gameDialog == null) {
            gameDialog = LocalResGameFragment.newInstance(mContext, bizCode ?: "", 2, role, 7)
            gameDialog?.setDismissListener { onTopWheelDismissed(this) }
            (gameDialog as? LocalResGameFragment)?.setGameCallback(object : LocalResGameCallback {
                override fun onClose() {
                    (gameDialog as? LocalResGameFragment)?.setMinimized(true)
                    liveRoomVM.gamePanelClosedEvent.value = true
                    EventBus.getDefault().post(EventCenter(2313, 0))
                    onGameDialogHidden()
                }
            })
            // Removing a pending closeRunnable keeps a close queued earlier from hiding the panel
            // that is about to be shown.
            closeRunnable?.let { mHandler.removeCallbacks(it) }
            (gameDialog as? LocalResGameFragment)?.setMinimized(false)
            gameDialog?.show(childFragmentManager)
            AnalyticsLog.reportGameOperation(1, 2, 7)
        } else {
            closeRunnable?.let { mHandler.removeCallbacks(it) }
            (gameDialog as? LocalResGameFragment)?.setMinimized(false)
            gameDialog?.dialog?.show()
        }
        liveRoomVM.gamePanelClosedEvent.value = false
    }

    fun initAdView(gameType: Int) {
        val topActivity = ActivityUtils.getTopActivity() ?: return
        // Ad placement for the game type: race game 3, type 8 uses 11, others none
        val adType = when (gameType) {
            2 -> 3
            8 -> 11
            else -> -1
        }
        // The load result can arrive after the fragment is detached, hence the isAdded check.
        ChametADManage.loadAd(topActivity, adType) { loaded ->
            if (isAdded) {
                gameRoomBinding?.ivFreeAdvertisingGame?.visibility =
                    if (loaded) View.VISIBLE else View.GONE
            }
        }
        // The click listener is attached whether or not an ad loads, and adType may be -1.
        gameRoomBinding?.ivFreeAdvertisingGame?.setOnClickListener { view ->
            onFreeAdClick(this, adType, view)
        }
    }

    fun showTranslateDialog() {
        TranslateLanguageDialog.show(mContext, 1)
    }

    fun startDelayedTask() {
        // Nothing is scheduled until delayedRunnable is set. Each call posts another run 75
        // seconds (75000 ms) later.
        delayedRunnable?.let { mHandler.postDelayed(it, 75000L) }
    }

    fun muteLocalAudio(off: Boolean) {
        ZegoEngine.getInstance().muteMicrophone(off)
    }

    fun switchCamera() {
        ZegoEngine.getInstance().switchCamera()
    }

    fun updateAudioOff(off: Boolean) {
        // Order: mute the engine, persist the choice, then broadcast it.
        muteLocalAudio(off)
        SPUtils.getInstance("key_live_setting").put("key_live_audio_off", off)
        EventBus.getDefault().post(EventCenter(2043, off))
    }

    fun setMirror(enabled: Boolean) {
        ZegoEngine.getInstance().setMirror(enabled)
    }

    fun updateAdminRole(role: LiveAdminRole) {
        adminRole = role.code
        // Writing into arguments lets the role survive fragment recreation.
        arguments?.putInt("key_admin_role", role.code)
        // Settings stay visible for every role. Only admins see invite and count as anchor mode.
        if (adminRole == LiveAdminRole.NONE.code) {
            binding.vcSetting.visibility = View.VISIBLE
            binding.flInvite.visibility = View.GONE
            userMode = LiveUserMode.LIVE_ROOM_AUDIENCE.code
        } else {
            binding.flInvite.visibility = View.VISIBLE
            binding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_ROOM_ANCHOR.code
        }
    }

    fun operateCamera(off: Boolean) {
        EventBus.getDefault().post(EventCenter(2267, off))
        if (off) {
            // Rendering is paused only when turning the camera off. Nothing here resumes it.
            ByteDanceRepo.get().pauseRender()
        }
        if (off) {
            ZegoEngine.getInstance().enableCamera(false)
        } else {
            ZegoEngine.getInstance().enableCamera(true)
        }
        // The earlier camera request is disposed, so only the latest state is sent: 5 for off, 4
        // for on.
        cameraDisposable?.dispose()
        cameraDisposable = liveRoomVM.operateCamera(bizCode, if (off) 5 else 4) { }
        SPUtils.getInstance("key_live_setting").put("key_live_camera_off", off)
    }

    fun resetHideHandler() {
        // This drops every pending callback on mHandler, including any delayedRunnable or
        // closeRunnable, before the single one-second hide timeout is posted.
        mHandler.removeCallbacksAndMessages(null)
        mHandler.postDelayed({ onHideTimeout() }, 1000L)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_live_room_bottom, container, false)
        return binding.root
    }

    override fun onDestroy() {
        popupView?.dismiss()
        mHandler.removeCallbacksAndMessages(null)
        BigWinDialogHelper.dismissAll()
        TranslateLanguageDialog.dismissCurrent()
        liveStateObserver?.let { liveRoomVM.followSuccessData.removeObserver(it) }
        disposables.dispose()
        ChametADManage.destroy()
        // dismissAllowingStateLoss avoids an exception when onDestroy follows onSaveInstanceState.
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
        gameDialog?.let {
            it.dismissAllowingStateLoss()
            gameDialog = null
        }
        reportUserTask()
        // Only when a game room layout was bound are its hosted views removed and their references
        // dropped.
        if (gameRoomBinding != null) {
            gameRoomBinding?.flGameContent?.tag = ""
            gameRoomBinding?.flGameContent?.removeAllViews()
            raceMainView = null
            luckyGameRoomView = null
            EventBus.getDefault().post(EventCenter(2313, 0))
        }
        alphaAnimator?.cancel()
        alphaAnimator = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cameraDisposable?.dispose()
    }
}
