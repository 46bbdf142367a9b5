package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.live.commonpage.LiveRoomInviteListFragment
import com.jalmezo.chat.music.BgmMusicRepo
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveMode
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import com.jalmezo.videochat.ChatMsgSender
import com.ixrirex.racegame.viewmodel.RaceGameListener
import k5.ChatListener
import k5.LiveRoomCallback
import org.json.JSONObject
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback,
    RaceGameListener {

    private var channelListener: ChatListener? = null
    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null
    private var binding: FragmentLiveInfoBinding? = null
    private lateinit var mLiveVM: LiveVM
    private var pkLineVM: LivePKLineVM? = null
    private var livePkVM: LivePkVM? = null
    private var giftDisposable: Disposable? = null
    private var msgAdapter: LiveMsgAdapter? = null
    private var isMicMuted = false
    private var chatHelper: Disposable? = null
    private var bizCode: String? = null
    private var hostUserId: Long = 0
    private var rankDisposable: Disposable? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var freeCallTimeDisposable: Disposable? = null
    private var pkInfo: LivePkInfoEntity? = null
    private var popupView: BasePopupView? = null
    private var hasJoined: Boolean = false
    private val mRace3DGameSubject by lazy { Race3DGameHolderSubject() }
    private val liveMsgList: LinkedList<Any?> = LinkedList<Any?>()
    private var role = LiveRole.AUDIENCE.code
    private var videoChatHelper = ChatMsgSender()
    private var enterEffectManager = EnterTheArenaSpecialEffectsShowManager()
    private var pkLineList: ArrayList<LivePKLineListEntity> = ArrayList()
    private val globalWinNotifyManager = GlobalWinNotifyManager()
    private val delayTopWheelShowHandler by lazy { Handler(Looper.getMainLooper()) }
    val mBgmSongRepo: BgmMusicRepo by lazy { BgmMusicRepo() }
    /**
     * -1 is returned by getLastTimestamp() until an enter time is assigned.
     */
    private var lastEnterTime: Long = -1L

    companion object {
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun pauseSecondPendant() {
        binding?.pendantSecondLayout?.release()
    }

    // ==================== 礼物荣耀墙 ====================

    fun getGiftHonorInfo() {
        // If the config string cannot be parsed, the switch falls back to 1 and the wall is shown.
        // A parsed config without "isLiveShowWall" yields 0 and hides it.
        val switch = try {
            val cfg = ConfigManager.getInstance().getConfig("m2257",
                "{\"isLiveShowWall\":1,\"isPartyShowWall\":1,\"refreshDataTime\"8}")
            JSONObject(cfg).optInt("isLiveShowWall")
        } catch (_: Throwable) { 1 }
        if (switch == 1) {
            mLiveVM.giftHonorFloatInfo(hostUserId) { data ->
                getLiveInfoBinding()?.giftHonorWallDragView?.visibility = android.view.View.VISIBLE
                getLiveInfoBinding()?.giftHonorWallDragView?.setGiftHonorWallInfo(data.honorGiftList)
            }
        } else {
            binding?.giftHonorWallDragView?.visibility = android.view.View.GONE
        }
    }

    fun scheduleCallCountdown() {
        // Returns before touching the timer when a type-20 message is already present, so the
        // reminder is not queued twice.
        if (hasMsgOfType(20)) return
        // Cancels any pending reminder so at most one countdown is alive per call.
        rankDisposable?.dispose()
        // With no pkStatus value nothing is rescheduled, and the earlier timer has already been
        // cancelled.
        mLiveVM.pkStatusLiveData.value?.let { guideTime ->
            rankDisposable = Flowable
                .F(guideTime.callTime, TimeUnit.SECONDS)
                .C(Schedulers.io())
                .p(AndroidSchedulers.mainThread())
                .f { sendRemindCallMsgBasic(this) }
                .x()
        }
    }

    fun loadRoomUsers() {
        // Guards against UninitializedPropertyAccessException when called before mLiveVM is
        // assigned.
        if (::mLiveVM.isInitialized) {
            mLiveVM.getLiveContributeRank(1, 10, hostUserId)
        }
    }

    fun refreshBottomFragment() {
        findBottomFragment()?.refreshBottomState()
    }

    override fun onClickOneMoreRoundV3(gameNo: Long?, dyPkId: Long?, str: String?, isInitiator: Boolean) {
        pkLineVM?.invitePk(bizCode, str, dyPkId) { }
    }

    fun getLiveInfoBinding(): FragmentLiveInfoBinding? = binding

    fun scheduleFreeCallCountdown() {
        // Same pattern as scheduleCallCountdown, keyed on message type 21 and freeCallTime.
        if (hasMsgOfType(21)) return
        freeCallTimeDisposable?.dispose()
        mLiveVM.pkStatusLiveData.value?.let { guideTime ->
            freeCallTimeDisposable = Flowable
                .F(guideTime.freeCallTime, TimeUnit.SECONDS)
                .C(Schedulers.io())
                .p(AndroidSchedulers.mainThread())
                .f { sendRemindCallMsgCard(this) }
                .x()
        }
    }

    fun updateEarnNumber(total: Long) {
        // Only negative totals hide the earnings row. Zero is still shown.
        if (total < 0) {
            binding?.liveHead?.liveNumBean?.visibility = android.view.View.GONE
            binding?.liveHead?.ivEarnIcon?.visibility = android.view.View.GONE
        } else {
            binding?.liveHead?.ivEarnIcon?.visibility = android.view.View.VISIBLE
            binding?.liveHead?.liveNumBean?.visibility = android.view.View.VISIBLE
            binding?.liveHead?.liveNumBean?.text = StringUtils.formatString(total)
        }
    }

    fun resumeSecondPendant() {
        binding?.pendantSecondLayout?.reset()
    }

    fun getMomentDisposable(): Disposable? = chatHelper

    fun showInviteListDialog() {
        // Passes this fragment's own arguments, which may be null, to the invite list.
        val arguments = arguments
        LiveRoomInviteListFragment.newInstance(arguments, 0, LiveMode.SINGLE.code)
            .show(childFragmentManager)
    }

    fun getWinNotifyManager(): GlobalWinNotifyManager = globalWinNotifyManager

    fun showMomentAnimator() {
        // While isMicMuted is true, repeated calls do not restart the slide-in.
        if (isMicMuted) return
        isMicMuted = true
        binding?.rlMoment?.visibility = View.VISIBLE
        // Slides in from one 72dp width left of its place to 0 over 240 ms.
        val animator = ObjectAnimator.ofFloat(binding?.rlMoment, "translationX", (-1 * ScreenUtils.dp2px(activity,72f)).toFloat(), 0f)
        animator.setDuration(240)
        animator.setInterpolator(LinearInterpolator())
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setPkAnimating(false)
            }
        })
        animator.start()
        // Cancels the previous ticker before starting a new one, so two tickers never run at once.
        if (null != chatHelper || null != chatHelper && !chatHelper!!.isDisposed) {
            chatHelper!!.dispose()
            chatHelper = null
        }
        // ticks 0..4 once per second; the moment view is hidden on the last tick
        chatHelper= Flowable
            .l(0L, 5L, 0L, 1000L, TimeUnit.MILLISECONDS)
            .C(Schedulers.io())
            .p(AndroidSchedulers.mainThread())
            .y { l: Long? ->
                if (l!!.toInt() == 4) {
                    refreshWheel(this)
                    // getMomentDisposable() returns chatHelper, so the ticker disposes itself
                    // after the last tick.
                    getMomentDisposable()?.dispose()
                }
            };
    }
    override fun updateGameDragContainer(gift1Volume:Int,gift3Volume:Int,gift5Volume:Int,carUserPicList:String) {
        binding?.gameDragContainer?.updateRaceResult(gift1Volume,gift3Volume,gift5Volume,carUserPicList)
    }

    fun getPkingViewBinding(): LayoutViewstubLivepkingviewBinding? = livePkBinding

    fun showPKSingleBtnDialog(title: String?, confirmText: String?) {
        // Dismisses the earlier dialog so only one popup is held in popupView.
        popupView?.dismiss()
        this.popupView =
            CustomDialog.showSingleBtnDialog(requireContext(), title ?: "", "", confirmText) { };
    }

    override fun onRaceGameResult(userRewards: MutableList<*>, gameNo: String, bizCode: String, type: Int) {
        // When the live-game switch is off, results are dropped without touching the chat.
        if (!SwitchGlobalManage.instance.isShowLiveGame ){ // 开关
            return
        }
        // Results for other rooms are ignored. Only a bizCode equal to this room's is handled.
        if (TextUtils.equals(bizCode,this.bizCode)) {
            var entity = LiveMsgEntity.createRaceGameMsg(userRewards,gameNo,bizCode,type)
            if (entity == null){

            }else {
                mLiveVM.chatMsgLiveData.value = entity
                var spannableString = SpannableString(entity.content)
                // Each "[diamonds" occurrence gets its own placeholder. With a count of 3, these
                // are "[diamonds]", "[diamonds1]" and "[diamonds2]".
                var count = countOccurrences(entity.content?:"", "[diamonds")
                for (i in 0 until count) {
                    var replaceResStr = if (i == 0) "[diamonds]" else "[diamonds${i}]"
                    SpanStringUtils.replaceRes(spannableString, entity.content?:"",replaceResStr, R.drawable.all_icon_general_diamond)
                }
            }
        }
    }

    fun getLastTimestamp(): Long {
        return lastEnterTime
    }

    /**
     * 获取上麦顺序
     */
    fun buildPositionList(): MutableList<LiveRoomPositionInfo> {
        val list = mutableListOf<LiveRoomPositionInfo>()
        val basicInfo = roomBasicInfo
        // An active PK with known pkInfo gives exactly one entry, built from the receiving side.
        if (basicInfo != null && basicInfo.isPk() == 1 && pkInfo != null) {
            val entity = LiveRoomPositionInfo()
            entity.userId = pkInfo!!.receiveUserId
            entity.userpic = pkInfo!!.receivePic
            entity.sex = pkInfo!!.receiveSex
            entity.dynamicResource = pkInfo!!.dynamicResource
            list.add(entity)
        } else if (pkLineList.size > 1) {
            for (item in pkLineList) {
                if (item.ownerId != hostUserId) {
                    val entity = LiveRoomPositionInfo()
                    entity.userId = item.ownerId
                    entity.userpic = item.ownerPic
                    entity.sex = item.sex
                    entity.dynamicResource = item.dynamicResource
                    list.add(entity)
                }
            }
        }
        return list
    }

}
