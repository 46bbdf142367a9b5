/*
 * Runs the bottom action bar of a single-host live room: the gift, one-click gift, call, setting,
 * PK and line buttons, and the mini-game dialogs opened from them. Room and role data arrive three
 * ways: parseArguments in onCreate, LiveVM LiveData observed in onViewCreated, and many EventBus
 * subscribers. Handlers write shared fields such as role, bizCode, pkStatus, pkMode, lineStatus,
 * pkId and callState, then call updateLineView or onPkStatusChange to redraw the line and PK
 * buttons from them. Each game dialog has its own field, which is reused or released by dismiss
 * callbacks, delayed runnables on mHandler, onPause, clearState or onDestroy.
 */
package com.jalmezo.chat.singleLive

import ui.show
import com.jalmezo.commonmodule.widget.visible
import com.jalmezo.commonmodule.widget.gone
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
import com.jalmezo.chat.entity.MGuideTime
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
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.repo.NewGiftsStatusRepo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import callback.EventRegister
import callback.DialogActionListener
import callback.DismissListener
import java.util.concurrent.atomic.AtomicBoolean
import android.view.View
import androidx.core.view.isVisible
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.entity.GuideGiftConfig
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.BaseExtra
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftInfoEntity
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.videochat.dialog.TranslateLanguageDialog
import com.ixrirex.racegame.viewmodel.RaceGameListener
import liveline.LiveLineDefaults
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import androidx.fragment.app.FragmentTransaction
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.utils.ChatTrackHelper
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.widget.PAGImageViewListenerAdapter
import com.jalmezo.commonmodule.widget.dialog.sendmsg.SendMsgDialog
import com.jalmezo.nim.R
import launcher.ChatLauncher
import com.alibaba.android.arouter.launcher.ARouter
import listener.LineStatusListener
import org.libpag.PAGImageView
import com.jalmezo.commonmodule.xdialog.room.LiveBoxCallBack
import tracker.LiveTaskTracker
import tracking.DiscoverGiftSource
import tracking.GuestTrackIdentity
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import com.blankj.utilcode.util.NetworkUtils
import com.jalmezo.chat.live.commonpage.LiveRoomEndFragment
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.GiftPackageListItem
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveSingleDialogFragment
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener
import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.singleLive.dialog.LiveLineConnectingDialog
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftEntity
import callback.PkActionCallback
import router.RouterHelper
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.jalmezo.chat.live.LiveSettingDialog
import com.jalmezo.chat.live.LiveSettingListener
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.videochat.utils.FastMatchManager
import listener.LocalResGameCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.jalmezo.commonmodule.util.glide.ImageUtil
import ui.ViewUtils2
import com.alibaba.android.arouter.facade.Postcard
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserLine
import com.jalmezo.commonmodule.eventbus.EventLiveInviteUserPk
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAtHer
import com.jalmezo.commonmodule.eventbus.EventLiveSingleCallableStatus
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.eventbus.EventOpenGame
import com.jalmezo.commonmodule.util.ActivityUtilsExt
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.webview.HalfScreenChametWebActivity
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.jalmezo.commonmodule.eventbus.EventLivePkInviteResponse
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.entity.EventLivePkLineResult
import com.jalmezo.commonmodule.eventbus.EventLivePkEnded
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkEnergyChange
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkResult
import com.jalmezo.commonmodule.eventbus.EventUnReadCount
import com.jalmezo.commonmodule.eventbus.LineV3ApplyJoinLine

/**
 * Dialogs such as LiveLineConnectingDialog and LivePkMatchingFragment receive this fragment
 * through setCallBack. They report back through the overridden methods below, such as
 * onLineStatusChange, onPkStatusChange and onDismiss.
 */
class LiveBottomFragment : BaseMvvmFragment(), EventRegister, DialogActionListener, DismissListener {

    companion object {

        /**
         * The bundle becomes the fragment's arguments unchanged, and onCreate reads it through
         * parseArguments. With a null bundle, role keeps its AUDIENCE default and bizCode stays
         * null.
         */
        fun newInstance(
            bundle: Bundle?
        ): LiveBottomFragment {
            val chatFragment = LiveBottomFragment()
            chatFragment.arguments = bundle
            return chatFragment
        }


        @JvmStatic
        fun postResetEvents() {
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_GAME_MY_BALANCE))
            EventBus.getDefault().post(EventCenter<Any>(EventConstant.REFRESH_LIVE_ROOM_FAN_RANK))
        }
    }


    /**
     * The H5 game dialog, kept between openings. showRaceGameDialog reuses it while the requested
     * type equals dialogGameType and rebuilds it otherwise. dismissDialog, onPause, clearState and
     * onDestroy release it.
     */
    private var gameH5Dialog: BaseDataBindingDialog<*>? = null


    /**
     * Set just before the race dialog is shown. Its dismiss listener clears it only while it still
     * points at that same dialog, so an older dialog's callback cannot drop a newer one.
     */
    private var raceGameDialog: BaseDataBindingDialog<*>? = null


    /**
     * Held from showBucketLuckyDialog until onBucketLuckyDismiss, which clears it only for the
     * matching instance.
     */
    private var bucketLuckyDialog: BaseDataBindingDialog<*>? = null

    /**
     * Held from showBucketLuckyProDialog until onBucketLuckyProDismiss, which clears it only for
     * the matching instance.
     */
    private var bucketLuckyProDialog: BaseDataBindingDialog<*>? = null

    /**
     * Held from showAppleMasterDialog until onLuckySlotsDismiss, which clears it only for the
     * matching instance.
     */
    private var luckySlotsDialog: BaseDataBindingDialog<*>? = null

    /**
     * Read from key_live_source. In exitLiveRoom it is checked after discoverSource, so when both
     * flags are true the live-source scene and request ID are the ones sent.
     */
    private var liveSource: Boolean = false

    /**
     * Read from key_dicover_source. reportAndJoinChat checks it before liveSource, so with both
     * flags true only the discover report is sent there.
     */
    private var discoverSource: Boolean = false

    /**
     * Passed to the exposure report in reportAndJoinChat and to the gift board as
     * key_live_page_source.
     */
    private var livePageSource = 0 //页面来源

    private var inviteSent = false

    /**
     * Set true by each game show method and set from PARTY_ROOM_GAME_SHOWN_STATUS events (1 means
     * true, anything else false). onGameEvent uses it to choose between switching games and
     * opening a new one.
     */
    private var gameShowing: Boolean = false

    /**
     * The game code that onGameEvent compares incoming types against. dismissAllGameDialogs resets
     * it to 0.
     */
    private var gameType: Int = 0

    /**
     * Set when the profile card's gift click opens the gift board. onSendGift then skips the click
     * tracking once and clears the flag.
     */
    private var autoPlay: Boolean = false

    /**
     * Holds the value given to setRoomId and is passed to the room setting dialog. It is reset to
     * 0 when a line PK ends without a follow-up PK.
     */
    private var lastClickTime: Long = 0

    private var mAloneChat: Int = 0

    /**
     * 1 lets the audience see the call button in updateCallButton. It comes from
     * key_live_isacceptcall and is then overwritten by each room info update.
     */
    private var acceptCall: Int = 0

    /**
     * Activity-scoped, so every fragment of the room shares one applicantCount. That value drives
     * the line unread badge and is set from LineV3ApplyJoinLine for the host.
     */
    private lateinit var applyLineVM: LiveApplyLineVM

    /**
     * PK stage type from the PK result events. It is 0 whenever a PK starts or ends. Values 1 and
     * 2 make showClosePkDialog call endLivePkStage and pick the end-PK dialog text in onPkClick.
     */
    private var callState: Int = 0

    private var oneClickSendGift: LiveOneClickSendGiftEntity? = null



    /**
     * Holds the local resource game (type 7) dialog. It is reused while non-null, and released by
     * dismissGameDialog 75 seconds after the game closes, by onPause once it reports dismissed, by
     * clearState or by onDestroy.
     */
    private var chatDialog: BaseDataBindingDialog<*>? = null

    /**
     * Inflated in onCreateView. Any method touching it earlier throws, because it is lateinit,
     * which is why clearState checks isInitialized first.
     */
    private lateinit var mBinding: FragmentLiveBottomBinding

    /**
     * Taken from the activity's ViewModelProvider, so the room page and this bar share the same
     * LiveData. sendOneClickGift checks isInitialized because events can arrive before onCreate.
     */
    private lateinit var mLiveVM: LiveVM;

    private lateinit var mLivePkVM: LivePkVM

    private var disposable: Disposable? = null

    private lateinit var mLivePKLineVM: LivePKLineVM

    /**
     * Activity-scoped. showRaceGameDialog sets listening to true only for type 2, startRaceGame
     * sets it to true, and every other game sets it to false.
     */
    private lateinit var mRaceGameViewModel: RaceGameViewModel

    /**
     * Outer pulse loop: the scale pulse, then a pause. Its end listener restarts it through
     * getAnimatorSet until cancelAnimators sets isAnimating.
     */
    private var animatorSet: AnimatorSet? = null


    /**
     * Read from key_bizCode and null until parseArguments runs. Most calls pass it as bizCode ?:
     * "", and several actions, such as the setting dialog and one-click gift, do nothing while it
     * is null.
     */
    internal var bizCode: String? = null //房间号

    /**
     * The two-pulse scale half of the loop started in startPulseAnimation.
     */
    private var fadeAnimatorSet: AnimatorSet? = null

    /**
     * Latest room info from LiveVM's getRoomBasicInfo, and null until the first emission.
     * updateCallStatus returns early while it is null, and other readers fall back to 0 or "".
     */
    private var roomInfo: LiveRoomBasicInfo? = null

    /**
     * The 400 ms idle step played after each pulse before the loop restarts.
     */
    private var progressAnimator: ValueAnimator? = null

    private var mAnimating = false

    /**
     * Target user of the @ mention passed to SendMsgDialog. It is set by EventLiveRoomAtHer and
     * not cleared after the dialog opens.
     */
    private var atHerUserId: Long = 0

    /**
     * Set through setLiveBottomCallBack. It receives line status updates, line success and the
     * view-created signal, and each call is skipped while it is null.
     */
    private var lineListener: LineStatusListener? = null

    /**
     * A LivePkStatus code. onPkStatusChange stores it and redraws, and updateLineView,
     * updatePkView, showPk, onPkClick and onLineClicked branch on it.
     */
    private var pkStatus = 0

    private var pkStartTime: Long = 0

    private var lastDialogType: Int = 0

    private var lastShowTime: Long = 0

    /**
     * The game type the current gameH5Dialog was built for. A different requested type makes
     * showRaceGameDialog drop the dialog and build a new one.
     */
    private var dialogGameType: Int = 0

    /**
     * Read from key_role. It decides which buttons show, which close flow runs, and whether line
     * and PK events are acted on.
     */
    private var role =
        LiveRole.AUDIENCE.code

    private var mRunning = AtomicBoolean(false)

    /**
     * Cleared after showSendMsgDialog opens, so the next send dialog starts without a mention
     * unless another EventLiveRoomAtHer arrives. atHerSex and atHerUserId keep their last values.
     */
    private var atHerName: String = ""

    private var atHerSex: Int = -1

    private var bgImageUrl: String = ""

    private var extraInfo: String = ""

    /**
     * True while both PK energies are zero, as reported by EventLiveSinglePkEnergyChange, and
     * reset to true when a PK starts or ends. onPkClick uses it to pick between the two early-end
     * texts.
     */
    var clickable: Boolean = true

    private val mCompositeDisposable = CompositeDisposable()

    private var countDownSeconds: Int = 0

    /**
     * Main-looper handler for every delayed runnable here. onDestroy removes all of its callbacks
     * and messages at once.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Set in onViewCreated: audience mode for the audience role, anchor mode for every other role.
     */
    private var userMode: Int = LiveUserMode.LIVE_AUDIENCE.code

    private var firstResume = true

    private var extraParams = HashMap<Any, Any>()

    private var gameUrl = ""


    /**
     * A LiveLineStatus code. onLineStatusChange compares the incoming status with it before
     * storing, and onPkClick and onLineClicked refuse actions while it is MATCHING or Lining.
     */
    private var lineStatus = LiveLineStatus.DEFAULT.status  //主播联线状态

    private var lineTips = ""

    private var pkCountDownSeconds: Int = 0

    /**
     * Posted 75 seconds after the H5 game closes, and removed whenever that game is shown again. A
     * reopen inside that window reuses the loaded dialog; after it, the dialog is released.
     */
    private var gameDismissRunnable: Runnable = Runnable { dismissDialog() }

    private var pendingGameType: Int = -1

    /**
     * The 75-second release for the local resource game dialog, paired with showLocalResGame the
     * same way gameDismissRunnable is with the H5 game.
     */
    private var delayedRunnable: Runnable = Runnable { dismissGameDialog() }


    /**
     * Posted 3 seconds after showPkMatchingDialog to call joinRandomPk again. onDismiss and a new
     * random click remove it.
     */
    private val dismissRunnable = Runnable { requestPkStatus() }

    /**
     * A single instance, so resetHandlerTask can remove the pending post before adding a new one.
     */
    private val resetEventsRunnable = Runnable { postResetEvents() }

    /**
     * One shared listener hides the gift animation view when the animation ends. playGiftAnimation
     * removes it before adding it, so repeated sends do not stack listeners.
     */
    private val giftPlayListener = object : PAGImageViewListenerAdapter() {
        override fun onAnimationEnd(pagView: PAGImageView) {
            mBinding.giftPlay.visibility = View.GONE
        }
    }




    /**
     * Runs when the 20-second timer from addJoinLineChannelListener completes. lineStatus is set
     * to DEFAULT first, so onLineStatusChange skips its Lining-to-MATCHING case and forwards
     * DEFAULT. The listener then gets the success entity. For the audience, onLineStatusChange
     * returns at once, but lineStatus is already DEFAULT.
     */
    private fun onJoinLineChannelComplete(entity: IMLiveLineSuccessEntity) {
        LogUtils.d(" addJoinLineChannelListener  doOnComplete")
        lineStatus = LiveLineStatus.DEFAULT.status
        onLineStatusChange(lineStatus)
        lineListener?.onLineSuccess(entity)
    }


    /**
     * Sent from onDestroy with type 2 and no callback.
     */
    private fun reportTaskConsciousness() {
        HttpCommonWrapper.userTaskConsciousness(2, null)
    }


    // Mystery SVIP users confirm before joining a line
    private fun checkSVipMystery(function: () -> Unit) {
        if (User.get().me.isSVipMystery == 1) {
            // The action runs only from the Continue button, and nothing runs at all when the
            // fragment has no activity. Users whose isSVipMystery is not 1 run it at once.
            activity?.let {
                CustomDialog.showConfirmDialog(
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
     * The H5 and local resource games are hidden rather than dismissed, so their fields stay set
     * and they can be shown again. The other dialogs are dismissed, but this method does not clear
     * their fields; their own dismiss listeners do.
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


    /**
     * Guards run in order: fragment attached, no repeat of the same game type within 1000 ms, and
     * live games switched on. Any failed guard leaves all state untouched. Example: the type 2
     * dialog is held and type 5 is requested. dialogGameType 2 differs from 5, so the old dialog
     * is dismissed and nulled, dialogGameType becomes 5, and a new dialog is built for 5.
     */
    private fun showRaceGameDialog(gameType: Int) {
        if (!isAdded) {
            return
        }
        if (DoubleClickUtil.isDoubleClick("game" + gameType, 1000L)) {
            return
        }

        if (!SwitchGlobalManage.isShowLiveGame()) {
            return
        }

        mRaceGameViewModel.listening = gameType == 2

        gameShowing = true
        this@LiveBottomFragment.gameType = gameType
        // Announces that a game is showing. This fragment's own EventCenter subscriber also sets
        // gameShowing from this event.
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))

        dismissAllGameDialogs()
        // When a dialog is held for another game type, it is dropped here so the null check below
        // builds a fresh one. When none is held, only the type is recorded.
        if (this@LiveBottomFragment.gameH5Dialog != null) {
            if (dialogGameType != gameType) {
                this@LiveBottomFragment.gameH5Dialog?.apply {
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
            dialog = GameH5MainFragment.newInstance(mContext, bizCode ?: "", 1, role, gameType)
            gameH5Dialog = dialog
            // Marks the dialog closed and reports the game hidden. onPause then releases closed
            // dialogs.
            dialog?.setDismissListener {
                (gameH5Dialog as? GameH5MainFragment)?.closed = true
                EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
            }
            (dialog as? GameH5MainFragment)?.setOnCloseListener(object : OnCloseListener {
                override fun onClose(gameType: Int) {
                    when (gameType) {
                        2 -> {
                            mLiveVM.getGiftEvent().value = true
                        }
                        7 -> {
                            mLiveVM.getGiftErrorEvent().value = true
                        }
                    }
                    (gameH5Dialog as? GameH5MainFragment)?.closed = true
                    EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))

                    mHandler.postDelayed(gameDismissRunnable, 75000L)
                }

            })
            // Any release timer left from an earlier close is removed before showing, so it cannot
            // dismiss the dialog that is about to be used.
            mHandler.removeCallbacks(gameDismissRunnable)
            (dialog as? GameH5MainFragment)?.closed = false
            gameH5Dialog?.show(childFragmentManager)
        } else {
            mHandler.removeCallbacks(gameDismissRunnable)
            (dialog as? GameH5MainFragment)?.closed = false
            (dialog as? GameH5MainFragment)?.showDialog()
        }
        // While the game is shown, its flag is held false. The close listener sets it back to
        // true.
        when (gameType) {
            2 -> {
                mLiveVM.getGiftEvent().value = false
            }
            7 -> {
                mLiveVM.getGiftErrorEvent().value = false
            }
        }
    }


    /**
     * The unread count is read once, before the request. For male users with task display on, the
     * setting dot lights when the server reports a new reward or the count is above 0; on a
     * request error only the count decides. Example: count 0 and hasTaskRewardNew 1 lights the
     * dot. Other users get the count check alone.
     */
    private fun getHasTaskRewardInfo() {
        var unReadCount = SPUtils.get(BaseApplication.getInstance().applicationContext, "key_unread_message_count", 0) as Int
        if (User.get().isMale && User.get().me.isShowTask == 1) {
            HttpCommonWrapper.getHasTaskReward().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ rsp -> mBinding.vcSetting.isSelected = rsp.hasTaskRewardNew == 1 || unReadCount > 0 }) { mBinding.vcSetting.isSelected = unReadCount > 0 }
        } else {
            val hasMsg = unReadCount > 0
            mBinding.vcSetting.isSelected = hasMsg
        }
    }


    /**
     * The event data must be an Int; any other type throws here. If a game is showing in a
     * non-game room and the type differs, the dialog of the stored gameType is dismissed and the
     * new type opens. A showing game with the same type, or any showing game in a game room, is
     * left alone. Example: gameType 6 and type 8 dismiss luckySlotsDialog, then open Bucket Lucky.
     */
    private fun onGameEvent(event: EventCenter<*>) {
        val type = event.data as Int
        if (gameShowing) {
            if (roomInfo?.isGameRoom() != true && type != gameType) {
                when (gameType) {
                    2 -> {
                        // For type 2 the user's race game setting picks the dialog: setting 2 uses
                        // the H5 dialog, any other value uses the race dialog.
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
            if (roomInfo?.isGameRoom() == true) {
                dispatchGameType(gameType)
            } else {
                dispatchGameType(type)
            }
        }
    }


    /**
     * Types 2 and 5 both open the H5 game with that type. Codes without a branch are ignored, and
     * startRaceGame is not reached from here.
     */
    fun dispatchGameType(type: Int) {
        when (type) {
            2, 5 -> {
                showRaceGameDialog(type)
            }
            16 -> {
                showBucketLuckyProDialog()
            }
            6 -> {
                showAppleMasterDialog()
            }
            7 -> {
                showLocalResGame()
            }
            8 -> {
                showBucketLuckyDialog()
            }
        }
    }


    /**
     * Asks for scene 3's new-gift state. Any result that is not a Boolean clears the gift button's
     * selected dot.
     */
    private fun getSceneNewGifts() {
        NewGiftsStatusRepo.getInstance().fetchSceneNewGifts(3, this) {
            mBinding.vcGift.isSelected = it as? Boolean ?: false
        }
    }


    /**
     * Sets the room-closed event back to true; showBucketLuckyDialog held it at false. The hidden
     * status is posted, and the field is cleared only when it still holds this dialog. The failure
     * path of the show method also calls this.
     */
    private fun onBucketLuckyDismiss(bucketLuckyFragment: BaseDataBindingDialog<*>) {
        mLiveVM.getRoomClosedEvent().value = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        if (bucketLuckyDialog == bucketLuckyFragment) {
            bucketLuckyDialog = null
        }
    }


    /**
     * Sets the mic event back to true; it was held at false while Bucket Lucky Pro was open. It
     * then clears the field for the same instance only.
     */
    private fun onBucketLuckyProDismiss(bucketLuckyProFragment: BaseDataBindingDialog<*>) {
        mLiveVM.getMicEvent().value = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        if (bucketLuckyProDialog == bucketLuckyProFragment) {
            bucketLuckyProDialog = null
        }
    }


    /**
     * Sets the gift-success event back to true; it was held at false while the slots game was
     * open. It then clears the field for the same instance only.
     */
    private fun onLuckySlotsDismiss(luckySlotsFragment: BaseDataBindingDialog<*>) {
        mLiveVM.getGiftSuccessEvent().value = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        if (luckySlotsDialog == luckySlotsFragment) {
            luckySlotsDialog = null
        }
    }

    private var oneClickGift: LiveOneClickSendGiftEntity? = null

    private lateinit var mLivePkVm: LivePkVM

    private lateinit var mLivePKLineVm: LivePKLineVM


    private var pkId: Long = 0 //pkID

    private var busy: AtomicBoolean = AtomicBoolean(false)

    private var pkMode = LiveLineDefaults.LINE_MODE_DEFAULT

    private val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }

    private var lineId: String? = ""

    private var pkType = LiveLineDefaults.SHOW_OLD_PK //pk模式



    /**
     * Runs 3 seconds after showLineConnectingDialog to ask for a random line again, with an empty
     * callback.
     */
    fun requestLinePk(){
        livePkLineVm.joinRandomLine(bizCode) { }
    }


    /**
     * The body of dismissRunnable, which retries the random PK match for this room.
     */
    fun requestPkStatus() {
        mLivePkVm.joinRandomPk(bizCode)
    }


    /**
     * The argument is cast to BucketRaceGameMainFragment without a check, so any other dialog type
     * throws. Race type 2 restores the gift event, and other types restore the gift error event.
     * The listener added in startRaceGame is then removed, race info refreshed, and the field
     * cleared for this instance only.
     */
    open fun onRaceGameDismiss(raceGameFragment: BaseDataBindingDialog<*>) {
        if ((raceGameFragment as BucketRaceGameMainFragment).getCurrentGameType() == 2) {
            mLiveVM.getGiftEvent().setValue(true)
        } else {
            mLiveVM.getGiftErrorEvent().setValue(true)
        }
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
        mRaceGameViewModel.removeRaceListener(raceGameFragment as? RaceGameListener)
        mRaceGameViewModel.refreshRaceGameInfo()
        if (raceGameDialog == raceGameFragment) {
            raceGameDialog = null
        }
    }


    /**
     * Run by gameDismissRunnable. Dismissing with state loss allowed lets it run after the
     * activity saved its state.
     */
    private fun dismissDialog() {
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
    }

    /**
     * Run by delayedRunnable, mirroring dismissDialog for the local resource game.
     */
    private fun dismissGameDialog() {
        chatDialog?.dismissAllowingStateLoss()
        chatDialog = null
    }




    /**
     * Nothing happens when confirm is false. For the host, the safe casts mean only a
     * LiveHostActivity shows the end page and only a LiveAudienceActivity finishes. Other roles
     * finish whatever activity holds the fragment.
     */
    open fun finishOnConfirm(confirm: Boolean) {
        if (confirm) {
            //1v1主播端，弹出结算页面
            if (role == LiveRole.HOST.code) {
                //如果有大额中奖弹框需要关闭弹框
                BigWinDialogHelper.dismissAll()
                (mActivity as? LiveHostActivity)?.showRoomEndFragment(bizCode?:"" ,role)
                (mActivity as? LiveAudienceActivity)?.finish()
            } else {
                mActivity.finish()
            }
        }
    }


    /**
     * Marking the local game dismissed lets onPause release it, and the hidden status is reported.
     */
    fun onLocalGameEnded() {
        (chatDialog as? LocalResGameFragment)?.setDismissed(true)
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
    }



    private fun showTranslateDialog() {
        TranslateLanguageDialog.showDialog(mContext, 2)
    }


    /**
     * Observed from LivePkVM's pkEndedData, and false values are ignored. On true, the status
     * becomes MATCHING and the bar redraws before onPkClick. With no line running, onPkClick
     * reaches its MATCHING branch and shows the matching dialog. Its 500 ms double-click guard can
     * still swallow this call.
     */
    open fun onMatchStarted(start: Boolean) {
        if (start) {
            this.pkStatus = LivePkStatus.MATCHING.status
            updateLineView()
            onPkClick()
        }
    }



    /**
     * The target is the room owner, or 0 without room info. A per-user preference of 1 sends at
     * once; otherwise a confirmation dialog shows the gift first. Both paths need oneClickGift,
     * and the send itself also needs bizCode. The animation plays even when bizCode is null.
     */
    fun onSendGiftClick(view: View) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return
        }
        //主播id
        val userId = roomInfo?.ownerId?:0L
        val sendOneClick = SPUtils.getInstance().getInt("live_send_gift_one_click"+User.get().me.userId,0) == 1
        if (sendOneClick){
            if (oneClickGift!=null){
                // Re-enabled here because the one-click gift observer disables the button whenever
                // a new gift configuration arrives.
                mBinding.clOneClickGift.setEnabled(true)
                bizCode?.let {
                    sendOneClickGift(OneClickSendGiftInfoEntity(
                        bizCode = it,
                        getterIds = userId,
                        giftId = oneClickGift!!.giftid,
                        energyConsume = oneClickGift!!.energy_consume,
                        count = oneClickGift!!.quickCount,
                        sourceType = "4",
                        isSend = 1,
                        querySourceType = 3,
                        isPackageGift = oneClickGift!!.isFree,
                        mLiveOneClickSendGiftEntity = oneClickGift!!,
                        namingUserInfo = oneClickGift!!.namingUserInfo
                    ))
                }
                playGiftAnimation()
            }
        }else{
            val dialog = CustomDialog.instance
            if (oneClickGift!=null){
                val guideGiftConfig = GuideGiftConfig(oneClickGift!!.giftid,roomInfo?.name?:"",oneClickGift!!.pic_url,oneClickGift!!.quickCount,oneClickGift!!.energy_consume)
                dialog.showLiveSendGiftConfirm(requireContext(),guideGiftConfig,roomInfo?.ownerPic?:"",0,0,roomInfo?.name?:"",roomInfo?.getUserPicFrameUrl()?:"") { confirmed ->
                        // Only a confirmation sends; closing the dialog leaves the gift unsent.
                        if (confirmed){
                            mBinding.clOneClickGift.setEnabled(true)
                            bizCode?.let {
                                sendOneClickGift(
                                    OneClickSendGiftInfoEntity(
                                        bizCode = it,
                                        getterIds = userId,
                                        giftId = oneClickGift!!.giftid,
                                        energyConsume = oneClickGift!!.energy_consume,
                                        count = oneClickGift!!.quickCount,
                                        sourceType = "4",
                                        isSend = 1,
                                        querySourceType = 3,
                                        isPackageGift = oneClickGift!!.isFree,
                                        mLiveOneClickSendGiftEntity = oneClickGift!!,
                                        namingUserInfo = oneClickGift!!.namingUserInfo
                                    )
                                )
                            }
                            playGiftAnimation()
                        }
                }
            }
        }
    }


    /**
     * When there are no arguments, the given bundle becomes them; otherwise it is merged in.
     * onCreate passes the arguments themselves, and clearState passes a new room's bundle. Keys
     * are read only from a non-null bundle, and missing keys give Bundle defaults, so an absent
     * key_role reads as 0 and key_bizCode as null.
     */
    private fun parseArguments(savedInstanceState: Bundle?) {
        if (arguments == null) {
            arguments = savedInstanceState
        } else {
            arguments?.putAll(savedInstanceState)
        }
        savedInstanceState?.let { bundle ->
            role = bundle.getInt("key_role")
            bizCode = bundle.getString("key_bizCode")
            discoverSource = bundle.getBoolean("key_dicover_source")
            liveSource = bundle.getBoolean("key_live_source")
            livePageSource = bundle.getInt("key_live_page_source")
            inviteSent = bundle.getBoolean("isOpen")
            acceptCall = bundle.getInt("key_live_isacceptcall",0)
        }
        LogUtils.d("mRole=$role , mBizCode= $bizCode")
    }


    /**
     * Every click report carries the room owner ID (0 without room info), the button name and
     * bizCode (empty when null).
     */
    private fun trackButtonClick(button: String) {
        val extra: BaseExtra = RoomExtra()
        extra.touserid = "${roomInfo?.ownerId?:0L}"
        extra.button = button
        extra.bizCode = bizCode ?: ""
        ChametTracker.trackClick(TrackScene.LIVE_ROOM.sceneId, extra)
    }


    /**
     * Runs after layout through post. A zero width or height means the content is not measured
     * yet, and nothing changes. The scale is 96 dp in pixels divided by the width, applied only
     * when below 1 and centred. Example: at 3x density 96 dp is 288 px, so a 360 px wide content
     * shrinks to 0.8.
     */
    open fun scaleCallContent() {
        val width = mBinding.llCallContent.width
        val height = mBinding.llCallContent.height
        if (width != 0 && height != 0) {
            val scale = ScreenUtils.dp2px(96f) / width.toFloat()
            if (scale < 1f) {
                mBinding.llCallContent.scaleX = scale
                mBinding.llCallContent.scaleY = scale
                mBinding.llCallContent.pivotX = (width / 2).toFloat()
                mBinding.llCallContent.pivotY = (height / 2).toFloat()
            }
        }
    }



    /**
     * Click handler for the call button. It does nothing while a CustomDialog is showing, so a
     * confirm dialog cannot be stacked with a chat start.
     */
    fun onPkButtonClick(view: View) {
        if (CustomDialog.instance.isShowing()) {
            return
        }
        reportAndJoinChat()

    }


    /**
     * Only the audience and guest roles get the gift button; the host's bar hides it.
     */
    open fun updateGiftVisibility() {


        if (role == LiveRole.AUDIENCE.code || role == LiveRole.GUEST.code) {
            mBinding.vcGift.isVisible = true
        } else {
            mBinding.vcGift.isVisible = false
        }
    }



    /**
     * Every PK status change goes through here, so the stored status and the redraw stay in step.
     */
    override fun onPkStatusChange(status:Int) {
        this.pkStatus = status
        updateLineView()
    }


    /**
     * Called from the LIVE_PK_LINE_UPDATE_PK_LINE_BTN event with the line size. Example: a size of
     * 5 with pkMode not LINE_PK_ACTIVE enables the line button, while a size of 6, or an active
     * line PK, disables it.
     */
    open fun showLinePkButton(lineSize:Int) {
        LogUtils.v("zkkkk"," showPK setHostPKLineBtn mIsPKLine= $pkMode lineSize=$lineSize")
        ui.ViewUtils2.show(mBinding.rlLine)
        mBinding.ivLine.isEnabled = if (lineSize < 6  && pkMode != LiveLineDefaults.LINE_PK_ACTIVE) true else false
    }


    /**
     * Stores the mode without redrawing; the next updateLineView or updatePkView picks it up.
     */
    open fun setPkLineType(lineType: Int) {
        pkMode = lineType
    }


    /**
     * 根据showLinePk决定是否显示PK菜单
     */
    fun updatePkType(mode:Int, showLinePk: Boolean,type:Int?) {
        LogUtils.v("zkkkk"," showV3PKBtn setIsPKLine= $mode showLinePk= $showLinePk")
        // Both values are stored before any redraw, so the updatePkView reached through
        // onPkStatusChange already uses the new pkType, with null meaning PK_TYPE_DEFAULT. Only
        // the host's buttons change. Example: LINE_PK_NONE enables PK, resets the status to
        // DEFAULT and opens random matching. Other roles only store the values.
        this.pkMode = mode
        this.pkType = type?: LiveLineDefaults.PK_TYPE_DEFAULT
        if (role == LiveRole.HOST.code) {
            setPkEnabled(pkMode != LiveLineDefaults.LINE_PK_ACTIVE)
            if (pkMode != LiveLineDefaults.LINE_PK_ACTIVE){
                onPkStatusChange(LivePkStatus.DEFAULT.status)
            }
            setRandomMatchEnabled(pkMode == LiveLineDefaults.LINE_PK_NONE)
            mBinding.ivPKV3.let {
                if (showLinePk){
                    ui.ViewUtils2.show(it)
                }else{
                    ui.ViewUtils2.hide(it)
                }
            }
        }
    }




    /** Shows a line state on the bar and reports it to the room; the stored lineStatus is the caller's to set. */
    private fun setLineStatus(status: Int) {
        lineListener?.updateLineStatus(status)
        updateLineView()
    }

    /** The call button stays off while a line runs. */
    private fun setLineChatEnabled(enabled: Boolean) {
        mBinding.call.isEnabled = enabled
    }

    /** The line button shows whether a line mode is set. */
    private fun updateLineMode(isDefault: Boolean) {
        mBinding.ivLine.isSelected = !isDefault
    }

    /** The random PK entry is open only while no line PK mode is set. */
    private fun setRandomMatchEnabled(enabled: Boolean) {
        mBinding.flPk.isEnabled = enabled
    }

    /** The line state the room page is in: lining with a user, or (false, 0) no line. */
    fun setLinePkState(lining: Boolean, userId: Long) {
        lineUserId = userId
        pkMode = if (lining) LiveLineDefaults.LINE_MODE_LINING else LiveLineDefaults.LINE_MODE_NONE
        // also stores the status in lineStatus before setLineStatus runs, so updateLineView inside
        // it already reads the new value.
        setLineStatus((if (lining) LiveLineStatus.Lining else LiveLineStatus.DEFAULT).status.also { lineStatus = it })
    }

    /**
     * The stored ID goes to the PK start dialog in showPk. Line start sets it from the event, and
     * line leave clears it.
     */
    fun setLineId(lineId:String) {
        this.lineId = lineId
    }



    private var gameH5Runnable: Runnable? = null



    private lateinit var binding: FragmentLiveBottomBinding

    private lateinit var liveVM: LiveVM


    private var currentDialog: BaseDataBindingDialog<*>? = null

    private var isApplyingLine = false

    private var lineUserCount = 0

    private var joinLineDisposable: Disposable? = null

    private var raceGameViewModel: RaceGameViewModel? = null

    private var bottomState = 0

    private var lastActionTime = 0L

    private var lastMessage = ""

    private val compositeDisposable = CompositeDisposable()

    private var isFirstShow = true



    /**
     * Returns this so the call can be chained after newInstance. It must be set before
     * onViewCreated for the listener to get onBottomViewCreated.
     */
    fun setLiveBottomCallBack(mLiveBottomCallBack: LineStatusListener): LiveBottomFragment {
        this.lineListener = mLiveBottomCallBack
        return this
    }


    /**
     * The audience and guests get both entries hidden. For the host, the line entry shows and is
     * selected when pkMode is not the default. A PK in progress or matching disables the line
     * button. A running or matching line dims the PK entry to 0.3 but keeps the line button
     * enabled. updatePkView then draws the PK icon.
     */
    fun updateLineView() {
        if (role == LiveRole.AUDIENCE.code || role == LiveRole.GUEST.code) {
            mBinding.rlLine.visibility = View.GONE
            mBinding.flPk.visibility = View.GONE
            return
        } else {
            mBinding.rlLine.visibility = View.VISIBLE
            updateLineMode(pkMode == LiveLineDefaults.LINE_MODE_DEFAULT)


            if (pkStatus == LivePkStatus.PKing.status || pkStatus == LivePkStatus.MATCHING.status) {
                mBinding.flPk.alpha = 1f
                mBinding.ivLine.isEnabled = false//pk进行中  连麦不可用
            } else {
                if (lineStatus == LiveLineStatus.Lining.status || lineStatus == LiveLineStatus.MATCHING.status) {
                    mBinding.flPk.alpha = 0.3f
                    mBinding.ivLine.isEnabled = true
                } else {
                    mBinding.flPk.alpha = 1f
                    mBinding.ivLine.isEnabled = true
                }
            }
            updatePkView()
            return
        }

    }


    fun addJoinLineChannelListener(entity: IMLiveLineSuccessEntity?) {
        LogUtils.d(" addJoinLineChannelListener  start ")
        // The previous timer is disposed first, so only one runs at a time. LIVE_LINE_ADD_NEW
        // cancels it through removeJoinLineListener, so the reset only fires when no line-start
        // event arrives within those seconds. A null entity still runs the timer but does nothing
        // at completion.
        joinLineDisposable?.dispose()
        // fires once, 20 seconds after the line succeeded
        joinLineDisposable = Flowable.timer(20L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete { entity?.let { onJoinLineChannelComplete(it) } }
            .subscribe()
    }


    fun updatePkView() {
        // Modes at or above LINE_MODE_NO_PK hide the PK entry entirely. Below that, the host's
        // old PK button shows and the icon follows pkStatus, and statuses other than DEFAULT,
        // PKing and MATCHING leave the icon unchanged.
        if (pkMode >= LiveLineDefaults.LINE_MODE_NO_PK) {
            ViewUtils2.hide(mBinding.flPk)
        } else {
            showOldPKBtn(true)

            if (pkStatus == LivePkStatus.DEFAULT.status || pkStatus == LivePkStatus.PKing.status) {
                mBinding.pagPk.visibility = View.GONE
                if (pkStatus == LivePkStatus.DEFAULT.status) {
                    mBinding.ivPk.setImageResource(R.drawable.live_icon_pk)
                } else {
                    mBinding.ivPk.setImageResource(R.drawable.live_icon_close_pk)
                }
            } else if (pkStatus == LivePkStatus.MATCHING.status) {
                mBinding.ivPk.setImageResource(R.drawable.live_icon_pk)
                mBinding.pagPk.visibility = View.VISIBLE
                mBinding.pagPk.setSourceAndPlay("pk_connection_motion.pag", true)
                mBinding.pagPk.apply {
                    setRepeatCount(1)
                    startAnimation()
                }
            }

        }
    }



    /**
     * Each call shows the view again and loads the send animation. The end listener hides the view
     * once the animation stops.
     */
    fun playGiftAnimation() {
        mBinding.giftPlay.visibility = View.VISIBLE
        mBinding.giftPlay.setSource("send_gift_refresh.pag", true)
        mBinding.giftPlay.removeListener(giftPlayListener)
        mBinding.giftPlay.addListener(giftPlayListener)
    }


    /**
     * Does nothing while a CustomDialog is showing. Opening the dialog clears the setting dot.
     * Without bizCode no dialog opens. The dialog receives the current PK status, mode and type
     * plus the value held in lastClickTime, and each callback below routes to the matching method
     * of this fragment.
     */
    override fun showSettingDialog() {
        if (CustomDialog.isShowing()) {
            return
        }
        mBinding.vcSetting.isSelected = false
        bizCode?.let {
            BigWinDialogHelper.showRoomSettingDialog(mActivity,
                role,
                "LiveBottomFragment",
                pkStatus,
                pkMode,
                it,
                lastClickTime,
                pkType,
                object : LiveBoxCallBack {
                    override fun onAudienceJoinClick() {
                        activity?.let { act ->
                            CMPermissionUtils.requestLivePermissions(act) {
                                showApplyJoinLineDialog()
                            }
                        }
                    }

                    override fun onRaceClick() {
                        // -1 reaches the race game as key_type.
                        startRaceGame(-1)
                    }

                    override fun onTasksClick(choice: Int) {
                        // Choice 0 opens the task page with its defaults; any other choice opens
                        // it with 1 and true.
                        if (choice == 0) {
                            LiveTaskTracker.openTaskPage()
                        } else {
                            LiveTaskTracker.openTaskPage(1, true)
                        }
                    }

                    override fun onLucky28Click() {
                        showBucketLuckyDialog()
                    }

                    override fun onLucky28ProClick() {
                        showBucketLuckyProDialog()
                    }

                    override fun onLuckySlotsClick() {
                        showAppleMasterDialog()
                    }

                    override fun onSinglePkClick() {
                        //点击pk 入口
                        onPkClick()
                    }

                    override fun onJoinLineClick() {
                        onLineClicked()
                    }

                    override fun onTopUpClick() {
                        showRecharge(14)
                    }

                    override fun onTopWheelClick() {
                        showLocalResGame()
                    }

                    override fun onMessageClick() {
                        ARouter.getInstance().build("/oversea/CENTER_SMALL").navigation(mActivity)
                    }


                    override fun onExitPkClick() {
                        showPk()
                    }

                    override fun onExitLineClick() {
                        //主播结束连麦
                        arguments?.putString("key_line_userPic", "")
                        showCloseLineDialog(
                            resources.getString(R.string.label_host_end_line)
                        )
                    }

                    override fun onSettingsClick() {
                        showSetting()
                    }

                    override fun onTranslationClick() {
                        showTranslateDialog()
                    }

                    override fun onShareClick() {
                        if (isAdded) {
                            CustomDialog.showShareCommon(
                                mContext,
                                bizCode,
                                1,
                                2
                            )
                        }
                    }
                })
        }
    }



    /**
     * The dialog attaches to the top activity rather than this fragment's host. Confirming asks
     * the server whether the user may apply, and the result goes to an AudienceJoinLineApply built
     * around this fragment.
     */
    fun showApplyJoinLineDialog() {
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            right = getString(R.string.apply),
            content = "",
            title = getString(R.string.apply_to_join_line),
            onCancelListener = {},
            onConfirmListener = {
                HttpCommonRequest.checkCanApplyLine(
                    bizCode,
                    true,
                    AudienceJoinLineApply(this)
                )
            })
    }



    /**
     * Disabling also disables the line button. Enabling leaves the line button as it is, for
     * updateLineView to set.
     */
    fun setPkEnabled(enabled: Boolean) {
        mBinding.ivPKV3.isEnabled = enabled
        //不可以切换时  连麦视图不可点击
        if (!enabled) {
            mBinding.ivLine.isEnabled = false
        }
    }


    fun bindPKAndLineListener() {
        // The PK entry opens the PK flow for the current status, and the V3 PK icon opens showPk.
        mBinding.flPk.setOnClickListener(OnMultiClickListener {
            onPkClick()
        })
        mBinding.ivLine.setOnClickListener(OnMultiClickListener { })

        mBinding.ivPKV3.setOnClickListener(OnMultiClickListener {
            showPk()
        })


    }



    /**
     * A level above 0 marks the line as Lining without telling the listener or redrawing, and the
     * level is stored as pkMode. The next redraw shows both.
     */
    fun setPkLevel(level: Int) {
        if (level > 0) {
            lineStatus = LiveLineStatus.Lining.status
        }
        this.pkMode = level

    }


    /**
     * Runs only when LiveVM already holds room info. From discover, the report code is checked in
     * order: isLinePk above 0 gives "10", isPk of 1 gives "9", otherwise "2", so a room with both
     * flags reports "10". The live-source exposure report is sent only when the discover flag is
     * false. The chat with the owner then starts in either case.
     */
    fun reportAndJoinChat() {
        LogUtils.d("call  ${mLiveVM.getRoomBasicInfo().value}")
        val liveRoomBasicInfo = mLiveVM.getRoomBasicInfo().value
        if (liveRoomBasicInfo != null) {
            if (discoverSource) {
                AnalyticsLog.reportDiscoverClick(
                    liveRoomBasicInfo.ownerId,
                    -1,
                    "",
                    DiscoverGiftSource.getRequestID(),
                    "4",
                    when {
                        liveRoomBasicInfo.isLinePk > 0 -> {
                            "10"
                        }

                        liveRoomBasicInfo.isPk == 1 -> {
                            "9"
                        }

                        else -> {
                            "2"
                        }
                    }

                )
            } else if (liveSource) {
                AnalyticsLog.reportLiveExposure(
                    liveRoomBasicInfo.ownerId.toString(), "2",
                    GuestTrackIdentity.getRequestID(), "4",
                    bizCode = bizCode ?: "",
                    pageSource = livePageSource
                )

            }


            trackButtonClick(TrackButtonType.CLICK_CHAT.type)
            ChatLauncher.startChat(
                mActivity,
                0,
                liveRoomBasicInfo.ownerId,
                1,
                15,
                0,
                discoverSource,
                liveSource
            )
        }


    }


    /**
     * Stores the value as pkId, which the gift board scene, the PK start dialog and the PK end
     * calls use.
     */
    fun setTimestamp(timestamp: Long) {
        pkId = timestamp
    }



    /**
     * The value is kept in lastClickTime, and the setting dialog receives it from there.
     */
    fun setRoomId(roomId: Long) {
        lastClickTime = roomId
    }


    /**
     * Opens the send dialog in mode 5 with any pending @ mention. A text send is counted as a host
     * or guest send by role, and an expression sends its static picture and ID. The dialog is
     * added with state loss allowed. Only atHerName and bgImageUrl are cleared after the commit.
     */
    override fun showSendMsgDialog() {
        val dialog = SendMsgDialog.newInstance(5, atHerName, atHerSex, atHerUserId)

        dialog.bindListener(object : SendMsgDialog.SendMessageCallBack {
            override fun onClickSendBtn(content: String, extra: String?, mAtJson: String, source: Int) {
                if (role == LiveRole.HOST.code) {
                    ChatTrackHelper.instance.onHostSend()
                } else {
                    ChatTrackHelper.instance.onGuestSend()
                }
                mLiveVM.sendMsg(
                    bizCode,
                    content, "", mAtJson,
                    discoverSource, source
                )
            }

            override fun onExpressionEntityClick(item: ExpressionEntity) {
                mLiveVM.sendEmotionPicture(
                    bizCode,
                    item.expressionStaticPicUrl,
                    item.expressionId
                )
            }
        })
        val beginTransaction: FragmentTransaction = childFragmentManager.beginTransaction()
        beginTransaction.add(dialog, "msgSendMsgDialog")
        beginTransaction.commitAllowingStateLoss()
        atHerName = ""
        bgImageUrl = ""
    }



    /**
     * Confirming ends the line through stopPkLine, and cancelling does nothing.
     */
    fun showCloseLineDialog(title: String?) {
        CustomDialog.showConfirmDialog(
            ActivityUtils.getTopActivity(),
            content = title,
            onCancelListener = {},
            onConfirmListener = {
                stopPkLine()
            })
    }

    private var campType = 0 //当前用户阵营

    private var pkCount = 0


    private var mRole = LiveRole.AUDIENCE.code //观众身份

    private var runnable: Runnable? = null


    /**
     * 主播状态监听
     */
    override fun onLineStatusChange(newStatus: Int) {
        if (role == LiveRole.AUDIENCE.code) {
            return
        }
        if (lineStatus == LiveLineStatus.Lining.status && newStatus == LiveLineStatus.MATCHING.status) {
            lineListener?.updateLineStatus(lineStatus)
        } else {
            lineListener?.updateLineStatus(newStatus)
        }
        lineStatus = newStatus
        updateLineView()
    }



    /**
     * Does nothing, and runs neither callback, while a CustomDialog is showing. onSuccessful and
     * onCancel are only used for non-audience roles. The audience path below exits directly or
     * through the follow prompt.
     */
    fun showCloseLiveRoomDialog(finishActivity: Boolean, onSuccessful: () -> Unit, onCancel: () -> Unit) {
        val customDialog = CustomDialog
        if (customDialog.isShowing()) {
            return
        }
        when (role) {
            LiveRole.AUDIENCE.code -> {
                val isAttention = mLiveVM.getRoomBasicInfo().value?.isFocus == 1
                // The threshold is leaveTime seconds times 1000 when the PK status data holds an
                // MGuideTime, otherwise 120000 ms. Example: leaveTime 60 gives 60000 ms, so a
                // viewer who entered 90 seconds ago and does not follow the owner gets the follow
                // prompt.
                val timeOverExist3 = (mLiveVM.getPkStatusLiveData().value as? MGuideTime)?.leaveTime?.times(1000) ?: 120000
                val nowTime = System.currentTimeMillis()
                // The recommend-rank value is taken as the entry time and must be non-null, or
                // this throws.
                val liveTime: Long = nowTime - mLiveVM.getRecommendRankLiveData().value!! as Long
                // Both lookups are unchecked: the activity must hold a LiveWrapperFragment. The
                // prompt is skipped while the room end page inside it is visible.
                val livePlaybackFragment = (mActivity.findFragmentByClass(LiveWrapperFragment::class.java) as LiveWrapperFragment).findFragmentByClass(LiveRoomEndFragment::class.java)
                val isPlayShow = livePlaybackFragment != null && livePlaybackFragment.isVisible
                if (!isAttention && liveTime > timeOverExist3 && !isPlayShow) {
                    customDialog.showLiveLeave(
                        ActivityUtils.getTopActivity(), roomInfo?.ownerPic ?: "", roomInfo?.sex
                            ?: 0, roomInfo?.userLevel ?: 0, roomInfo?.getUserPicFrameUrl() ?: ""
                    ) {
                        if (it) {
                            mLiveVM.addFollow(roomInfo?.ownerId ?: 0, discoverSource, liveSource, bizCode ?: "")
                            // 退出直播间
                            exitLiveRoom(finishActivity, 0L)
                        } else {
                            // 退出直播间
                            exitLiveRoom(finishActivity, 0L)
                        }
                    }
                } else {
                    // 退出直播间
                    exitLiveRoom(finishActivity, 0L)
                }
            }
            else -> {
                // The host and other roles get different leave texts. Only confirming exits and
                // then runs onSuccessful.
                val content =
                    if (role == LiveRole.HOST.code) resources.getString(R.string.label_live_single_host_leave)
                    else resources.getString(R.string.label_live_single_audience_leave)
                customDialog.showConfirmDialog(ActivityUtils.getTopActivity(), content = content, onCancelListener = { onCancel() }, onConfirmListener = {
                    // 退出直播间
                    exitLiveRoom(finishActivity, 0L)
                    onSuccessful()
                })
            }
        }
    }


    /**
     * The second argument is only compared with the room ID, and a match returns without leaving.
     * Without a network the activity just finishes. The host marks itself busy and closes the room
     * with type 1, and the page finishes here only when it is a LiveAudienceActivity and the exit
     * came from a click. Other roles leave with type 5 and tracking from whichever source flag is
     * set.
     */
    fun exitLiveRoom(isClick: Boolean, toUserId: Long) {
        if (toUserId == roomInfo?.roomId) {
            return
        }
        if (!NetworkUtils.isConnected()) {
            mActivity.finish()
        } else if (role == LiveRole.HOST.code) {
            busy.set(true)
            mLiveVM.closeLiveRoom(bizCode ?: "", 1, isClick)
            if (mActivity is LiveAudienceActivity && isClick) {
                mActivity.finish()
            }
        } else {
            var source = ""
            var equipment = ""
            if (discoverSource){
                source = DiscoverGiftSource.getScene()
                equipment = DiscoverGiftSource.getRequestID()
            }
            if (liveSource){
                source = GuestTrackIdentity.getScene()
                equipment =  GuestTrackIdentity.getRequestID()
            }
            mLiveVM.leaveLiveRoom(bizCode ?: "", 5, isClick, equipment, source)
        }
    }


    /**
     * Confirming during stage 1 or 2 ends that PK stage with an empty reason. Any other stage ends
     * the whole PK by pkId.
     */
    fun showClosePkDialog(title: String?){
        val customDialog = CustomDialog
        customDialog.showConfirmDialog(ActivityUtils.getTopActivity(), content = title,
            onCancelListener = {}, onConfirmListener = {
                if (callState == 1 || callState == 2){
                    mLivePkVm.endLivePkStage(bizCode, pkId, "")
                }else {
                    mLivePkVm.endLivePk(bizCode, pkId)
                }
            })

    }



    /**
     * Does nothing when bizCode is null.
     */
    fun stopPkLine() {
        bizCode?.let { livePkLineVm.exitLineInvite(it) }
    }


    fun getPkCount(): Int {
        return pkCount
    }



    fun getAnimatorSet(): AnimatorSet? {
        return animatorSet
    }




    /**
     * The click flag is forwarded as finishActivity, with empty success and cancel callbacks.
     */
    override fun onDismissRequest(isClick: Boolean) {
        showCloseLiveRoomDialog(isClick, {}, {})
    }



    /**
     * Only while attached. Confirming takes the user off the anchor position in this room.
     */
    fun showGuestLeaveLiveRoomDialog() {
        if (isAdded) {
            val title = Utils.getApp().resources.getString(R.string.label_live_guest_leave_room)
            val customDialog = CustomDialog
            customDialog.showConfirmDialog(
                ActivityUtils.getTopActivity(),
                content = title,
                onCancelListener = {},
                onConfirmListener = { mLiveVM.downAnchorPosition(bizCode ?: "") }
            )
        }
    }


    /**
     * Taps within 300 ms are ignored. The gift scene is 11 in either line PK mode, otherwise 4
     * without a PK ID and 5 with one. Example: pkMode not a line PK mode and pkId 0 gives scene 4.
     * The bundle carries the target position, which may be null, plus the owner, PK ID, sources,
     * mode and camp.
     */
    override fun onSendGift(info: LiveRoomPositionInfo?) {
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return
        }

        if (!autoPlay){
            trackButtonClick(TrackButtonType.CLICK_SEND_GIFT.type)
        }else{
            autoPlay = false
        }

        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        if (pkMode == LiveLineDefaults.MODE_PK_LINE || pkMode == LiveLineDefaults.MODE_PK_LINE_ALT){
            bundle.putInt("scene", 11)
        }else {
            bundle.putInt("scene", if (pkId == 0L) 4 else 5)
        }
        bundle.putSerializable("positionInfo", info)
        bundle.putLong("key_pkid", pkId)
        bundle.putLong("key_owner_id", roomInfo?.ownerId?:0)
        bundle.putBoolean("key_dicover_source", discoverSource)
        bundle.putBoolean("key_live_source", liveSource)
        bundle.putInt("key_live_page_source", livePageSource)
        bundle.putInt("key_live_is_pk_line", pkMode)
        bundle.putInt("key_camp_type", campType)
        bundle.putLong("targetUserId", roomInfo?.ownerId?: 0L)

        val dialog = GiftBoardLiveSingleDialogFragment.createInstance(bundle)
        dialog.setOnSendGiftListener(object : OnSendGiftListener {
            override fun onSendGiftSuccess(
                orderId: String?,
                count: Int,
                infos: List<LiveRoomPositionInfo>,
                item: GiftListItem,
                sendResult: GiftSendResult
            ) {
                LogUtils.d("onSendGiftSuccess")
                // One gift body per recipient, each with the full count. The list is posted on
                // EventBus, and resetHandlerTask then refreshes balance and fan rank a second
                // later.
                val bodies = java.util.ArrayList<ChatMsgGiftEntity.Body>()
                for (toUser in infos) {
                    val bodyNew = ChatMsgGiftEntity.Body()
                    bodyNew.giftid = item.giftid
                    bodyNew.bizCode = bizCode ?: ""
                    bodyNew.energy_consume = item.energy_consume.toLong()
                    bodyNew.from = User.get().userId
                    bodyNew.fromNickName = User.get().me.name
                    bodyNew.fromUserPic = User.get().me.userPic
                    bodyNew.fromSex = User.get().me.sex
                    // The sender level comes from vlevel when sex is 1 and from redLev otherwise.
                    bodyNew.fromVLevel =
                        if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                    bodyNew.setDynamicResource(User.get().me.dynamicResource)
                    bodyNew.to = toUser.userId
                    bodyNew.giftName = item.giftname
                    bodyNew.toNickName = toUser.name
                    bodyNew.toUserPic = toUser.userpic
                    bodyNew.type = item.type
                    bodyNew.giftCount = count
                    bodyNew.giftSpecialEffectUrlFullScreenPag = item.giftSpecialEffectUrlFullScreenPag
                    bodyNew.giftUrl = item.pic_url
                    bodyNew.isCollectiveGift = item.isCollectiveGift
                    bodyNew.streamerTime = item.streamerTime
                    bodyNew.shakeTime = item.shakeTime
                    bodyNew.currentLevel = item.currentLevel
                    bodyNew.setGiftSendResult(sendResult)
                    // The naming info is replaced only when the send result carries one.
                    if (sendResult.namingUserInfo != null) bodyNew.namingUserInfo =
                        sendResult.namingUserInfo
                    bodyNew.giftExInfoList = sendResult.exInfoList
                    bodies.add(bodyNew)
                }
                EventBus.getDefault().post(bodies)
                resetHandlerTask()
            }

            override fun onSendGiftFail(message: String?) {
            }

            override fun onClickSend(item: GiftListItem?, clickType: Int): String {
                return ""
            }

            override fun onClickTopUp() {
            }
        })
        dialog.setOnSendPackageGiftListener(object :
            OnSendPackageGiftListener {
            override fun onSendPackageGiftSuccess(
                size: Int,
                infos: List<LiveRoomPositionInfo>?,
                item: GiftPackageListItem,
                sendResult: GiftSendResult?
            ) {
                LogUtils.d("onSendPackageGiftSuccess")
                val bodies = java.util.ArrayList<ChatMsgGiftEntity.Body>()
                // A null recipient list still posts an empty list. Package gifts do not schedule
                // resetHandlerTask.
                infos?.let {
                    for (toUser in infos) {
                        val bodyNew = ChatMsgGiftEntity.Body()
                        bodyNew.giftid = item.giftid
                        bodyNew.bizCode = bizCode ?: ""
                        bodyNew.energy_consume = item.energy_consume.toLong()
                        bodyNew.from = User.get().userId
                        bodyNew.fromNickName = User.get().me.name
                        bodyNew.fromUserPic = User.get().me.userPic
                        bodyNew.fromSex = User.get().me.sex
                        bodyNew.fromVLevel =
                            if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                        bodyNew.to = toUser.userId
                        bodyNew.giftName = item.giftname
                        bodyNew.toNickName = toUser.name
                        bodyNew.toUserPic = toUser.userpic
                        bodyNew.type = item.type
                        bodyNew.giftCount = size
                        bodyNew.giftSpecialEffectUrlFullScreenPag =
                            item.giftSpecialEffectUrlFullScreen
                        bodyNew.giftUrl = item.pic_url
                        bodyNew.isCollectiveGift = item.isCollectiveGift
                        bodyNew.streamerTime = item.streamerTime
                        bodyNew.shakeTime = item.shakeTime
                        bodyNew.setGiftSendResult(sendResult)
                        bodyNew.namingUserInfo = item.namingUserInfo
                        bodies.add(bodyNew)
                    }
                }
                EventBus.getDefault().post(bodies)
            }

            override fun onSendPackageGiftFail() {
            }
        })
        dialog.show(childFragmentManager)
    }

    private var room: LiveRoomBasicInfo? = null

    private var isBusy: AtomicBoolean = AtomicBoolean(false)

    private var isAnimating = false

    private var isShowingGame: Boolean = false //是否正在区域游戏

    private var showingGameType: Int = 0 //当前游戏类型。6苹果机，8 BucketLucky，16 BucketLuckyPro

    private var pkStarterId: Long = 0 //发起PK的用户ID

    private var toUseId = 0

    private var extra = ""



    /**
     * Ignored when detached, within 500 ms of the last tap, or when pkMode is MODE_NONE. With no
     * PK the start dialog opens with the room, line and PK IDs. While PKing the confirm text
     * depends on whether this user started the PK. Matching and other statuses do nothing.
     */
    private fun showPk() {
        LogUtils.v("zkkkk", " showPK mPkStatus= $pkStatus")
        if (!isAdded) {
            return
        }
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }

        if (pkMode == LiveLineDefaults.MODE_NONE) {
            return
        }
        if (pkStatus == LivePkStatus.DEFAULT.status) {
            AppDialogManage.showPkStartHostDialog(mActivity, bizCode, lineId ?: "", pkId)
        } else if (pkStatus == LivePkStatus.PKing.status) { //PK中显示结束PK弹窗
            arguments?.putString(
                "key_userPic",
                ""
            )
            var newStr = ""
            if (User.get().userId == pkStarterId) {
                newStr = resources.getString(R.string.label_end_pk_early_empty)
            } else {
                newStr = resources.getString(R.string.label_host_exit_pk)
            }
            CustomDialog.instance.showConfirmDialog(
                ActivityUtils.getTopActivity(),
                content = newStr,
                onCancelListener = {},
                onConfirmListener = {
                    // The starter ends the PK early; the other host leaves it.
                    if (User.get().userId == pkStarterId) livePkLineVm.endLivePkStage(bizCode, pkId, "") else livePkLineVm.exitLivePk(bizCode, pkId)
                }
            )
        }

    }

    /**
     * The mode dialog gets the fragment arguments, including the line picture and apply count set
     * by onLineClicked. A random pick opens the connecting dialog with the current line status,
     * and the friends pick opens the line list with the apply count.
     */
    private fun showLineModeDialog() {
        LiveLineModeFragment.factory.newInstance(arguments).setCallBack(object : PkActionCallback {
            override fun onRandomClick() {
                val bundle = Bundle()
                bundle.putString("key_bizCode", this@LiveBottomFragment.bizCode)
                bundle.putString("key_line_userPic", arguments?.getString("key_line_userPic"))
                bundle.putInt("key_line_current_status", this@LiveBottomFragment.lineStatus)
                LiveLineConnectingDialog.newInstance(bundle).setCallBack(
                    this@LiveBottomFragment
                ).show(childFragmentManager)
            }

            override fun onFriendsClick() {
                activity?.let {
                    AppDialogManage.showLiveLineListDialog(
                        it,
                        this@LiveBottomFragment.bizCode, getPkCount()
                    )
                }
            }

        }).show(childFragmentManager)
    }


    /**
     * Skipped until mLiveVM is set in onCreate. The message entity is built only when isSend is
     * not 0.
     */
    private fun sendOneClickGift(info: OneClickSendGiftInfoEntity) {
        if (::mLiveVM.isInitialized) {
            mLiveVM.getOneClickSendGiftInfo(info, buildOneClickGiftEntity(info.isSend))
        }
    }


    /**
     * Builds the one-click request from fixed values for the current room, the same request
     * LIVE_BOTTOM_REFRESH_CLICK_SEND_GIFT_BTN sends. Nothing runs when bizCode is null.
     */
    private fun sendDefaultOneClickGift() {
        bizCode?.let {
            sendOneClickGift(
                OneClickSendGiftInfoEntity(
                    it,
                    0,
                    -1,
                    0,
                    0,
                    "4",
                    0,
                    3,
                    0
                )
            )
        }
    }


    /**
     * Returns null for isSend 0. Otherwise the sender comes from the current user, with redLev
     * used when sex is 0 and vlevel otherwise. The receiver is the room owner, with 0 or "" when
     * room info is missing.
     */
    private fun buildOneClickGiftEntity(isSend: Int): OneClickSendGiftEntity? {
        if (isSend == 0) {
            return null
        }
        return OneClickSendGiftEntity().apply {
            bizCode = this@LiveBottomFragment.bizCode.orEmpty()
            from = User.get().userId
            fromNickName = User.get().me.name
            fromSex = User.get().me.sex
            fromLev = if (User.get().me.sex == 0) {
                User.get().me.redLev
            } else {
                User.get().me.vlevel
            }
            fromUserPic = User.get().me.userPic
            to = roomInfo?.ownerId ?: 0L
            toNickName = roomInfo?.name.orEmpty()
            toSex = roomInfo?.sex ?: 0
            toLevel = roomInfo?.userLevel ?: 0
            toUserPic = roomInfo?.ownerPic.orEmpty()
        }
    }



    /**
     * The game flags and the shown status are set before older games are dismissed and the routed
     * dialog is created. A failed show resets gameShowing and runs the normal dismiss handler.
     */
    override fun showBucketLuckyDialog() {
        if (!isAdded) {
            return
        }
        mRaceGameViewModel.listening = false
        gameShowing = true
        gameType = 8
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        dismissAllGameDialogs()
        val dialog = RouterHelper.getInstance().build("/modulegames/game_bucket_lucky_main")
            .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putInt("key_role", role)
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("from_source", 1)
        dialog.arguments = bundle
        dialog.setDismissListener {
            onBucketLuckyDismiss(dialog)
        }
        try {
            // The reference is stored before show, so the dismiss callback and
            // dismissAllGameDialogs can reach this dialog. Any exception from show is ignored, and
            // the game flags above are cleared again.
            bucketLuckyDialog = dialog
            dialog.show(childFragmentManager)
        } catch (e: Exception) {
            LogUtils.e("LiveBottomFragment", e.message.toString())
            gameShowing = false
            onBucketLuckyDismiss(dialog)
            return
        }
        // Held false while the game is open; onBucketLuckyDismiss sets it back to true.
        mLiveVM.getRoomClosedEvent().value = false
    }


    override fun showBucketLuckyProDialog() {
        if (!isAdded) {
            return
        }
        mRaceGameViewModel.listening = false
        gameShowing = true
        gameType = 16
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        dismissAllGameDialogs()
        val dialog = RouterHelper.getInstance().build("/modulegames/game_bucket_lucky_pro_main")
            .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putInt("key_role", role)
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("from_source", 1)
        dialog.arguments = bundle
        dialog.setDismissListener {
            onBucketLuckyProDismiss(dialog)
        }
        // The field is set before show for the same reason as in showBucketLuckyDialog, and a
        // failed show is rolled back through onBucketLuckyProDismiss.
        try {
            bucketLuckyProDialog = dialog
            dialog.show(childFragmentManager)
        } catch (e: Exception) {
            LogUtils.e("LiveBottomFragment", e.message.toString())
            gameShowing = false
            onBucketLuckyProDismiss(dialog)
            return
        }

        mLiveVM.getMicEvent().value = false

    }


    /* 苹果机 */
    override fun showAppleMasterDialog() {
        if (DoubleClickUtil.isDoubleClick(1000L)) return
        if (!SwitchGlobalManage.isShowLiveGame()) return
        mRaceGameViewModel.listening = false
        gameShowing = true
        gameType = 6
        try {
            EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
            dismissAllGameDialogs()
            val dialog = RouterHelper.getInstance().build("/modulegames/game_apple_master_main")
                .navigation() as BaseDataBindingDialog<*>
            val bundle = Bundle()
            bundle.putString("key_bizCode", bizCode)
            bundle.putInt("key_role", role)
            bundle.putLong("toUserId", User.get().userId)
            bundle.putInt("from_source", 1)
            dialog.arguments = bundle
            dialog.setDismissListener {
                onLuckySlotsDismiss(dialog)
            }
            luckySlotsDialog = dialog
            val manager = childFragmentManager
            dialog.show(manager)
            mLiveVM.getGiftSuccessEvent().value = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 获取连麦模式编码
     * @return 多人房模式返回11，否则没有pkId返回4，有pkId返回5
     */
    private fun getPkModeCode(): String {
        return if (pkMode == LiveLineDefaults.MODE_ROOM_LINE || pkMode == LiveLineDefaults.MODE_ROOM_PK) "11" else if (pkId == 0L) "4" else "5"
    }


    /**
     * Each read builds a new array of the bar's views from mBinding, so it is only valid after
     * onCreateView.
     */
    val bindingViews: Array<android.view.View?>
        get() = arrayOf(
            mBinding.vcEdt,
            mBinding.vcGift,
            mBinding.call,
            mBinding.clOneClickGift,
            mBinding.vcSetting,
            mBinding.flPk,
            mBinding.rlLine,
            mBinding.ivPKV3,

            )


    /**
     * True once cancelAnimators has run, and false again when startPulseAnimation begins a new
     * loop.
     */
    fun isAnimating(): Boolean {
        return isAnimating
    }



    /**
     * Ignored within 500 ms of the last tap. PK matching or PKing blocks the line with a toast.
     * With no line, or a line running, the stored picture and apply count are reset and the mode
     * dialog opens. While matching, the connecting dialog reopens with the stored picture. Other
     * statuses do nothing.
     */
    override fun onLineClicked() {
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        if (pkStatus == LivePkStatus.MATCHING.status) {
            ToastUtils.showCenterTost(
                resources.getString(
                    R.string.label_live_line_not_invite_by_pk
                )
            )
            return
        }
        if (pkStatus == LivePkStatus.PKing.status) {
            ToastUtils.showCenterTost(
                resources.getString(
                    R.string.label_live_line_not_line_by_pking
                )
            )
            return
        }

        if (lineStatus == LiveLineStatus.DEFAULT.status) {
            arguments?.putString("key_line_userPic", "")
            arguments?.putInt("key_line_apply_count", pkCount)
            showLineModeDialog()
        } else if (lineStatus == LiveLineStatus.MATCHING.status) {
            val bundle = Bundle()
            bundle.putString("key_bizCode", bizCode)
            bundle.putString("key_line_userPic", arguments?.getString("key_line_userPic"))
            bundle.putInt("key_line_current_status", lineStatus)
            LiveLineConnectingDialog.newInstance(bundle).setCallBack(
                this
            ).show(childFragmentManager)
        } else if (lineStatus == LiveLineStatus.Lining.status) {
            arguments?.putString("key_line_userPic", "")
            arguments?.putInt("key_line_apply_count", pkCount)

            showLineModeDialog()
        }


    }


    /**
     * Only the host's bar changes. The old PK button shows only when asked and pkType is
     * SHOW_OLD_PK; every other case hides it.
     */
    fun showOldPKBtn(show: Boolean) {
        if (role != LiveRole.HOST.code) return
        if (show && pkType == LiveLineDefaults.SHOW_OLD_PK) {
            mBinding.flPk.show()
        } else {
            mBinding.flPk.gone()
        }
        LogUtils.v("zkkkk", " showOldPKBtn show= $show mShowOldPK=$pkType")
    }


    /**
     * 开始呼吸动画
     */
    fun startPulseAnimation(mCallButton: View) {
        // Returns when a loop is already running, so repeated calls do not stack loops. Each cycle
        // scales the button to 0.8 and back twice in 1.6 seconds, then waits 400 ms. Example: one
        // full cycle lasts 2 seconds before onAnimationEnd starts the next.
        if (animatorSet?.isRunning == true) return
        isAnimating = false
        val scaleXUp = ObjectAnimator.ofFloat(mCallButton, "scaleX", 1f, 0.8f, 1f, 0.8f, 1f)
            .apply { duration = 1600 }
        val scaleYUp = ObjectAnimator.ofFloat(mCallButton, "scaleY", 1f, 0.8f, 1f, 0.8f, 1f)
            .apply { duration = 1600 }
        fadeAnimatorSet = AnimatorSet().apply {
            playTogether(scaleXUp, scaleYUp)
        }
        fadeAnimatorSet?.interpolator = LinearInterpolator()
        progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 400
        }
        animatorSet = AnimatorSet().apply {
            playSequentially(fadeAnimatorSet, progressAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) { // 动画结束时触发
                    com.blankj.utilcode.util.LogUtils.d(
                        " updateCallStatus onAnimationEnd= " + (isAnimating)
                    )
                    // cancel also ends the set, so this check is what stops the loop.
                    // cancelAnimators sets isAnimating to true before cancelling.
                    if (!isAnimating) {
                        getAnimatorSet()?.start()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    setVisibleToUser(true)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

    private lateinit var livePkLineVm: LivePKLineVM


    private var animating = false

    private var lastClickTime2 = 0L


    private val dataHolder = CompositeDisposable()

    // The view model posts true here once the room is closed or left with the page to finish.
    private val liveObserver: Observer<Any> = Observer { activity?.finish() }


    /**
     * Kept as a field so showLineConnectingDialog can remove the pending post before scheduling a
     * new one.
     */
    private val lineConnectingRunnable = Runnable { requestLinePk() }


    /**
     * 点击PK的逻辑
     * 1. 如果连线中，提示 不能pk
     * 2. 空闲状态下，弹窗匹配
     */
    fun onPkClick() {
        // Ignored within 500 ms or when detached. A line being matched or running blocks PK with a
        // toast. With no PK the start dialog opens. While matching, the matching dialog opens
        // again. While PKing the end dialog depends on callState. Example: stage 1 shows the
        // punishment-time text only when the current user ID equals the winner ID stored from the
        // result event; otherwise nothing opens.
        if (DoubleClickUtil.isDoubleClick(500L)) return
        if (!isAdded) {
            return
        }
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
                arguments?.putString("key_userPic", "")
                LivePkFragment.newInstance(arguments)
                    .setCallBack(object : PkActionCallback {
                        override fun onRandomClick() {
                            // The delayed retry is removed before a new match starts, so the retry
                            // and the new match cannot overlap.
                            mHandler.removeCallbacks(dismissRunnable)
                            mLivePkVm.joinRandomPk(bizCode)
                            LivePkMatchingFragment.newInstance(arguments)
                                .setCallBack(this@LiveBottomFragment)
                                .show(childFragmentManager)
                        }

                        override fun onFriendsClick() {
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
                        if (User.get().userId == lastClickTime2) {
                            showClosePkDialog(resources.getString(R.string.label_end_pk_punishment_time))
                        }
                    }
                    2 -> showClosePkDialog(resources.getString(R.string.label_end_pk_rest_time))
                    else -> {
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
        mRaceGameViewModel.listening = true
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        dismissAllGameDialogs()
        val raceGameFragment = ARouter.getInstance()
            .build("/modulegames/game_bucket_race_main")
            .navigation() as BaseDataBindingDialog<*>
        // The dialog is registered as a race listener here, and onRaceGameDismiss removes it.
        mRaceGameViewModel.addRaceListener(raceGameFragment as? RaceGameListener)
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("from_source", 1)
        bundle.putInt("key_role", role)
        bundle.putInt("key_type", int)
        raceGameFragment.arguments = bundle
        // Clears the field only while it still holds this dialog, and reports no game showing.
        raceGameFragment.setDismissListener {
            if (raceGameDialog == raceGameFragment) {
                raceGameDialog = null
            }
            gameShowing = false
        }
        try {
            this.raceGameDialog = raceGameFragment
            raceGameFragment.show(childFragmentManager)
        } catch (e: IllegalStateException) {
        }
        mLiveVM.getGiftEvent().value = false
        mLiveVM.getGiftErrorEvent().value = false

    }



    /**
     * 显示设置的对话框
     */
    fun showSetting() {
        // Only while attached. The dialog gets the role, single-room mode, whether pkMode is 1,
        // and the room code.
        if (!isAdded) {
            return
        }
        Log.v(
            "liveLine ",
            " showSetting mLineStatus=${lineStatus} mIsLine= ${pkMode}"
        )
        LiveSettingDialog.createOnlineDialog(
            role,
            LiveMode.SINGLE.code,
            pkMode == 1,
            bizCode ?: "",
        ).setListener(object : LiveSettingListener {
            override fun onMicrophoneToggled(mute: Boolean) {
                setAudioOff(mute)
            }

            override fun onCameraSwitched(camera: Boolean) {
                // The camera choice is saved before the engine stops, so the preference is already
                // stored when the engine next starts.
                SPUtils.getInstance("key_live_setting")
                    .put("Key_live_camera_front", camera)
                mLiveVM.stopEngine()

            }

            override fun onMirrorToggled(beauty: Boolean) {
            }

            fun onSpeakerChanged(speaker: Boolean) {
                mLiveVM.setEngineSpeaker(speaker)
            }

            override fun onLeave() {
                showGuestLeaveLiveRoomDialog()
            }

        }).show(childFragmentManager)
    }


    fun showRecharge(int: Int) {
        RechargeDialogHelper.showRechargeDialog(mActivity, 100)
    }

    var raceType = 0


    /**
     * The dialog is created once and reused. On creation, the game-open report is sent. A reopen
     * removes the pending 75-second release and shows the existing dialog's window again. The
     * send-message event is held false while the game is open, and the load listener's onDismiss
     * sets it back to true.
     */
    fun showLocalResGame() {
        if (!isAdded) {
            return
        }
        mRaceGameViewModel.listening = false
        gameShowing = true
        gameType = 7
        EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 1))
        dismissAllGameDialogs()

        if (chatDialog == null) {
            val mFragment = LocalResGameFragment.newInstance(
                mContext,
                bizCode ?: "",
                1,
                role,
                7
            )
            chatDialog = mFragment
            mFragment?.setDismissListener { gameShowing = false }
            (chatDialog as? LocalResGameFragment)?.setLoadListener(object : LocalResGameCallback {
                override fun onDismiss() {
                    mLiveVM.getSendMsgEvent().value = true
                    (chatDialog as? LocalResGameFragment)?.setDismissed(true)
                    EventBus.getDefault().post(EventCenter(EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS, 0))
                    mHandler.postDelayed(delayedRunnable, 75000L)
                }

            })
            mHandler.removeCallbacks(delayedRunnable)
            (chatDialog as? LocalResGameFragment)?.setDismissed(false)
            chatDialog?.show(childFragmentManager)
            AnalyticsLog.reportGameOperation(1, 1, 7)
        } else {
            mHandler.removeCallbacks(delayedRunnable)
            (chatDialog as? LocalResGameFragment)?.setDismissed(false)
            chatDialog?.dialog?.show()
        }
        mLiveVM.getSendMsgEvent().value = false
    }


    /**
     * Mutes or unmutes the engine, saves the choice under the live settings, and broadcasts it so
     * other views can show the mic state.
     */
    fun setAudioOff(muted: Boolean) {
        mLiveVM.setEngineMute(muted)
        SPUtils.getInstance("key_live_setting").put("key_live_audio_off", muted)
        EventBus.getDefault().post(EventCenter(EventConstant.MSG_LIVE_IS_CLOSE_MIC, muted))

    }


    /**
     * Only the host's bar changes.
     */
    fun showV3PKBtn(show: Boolean) {
        LogUtils.v("zkkkk", " showV3PKBtn show= $show")
        if (role != LiveRole.HOST.code) {
            return
        }
        if (show) {
            ViewUtils2.show(mBinding.ivPKV3)
        } else {
            ViewUtils2.hide(mBinding.ivPKV3)
        }
    }


    /**
     * Any earlier pending retry is removed, so only one random line request runs, 3 seconds after
     * the latest call. The dialog gets the fragment arguments.
     */
    fun showLineConnectingDialog() {
        mHandler.removeCallbacks(lineConnectingRunnable)
        mHandler.postDelayed(lineConnectingRunnable, 3000L)
        LiveLineConnectingDialog.newInstance(arguments).setCallBack(this).show(childFragmentManager)
    }


    /**
     * The PK version of showLineConnectingDialog. Here the 3-second retry is cancelled by
     * onDismiss when the matching dialog goes away.
     */
    fun showPkMatchingDialog() {
        mHandler.removeCallbacks(dismissRunnable)
        mHandler.postDelayed(dismissRunnable, 3000L)
        LivePkMatchingFragment.newInstance(arguments).setCallBack(this).show(childFragmentManager)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view models are set up, because the race view model receives bizCode
        // from it.
        parseArguments(arguments)
        // LiveVM, the race game view model and the apply view model are activity-scoped and shared
        // with the room page. The two PK view models are scoped to this fragment.
        mLiveVM = ViewModelProvider(mActivity).get(LiveVM::class.java)
        mLivePkVm = ViewModelProvider(this).get(LivePkVM::class.java)
        livePkLineVm = ViewModelProvider(this).get(LivePKLineVM::class.java)
        mRaceGameViewModel = ViewModelProvider(mActivity).get(RaceGameViewModel::class.java)
        applyLineVM = ViewModelProvider(mActivity).get(LiveApplyLineVM::class.java)
        mRaceGameViewModel.bizCode = bizCode
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout comes from com.jalmezo.chat.R, while strings come from com.jalmezo.nim.R.
        mBinding = DataBindingUtil.inflate(inflater, com.jalmezo.chat.R.layout.fragment_live_bottom, container, false)
        // Binds this fragment as the layout's click handler object.
        mBinding.clickBack = this
        return mBinding.root
    }


    /**
     * Closes the big-win and translation dialogs, removes the forever observer, and releases the
     * game dialogs. It reports task awareness, cancels the line timer, clears every handler post,
     * and stops the pulse loop.
     */
    override fun onDestroy() {
        super.onDestroy()

        BigWinDialogHelper.dismissAll()
        TranslateLanguageDialog.dismissCurrent()
        mLiveVM.getLiveStatusLiveData().removeObserver(liveObserver)
        dataHolder.dispose()
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
        chatDialog?.run {
            dismissAllowingStateLoss()
            chatDialog = null
        }
        reportTaskConsciousness()
        joinLineDisposable?.dispose()
        mHandler.removeCallbacksAndMessages(null)
        cancelAnimators()
    }


    /**
     * Called back by the matching dialog, so closing it stops the 3-second PK retry.
     */
    override fun onDismiss() {
        mHandler.removeCallbacks(dismissRunnable)
    }


    /**
     * Any call status change from the fast match manager redraws the call area.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(onCallBackEvent: FastMatchManager.LineStatusEvent) {
        LogUtils.d("更新拨打状态")
        updateCallStatus()
    }


    /**
     * Only game dialogs already closed or dismissed are released here, along with their pending
     * release posts. A game still on screen stays held.
     */
    override fun onPause() {
        super.onPause()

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
            if (it.isDismissed()) {
                chatDialog?.dismissAllowingStateLoss()
                chatDialog = null
                mHandler.removeCallbacks(delayedRunnable)
            }
        }
    }


    /**
     * Only a reward notice for the current user with hasReward 1 refreshes the setting dot.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: HaseTaskRewardEntity) {
        if (event.userid == User.get().userId && event.hasReward == 1) {
            getHasTaskRewardInfo()
        }
    }

    lateinit var mLiveApplyLineVM: LiveApplyLineVM;

    private var gameHelper: Disposable? = null


    /**
     * Tells the listener the view exists, observes the live status for the whole fragment
     * lifetime, and sets the setting button and user mode by role. It then wires the LiveData
     * observers and finally loads the task dot, mic state, new-gift dot, PK and line listeners,
     * gift visibility and initData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lineListener?.onBottomViewCreated()
        // observeForever is not bound to a lifecycle, so onDestroy removes this observer itself.
        mLiveVM.getLiveStatusLiveData().observeForever(liveObserver)
        if (role == LiveRole.AUDIENCE.code) {
            mBinding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_AUDIENCE.code
        } else {
            mBinding.vcSetting.visibility = View.VISIBLE
            userMode = LiveUserMode.LIVE_ANCHOR.code
        }
        updateCallButton()
        mLivePkVm.pkEndedData.observe(viewLifecycleOwner, this::onMatchStarted)
        // Each room update replaces roomInfo, and acceptCall takes the room's value before the
        // call button is redrawn.
        mLiveVM.getRoomBasicInfo().observe(viewLifecycleOwner, Observer<LiveRoomBasicInfo> {
            roomInfo = it
            Log.e("LiveBottomFragment", "getLiveBoxOpenTime -- ")
            acceptCall = it.isAcceptCall
            updateCallButton()
        })

        mLiveVM.getOneClickGiftLiveData().observe(viewLifecycleOwner, Observer<LiveOneClickSendGiftEntity?> {
            try {
                // A shown configuration disables the button until a user send re-enables it. It
                // appears only with a gift ID and count above 0. Paid gifts above 1 show the
                // count, for example x3. A free single gift shows the backpack mark only, and free
                // gifts above 1 show the backpack mark with the count. A paid single gift shows
                // neither.
                if (it != null && it.showFlag == 1) {
                    mBinding.clOneClickGift.isEnabled = false
                    oneClickGift = it
                    if (oneClickGift!!.giftid > 0L && oneClickGift!!.quickCount > 0) {
                        mBinding.clOneClickGift.visibility = View.VISIBLE
                        ImageUtil.getInstance()
                            .loadImage(context, oneClickGift!!.pic_url, mBinding.imgOneClickGift)
                        if (oneClickGift!!.quickCount > 1 && oneClickGift!!.isFree == 0) {
                            mBinding.tvOneClickGift.visibility = View.VISIBLE
                            mBinding.clKnapsackGift.visibility = View.GONE
                            mBinding.tvOneClickGift.text = "x${oneClickGift!!.quickCount}"
                        } else if (oneClickGift!!.isFree == 1 && oneClickGift!!.quickCount == 1) {
                            mBinding.tvOneClickGift.visibility = View.GONE
                            mBinding.clKnapsackGift.visibility = View.VISIBLE
                            mBinding.tvOneClickGiftFree.visibility = View.GONE
                        } else if (oneClickGift!!.isFree == 1 && oneClickGift!!.quickCount > 1) {
                            mBinding.tvOneClickGift.visibility = View.GONE
                            mBinding.clKnapsackGift.visibility = View.VISIBLE
                            mBinding.tvOneClickGiftFree.visibility = View.VISIBLE
                            mBinding.tvOneClickGiftFree.text = "x${oneClickGift!!.quickCount}"
                        } else {
                            mBinding.tvOneClickGift.visibility = View.GONE
                            mBinding.clKnapsackGift.visibility = View.GONE
                        }
                    } else {
                        mBinding.clOneClickGift.visibility = View.GONE
                    }
                } else {
                    mBinding.clOneClickGift.visibility = View.GONE
                    oneClickGift = null
                }
            } catch (e: Exception) {
                LogUtils.e("LiveBottomFragment", e.message.toString())
            }
        })
        mBinding.imgOneClickGift.setOnClickListener {
            onSendGiftClick(it)
        }
        // Observed with the activity as owner, so this stays subscribed until the activity is
        // destroyed, not just the view.
        applyLineVM.applicantCount.observe(mActivity, Observer<Int> {
            setLineUnreadCount(it)
        })
        getHasTaskRewardInfo()
        updateLineState(false)
        getSceneNewGifts()
        bindPKAndLineListener()
        updateGiftVisibility()
        initData()
    }



    /**
     * true sends operation 1 and mutes; false sends operation 2 and unmutes. onViewCreated and
     * MSG_LIVE_OPEN_MIC both use false.
     */
    fun updateLineState(flag: Boolean) {
        mLiveVM.operateMySelf(
            bizCode,
            if (flag) 1 else 2
        )
        setAudioOff(flag)
    }



    /**
     * isAnimating is set before cancelling, because cancel ends the set and onAnimationEnd would
     * otherwise restart it.
     */
    fun cancelAnimators() {
        isAnimating = true
        animatorSet?.cancel()
        fadeAnimatorSet?.cancel()
        progressAnimator?.cancel()
    }


    fun resetHandlerTask() {
        // Only the pending reset task is removed, so each call restarts the one-second delay
        // before postResetEvents runs.
        mHandler.removeCallbacks(resetEventsRunnable)
        // Example: two gifts sent half a second apart post postResetEvents once, one second after
        // the second gift.
        mHandler.postDelayed(resetEventsRunnable, 1000)
    }


    // Shows the calling animation while the room owner is in a call, otherwise the call button with its price.
    fun updateCallStatus() {
        // Does nothing without room info or with owner 0. While the owner is calling, the pulse
        // stops and the calling animation replaces the price. Otherwise the pulse restarts and the
        // price shows. A price of 0 or below, or -1 when missing, hides price, diamond and minute
        // parts. Scaling waits for layout.
        if (roomInfo == null || roomInfo?.ownerId == 0L) {
            return
        }
        mBinding.callSvga.stopAnimation()
        if (FastMatchManager.getInstance().isCalling(roomInfo?.ownerId!!)) {
            LogUtils.d(" updateCallStatus setSourceAndPlay= ")
            cancelAnimators()
            mBinding.callSvga.visibility = View.VISIBLE
            mBinding.llCallContent.visibility = View.GONE
            mBinding.callSvga.setSourceAndPlay("live_calling_motion.pag", true)
        } else {
            LogUtils.d(" updateCallStatus liveCallAnim= ")
            startPulseAnimation(mBinding.call)
            mBinding.callSvga.visibility = View.GONE
            mBinding.llCallContent.visibility = View.VISIBLE
            val chatPrice = roomInfo?.chatPrice ?: -1
            if (chatPrice <= 0) {
                ViewUtils2.hide(mBinding.tvCallPrice)
                ViewUtils2.hide(mBinding.ivCallDiamond)
                ViewUtils2.hide(mBinding.tvCallMin)
            } else {
                mBinding.tvCallPrice.text = chatPrice.toString()
                ViewUtils2.show(mBinding.tvCallPrice)
                ViewUtils2.show(mBinding.ivCallDiamond)
                ViewUtils2.show(mBinding.tvCallMin)
            }
            mBinding.llCallContent.post { scaleCallContent() }
        }
    }


    /**
     * Cancels the fallback line reset started in addJoinLineChannelListener.
     */
    fun removeJoinLineListener() {
        LogUtils.d(" removeJoinLineChannelListener  remove ")
        joinLineDisposable?.dispose()
    }

    private var isActive = true

    private var sendMsgFlag = false

    private var visibleToUser = false

    private var roomStatus = 0

    private var lineUnreadCount = 0

    private var lineUserId = 0L


    /**
     * Reads a new room's bundle into the fields, drops both reusable game dialogs, and clears the
     * one-click gift. mBinding is checked because this can run before the view exists.
     */
    fun clearState(bundle: Bundle?) {
        parseArguments(bundle)
        chatDialog?.dismissAllowingStateLoss()
        chatDialog = null
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
        mHandler.removeCallbacks(gameH5Runnable)
        if (this::mBinding.isInitialized) {
            mBinding.clOneClickGift.visibility = View.GONE
        }
        oneClickGift = null
        autoPlay = false
    }


    fun setVisibleToUser(flag: Boolean) {
        visibleToUser = flag
    }


    /**
     * A count of 0 or below hides the badge and clears its text. A positive count shows the
     * number.
     */
    fun setLineUnreadCount(count: Int) {
        lineUnreadCount = count
        if (count <= 0) {
            mBinding.tvLineUnread.text = ""
            mBinding.tvLineUnread.gone()
        } else {
            mBinding.tvLineUnread.text = count.toString()
            mBinding.tvLineUnread.visible()
        }
    }


    /**
     * With calls accepted, only the audience sees the button; the click handler is attached either
     * way. Without calls the button hides.
     */
    fun updateCallButton() {
        if (acceptCall == 1) {
            // Only the audience side sees the call button
            if (role == LiveRole.AUDIENCE.code) {
                mBinding.call.visibility = View.VISIBLE
            } else {
                mBinding.call.visibility = View.GONE
            }
            mBinding.call.setOnClickListener { view -> onPkButtonClick(view) }
        } else {
            mBinding.call.visibility = View.GONE
        }
    }


    fun setRoomStatus(status: Int) {
        roomStatus = status
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventLiveSingleCallableStatus) {
        if (role == LiveRole.HOST.code) return
        roomInfo?.isReachable = event.type
        updateCallStatus()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: BigWinPacketOpenResult) {
        if (TextUtils.equals(event.bizCode, bizCode)) {
            mLiveVM.sendMsg(
                bizCode,
                event.congratulateMsg,
                "",
                JsonUtil.getInstance().toJsonString(listOf(AtTextSpan("@" + event.winUserName, event.winUserId, 0))),
                sendMsgFlag
            )
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventOpenGame) {
        ActivityUtils.finishActivity(HalfScreenChametWebActivity::class.java)
        dispatchGameType(event.type)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        LogUtils.d("recv leaveLiveRoom code =" + event.eventCode)
        if (event.eventCode == EventConstant.MSG_APPLINK_CURRENT_PAGE_LEAVE) {
            ActivityUtilsExt.closeSelfTopActivity(mActivity)
            val data = event.data ?: return
            if (data is Postcard) {
                if ("/oversea/liveroom_audience" == data.path && role == LiveRole.AUDIENCE.code) {
                    return
                }
                if (role == LiveRole.AUDIENCE.code) {
                    exitLiveRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        data.navigation()
                    }
                } else {
                    showCloseLiveRoomDialog(true, {
                        HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                        mActivity.finish()
                        Flowable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            data.navigation()
                        }
                    }, {})
                }
            }
            if (data is EventCenter<*>) {
                if ((data.eventCode == EventConstant.JOIN_RANDOM_LIVE_ROOM || data.eventCode == EventConstant.JOIN_RANDOM_LIVE_AND_ROOM) && role == LiveRole.AUDIENCE.code) {
                    return
                }
                if (role == LiveRole.AUDIENCE.code) {
                    exitLiveRoom(true, 0)
                    HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                    mActivity.finish()
                    Flowable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        EventBus.getDefault().post(data)
                    }
                } else {
                    showCloseLiveRoomDialog(true, {
                        HttpCommonWrapper.updateLastUserTaskConsciousnessTime()
                        mActivity.finish()
                        Flowable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            EventBus.getDefault().post(data)
                        }
                    }, {})
                }
            }
        } else if (event.eventCode == EventConstant.MSG_CLOSE_LIVEROOM) {
            // The close dialog runs finishOnConfirm only on the non-audience path, where
            // onSuccessful is used.
            showCloseLiveRoomDialog(true, { finishOnConfirm(true) }, {})
        } else if (event.eventCode == EventConstant.MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG) {
            LogUtils.d("recv leaveLiveRoom")
            // Null data leaves the engine room and finishes at once. Otherwise the data must be a
            // Long, since other types throw, and it goes to exitLiveRoom as the compared ID.
            if (event.data == null) {
                ZegoEngine.getInstance().leaveRoom()
                activity?.finish()
                return
            }
            val delayTime = (event.data as Long?) ?: 0L
            exitLiveRoom(true, delayTime)
        } else if (event.eventCode == EventConstant.MSG_LIVEPROFILE_CLICK_GIFT) {
            // 直播间更换位置
            val infoEntity = event.data as? LiveRoomPositionInfo
            // Set before onSendGift so that this open skips the click tracking.
            autoPlay = true
            onSendGift(infoEntity)
        } else if (event.eventCode == EventConstant.MSG_OPEN_TOP_WHEEL_DIALOG) {
            // 打开游戏
            if (!SwitchGlobalManage.isShowLiveGame()) return
            showLocalResGame()
        } else if (event.eventCode == EventConstant.MSG_OPEN_LUCKY_SLOTS_GAME) {
            if (!SwitchGlobalManage.isShowLiveGame()) return
            showAppleMasterDialog()
        } else if (event.eventCode == EventConstant.MSG_LIVE_OPEN_MIC) {
            updateLineState(false)
        } else if (event.eventCode == EventConstant.OPEN_GAME) {
            onGameEvent(event)
        } else if (event.eventCode == EventConstant.LIVE_LINE_AGREE) {
            val data = (event.data as IMLiveLineSuccessEntity?)
                ?: return
            addJoinLineChannelListener(data)
        } else if (event.eventCode == EventConstant.LIVE_LINE_ADD_NEW) {
            // 开始连线
            pkMode = LiveLineDefaults.LINE_MODE_LINING
            val imLiveLineStartEntity =
                (event.data as IMLiveLineStartEntity?) ?: return
            if (LiveUtils.isSingleHost(LiveRole.HOST.code, imLiveLineStartEntity.isSingle)) {
                return
            }
            removeJoinLineListener()
            setLineStatus(LiveLineStatus.Lining.status.also { lineStatus = it })
            lineId = imLiveLineStartEntity.lineId
            setLineChatEnabled(false)
            showV3PKBtn(imLiveLineStartEntity.canLinePk == 1)
            mBinding.ivPKV3.isEnabled = true
            pkId = 0
            onPkStatusChange(LivePkStatus.DEFAULT.status)
        } else if (event.eventCode == EventConstant.LIVE_LINE_LEAVE_OUT) {
            // 收到视频连线结束事件
            val vo = (event.data as IMLiveLineLeaveOutEntity?)
                ?: return
            // When this user leaves or the line is closed, all line and PK state returns to its
            // defaults and calls are enabled again. Example: another guest leaves while the line
            // stays open, so the V3 icon stays only if canLinePk is 1 and pkMode is above 0.
            if (vo.userid == User.get().me.userId || vo.isCloseLine == 1) {
                pkMode = LiveLineDefaults.LINE_MODE_NONE
                setLineStatus(LiveLineStatus.DEFAULT.status.also { lineStatus = it })
                lineId = ""
                lineUserId = 0L
                setLineChatEnabled(true)
                pkId = 0
                onPkStatusChange(LivePkStatus.DEFAULT.status)
                showV3PKBtn(false)
            } else {
                showV3PKBtn(vo.canLinePk == 1 && pkMode > 0)
            }
        } else if (event.eventCode == EventConstant.LIVE_LINE_REPLACE_INFO) {
            // Redraws and notifies from pkMode without changing the stored lineStatus.
            if (pkMode == LiveLineDefaults.LINE_MODE_LINING) {
                setLineStatus(LiveLineStatus.Lining.status)
            } else {
                setLineStatus(LiveLineStatus.DEFAULT.status)
            }
        } else if (event.eventCode == EventConstant.LIVE_BOTTOM_CLICK_PK_BTN) {
            onPkClick()
        } else if (event.eventCode == EventConstant.LIVE_BOTTOM_CLICK_LINE_BTN) {
            showPk()
        } else if (event.eventCode == EventConstant.UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS) {
            mBinding.vcGift.isSelected = false
        } else if (event.eventCode == EventConstant.PARTY_ROOM_GAME_SHOWN_STATUS) {
            // A missing value counts as not showing.
            val showed = (event.data as Int?)
            gameShowing = showed == 1
        } else if (event.eventCode == EventConstant.LIVE_BOTTOM_CLICK_SEND_GIFT) {
            onSendGift(null)
        } else if (event.eventCode == EventConstant.LIVE_BOTTOM_REFRESH_CLICK_SEND_GIFT_BTN) {
            bizCode?.let {
                // The same fixed request as sendDefaultOneClickGift, refreshing the one-click gift
                // configuration for this room.
                sendOneClickGift(
                    OneClickSendGiftInfoEntity(
                        it,
                        0,
                        -1,
                        0,
                        0,
                        "4",
                        0,
                        3,
                        0
                    )
                )
            }
        } else if (event.eventCode == EventConstant.LIVE_PK_LINE_UPDATE_PK_LINE_BTN) {
            // The data must be the line size as an Int.
            showLinePkButton(event.data as Int)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomAtHer) {
        // Events with an empty name are ignored. The target, both language values and the send
        // dialog are set together.
        if (!TextUtils.isEmpty(event.entity.name)) {
            atHerSex = event.entity.sex
            atHerUserId = event.entity.userid
            atHerName = event.entity.name
            bgImageUrl = event.entity.userLanguageNo ?: ""
            extraInfo = event.entity.userSecondLanguageNo ?: ""
            showSendMsgDialog()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveInviteUserPk) {
        // The invited user's picture is stored in the arguments for the PK dialogs that follow.
        mLivePkVm.invitePk(bizCode, null, event.toUserId)
        arguments?.putString("key_userPic", event.toUserPic)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveInviteUserLine) {
        // The picture goes into the arguments for later dialogs and into the connecting dialog's
        // own bundle with the current line status.
        arguments?.putString("key_line_userPic", event.toUserPic)
        val bundle = Bundle().apply {
            putString("key_bizCode", bizCode)
            putString("key_line_userPic", event.toUserPic)
            putInt("key_line_current_status", lineStatus)
        }
        LiveLineConnectingDialog.newInstance(bundle).setCallBack(this).show(childFragmentManager)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkStart) {
        LogUtils.d("recv EventLiveSinglePkStartEnd event.isSingle = " + event.isSingle)
        // Each new PK resets the stage, the early-end flag and the winner, then stores the PK ID
        // and marks the PK running.
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        clickable = true
        callState = 0
        lastClickTime2 = 0L
        pkId = event.pkId
        onPkStatusChange(LivePkStatus.PKing.status)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkEnergyChange) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        // Example: caller energy 0 and receiver energy 5 make clickable false, so ending early
        // uses the non-empty text.
        clickable = event.callerEnergy == 0L && event.receiverEnergy == 0L
        LogUtils.d("EventLiveSinglePkEnergyChange isPKEarningsEmpty = $clickable")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkResult) {
        LogUtils.d("recv EventLiveSinglePkResult event.isSingle = ${event.isSingle}")
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        // The stage decides showClosePkDialog's end call, and the winner ID decides whether stage
        // 1 lets this user end the PK.
        this.callState = event.stageType
        this.lastClickTime2 = event.winnerId
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineResult) {
        LogUtils.d("recv EventLiveSinglePkResult event.isSingle = ${event.isSingle}")
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        // Line PK results update only the stage; the winner is not stored.
        this.callState = event.stageType
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkEnded) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        // A new PK ID above 0 continues straight into the next PK. Otherwise the PK resets, and a
        // host whose PK type is 1 reopens matching, which also schedules the 3-second retry.
        // Stage, early-end flag and winner are reset either way.
        if (event.newPkId > 0L) {
            pkId = event.newPkId
            onPkStatusChange(LivePkStatus.PKing.status)
        } else {
            pkId = 0
            onPkStatusChange(LivePkStatus.DEFAULT.status)
            if(event.pkType == 1 && role == LiveRole.HOST.code) {
                showPkMatchingDialog()
            }

        }
        callState = 0
        clickable = true
        lastClickTime2 = 0L
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineStart) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        // Starts a line PK: it stores the ID, switches pkMode to the line PK mode, marks the PK
        // running, and disables the V3 icon and the line button.
        pkId = event.pkId
        pkMode = LiveLineDefaults.linePkMode
        onPkStatusChange(LivePkStatus.PKing.status)

        setPkEnabled(false)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineEnded) {
        if(LiveUtils.instance.isSingleHost(role,event.isSingle)) {
            return
        }
        // A new PK ID continues the line PK. Otherwise the PK resets and lastClickTime is cleared.
        // A host whose end came from a random call with PK type 1 reopens the connecting dialog,
        // and the host's V3 icon is re-enabled.
        if (event.newPkId > 0L) {
            pkId = event.newPkId
            onPkStatusChange(LivePkStatus.PKing.status)
        } else {
            pkId = 0
            onPkStatusChange(LivePkStatus.DEFAULT.status)
            lastClickTime = 0L
            if(event.isCallRandom == 1 && event.pkType == 1 && role == LiveRole.HOST.code) {
                showLineConnectingDialog()
            }
            if(role == LiveRole.HOST.code) {
                setPkEnabled(true)
            }
        }
        callState = 0
        LogUtils.v("zkkkk"," EventLivePkLineEnded visible")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkInviteResponse) {
        // A reply to an invite shows the server's message and returns the PK status to DEFAULT.
        LogUtils.d("recv EventLivePkInviteResponse ")
        ToastUtils.showShort(event.message)
        onPkStatusChange(LivePkStatus.DEFAULT.status)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUnReadCount) {
        LogUtils.d("HomeTb EventUnReadCount  ${event.unReadText}")
        // The setting dot lights only while the top activity is one of the two live room pages.
        if(event.unRead > 0 && (ActivityUtils.getTopActivity() is LiveAudienceActivity || ActivityUtils.getTopActivity() is LiveHostActivity)) {
            mBinding.vcSetting.isSelected = true
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LineV3ApplyJoinLine) {
        // Only the host applies this, and only for its own room. The activity-scoped count then
        // reaches the badge observer.
        if(role == LiveRole.HOST.code) {
            if (event.bizCode == bizCode) {
                applyLineVM.applicantCount.value = event.totalCount
            }
        }
    }


    override fun regEvent() = true

}

