package com.jalmezo.chat.singleLive

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import bus.EventBus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.singleLive.dialog.LiveLineConnectingDialog
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftEntity
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftInfoEntity
import com.jalmezo.nim.R
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import events.EventRegister
import java.util.concurrent.atomic.AtomicBoolean
import listener.DialogActionListener
import listener.DismissListener
import listener.PkActionCallback
import liveline.LiveLineDefaults
import router.RouterHelper
import viewext.gone
import viewext.show

// This file shows part 5 of 9 of the LiveBottomFragment class. This part covers the
// in-room mini games and line/PK entry points: bucket lucky, bucket lucky pro and apple
// master dialogs, the PK and line dialogs, the one-click gift sender, and the pulse
// animation on a view.
// Members used here and declared in other parts:
// fun dismissAllGameDialogs()
// fun getAnimatorSet(): AnimatorSet?
// fun getPkCount(): Int
// fun setVisibleToUser(isVisible: Boolean)
// companion: fun getBizCode(fragment: LiveBottomFragment): String?
// companion: fun getLineStatus(fragment: LiveBottomFragment): Int
// companion: fun onBucketLuckyClosed(fragment: LiveBottomFragment, dialog: BaseDataBindingDialog<*>)
// companion: fun onBucketLuckyProClosed(fragment: LiveBottomFragment, dialog: BaseDataBindingDialog<*>)
// companion: fun onLuckySlotsClosed(fragment: LiveBottomFragment, dialog: BaseDataBindingDialog<*>)
class LiveBottomFragment : BaseMvvmFragment<FragmentLiveBottomBinding,LiveVM>(), EventRegister,
    DialogActionListener, DismissListener {

    @JvmField
    var pkCount = 0


    private var role = LiveRole.AUDIENCE.code

    private var bizCode: String? = null //房间号
    private var lineId: String? = ""
    private var room: LiveRoomBasicInfo? = null
    private lateinit var mRaceGameViewModel: RaceGameViewModel
    private lateinit var mLiveVM: LiveVM
    private lateinit var mBinding: FragmentLiveBottomBinding
    private var isBusy: AtomicBoolean = AtomicBoolean(false)


    private var progressAnimator: ValueAnimator? = null
    private var fadeAnimatorSet: AnimatorSet? = null
    private var animatorSet: AnimatorSet? = null
    private var isAnimating = false

    private var pkStatus = 0

    private var bucketLuckyDialog: BaseDataBindingDialog<*>? = null
    private var bucketLuckyProDialog: BaseDataBindingDialog<*>? = null
    private var luckySlotsDialog: BaseDataBindingDialog<*>? = null
    private var isShowingGame: Boolean = false //是否正在区域游戏
    private var showingGameType: Int = 0 //当前游戏类型。6苹果机，8 BucketLucky，16 BucketLuckyPro

    private var pkId: Long = 0 //pkID
    private var pkStarterId: Long = 0 //发起PK的用户ID
    private var pkType = LiveLineDefaults.SHOW_OLD_PK //pk模式
    private var toUseId = 0
    private var extra = ""
    private var lineStatus = LiveLineStatus.DEFAULT.status
    private val dismissRunnable: Runnable? = null
    private var lastClickTime: Long = 0

    companion object {

        fun newInstance(bundle: Bundle?): LiveBottomFragment {
            val fragment = LiveBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    private fun showPk() {
        LogUtils.v("zkkkk", " showPK mPkStatus= $pkStatus")
        if (!isAdded) {
            return
        }
        // Taps within 500 ms of the last one are ignored.
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }

        // No PK dialog is shown until a PK mode has been set.
        if (pkMode == LiveLineDefaults.MODE_NONE) {
            return
        }
        if (pkStatus == LivePkStatus.DEFAULT.status) {
            AppDialogManage.instance.showPkStartHostDialog(mActivity, bizCode, extra, pkId)
        } else if (pkStatus == LivePkStatus.PKing.status) { //PK中显示结束PK弹窗
            // This clears key_userPic in the fragment's own arguments bundle before the end-PK
            // prompt is built.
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
            CustomDialog.instance.show(
                ActivityUtils.getTopActivity(),
                content = newStr,
                onCancel = showLineV3PK1(),
                onConfirm = showLineV3PK2(User.get().userId == pkStarterId, this)
            )
        }

    }

    var pkMode: Int = LiveLineDefaults.MODE_NONE
    private fun showLineModeDialog() {
        // The mode fragment is given this fragment's arguments bundle. onLineClicked writes
        // key_line_userPic and key_line_apply_count into that bundle just before calling here.
        LiveLineModeFragment.factory.newInstance(arguments).setCallBack(object : PkActionCallback {
            override fun onConnecting() {
                val bundle = Bundle()
                bundle.putString("key_bizCode", getBizCode(this@LiveBottomFragment))
                bundle.putString("key_line_userPic", arguments?.getString("key_line_userPic"))
                bundle.putInt("key_line_current_status", getLineStatus(this@LiveBottomFragment))
                LiveLineConnectingDialog.newInstance(bundle).setCallBack(
                    this@LiveBottomFragment
                ).show(childFragmentManager)
            }

            override fun onShowLineList() {
                activity?.let {
                    AppDialogManage.instance.showLiveLineListDialog(
                        it,
                        getBizCode(this@LiveBottomFragment), getPkCount()
                    )
                }
            }

        }).show(childFragmentManager)
    }

    private fun sendOneClickGift(info: OneClickSendGiftInfoEntity) {
        // Before mLiveVM is set, the gift request is skipped with no error.
        if (::mLiveVM.isInitialized) {
            mLiveVM.getOneClickSendGiftInfo(info, buildOneClickGiftEntity(info.isSend))
        }
    }

    private fun sendDefaultOneClickGift() {
        // Without a room number no request is made.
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

    private fun buildOneClickGiftEntity(isSend: Int): OneClickSendGiftEntity? {
        // An isSend of 0 sends no gift entity. Any other value builds one from the current user
        // and room.
        if (isSend == 0) {
            return null
        }
        return OneClickSendGiftEntity().apply {
            bizCode = this@LiveBottomFragment.bizCode.orEmpty()
            from = User.get().userId
            fromNickName = User.get().me.name
            fromSex = User.get().me.sex
            // The sender's level is redLev when sex is 0 and vlevel otherwise.
            fromLev = if (User.get().me.sex == 0) {
                User.get().me.redLev
            } else {
                User.get().me.vlevel
            }
            fromUserPic = User.get().me.userPic
            // If the room or a room field is missing, the value falls back to 0 or an empty
            // string.
            to = room?.ownerId ?: 0L
            toNickName = room?.name.orEmpty()
            toSex = room?.sex ?: 0
            toLevel = room?.userLevel ?: 0
            toUserPic = room?.ownerPic.orEmpty()
        }
    }


    override fun showBucketLuckyDialog() {
        if (!isAdded) {
            return
        }
        mRaceGameViewModel.setListening(false)
        isShowingGame = true
        // The state is written before the event is posted and before other dialogs are dismissed.
        showingGameType = 8
        EventBus.getDefault().post(EventCenter(2313, 1))
        // Other game dialogs are closed before the new one is routed, so only one game dialog is
        // open at a time.
        dismissAllGameDialogs()
        val dialog = RouterHelper.getInstance().build("/modulegames/game_bucket_lucky_main")
            .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putInt("key_role", role)
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("from_source", 1)
        dialog.arguments = bundle
        dialog.setDismissListener {
            onBucketLuckyClosed(
                this,
                dialog
            )
        }
        try {
            // The reference is stored before show, so the dismiss callback and
            // dismissAllGameDialogs can reach this dialog. Any exception from show is ignored, and
            // the game flags above stay set.
            bucketLuckyDialog = dialog
            dialog.show(childFragmentManager)
        } catch (_: Exception) { }
        mLiveVM.roomClosedEvent.value = false
    }

    override fun showBucketLuckyProDialog() {
        if (!isAdded) {
            return
        }
        mRaceGameViewModel.setListening(false)
        isShowingGame = true
        showingGameType = 16
        EventBus.getDefault().post(EventCenter(2313, 1))
        dismissAllGameDialogs()
        val dialog = RouterHelper.getInstance().build("/modulegames/game_bucket_lucky_pro_main")
            .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putInt("key_role", role)
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("from_source", 1)
        dialog.arguments = bundle
        dialog.setDismissListener {
            onBucketLuckyProClosed(
                this,
                dialog
            )
        }
        try {
            bucketLuckyProDialog = dialog
            dialog.show(childFragmentManager)
        } catch (_: Exception) { }

        mLiveVM.micEvent.value = false

    }

    /* 苹果机 */
    override fun showAppleMasterDialog() {
        // Taps within 1000 ms are dropped. The game opens only when the global live-game switch is
        // on.
        if (DoubleClickUtil.isDoubleClick(1000L)) return
        if (!SwitchGlobalManage.instance.isShowLiveGame) return
        mRaceGameViewModel.setListening(false)
        isShowingGame = true
        showingGameType = 6
        try {
            EventBus.getDefault().post(EventCenter(2313, 1))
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
                onLuckySlotsClosed(
                    this,
                    dialog
                )
            }
            // This runs inside the try, so a failed route or cast leaves luckySlotsDialog and the
            // giftSuccessEvent value unchanged.
            luckySlotsDialog = dialog
            val manager = childFragmentManager
            dialog.show(manager)
            mLiveVM.giftSuccessEvent.value = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 获取连麦模式编码
     * @return 多人房模式返回11，否则没有pkId返回4，有pkId返回5
     */
    private fun getPkModeCode(): String {
        // Room line and room PK modes always give "11", whatever pkId holds. Otherwise pkId
        // decides: 0 gives "4" and any other id gives "5". For example, MODE_ROOM_PK with pkId 42
        // gives "11".
        return if (pkMode == LiveLineDefaults.MODE_ROOM_LINE || pkMode == LiveLineDefaults.MODE_ROOM_PK) "11" else if (pkId == 0L) "4" else "5"
    }

    /**
     * This getter builds a new array on each access. Reading it before mBinding is set throws.
     */
    private val bindingViews: Array<android.view.View?>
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

    fun isAnimating(): Boolean {
        return isAnimating
    }


    override fun onLineClicked() {
        if (DoubleClickUtil.isDoubleClick(500)) {
            return
        }
        // A PK that is matching or running blocks line actions with a toast. These checks come
        // before any line status is looked at.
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

        // DEFAULT and Lining both reset the picture, store pkCount and open the mode dialog.
        // MATCHING opens the connecting dialog again. Any other status does nothing.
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

    fun showOldPKBtn(show: Boolean) {
        // Only the host can see this button. It shows only when show is true and pkType is
        // SHOW_OLD_PK.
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
        // A second call while the set is running returns early, so two loops never drive the same
        // view at once.
        if (animatorSet?.isRunning == true) return
        // The values 1, 0.8, 1, 0.8, 1 over 1600 ms make two 800 ms pulses. Each round starts and
        // ends at full size, so a restart does not make the view jump.
        val scaleXUp = ObjectAnimator.ofFloat(mCallButton, "scaleX", 1f, 0.8f, 1f, 0.8f, 1f)
            .apply { duration = 1600 }
        val scaleYUp = ObjectAnimator.ofFloat(mCallButton, "scaleY", 1f, 0.8f, 1f, 0.8f, 1f)
            .apply { duration = 1600 }
        // An interpolator set on an AnimatorSet is passed to its child animators, so both scale
        // animators change at an even speed.
        fadeAnimatorSet = AnimatorSet().apply {
            playTogether(scaleXUp, scaleYUp)
        }
        fadeAnimatorSet?.interpolator = LinearInterpolator()
        // This animator has no target and no listener, so it only adds a 400 ms pause after the
        // pulses. One round takes 1600 + 400 = 2000 ms.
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
                    // The loop starts the stored set again only while isAnimating is false.
                    // Setting that flag elsewhere is what stops the repeat.
                    if (!isAnimating) {
                        getAnimatorSet()?.start()
                    }
                }

                // A cancelled pulse calls setVisibleToUser(true).
                override fun onAnimationCancel(animation: Animator) {
                    setVisibleToUser(true)
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            start()
        }
    }

}
