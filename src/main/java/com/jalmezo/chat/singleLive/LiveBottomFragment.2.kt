package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.caltaro.module_games.common.view.LocalResGameFragment
import com.caltaro.module_games.race.fragment.BucketRaceGameMainFragment
import com.jalmezo.chat.databinding.FragmentLiveBottomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.GuideGiftConfig
import com.jalmezo.commonmodule.entity.LiveOneClickSendGiftEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.BaseExtra
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.OneClickSendGiftInfoEntity
import com.jalmezo.commonmodule.xdialog.room.BigWinDialogHelper
import com.jalmezo.videochat.dialog.TranslateLanguageDialog
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import java.util.concurrent.atomic.AtomicBoolean
import event.EventRegister
import dialog.DialogActionListener
import dialog.DismissListener
import org.greenrobot.eventbus.EventBus
import linepk.LiveLineDefaults

/**
 * 竖向PK，通话，h5游戏，语言翻译，送礼物
 */
class LiveBottomFragment : BaseMvvmFragment(), EventRegister, DialogActionListener, DismissListener {

    var raceGameDialog: BaseDataBindingDialog? = null

    var gameH5Dialog: BaseDataBindingDialog? = null

    var discoverSource = false

    var liveSource = false
    var livePageSource = 0
    var inviteSent = false

    var gameShowing = false

    var acceptCall = 0

    var oneClickGift: LiveOneClickSendGiftEntity? = null
    
    var chatDialog: BaseDataBindingDialog? = null
    lateinit var mBinding: FragmentLiveBottomBinding
    lateinit var mLiveVM: LiveVM
    lateinit var mLivePkVm: LivePkVM
    lateinit var mLivePKLineVm: LivePKLineVM
    lateinit var mRaceGameViewModel: RaceGameViewModel
    var bizCode: String? = null
    var roomInfo: LiveRoomBasicInfo? = null
    var atHerUserId: Long = 0
    var pkStatus = 0
    var pkId: Long = 0
    var callState: Int = 0
    var role: Int = LiveRole.AUDIENCE.code
    var busy = AtomicBoolean(false)
    private var pkMode = LiveLineDefaults.LINE_PK_NONE
    /**
     * The main-thread handler is created lazily, on first use.
     */
    private val handler: Lazy<Handler> = lazy { Handler(Looper.getMainLooper()) }
    private val mHandler: Handler get() = handler.value
    var lineStatus = LiveLineStatus.DEFAULT.status
    var lineId = ""
    var pkType = LiveLineDefaults.PK_TYPE_DEFAULT


    fun requestLinePk(){
        // The result callback is empty, so the outcome is not handled here.
        mLivePKLineVm.joinRandomLine(bizCode) { }
    }

    fun requestPkStatus() {
        mLivePkVm.joinRandomPk(bizCode)
    }

    /**
     * Casts without checking, so passing any dialog other than BucketRaceGameMainFragment throws
     * ClassCastException. Game type 2 fires giftEvent and every other type fires giftErrorEvent.
     */
    open fun onRaceGameDismiss(raceGameFragment: BaseDataBindingDialog) {
        if ((raceGameFragment as BucketRaceGameMainFragment).getCurrentGameType() == 2) {
            mLiveVM.giftEvent.setValue(true)
        } else {
            mLiveVM.giftErrorEvent.setValue(true)
        }
        EventBus.getDefault().post(EventCenter(2313, 0))
        mRaceGameViewModel.removeRaceListener(raceGameFragment as? RaceGameListener)
        mRaceGameViewModel.refreshRaceGameInfo()
        // Clears the field only when it still holds this dialog, so a newer race dialog opened in
        // the meantime is kept.
        if (raceGameDialog == raceGameFragment) {
            raceGameDialog = null
        }
    }

    /**
     * Nulls the field after dismissing, so a repeated call does nothing. Dismissing allowing state
     * loss avoids an exception once the state has been saved.
     */
    private fun dismissDialog() {
        gameH5Dialog?.dismissAllowingStateLoss()
        gameH5Dialog = null
    }
    private fun dismissGameDialog() {
        chatDialog?.dismissAllowingStateLoss()
        chatDialog = null
    }



    /**
     * For the host, the big-win dialog is closed before the room end page is shown, so it does not
     * stay on top. Other roles just finish the activity.
     */
    open fun finishOnConfirm(confirm: Boolean) {
        if (confirm) {
            //1v1主播端，弹出结算页面
            if (role == LiveRole.HOST.code) {
                //如果有大额中奖弹框需要关闭弹框
                BigWinDialogHelper.instance.dismiss()
                (mActivity as? LiveHostActivity)?.showRoomEndFragment(bizCode?:"" ,role)
                (mActivity as? LiveAudienceActivity)?.finish()
            } else {
                mActivity.finish()
            }
        }
    }

    fun onLocalGameEnded() {
        (chatDialog as? LocalResGameFragment)?.setDismissed(true)
        EventBus.getDefault().post(EventCenter(2313, 0))
    }


    private fun showTranslateDialog() {
        TranslateLanguageDialog.show(mContext, 2)
    }

    /**
     * Status is set to MATCHING before updateLineView so the view already shows matching when
     * onPkClick runs.
     */
    open fun onMatchStarted(start: Boolean) {
        if (start) {
            this.pkStatus = LivePkStatus.MATCHING.status
            updateLineView()
            onPkClick()
        }
    }


    /**
     * Taps within 1000 ms of the previous one are ignored. Nothing is sent while oneClickGift is
     * null.
     */
    fun onSendGiftClick(view: View) {
        if (DoubleClickUtil.isDoubleClick(1000)) {
            return
        }
        //主播id
        val userId = roomInfo?.ownerId?:0L
        // The preference is stored per signed-in user. A value of 1 sends straight away, and any
        // other value asks first through the guide dialog.
        val sendOneClick = SPUtils.getInstance().getInt("live_send_gift_one_click"+User.get().me.userId,0) == 1
        if (sendOneClick){
            if (oneClickGift!=null){
                mBinding.clOneClickGift.setEnabled(true)
                // With a null bizCode no gift is sent, but the animation below still plays.
                bizCode?.let {
                    sendOneClickGift(OneClickSendGiftInfoEntity(
                        bizCode = it,
                        ownerId = userId,
                        giftid = oneClickGift!!.giftid,
                        energy_consume = oneClickGift!!.energy_consume,
                        quickCount = oneClickGift!!.quickCount,
                        token = gifKey,
                        sendCount = 1,
                        sendUserType = 3,
                        isFree = oneClickGift!!.isFree,
                        reportGiftInfo = oneClickGift!!,
                        namingUserInfo = oneClickGift!!.namingUserInfo
                    ))
                }
                playGiftAnimation()
            }
        }else{
            val dialog = CustomDialog.instance
            if (oneClickGift!=null){
                val guideGiftConfig = GuideGiftConfig(oneClickGift!!.giftid,roomInfo?.name?:"",oneClickGift!!.pic_url,oneClickGift!!.quickCount,oneClickGift!!.energy_consume)
                dialog.showGuideGiftDialog(requireContext(),guideGiftConfig,roomInfo?.ownerPic?:"",0,0,roomInfo?.name?:"",roomInfo?.userPicFrameUrl?:"",object : CustomDialog.GiftSendConfirmCallBack{
                    override fun onClickGuideConfirm(type: Int) {
                        // Only type 0 counts as confirmation, and other types leave the gift
                        // unsent.
                        if (type == 0){
                            mBinding.clOneClickGift.setEnabled(true)
                            bizCode?.let {
                                sendOneClickGift(
                                    OneClickSendGiftInfoEntity(
                                        bizCode = it,
                                        ownerId = userId,
                                        giftid = oneClickGift!!.giftid,
                                        energy_consume = oneClickGift!!.energy_consume,
                                        quickCount = oneClickGift!!.quickCount,
                                        token = gifKey,
                                        sendCount = 1,
                                        sendUserType = 3,
                                        isFree = oneClickGift!!.isFree,
                                        reportGiftInfo = oneClickGift!!,
                                        namingUserInfo = oneClickGift!!.namingUserInfo
                                    )
                                )
                            }
                            playGiftAnimation()
                        }
                    }

                })
            }
        }
    }

    /**
     * savedInstanceState is non-null here, so the let block always runs. Saved values overwrite
     * argument entries with the same key. With no arguments, the saved bundle itself becomes the
     * arguments.
     */
    private fun parseArguments(savedInstanceState: Bundle) {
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

    private fun trackButtonClick(button: String) {
        val extra: BaseExtra = RoomExtra()
        extra.setTouserid("${roomInfo?.ownerId?:0L}")
        extra.setButton(button)
        extra.setBizCode(bizCode ?: "")
        ChametTracker.trackClick(TrackScene.LIVE_ROOM.getSceneId(), extra)
    }

    /**
     * Only ever shrinks the call content so its width fits 96dp, never enlarges it. Example: width
     * 576px with dp2px(96) = 288px gives scale 0.5. Width 0 means layout has not happened yet, so
     * nothing is done.
     */
    open fun scaleCallContent() {
        val width = mBinding.llCallContent.width
        val height = mBinding.llCallContent.height
        if (width != 0 && height != 0) {
            val scale = ScreenUtils.dp2px(96f) / width.toFloat()
            if (scale < 1f) {
                mBinding.llCallContent.scaleX = scale
                mBinding.llCallContent.scaleY = scale
                // Pivot at the centre so the content shrinks around its middle instead of toward
                // the top-left corner.
                mBinding.llCallContent.pivotX = (width / 2).toFloat()
                mBinding.llCallContent.pivotY = (height / 2).toFloat()
            }
        }
    }


    fun onPkButtonClick(view: View) {
        if (CustomDialog.instance.isDialogShowing()) {
            return
        }
        // Ignored while a CustomDialog is showing, so it cannot stack on an open dialog.
        reportAndJoinChat()

    }

    open fun updateGiftVisibility() {


        // Only audience and guests see the gift entry, and the host does not.
        if (role == LiveRole.AUDIENCE.code || role == LiveRole.GUEST.code) {
            mBinding.vcGift.isVisible = true
        } else {
            mBinding.vcGift.isVisible = false
        }
    }


    override fun onPkStatusChanged(status:Int) {
        this.pkStatus = status
        updateLineView()
    }

    open fun showLinePkButton(lineSize:Int) {
        LogUtils.v("zkkkk"," showPK setHostPKLineBtn mIsPKLine= $pkMode lineSize=$lineSize")
        ui.ViewUtils2.visible(mBinding.rlLine)
        // Line PK is allowed only with fewer than 6 lines and no active line PK, so lineSize 6
        // disables it.
        mBinding.ivLine.isEnabled = if (lineSize < 6  && pkMode != LiveLineDefaults.LINE_PK_ACTIVE) true else false
    }

    open fun setPkLineType(lineType: Int) {
        pkMode = lineType
    }

    /**
     * 根据showLinePk决定是否显示PK菜单
     */
    fun updatePkType(mode:Int, showLinePk: Boolean,type:Int?) {
        LogUtils.v("zkkkk"," showV3PKBtn setIsPKLine= $mode showLinePk= $showLinePk")
        this.pkMode = mode
        this.pkType = type?: LiveLineDefaults.PK_TYPE_DEFAULT
        if (role == LiveRole.HOST.code) {
            setPkEnabled(pkMode != LiveLineDefaults.LINE_PK_ACTIVE)
            // Leaving active line PK resets the PK status to DEFAULT, which also refreshes the
            // line view.
            if (pkMode != LiveLineDefaults.LINE_PK_ACTIVE){
                onPkStatusChanged(LivePkStatus.DEFAULT.status)
            }
            // Random matching is enabled only when no line PK mode is set.
            setRandomMatchEnabled(pkMode == LiveLineDefaults.LINE_PK_NONE)
            mBinding.ivPKV3.let {
                if (showLinePk){
                    ui.ViewUtils2.visible(it)
                }else{
                    ui.ViewUtils2.gone(it)
                }
            }
        }
    }



    fun setLineId(lineId:String) {
        this.lineId = lineId
    }


    private var gameH5Runnable: Runnable? = null


    private var delayedRunnable: Runnable? = null
    private val dismissRunnable = Runnable {  }

    companion object {

        /**
         * The bundle may be null, leaving the fragment without arguments.
         */
        fun newInstance(
            bundle: Bundle?
        ): LiveBottomFragment {
            val chatFragment = LiveBottomFragment()
            chatFragment.arguments = bundle
            return chatFragment
        }


        /**
         * JvmStatic makes this callable from Java as a plain static method.
         */
        @JvmStatic
        fun postResetEvents() {
            EventBus.getDefault().post(EventCenter(2262))
            EventBus.getDefault().post(EventCenter(2314))
        }
    }

}
