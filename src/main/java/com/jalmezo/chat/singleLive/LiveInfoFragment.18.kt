package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMemberAdapter
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventLivePkLineResult
import com.jalmezo.commonmodule.entity.EventLuckyTurntableWinMessage
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.NimLiveUniversalMsg
import com.jalmezo.commonmodule.eventbus.EventGlobalWinNotify
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventLivePkState
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkResult
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import com.jalmezo.nim.R
import com.ixrirex.racegame.viewmodel.RaceGameListener
import callback.LiveRoomCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback,
    RaceGameListener {

    companion object Factory {
        /**
         * A null bundle leaves the fragment without arguments.
         */
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var bizCode: String? = null
    lateinit var mLiveVM: LiveVM
    lateinit var mLivePKVm: LivePkVM
    var popupView: BasePopupView? = null

    var roomBasicInfo: LiveRoomBasicInfo? = null
    private var memberAdapter: LiveMemberAdapter? = null
    var hostUserId = 0L
    var role: Int = LiveRole.AUDIENCE.code
    private var clearScreenFlag: Int = 0

    var isApplyShown = false

    private val globalWinNotifyManager = GlobalWinNotifyManager()

    private var binding: FragmentLiveInfoBinding? = null

    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null//pk区域

    // 拼刚 vm
    private var pkLineVM : LivePKLineVM? = null


    //------------------------------------------------------- EventBus -----------------------------------------------------------
    /**
     * 添加/取消主播静音消息
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLiveRoomAudioOnOff: EventLiveRoomAudioOnOff) {
        // The event is dropped whenever LiveUtils.isSingleHost holds for this role and the event's
        // isSingle flag; most handlers below open with the same guard.
        if(LiveUtils.isSingleHost(role,eventLiveRoomAudioOnOff.isSingle))return
        // TextUtils.equals treats two nulls as equal, so an event with no bizCode still passes
        // while this fragment has no bizCode either.
        if (!TextUtils.equals(eventLiveRoomAudioOnOff.bizCode, bizCode)) return
        if (eventLiveRoomAudioOnOff.userid == hostUserId) {
            // Only type 1 hides the closed-mic icon; any other type shows it. Events for users
            // other than the host skip this block.
            if (eventLiveRoomAudioOnOff.type == 1) {
                binding?.imgMicClose?.visibility = View.GONE
            } else {
                binding?.imgMicClose?.visibility = View.VISIBLE
            }
        }

        if (isPkRunning()) {
            // The PK view receives mute changes for any user, but only while a PK runs and the
            // view is visible.
            livePkBinding?.livePkingView?.takeIf { it.isVisible }?.updateRightMute(eventLiveRoomAudioOnOff.userid, eventLiveRoomAudioOnOff.type)
        }
    }


    /** 榜单礼物推广消息 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventPkgRankingList: PromoteRankingGiftEntity) {
        handlePromoteGift(eventPkgRankingList)
    }

    /**全球公聊消息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventGlobalMessage: EventGlobalWinNotify) {
        // With clearScreenFlag 1, every global notification is dropped, including those from other
        // rooms.
        if(clearScreenFlag == 1)return
        LogUtils.d("recv EventGlobalWinNotify")
        eventGlobalMessage.apply {
            giftNotify?.let {
                // return@let skips only this one notice; the other notices carried by the same
                // event are still handled.
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                // go is true only when the notice came from another room, e.g. sourceBizCode "B"
                // while bizCode is "A".
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            // The luckyNumber, luckyBox, lucky28 and raceGame notices are not gated by
            // isSingleHost, unlike the others here.
            luckyNumberNotify?.let {
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            luckyWheelNotify?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            luckyBoxNotify?.let {
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            lucky28Notify?.let {
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            raceGameNotify?.let {
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            getRankGiftMsg?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }
            giftNamingMsg?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                // Naming notices never set go, whatever room they came from.
                it.go = false
                globalWinNotifyManager.showNotify(it)
            }
            bigWinStart?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                // identity and go are left as the notice arrived.
                globalWinNotifyManager.showNotify(it)
            }
            bigWinGlobalGrab?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                // Only an audience member outside the source room gets go; a host never does, even
                // for another room's grab.
                it.go = if (role == LiveRole.AUDIENCE.code && bizCode != it.sourceBizCode) {
                    true
                } else {
                    false
                }
                globalWinNotifyManager.showNotify(it)
            }
            topWheelNotify?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }

            appleMasterNotify?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                it.identity = role
                it.go = it.sourceBizCode != bizCode
                globalWinNotifyManager.showNotify(it)
            }

            vipRedPacketEntity?.let {
                if(LiveUtils.isSingleHost(role,it.isSingle))return@let
                // Same rule as bigWinGlobalGrab: go only for an audience member outside the source
                // room.
                it.go = role == LiveRole.AUDIENCE.code && bizCode != it.sourceBizCode
                globalWinNotifyManager.showNotify(it)
            }
        }


    }

    /**
     * 转盘游戏
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventPkLuckyTurntableMsg: EventLuckyTurntableWinMessage) {
        if(LiveUtils.isSingleHost(role,eventPkLuckyTurntableMsg.isSingle))return
        if (TextUtils.equals(bizCode, eventPkLuckyTurntableMsg.bizCode)) {
            // If the factory returns null, nothing is posted to the chat.
            val msg = LiveMsgEntity.createTurntableWinMsg(
                eventPkLuckyTurntableMsg,
                eventPkLuckyTurntableMsg.bizCode
            ) ?: return
            // ThreadMode.MAIN makes LiveData's setValue legal here; calling it from a background
            // thread would throw.
            mLiveVM.chatMsgLiveData.value = msg
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(message: NimLiveUniversalMsg) {
        if (TextUtils.equals(bizCode, message.bizCode)) {
            mLiveVM.chatMsgLiveData.value = LiveMsgEntity.createUniversalMsg(message)
        }
    }

    /**
     * 禁言、禁言解除
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventLiveRoomBan: EventLiveRoomMute) {
        if(LiveUtils.isSingleHost(role,eventLiveRoomBan.isSingle))return
        if (TextUtils.equals(eventLiveRoomBan.bizCode, bizCode)) {
            mLiveVM.chatMsgLiveData.value = LiveMsgEntity.createMsg(eventLiveRoomBan)
        }
    }

    /**
     * 单人pk开始
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkStart) {
        LogUtils.d("zkkk recv EventLiveSinglePkStart $event.isSingle")
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        // Any open popup is closed before the PK UI takes over.
        popupView?.dismiss()
        LogUtils.d("isEuqal = ${TextUtils.equals(event.bizCode, bizCode)}")
        // 收到pk，先取消举报
        binding?.llReportView?.visibility = View.GONE

        LogUtils.d("zkkk getPkInfo start mPullStreamSucc set false")
        // PK info is requested with this room's bizCode, not the event's.
        mLivePKVm.getPkInfo(bizCode = bizCode, pkId = event.pkId)

        requestPkById(event.pkId)

        // Other subscribers learn that a PK has started; the matching false is posted when the
        // single PK result arrives.
        EventBus.getDefault().post(EventLivePkState(true))
        if (role == LiveRole.HOST.code) {
            binding?.gameDragContainer?.resetLiveTaskDrag()
            binding?.adBannerView?.pkVisibilityChange(1)
            binding?.liveInfoDragView?.visibility = View.GONE//隐藏掉送礼统计
            memberAdapter?.notifyDataSetChanged()
        }
        endPk()
    }

    /**
     * v3 拼刚pkId
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineStart) {
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        requestPkById(event.pkId)
        // isApplyShown becomes true as soon as a line PK starts.
        isApplyShown = true
        pkLineVM?.fetchLineV3PkInfo(bizCode,event.pkId)
        if (role == LiveRole.HOST.code) {
            binding?.adBannerView?.pkVisibilityChange(1)
            binding?.liveInfoDragView?.visibility = View.GONE//隐藏掉送礼统计
            memberAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * 单人pk结束
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveSinglePkResult) {
        LogUtils.d("recv EventLiveSinglePkResult $event.isSingle")
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        // Results for any pkId other than the room's current one are ignored.
        if (event.pkId == roomBasicInfo?.pkId) {
            LogUtils.d("EventLiveSinglePkEnd isEuqal = ${TextUtils.equals(event.bizCode, bizCode)}")
            livePkBinding?.livePkingView?.showPkResult(event, role, hostUserId)
            val resultMsg =
                if (event.winnerId == 0L) {
                    resources.getString(R.string.pk_tie)
                }
                else if (event.winnerId == hostUserId) {
                    resources.getString(R.string.pk_win)
                }
                else {
                    resources.getString(R.string.pk_lose)
                }

            mLiveVM.chatMsgLiveData.value =
                LiveMsgEntity.createLiveSinglePkMsg(resultMsg, event.activityUrl)

            refreshPk2()

            EventBus.getDefault().post(EventLivePkState(false))
            // Contribution streams for both sides are released once the result has been shown.
            mLivePKVm.disposeLeftContribution()
            mLivePKVm.disposeRightContribution()
        }
    }

    /**
     * v3 拼刚pk 结束
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLivePkLineResult) {
        LogUtils.d("recv EventLiveSinglePkResult $event.isSingle")
        if(LiveUtils.isSingleHost(role,event.isSingle))return
        LogUtils.d("EventLiveSinglePkEnd isEuqal = ${TextUtils.equals(event.bizCode, bizCode)}")
        livePkBinding?.livePkLiningView?.setPkResult(event)
        val resultMsg =
            if (event.winnerIds.isNullOrEmpty()) {
                resources.getString(R.string.pk_tie)
            }
            else if (event.winnerIds?.contains(hostUserId) == true) {
                resources.getString(R.string.pk_win)
            }
            else {
                resources.getString(R.string.pk_lose)
            }

        mLiveVM.chatMsgLiveData.value = LiveMsgEntity.createLiveSinglePkMsg(resultMsg, event.activityUrl)
        // Line PK info is fetched again after the result, with the extra flag set to true.
        pkLineVM?.fetchLineV3PkInfo(bizCode,event.pkId,true)

        // Contribution timers stop once the line PK result arrives.
        pkLineVM?.stopContributionTimers()
    }
}
