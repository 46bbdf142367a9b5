package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventLiveLinePkEnergyChange
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventBack
import com.jalmezo.commonmodule.eventbus.EventKickOut
import com.jalmezo.commonmodule.eventbus.EventLiveCancelPkInvite
import com.jalmezo.commonmodule.eventbus.EventLivePkEnded
import com.jalmezo.commonmodule.eventbus.EventLivePkExtendInfo
import com.jalmezo.commonmodule.eventbus.EventLivePkInvite
import com.jalmezo.commonmodule.eventbus.EventLivePkState
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkEnergyChange
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkTimerEnd
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.nim.R
import com.jalmezo.videochat.ChatMsgSender
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager
import java.util.concurrent.TimeUnit
import k5.ChatListener
import k5.LiveRoomCallback
import k5.PkInviteCallback
import kotlinx.coroutines.p1_2
import n6.LiveLineDefaults
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import com.ixrirex.racegame.viewmodel.RaceGameListener

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener , LiveRoomCallback, RaceGameListener {
    private var channelListener: ChatListener? = null
    var livePkBinding: LayoutViewstubLivepkingviewBinding? = null
    private var disposable: Disposable? = null
    var binding: FragmentLiveInfoBinding? = null
    private lateinit var mLiveVM: LiveVM
    var pkLineVM: LivePKLineVM? = null
    private lateinit var mLivePKVm: LivePkVM
    var coroutineJob: p1_2? = null
    private var msgAdapter2: LiveMsgAdapter? = null
    private var bizCode: String? = null
    var hostUserId: Long = 0
    var roomBasicInfo: LiveRoomBasicInfo? = null
    var isPkMode = false
    var pkInfo: LivePkInfoEntity? = null
    var hasJoined = false
    private var role = LiveRole.AUDIENCE.code
    private var videoChatHelper: ChatMsgSender = ChatMsgSender()
    private var pkUserId = LiveLineDefaults.defaultUserId
    val globalWinNotifyManager: GlobalWinNotifyManager = GlobalWinNotifyManager()
    private var infoMap: MutableMap<String, Any?> = mutableMapOf()
    companion object Factory {
        // The bundle is set as the fragment arguments, so the values stay available after the
        // system recreates the fragment.
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val liveInfoFragment = LiveInfoFragment()
            liveInfoFragment.arguments = bundle
            return liveInfoFragment
        }
    }
    //单CP相关
    @Subscribe(threadMode = ThreadMode.MAIN) //开始 / 结束
    fun onUserEvent(event: EventLivePkEnded) {
        LogUtils.d("recv EventLivePkEnded $event  收到event")
        //非单人模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        // Only the host named in toUserId on a type 2 event gets this dialog; end codes 5 and 6
        // map to the same text.
        if(role == LiveRole.HOST.code && event.type == 2 && event.toUserId == User.get().userId){
            val msg = when (event.endCode) {
                4 -> {
                    //惩罚时间已到
                    resources.getString(R.string.punish_time_ended)
                }
                5 -> {
                    //休息时间已到
                    resources.getString(R.string.rest_time_ended)
                }
                6 -> {
                    //休息时间已到
                    resources.getString(R.string.rest_time_ended)
                }

                else -> ""
            }
            showConfirmDialog(msg,resources.getString(R.string.confirm))
        }
        // Both stickers are turned off for every role on both start and end, before the branch on
        // newPkId.
        FaceBeautyRendererManager.getOrCreateInstance().disableVictorySticker()
        FaceBeautyRendererManager.getOrCreateInstance().disableCrySticker()

        // Contribution streams stop on start as well as end, so the previous PK's counters stop
        // before a new PK's info is fetched.
        mLivePKVm.disposeLeftContribution()
        mLivePKVm.disposeRightContribution()

        // A positive newPkId means a new PK starts; zero or below is handled as the end of the PK.
        if (event.newPkId > 0) {//开始PK
            livePkBinding?.livePkingView?.resetPkResult()
            isPkMode = true
            mLivePKVm.getPkInfo(bizCode, event.newPkId)
            EventBus.getDefault().post(EventLivePkState(true))
            if(role == LiveRole.AUDIENCE.code) {
                // A start event makes the 3 s audience fallback unnecessary, so it is disposed
                // before it can hide the new PK view.
                disposable?.dispose()
            }
        } else {//结束PK
            endPk()
            if(role == LiveRole.AUDIENCE.code){
                requestPkMatch()
            // 观众结束pk清除数据并重置连接界面
              infoMap.clear()
                binding?.connectingView?.setTextView("Waiting...")
                binding?.connectingView?.visibility = View.VISIBLE
                binding?.connectingView?.fadeIn()
                // The real end event arrived, so the 3 s fallback timer is no longer needed.
                disposable?.dispose()
            }
            if(role == LiveRole.HOST.code){
                binding?.gameDragContainer?.resetLiveTaskDrag()
                binding?.adBannerView?.pkVisibilityChange(2)
                binding?.liveInfoDragView?.visibility = View.VISIBLE
            }
            if(event.roomStatus == 2){
                channelListener?.postDelayedRefresh(600)
            }
            // Cached PK fields are reset to zero before the room info request, so local state
            // shows no PK until the response arrives.
            roomBasicInfo?.pkId = 0
            roomBasicInfo?.pk = 0
            livePkBinding?.livePkingView?.hideView()
            mLiveVM.requestRoomBasicInfo(bizCode)
            EventBus.getDefault().post(EventLivePkState(false))
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineEnded) {
        LogUtils.d("zkkkk", "recv EventLivePkEnded $event  收到event")
        //非连麦模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }

        // Unlike the single PK handler, the dialog and sticker cleanup here run only for the host.
        if(role == LiveRole.HOST.code){
            if(event.type == 2 && event.toUserId == User.get().userId){
                val msg = when (event.endCode) {
                    4 -> {
                        //惩罚时间已到
                        resources.getString(R.string.punish_time_ended)
                    }
                    5 -> {
                        //休息时间已到
                        resources.getString(R.string.rest_time_ended)
                    }
                    6 -> {
                        //休息时间已到
                        resources.getString(R.string.rest_time_ended)
                    }

                    else -> ""
                }
                showConfirmDialog(msg,resources.getString(R.string.confirm))
            }
            FaceBeautyRendererManager.getOrCreateInstance().disableVictorySticker()
            FaceBeautyRendererManager.getOrCreateInstance().disableCrySticker()
        }

        // Line PK contribution timers stop on both start and end, like the single PK streams
        // above.
        pkLineVM?.stopContributionTimers()

        if (event.newPkId > 0) {//开始PK
            livePkBinding?.livePkLiningView?.resetResultViews()
            isPkMode = true
            pkLineVM?.fetchPkLineInfo(bizCode, event.newPkId)
            if(role == LiveRole.AUDIENCE.code) {
                disposable?.dispose()
            }
        } else {//结束PK
            if(role == LiveRole.AUDIENCE.code){
                // 观众结束pk清除数据并重置连接界面
                infoMap.clear()
                binding?.connectingView?.setTextView("Waiting...")
                binding?.connectingView?.visibility = View.VISIBLE
                binding?.connectingView?.fadeIn()
                disposable?.dispose()
                requestPkMatch()
            }
            roomBasicInfo?.pkId = 0
            // The line PK end resets isLinePk rather than pk, leaving the single PK flag as it
            // was.
            roomBasicInfo?.isLinePk = 0
            LogUtils.v("zkkkk"," EventLivePkLineEnded isLinePk= "+roomBasicInfo?.isLinePk.toString())
            binding?.pkReadyView?.hide()
            livePkBinding?.livePkLiningView?.hideView()
            mLiveVM.requestRoomBasicInfo(bizCode)
        }
    }
    //连麦相关
    @Subscribe(threadMode = ThreadMode.MAIN)//能量变化
    fun onUserEvent(event: EventLiveLinePkEnergyChange) {
        //非连麦模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        livePkBinding?.livePkLiningView?.updateEnergy(event.blueEnergy, event.yellowEnergy)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkEnergyChange) {
        LogUtils.d("recv EventLiveSinglePkEnergyChange $event"+".isSingle")
        //非单CP模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        LogUtils.d("EventLiveSinglePkEnergyChange isEuqal = " + TextUtils.equals(event.bizCode, bizCode))

        livePkBinding?.livePkingView?.updateProgressBar(event.callerEnergy, event.receiverEnergy)
    }
    //单cp结束
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkExtendInfo) {
        LogUtils.d("recv EventLivePkExtendInfo $event")
        //非单CP模式下，过滤寄出数据
        if(LiveUtils.isSingleHost(role,event.isSingle)){
            return
        }
        // Extended info for any PK other than the one held in pkInfo is ignored.
        if (pkInfo?.pkId == event.pkId) {
            when (event.mCode) {
                640 -> {
                    // The one-more button is enabled only when type is neither 1 nor 2; the
                    // message is shown in either case.
                    if (event.type != 1 && event.type != 2) {
                        livePkBinding?.livePkingView?.setOneMoreBtnEnable(true)
                    } else {
                        livePkBinding?.livePkingView?.setOneMoreBtnEnable(false)
                    }

                    ToastUtils.showShort(event.message)
                }
                // Codes 641 and 642 both show the server message in a confirm dialog; other codes
                // do nothing.
                641 -> {
                    showConfirmDialog(event.message, resources.getString(R.string.confirm))
                }
                642 -> {
                    showConfirmDialog(event.message, resources.getString(R.string.confirm))
                }
                else -> {
                }
            }
        }
    }

    // 单PK 邀请
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkInvite) {
        // Only the latest dialog is kept, and that is the one a cancel event dismisses.
        inviteDialog = LivePKInviteDialog.create(bizCode, event.from, event.fromUsername, event.fromUserPic, event.pkId)
        inviteDialog?.setCallBack(object : PkInviteCallback {
            override fun onOneMoreBtnEnable(enable: Boolean) {
                livePkBinding?.livePkingView?.setOneMoreBtnEnable(enable)
            }
        })
        inviteDialog?.show(childFragmentManager)

    }

    /**
     * Set by the invite handler and cleared on cancel; null when no invite is showing.
     */
    private var inviteDialog: LivePKInviteDialog? = null
    // 取消邀请
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveCancelPkInvite) {
        // 取消邀请Dialog
        inviteDialog?.let {
            // A cancel with no dialog held does nothing.
            it.dismiss()
            inviteDialog = null
        }
    }
    // 3s后观众端仍显示PK视图，则按PK结束处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkTimerEnd) {
        LogUtils.d("recv EventLiveSinglePkTimerEnd，EventLivePkEnded 异常容错的倒计时3s")
        // The handle is kept in disposable so a later start or end event can cancel this fallback
        // before it fires.
        disposable = Flowable.timer(3000L, TimeUnit.MILLISECONDS).C(Schedulers.io()).p(AndroidSchedulers.mainThread()).y {
            // Role and visibility are checked when the timer fires, not when it is scheduled; the
            // host's view is never touched.
            if (role == LiveRole.AUDIENCE.code) {
                if (livePkBinding?.livePkingView?.visibility == View.VISIBLE) {
                    livePkBinding?.livePkingView?.hideView()
                    channelListener?.onPkStateChanged(1, "", "", pkUserId)
                    mLiveVM.requestRoomBasicInfo(bizCode)
                    mLivePKVm.disposeLeftContribution()
                    mLivePKVm.disposeRightContribution()
                    EventBus.getDefault().post(EventLivePkState(false))
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventKickOut) {
        LogUtils.d("kick out ")
        // Kick-outs for another room are ignored; TextUtils.equals also matches when both codes
        // are null.
        if (TextUtils.equals(this.bizCode, event.bizCode)) {
            finishPage()
            LogUtils.d("kick out finish page")
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventBack: EventBack) {
        LogUtils.d("kick out ")
        if ("evaluate" == eventBack.rnPage) {
            // After the evaluate page closes, room info is refreshed only for users other than the
            // host.
            if(hostUserId != User.get().me.userId){
                mLiveVM.requestRoomBasicInfo(bizCode)
            }
        }
    }

}
