package com.jalmezo.chat.singleLive

import io.reactivex.disposables.CompositeDisposable

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import callback.DialogActionListener
import callback.DismissListener
import callback.PkActionCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caltaro.module_games.common.view.LocalResGameFragment
import com.caltaro.module_games.h5.GameH5MainFragment
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveSettingDialog
import com.jalmezo.chat.live.LiveSettingListener
import com.jalmezo.chat.singleLive.dialog.LiveLineConnectingDialog
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.nim.R
import com.jalmezo.videochat.dialog.TranslateLanguageDialog
import com.jalmezo.videochat.utils.FastMatchManager
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import config.LiveLineDefaults
import event.EventRegister
import ext.ViewExt
import game.LocalResGameCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 直播间底部相关view处理
 */
class LiveBottomFragment : BaseMvvmFragment(), EventRegister, DialogActionListener, DismissListener {

    private var chatDialog: BaseDataBindingDialog<*>? = null

    private var raceGameDialog: BaseDataBindingDialog<*>? = null

    lateinit var mBinding: FragmentLiveBottomBinding
    private lateinit var mLiveVM: LiveVM
    private lateinit var mLivePkVm: LivePkVM
    private lateinit var applyLineVM: LiveApplyLineVM
    private lateinit var livePkLineVm: LivePKLineVM
    private lateinit var mRaceGameViewModel: RaceGameViewModel

    private var bizCode: String? = null

    private var animating = false

    var atHerUserId: Long = 0
    var pkStatus: Int = 0


    var callState: Int = 0
    var lastClickTime2: Long = 0
    var dialogGameType = 0
    private var role = LiveRole.AUDIENCE.code
    private var busy = AtomicBoolean(false)
    private var bgImageUrl: String = ""

    private val dataHolder = CompositeDisposable()

    var pkMode = LiveLineDefaults.DEFAULT_MODE
    /**
     * Created lazily, and the no-argument Handler binds to the Looper of the thread that first
     * touches it.
     */
    private val mHandler by lazy {
        Handler()
    }
    var clickable = true
    var lineStatus = LiveLineStatus.DEFAULT.status
    var gameH5Dialog: BaseDataBindingDialog<*>? = null

    companion object {
        /**
         * The given bundle becomes the arguments as-is, so later putString calls change the
         * caller's bundle.
         */
        fun newInstance(bundle: Bundle?): LiveBottomFragment =
            LiveBottomFragment().apply { arguments = bundle }
    }


    private var gameH5Runnable: Runnable

    private var delayedRunnable: Runnable

    private var liveObserver: Observer<Any?>

    private val dismissRunnable: Runnable

    private val lineConnectingRunnable: Runnable

    /**
     * 点击PK的逻辑
     * 1. 如果连线中，提示 不能pk
     * 2. 空闲状态下，弹窗匹配
     */
    fun onPkClick() {
        // Taps within 500 ms of the previous one are dropped, so one tap cannot open two PK
        // dialogs.
        if (DoubleClickUtil.isDoubleClick(500L)) return
        if (!isAdded) {
            return
        }
        // While a line invite is matching or a line is active, PK is refused with a toast and no
        // dialog opens.
        if (lineStatus == LiveLineStatus.MATCHING.status) {
            ToastUtils.showCenterTost(resources.getString(R.string.label_live_line_not_pk_by_invite))
            return
        }
        if (lineStatus == LiveLineStatus.Lining.status) {
            ToastUtils.showCenterTost(resources.getString(R.string.label_in_line_mode))
            return
        }
        when (pkStatus) {
            //点击直接开始匹配PK  显示PK 弹框
            LivePkStatus.DEFAULT.status -> {
                // This writes into the shared arguments bundle, so every fragment later built from
                // `arguments` sees an empty key_userPic. If arguments is null, nothing is written.
                arguments?.putString("key_userPic", "")
                LivePkFragment.newInstance(arguments)
                    .setCallBack(object : PkActionCallback {
                        override fun onPkStart() {
                            // Cancels any pending dismissRunnable before the new random match
                            // starts.
                            mHandler.removeCallbacks(dismissRunnable)
                            mLivePkVm.joinRandomPk(bizCode)
                            LivePkMatchingFragment.newInstance(arguments)
                                .setCallBack(this@LiveBottomFragment)
                                .show(childFragmentManager)
                        }

                        override fun onShowRank() {
                            activity?.let {
                                bizCode?.let { it1 ->
                                    AppDialogManage.showLivePKListDialog(it, it1)
                                }
                            }
                        }

                    })
                    .show(childFragmentManager)
            }
            //匹配中 显示匹配弹框
            LivePkStatus.MATCHING.status -> {
                LivePkMatchingFragment.newInstance(arguments).setCallBack(this)
                    .show(childFragmentManager)
            }
            LivePkStatus.PKing.status -> {
                arguments?.putString("key_userPic", "")
                when (callState) {
                    1 -> {
                        // For callState 1 the close dialog appears only when the current user id
                        // equals lastClickTime2. Otherwise the tap does nothing.
                        if (User.get().userId == lastClickTime2) {
                            showClosePkDialog(resources.getString(R.string.label_end_pk_punishment_time))
                        }
                    }
                    2 -> showClosePkDialog(resources.getString(R.string.label_end_pk_rest_time))
                    else -> {
                        // clickable only picks which end-early message the close dialog shows.
                        if (clickable) {
                            showClosePkDialog(resources.getString(R.string.label_end_pk_early_empty))
                        } else {
                            showClosePkDialog(resources.getString(R.string.label_end_pk_early))
                        }
                    }
                }
            }
        }
    }

    /**
     * 打开竞赛游戏弹框
     */
    fun startRaceGame(int: Int) {
        // With raceGameType 2 the dialog opens through showRaceGameDialog(2), and the isAdded,
        // double-click, bizCode and switch checks below never run.
        if (User.get().raceGameType == 2) {
            showRaceGameDialog(2)
            return
        }
        if (!isAdded) {
            return
        }

        if (DoubleClickUtil.isDoubleClick(500L)) return
        if (TextUtils.isEmpty(bizCode)) return
        if (!SwitchGlobalManage.isShowLiveGame())
            return
        gameShowing = true
        gameType = 2
        mRaceGameViewModel.setListening(true)
        EventBus.getDefault().post(EventCenter(2313, 1))
        dismissAllGameDialogs()
        // A hard cast: a route result that is null or not a BaseDataBindingDialog throws here.
        val raceGameFragment = ARouter.getInstance()
            .build("/modulegames/game_bucket_race_main")
            .navigation() as BaseDataBindingDialog<*>
        // A safe cast, so a dialog that is not a RaceGameListener is registered as null.
        mRaceGameViewModel.addRaceListener(raceGameFragment as? RaceGameListener)
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("from_source", 1)
        bundle.putInt("key_role", role)
        bundle.putInt("key_type", int)
        raceGameFragment.arguments = bundle
        raceGameFragment.setDismissListener {
            // Clears the field only if it still holds this instance, so dismissing an older dialog
            // cannot drop a newer one.
            if (raceGameDialog == raceGameFragment) {
                raceGameDialog = null
            }
            gameShowing = false
        }
        try {
            // The field is set before show, so it stays set if show throws IllegalStateException
            // and that exception is swallowed.
            this.raceGameDialog = raceGameFragment
            raceGameFragment.show(childFragmentManager)
        } catch (e: IllegalStateException) {
        }
        mLiveVM.giftEvent.value = false
        mLiveVM.giftErrorEvent.value = false

    }


    /**
     * 显示设置的对话框
     */
    fun showSetting() {
        if (!isAdded) {
            return
        }
        Log.v(
            "liveLine ",
            " showSetting mLineStatus=${lineStatus} mIsLine= ${pkMode}"
        )
        LiveSettingDialog.create(
            role,
            LiveMode.SINGLE.code,
            pkMode == 1,
            bizCode,
        ).setListener(object : LiveSettingListener {
            override fun onAudioChanged(mute: Boolean) {
                setAudioOff(mute)
            }

            override fun onCameraChanged(camera: Boolean) {
                SPUtils.getInstance("key_live_setting")
                    .put("Key_live_camera_front", camera)
                mLiveVM.stopEngine()

            }

            override fun onMirrorChanged(beauty: Boolean) {
            }

            override fun onSpeakerChanged(speaker: Boolean) {
                mLiveVM.setEngineSpeaker(speaker)
            }

            override fun onGuestLeave() {
                showGuestLeaveLiveRoomDialog()
            }

        }).show(childFragmentManager)
    }

    fun showRecharge(int: Int) {
        RechargeDialogHelper.showRechargeDialog(mActivity, 100)
    }


    var gameShowing = false
    var gameType = 0
    var raceType = 0

    fun showLocalResGame() {
        if (!isAdded) {
            return
        }
        // Race updates are switched off while the local resource game is open. startRaceGame
        // switches them back on.
        mRaceGameViewModel.setListening(false)
        gameShowing = true
        gameType = 7
        EventBus.getDefault().post(EventCenter(2313, 1))
        dismissAllGameDialogs()

        // The fragment is built once. Later calls re-show its existing Dialog instead of adding
        // the fragment again.
        if (chatDialog == null) {
            val mFragment = LocalResGameFragment.factory.create(
                mContext,
                bizCode ?: "",
                1,
                role,
                7
            )
            chatDialog = mFragment
            mFragment?.setDismissListener { gameShowing = false }
            (chatDialog as? LocalResGameFragment)?.setLoadListener(object : LocalResGameCallback {
                // Runs when the game reports it has started. It marks the dialog dismissed, posts
                // 2313 with 0 where opening posted 1, and arms delayedRunnable for 75 s (75000
                // ms).
                override fun onStart() {
                    mLiveVM.sendMsgEvent.value = true
                    (chatDialog as? LocalResGameFragment)?.isDismissed = true
                    EventBus.getDefault().post(EventCenter(2313, 0))
                    mHandler.postDelayed(delayedRunnable, 75000L)
                }

            })
            // Clears any earlier 75 s timer and the dismissed flag before showing. onPause
            // destroys the dialog only while that flag is true.
            mHandler.removeCallbacks(delayedRunnable)
            (chatDialog as? LocalResGameFragment)?.isDismissed = false
            chatDialog?.show(childFragmentManager)
            // Reported only on first creation, not when the dialog is re-shown.
            AnalyticsLog.reportGameOperation(1, 1, 7)
        } else {
            mHandler.removeCallbacks(delayedRunnable)
            (chatDialog as? LocalResGameFragment)?.isDismissed = false
            chatDialog?.dialog?.show()
        }
        // Set false synchronously on every call. onStart sets it true later.
        mLiveVM.sendMsgEvent.value = false
    }

    fun setAudioOff(muted: Boolean) {
        mLiveVM.setEngineMute(muted)
        // The mute state is persisted and broadcast as event 2043, as well as applied to the
        // engine.
        SPUtils.getInstance("key_live_setting").put("key_live_audio_off", muted)
        EventBus.getDefault().post(EventCenter(2043, muted))

    }

    fun showV3PKBtn(show: Boolean) {
        LogUtils.v("zkkkk", " showV3PKBtn show= $show")
        // Only the host controls the PK button. For other roles it is left unchanged.
        if (role != LiveRole.HOST.code) {
            return
        }
        if (show) {
            ViewExt.visible(mBinding.ivPKV3)
        } else {
            ViewExt.gone(mBinding.ivPKV3)
        }
    }

    fun showLineConnectingDialog() {
        // Remove-then-post keeps at most one pending timer, and each call restarts the 3 s (3000
        // ms) countdown.
        mHandler.removeCallbacks(lineConnectingRunnable)
        mHandler.postDelayed(lineConnectingRunnable, 3000L)
        LiveLineConnectingDialog.newInstance(arguments).setCallBack(this).show(childFragmentManager)
    }

    fun showPkMatchingDialog() {
        mHandler.removeCallbacks(dismissRunnable)
        mHandler.postDelayed(dismissRunnable, 3000L)
        LivePkMatchingFragment.newInstance(arguments).setCallBack(this).show(childFragmentManager)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseArguments(arguments)
        // LiveVM, RaceGameViewModel and LiveApplyLineVM are activity-scoped and shared with other
        // fragments. LivePkVM and LivePKLineVM are scoped to this fragment and die with it.
        mLiveVM = ViewModelProvider(mActivity).get(LiveVM::class.java)
        mLivePkVm = ViewModelProvider(this).get(LivePkVM::class.java)
        livePkLineVm = ViewModelProvider(this).get(LivePKLineVM::class.java)
        mRaceGameViewModel = ViewModelProvider(mActivity).get(RaceGameViewModel::class.java)
        applyLineVM = ViewModelProvider(mActivity).get(LiveApplyLineVM::class.java)
        mRaceGameViewModel.setBizCode(bizCode)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from com.jalmezo.chat.R, while strings come from com.jalmezo.nim.R.
        mBinding = DataBindingUtil.inflate(inflater, com.jalmezo.chat.R.layout.fragment_live_bottom, container, false)
        mBinding.clickBack = this
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()

        BigWinDialogHelper.dismissAll()
        TranslateLanguageDialog.dismissCurrent()
        mLiveVM.liveStatusLiveData.removeObserver(liveObserver)
        dataHolder.dispose()
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
        chatDialog?.run {
            dismissAllowingStateLoss()
            chatDialog = null
        }
        reportTaskConsciousness()
        // Drops every pending runnable, including the 3 s and 75 s timers, so none of them fire
        // after destroy.
        mHandler.removeCallbacksAndMessages(null)
        cancelAnimators()
    }

    override fun onDismiss() {
        // Closing a dialog only cancels the pending PK-matching timer. The line-connecting timer
        // keeps running.
        mHandler.removeCallbacks(dismissRunnable)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(onCallBackEvent: FastMatchManager.LineStatusEvent) {
        LogUtils.d("更新拨打状态")
        updateCallStatus()
    }

    override fun onPause() {
        super.onPause()

        // The H5 game dialog is torn down on pause only after it has flagged itself closed.
        // Otherwise it survives to be shown again.
        gameH5Dialog?.let {
            val h5GameFragment = it as? GameH5MainFragment
            val fragment = h5GameFragment
            if (fragment != null && fragment.closed) {
                gameH5Dialog?.dismissAllowingStateLoss()
                gameH5Dialog = null
                mHandler.removeCallbacks(gameH5Runnable)
            }
        }
        (chatDialog as? LocalResGameFragment)?.let {
            // The local game dialog is destroyed on pause only once onStart has marked it
            // dismissed. Its 75 s timer is cancelled with it.
            if (it.isDismissed) {
                chatDialog?.dismissAllowingStateLoss()
                chatDialog = null
                mHandler.removeCallbacks(delayedRunnable)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: HaseTaskRewardEntity) {
        // The badge refreshes only for a reward event that belongs to the current user and has
        // hasReward equal to 1.
        if (event.userid == User.get().userId && event.hasReward == 1) {
            updateSettingBadge()
        }
    }

}
