package com.jalmezo.chat.singleLive

import org.greenrobot.eventbus.EventBus

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.module_games.common.view.LocalResGameFragment
import com.caltaro.module_games.h5.GameH5MainFragment
import com.caltaro.module_games.h5.OnCloseListener
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.constant.LiveUserMode
import com.jalmezo.commonmodule.entity.IMLiveLineSuccessEntity
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import config.LiveTimeConfig
import event.EventRegister
import listener.DialogActionListener
import listener.DismissListener
import listener.LineListener
import java.util.concurrent.atomic.AtomicBoolean

class LiveBottomFragment : BaseMvvmFragment(), EventRegister, DialogActionListener,
        DismissListener {

    companion object {
        /**
         * The bundle may be null, which leaves the fragment without arguments.
         */
        fun newInstance(bundle: Bundle?): LiveBottomFragment {
            val fragment = LiveBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private var gameH5Dialog: BaseDataBindingDialog? = null
    private var raceGameDialog: BaseDataBindingDialog? = null
    private var bucketLuckyDialog: BaseDataBindingDialog? = null
    private var bucketLuckyProDialog: BaseDataBindingDialog? = null
    private var luckySlotsDialog: BaseDataBindingDialog? = null
    private var liveSource: Boolean = false
    private var discoverSource: Boolean = false
    private var livePageSource: Int = 0
    private var inviteSent = false
    private var gameShowing: Boolean = false
    private var gameType: Int = 0
    private var autoPlay: Boolean = false
    private var lastClickTime: Long = 0
    private var mAloneChat: Int = 0
    private var acceptCall: Int = 0
    private var applyLineVM: LiveApplyLineVM? = null
    private var callState: Int = 0
    private var oneClickSendGift: LiveOneClickSendGiftEntity? = null
    private var chatDialog: BaseDataBindingDialog? = null
    private lateinit var mBinding: FragmentLiveBottomBinding
    private lateinit var mLiveVM: LiveVM
    private lateinit var mLivePkVM: LivePkVM
    private var disposable: x9.b? = null
    private lateinit var mLivePKLineVM: LivePKLineVM
    private lateinit var mRaceGameViewModel: RaceGameViewModel
    private var animatorSet: AnimatorSet? = null
    private var bizCode: String? = null
    private var fadeAnimatorSet: AnimatorSet? = null
    private var roomInfo: LiveRoomBasicInfo? = null
    private var progressAnimator: ValueAnimator? = null
    private var mAnimating = false
    private var atHerUserId: Long = 0
    private var lineListener: LineListener? = null
    private var pkStatus = 0
    private var pkStartTime: Long = 0
    private var lastDialogType: Int = 0
    private var lastShowTime: Long = 0
    private var dialogGameType: Int = 0
    private var role: Int = LiveRole.AUDIENCE.code
    private var mRunning = AtomicBoolean(false)
    private var atHerName: String = ""
    private var atHerSex = -1
    private var bgImageUrl: String = ""
    private var extraInfo: String = ""
    private var clickable = true
    private val mCompositeDisposable = x9.a()
    private var countDownSeconds: Int = LiveTimeConfig.COUNT_DOWN
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var userMode: Int = LiveUserMode.LIVE_AUDIENCE.code
    private var firstResume = true
    private var extraParams = HashMap<Any, Any>()
    private var gameUrl = ""
    private var lineStatus: Int = LiveLineStatus.DEFAULT.status
    private var lineTips = ""
    private var pkCountDownSeconds: Int = LiveTimeConfig.PK_COUNT_DOWN
    private var gameDismissRunnable: Runnable = Runnable { onGameDismissTimeout() }
    private var pendingGameType: Int = -1
    private var delayedRunnable: Runnable = Runnable { onDelayedTask() }
    private var gameOverObserver: Observer<Boolean> = Observer { onGameOverChanged(it) }
    private val dismissRunnable = Runnable { onDismissTimeout() }
    private val hideRunnable = Runnable { onHideTimeout() }


    private fun onJoinLineChannelComplete(entity: IMLiveLineSuccessEntity) {
        LogUtils.d(" addJoinLineChannelListener  doOnComplete")
        // The line status is reset before the listener is told, so listeners see DEFAULT.
        lineStatus = LiveLineStatus.DEFAULT.status
        onLineStatusChanged(lineStatus)
        lineListener?.onLineSuccess(entity)
    }

    private fun reportTaskConsciousness() {
        HttpCommonWrapper.userTaskConsciousness(2, null)
    }

    // Mystery SVIP users confirm before joining a line
    private fun checkSVipMystery(function: () -> Unit) {
        // Cancel does nothing. Continue runs function. If the fragment has no activity, function
        // is not run for these users.
        if (User.get().me.isSVipMystery == 1) {
            activity?.let {
                CustomDialog.showNormalDialog(
                        it,
                        Utils.getApp().getString(com.jalmezo.nim.R.string.cancel),
                        Utils.getApp().getString(com.jalmezo.nim.R.string.label_continue),
                        "",
                        Utils.getApp().getString(com.jalmezo.nim.R.string.svip_mystery_join_line_tip),
                        {},
                        { function.invoke() }
                )
            }
        } else {
            function.invoke()
        }
    }

    /**
     * The H5 and local-resource dialogs are hidden through their own methods, and only when they
     * are those types. Their references stay set so they can be reused. The other dialogs are
     * dismissed.
     */
    private fun dismissAllGameDialogs() {
        raceGameDialog?.apply {
            dismiss()
        }
        gameH5Dialog?.apply {
            (this as? GameH5MainFragment)?.hideDialog()
        }
        chatDialog?.apply {
            (this as? LocalResGameFragment)?.dismissDialog()
        }
        bucketLuckyDialog?.apply {
            dismiss()
        }
        bucketLuckyProDialog?.apply {
            dismiss()
        }
        luckySlotsDialog?.apply {
            dismiss()
        }
        gameType = 0
    }

    private fun showRaceGameDialog(gameType: Int) {
        // This returns early when not attached, before childFragmentManager or mContext are used.
        if (!isAdded) {
            return
        }
        // The double-click guard is keyed per game type. Opening the same type again within 1000
        // ms is ignored, but switching to a different type is not blocked.
        if (DoubleClickUtil.isDoubleClick("game" + gameType, 1000L)) {
            return
        }

        if (!SwitchGlobalManage.isShowLiveGame()) {
            return
        }

        // Listening is on only for type 2 and turned off for every other type.
        mRaceGameViewModel.setListening(gameType == 2)

        gameShowing = true
        this@LiveBottomFragment.gameType = gameType
        EventBus.getDefault().post(EventCenter(2313, 1))

        dismissAllGameDialogs()
        // dialogGameType records which game the cached H5 dialog was built for. A dialog for
        // another type is dropped here so that a new one is created below.
        if (this@LiveBottomFragment.gameH5Dialog != null) {
            if (dialogGameType != gameType) {
                this@LiveBottomFragment.gameH5Dialog?.apply {
                    // This allows state loss, so the dismiss does not throw if the fragment state
                    // has already been saved.
                    dismissAllowingStateLoss()
                    gameH5Dialog = null
                }
                dialogGameType = gameType
            }
        } else {
            dialogGameType = gameType
        }

        var dialog = gameH5Dialog

        if (dialog == null) {
            dialog = GameH5MainFragment.create(mContext, bizCode ?: "", 1, role, gameType)
            gameH5Dialog = dialog
            // A dismiss from outside onClose must still mark the dialog closed and post
            // EventCenter 2313 with 0, matching the 1 posted when it opened.
            dialog?.setDismissListener {
                (gameH5Dialog as? GameH5MainFragment)?.setClosed(true)
                EventBus.getDefault().post(EventCenter(2313, 0))
            }
            (dialog as? GameH5MainFragment)?.setListener(object : OnCloseListener {
                override fun onClose(gameType: Int) {
                    when (gameType) {
                        2 -> {
                            mLiveVM.raceGameHidden.value = true
                        }
                        7 -> {
                            mLiveVM.localResGameHidden.value = true
                        }
                    }
                    (gameH5Dialog as? GameH5MainFragment)?.setClosed(true)
                    EventBus.getDefault().post(EventCenter(2313, 0))

                    // The closed game is only hidden, not destroyed. gameDismissRunnable runs 75 s
                    // later unless the game is shown again first.
                    mHandler.postDelayed(gameDismissRunnable, 75000L)
                }

            })
            // Cancel any pending 75 s timeout before showing, so a reopened game is not torn down
            // by an earlier close.
            mHandler.removeCallbacks(gameDismissRunnable)
            (dialog as? GameH5MainFragment)?.setClosed(false)
            gameH5Dialog?.show(childFragmentManager)
        } else {
            // The cached dialog is shown again through showDialog() instead of being added to the
            // fragment manager a second time.
            mHandler.removeCallbacks(gameDismissRunnable)
            (dialog as? GameH5MainFragment)?.setClosed(false)
            (dialog as? GameH5MainFragment)?.showDialog()
        }
        // Only types 2 and 7 have visibility flags in mLiveVM. The close listener sets the same
        // flags back to true.
        when (gameType) {
            2 -> {
                mLiveVM.raceGameHidden.value = false
            }
            7 -> {
                mLiveVM.localResGameHidden.value = false
            }
        }
    }

    private fun getHasTaskRewardInfo() {
        // This defaults to 0 when the key is absent.
        var unReadCount = SPUtils.get(BaseApplication.getInstance().applicationContext, "key_unread_message_count", 0) as Int
        if (User.get().isMale && User.get().me.isShowTask == 1) {
            // The request runs on a background scheduler and the result is applied on the main
            // thread. On error the badge falls back to the unread count alone.
            HttpCommonWrapper.getHasTaskReward().subscribeOn(ha.a.b())
                    .observeOn(w9.a.a())
                    .subscribe({ rsp -> mBinding.vcSetting.isSelected = rsp || unReadCount > 0 }) { mBinding.vcSetting.isSelected = unReadCount > 0 }
        } else {
            val hasMsg = unReadCount > 0
            mBinding.vcSetting.isSelected = hasMsg
        }
    }

    private fun onGameEvent(event: EventCenter<*>) {
        val type = event.data as Int
        if (gameShowing) {
            // Outside game rooms, a request for another type first closes the current game, chosen
            // by the stored gameType, and then opens the new one. A request for the type already
            // showing does nothing.
            if (!roomInfo?.isGameRoom()!! && type != gameType) {
                when (gameType) {
                    2 -> {
                        // For type 2, which dialog holds the game depends on the user's
                        // raceGameType.
                        if (User.get().raceGameType == 2) {
                            gameH5Dialog?.apply {
                                dismiss()
                            }
                        } else {
                            raceGameDialog?.dismiss()
                        }
                    }
                    16 -> {
                        bucketLuckyProDialog?.dismiss()
                    }
                    6 -> {
                        luckySlotsDialog?.dismiss()
                    }
                    7 -> {
                        chatDialog?.dismiss()
                    }
                    8 -> {
                        bucketLuckyDialog?.dismiss()
                    }
                }
                dispatchGameType(type)
            }
        } else {
            // In a game room with nothing showing, the stored gameType is reopened and the event's
            // type is ignored.
            if (roomInfo?.isGameRoom()!!) {
                dispatchGameType(gameType)
            } else {
                dispatchGameType(type)
            }
        }
    }

    /**
     * Types 2 and 5 share one path. Any type not listed here is ignored.
     */
    private fun dispatchGameType(type: Int) {
        when (type) {
            2, 5 -> {
                showGameDialog(type)
            }
            16 -> {
                showBucketLuckyPro()
            }
            6 -> {
                showLuckySlots()
            }
            7 -> {
                showLocalResGame()
            }
            8 -> {
                showBucketLucky()
            }
        }
    }

    private fun getSceneNewGifts() {
        NewGiftsStatusRepo.getInstance().fetchSceneNewGifts(3, this) {
            mBinding.vcGift.isSelected = it
        }
    }

    private fun onBucketLuckyDismiss(bucketLuckyFragment: BaseDataBindingDialog) {
        mLiveVM.bucketLuckyHidden.value = true
        EventBus.getDefault().post(EventCenter(2313, 0))
        // The reference is cleared only if it still points to the dismissed instance, so a late
        // dismiss from an older dialog cannot drop a newer one.
        if (bucketLuckyDialog == bucketLuckyFragment) {
            bucketLuckyDialog = null
        }
    }

    private fun onBucketLuckyProDismiss(bucketLuckyProFragment: BaseDataBindingDialog) {
        mLiveVM.bucketLuckyProHidden.value = true
        EventBus.getDefault().post(EventCenter(2313, 0))
        if (bucketLuckyProDialog == bucketLuckyProFragment) {
            bucketLuckyProDialog = null
        }
    }

    private fun onLuckySlotsDismiss(luckySlotsFragment: BaseDataBindingDialog) {
        mLiveVM.luckySlotsHidden.value = true
        EventBus.getDefault().post(EventCenter(2313, 0))
        if (luckySlotsDialog == luckySlotsFragment) {
            luckySlotsDialog = null
        }
    }
}
