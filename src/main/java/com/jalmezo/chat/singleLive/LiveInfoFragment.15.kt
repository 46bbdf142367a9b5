package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.live.commonpage.LiveRoomInvitationFragment
import com.jalmezo.chat.party.page.LiveRoomHostFragment
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.utils.LiveStatsHelper
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveLineStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgEmotionEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.ChangeChatPrice
import com.jalmezo.commonmodule.eventbus.EventBack
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLiveGoPersonCard
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventLiveRoomInvitation
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLeave
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import com.jalmezo.videochat.ChatMsgSender
import com.ixrirex.racegame.viewmodel.RaceGameListener
import java.util.LinkedList
import liveroom.ChatListener
import liveroom.LiveRoomCallback
import liveline.LiveLineDefaults
import navigation.UserProfileNavigator
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {

    private var binding: FragmentLiveInfoBinding? = null
    lateinit var mLiveVM: LiveVM
    private set
    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null
    var bizCode: String? = null
        private set
    private var hostUserId = 0L
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private val liveMsgList = LinkedList<Any>()
    private val bulletinList = LinkedList<Any>()
    private var channelListener: ChatListener? = null
    private var applyDisposable: Disposable? = null
    private var role = LiveRole.AUDIENCE.code
    private var videoChatHelper: ChatMsgSender = ChatMsgSender()

    //进场特效
    private var enterEffectManager = EnterTheArenaSpecialEffectsShowManager()

    private var defaultCode = LiveLineDefaults.DEFAULT_CODE

    companion object Factory {
        fun newInstance(arguments: Bundle?) = LiveInfoFragment().apply {
            this.arguments = arguments
        }
    }

    /**
     * -1 until a position is set.
     */
    private var lastPosition: Int = -1
    private var inputText: String = ""

    fun switchToAudienceRoom(entity: LiveListEntity) {
        // Only audience members switch rooms; hosts and guests ignore the call.
        if (role != LiveRole.GUEST.code && role != LiveRole.HOST.code) {
            val parentFragment = parentFragment
            if (parentFragment != null && parentFragment is LiveWrapperFragment) {
                if (entity.roomType==1){
                    channelListener?.setLineStatus(0) //将连麦状态置为默认
                    EventBus.getDefault().post(EventCenter(2330, entity))

                }else {

                    // The pending apply subscription and both message lists are cleared before the
                    // next room loads, so nothing from this room carries over.
                    applyDisposable?.dispose()
                    liveMsgList.clear()
                    bulletinList.clear()
                    val bundle = Bundle()
                    bundle.putInt("key_role", LiveRole.AUDIENCE.code)
                    bundle.putSerializable("key_obj", entity)
                    bundle.putInt("from_source", parentFragment.fromSource)
                    bundle.putInt("key_live_page_source", parentFragment.livePageSource)
                    // A cleared special-room tag sends -1 and an empty name instead of the last
                    // position and input text.
                    bundle.putInt("key_room_type", if (entity.isClearSpecialRoomTag) -1 else lastPosition)
                    bundle.putString("key_room_type_name", if (entity.isClearSpecialRoomTag) "" else inputText)
                    parentFragment.onScrollToNext(bundle)
                    if (activity is LiveAudienceActivity) {
                        val bundleObj = bundle.get("key_obj") as LiveListEntity
                        (activity as LiveAudienceActivity).scheduleSelection(bundleObj)
                    }
                }
            }
        }
    }

    fun onLineStatusChanged(status: Int) {
        when (status) {
            LiveLineStatus.Lining.status -> {
                adjustLayoutSizes()
                if (role == LiveRole.HOST.code) {
                    // INVISIBLE keeps the banner's space in the layout while lining, so the layout
                    // does not shift.
                    binding?.adBannerView?.visibility = View.INVISIBLE
                }
            }
            LiveLineStatus.DEFAULT.status, LiveLineStatus.MATCHING.status -> {
                adjustLayoutSizes()
                // Returning to DEFAULT or MATCHING restarts the position timer.
                mLiveVM.startPositionTimer(bizCode)
                if (role == LiveRole.HOST.code) {
                    binding?.adBannerView?.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * 排行榜标签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventUserHonorLabelEntity) {
        LogUtils.d("recv EventUserHonorLabelEntity $event")
        // In single-host mode, or when defaultCode > 0, nothing is updated, including the PK view.
        if (LiveUtils.instance.isSingleHost(role, event.isSingle) || defaultCode > 0) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            if (hostUserId == event.userid) {
                // The rank view is hidden only when both labels are empty.
                if (TextUtils.isEmpty(event.activityHonorDesc) && TextUtils.isEmpty(event.countryMonthlyRankLabel)) {
                    binding?.llRankView?.visibility = View.GONE
                } else {
                    binding?.llRankView?.setRankNo(event)
                }
            }
        }
        // The PK view receives every label event that passes the guard above, whatever its bizCode
        // or user.
        livePkBinding?.livePkingView?.onHonorLabelUpdated(event)
    }

    /**
     * 个人名片信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveGoPersonCard) {

        EventBus.getDefault().post(EventBack().apply {
            rnPage = event.pageName
        })
        // The only difference between the two branches is the third argument, 1 or 0. EventBack is
        // always posted first.
        if (TextUtils.equals(event.pageName, "RewardBoxResultList")) {
            showProfile(event.userid, LiveRole.AUDIENCE.code, 1, true)
        } else {
            showProfile(event.userid, LiveRole.AUDIENCE.code, 0, true)
        }
    }

    /**
     * 邀请连麦
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomInvitation) {
        if (TextUtils.equals(event.bizCode, bizCode) ) {
            if ( event.to == User.get().userId){
                // This writes into this fragment's own arguments, so these keys stay in them
                // afterwards. If arguments is null, the dialog gets null.
                arguments?.apply {
                    putString("key_name", event.fromName)
                    putInt("KEY_APPLY_INVITES_TYPE", 0)
                    putString("key_bizCode", bizCode)
                    putInt("live_room_type", 0)
                }
                LiveRoomInvitationFragment.newInstance(arguments).show(childFragmentManager)
            }

        }
    }

    /***
     * 改变聊天价格 马上修改
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChangeChatPrice) {
        refreshMyPrice()
    }

    /**
     * 用户进入房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomEnter) {
        LogUtils.d("用户进入房间" + event.userid)
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // The member list is updated only for non-mystery entrants, but the chat line is still
            // posted for them.
            if (event.isSVipMystery == 0) {
                addMemberOnEnter(event)
            }
            //自己不推送;
            if (event.userid == User.get().userId || event.userid == User.get().me.mysteryId) {
                // The user's own entry, matched by userId or mysteryId, is dropped unless the
                // event was built locally.
                if (!event.isConstructBySelf) {
                    return
                }
            }
            if (role == LiveRole.HOST.code) {
                if (!TextUtils.isEmpty(event.sameCity)) {
                    //去掉重复的入场消息
                    removeMsgByTypeAndUser(1, event.userid)
                }
            } else {
                if (event.userid != User.get().userId) {
                    // Audience members see sameCity only on their own entry. Clearing it mutates
                    // the event for any later subscriber.
                    event.sameCity = ""
                }
            }
            val msg = LiveMsgEntity(event)
            mLiveVM.chatMsgLiveData.postValue(msg)
        }
        if (!TextUtils.isEmpty(event.carPicResource)) {
            // The effect row sits 82dp plus the status bar height from the top. For example, at
            // density 3 with a 72px status bar, that is 246 + 72 = 318px.
            binding?.llSpecialEffectsContent?.llSpecialEffectsEnterContent?.y = ScreenUtils.dp2px(Utils.getApp(), 82F).toFloat() + ScreenUtils.getStatusBarHeight(Utils.getApp())
            //进出场特效
            enterEffectManager.showSpecialEffects(event, binding?.llSpecialEffectsContent?.layoutVipJoin1)
        }
    }

    /**
     * 用户离开房间
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomLeave) {
        LogUtils.d("用户离开房间" + event.userid)
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // On the user's own leave, flags are reset unless a host live is running, and the user
            // is never removed from the audience list.
            if (event.userid == User.get().userId) {
                if (!LiveRoomHostFragment.isHostLive()) {
                    LiveAudienceActivity.flags.reset()
                }
                return
            }
            removeAudienceUser(event)
        }
    }

    /**
     * 收到消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LiveMsgEntity) {
        LogUtils.d("recv LiveMsgEntity")
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // Messages from others are shown as type 2. An audience member receiving a host
            // message starts stats, and a host receiving a non-host message stops them.
            if (event.userid != User.get().userId) {
                event.type = 2
                mLiveVM.chatMsgLiveData.postValue(event)
                if (role != LiveRole.HOST.code && event.userid == hostUserId) {
                    LiveStatsHelper.get().start()
                } else if (role == LiveRole.HOST.code && event.userid != hostUserId) {
                    LiveStatsHelper.get().stop()
                }
            }
        }
    }

    /**
     * 收到emoji
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatMsgEmotionEntity.Body) {
        LogUtils.d("recv ChatMsgEmotionEntity")
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            if (event.userid != User.get().userId) {
                val msg = LiveMsgEntity.createEmotionPictureMsg(event)
                mLiveVM.chatMsgLiveData.postValue(msg)
            }
        }
    }

    /**
     * 礼物
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatMsgGiftEntity.Body) {
        LogUtils.d("recv EventLiveRoom code = ${event.giftName}, type = ${event.type}")
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        // This runs before the bizCode check and mutates the shared event. A gift to the host with
        // no recipient name takes the name and picture from roomBasicInfo, which stay null until
        // that is loaded.
        if (event.to == hostUserId) {
            if (TextUtils.isEmpty(event.toNickName)) {
                event.toNickName = roomBasicInfo?.name
                event.toUserPic = roomBasicInfo?.ownerPic
            }
        }
        if (TextUtils.equals(event.bizCode, bizCode)) {
            // The user's own gifts are skipped here unless giverFlowingShow is 1.
            if (event.from != User.get().userId || event.giverFlowingShow == 1) {
                if (event.type == 1) {
                    videoChatHelper.sendMsg(ChatMsgEntity<ChatMsgGiftEntity.Body>().setMsgBody(event))
                }
                // Two Gift objects are mapped from the same event. This one gets its name
                // rewritten to "to <toName>" for the gift layout, while the second stays unchanged
                // for the chat line. Sharing one object would put the "to" prefix into chat.
                val gift = GiftMapper.map(Gift(), event)
                gift.name = "to ${gift.toName}"
                binding?.giftControlLayout?.addGift(gift)
                val gift1 = GiftMapper.map(Gift(), event)
                val giftMsg = LiveMsgEntity.createMsg(
                    gift1,
                    event.fromSex,
                    event.fromVLevel,
                    event.isOfficial,
                    event.currentVipLevel,
                    event.isSVipMystery
                    )
                giftMsg.content = "${giftMsg.content} ${LiveMsgAdapter.GIFT_TAG}"
                mLiveVM.chatMsgLiveData.postValue(giftMsg)
                mLiveVM.startPositionTimer(bizCode)
                scheduleRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventList: ArrayList<ChatMsgGiftEntity.Body>) {
        LogUtils.d("recv eventList size: ${eventList.size}")
        // If the current user is an SVip mystery user, the whole batch is dropped, and no gift
        // animation or chat line is shown.
        if (User.get().me.isSVipMystery==1) return
        eventList.forEach { event ->
            LogUtils.d("recv EventLiveRoom code = ${event.giftName}, type = ${event.type} , giftcount = ${event.giftCount}")
            if (event.bizCode == bizCode) {
                if (event.type == 1) {
                    videoChatHelper.sendMsg(ChatMsgEntity<ChatMsgGiftEntity.Body>().setMsgBody(event))
                }
                if (event.type == 0 || TextUtils.isEmpty(event.giftSpecialEffectUrlFullScreenPag)) {
                    if (event.to == hostUserId) {
                        if (TextUtils.isEmpty(event.toNickName)) {
                            event.toNickName = roomBasicInfo?.name
                            event.toUserPic = roomBasicInfo?.ownerPic
                        }
                    }
                }
                // The current user's profile fields overwrite each event before mapping, so every
                // gift in the batch is shown with the local user's labels and VIP level. The
                // message below likewise takes isOfficial and isSVipMystery from the local user.
                event.dynamicResource = User.get().me.dynamicResource
                event.countryMonthlyRankLink = User.get().me.countryMonthlyRankLink
                event.countryMonthlyRankLabel = User.get().me.countryMonthlyRankLabel
                event.currentVipLevel = User.get().me.currentVipLevel
                val gift = GiftMapper.map(Gift(), event)
                gift.name = "to ${gift.toName}"
                binding?.giftControlLayout?.addGift(gift)

                val gift1 = GiftMapper.map(Gift(), event)
                val giftMsg = LiveMsgEntity.createMsg(gift1,
                    event.fromSex,
                    event.fromVLevel,
                    User.get().me.isOfficial,
                    event.currentVipLevel,
                    User.get().me.isSVipMystery
                )
                giftMsg.content = "${giftMsg.content} ${LiveMsgAdapter.GIFT_TAG}"
                // Unlike the other handlers, this sets the value directly instead of posting it.
                // Posted values are merged until the main thread runs, so a loop of postValue
                // calls would deliver only the last gift. Setting the value delivers one message
                // per gift, and this is allowed because the subscriber runs on MAIN.
                mLiveVM.chatMsgLiveData.value = giftMsg
                mLiveVM.startPositionTimer(bizCode)

                scheduleRefresh()
            }
        }
    }

    /**
    开奖结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: ChatNimLuckyEntity) {
        if (LiveUtils.instance.isSingleHost(role, event.isSingle)) {
            return
        }
        // && binds tighter than ||, so this accepts events for this room, or single-mode events
        // sent by the current user from any room.
        if (TextUtils.equals(event.bizCode, bizCode) || event.isSingle && event.from == User.get().userId) {
            when (event.code) {
                615 -> {
                    // Codes 615 and 620 act only when receiveUserId is 0.
                    if (event.receiveUserId == 0L) {
                        var enteryt = LiveMsgEntity.createMsg(event)
                        mLiveVM.chatMsgLiveData.postValue(enteryt)
                    }
                }
                620 -> {
                    if (event.receiveUserId == 0L) {
                        var luckyWinEntity = LuckyWinEntity(event.fromUserPic, event.giftUrl, event.giftName, event.winEnergy)
                        luckyWinEntity.fromUserId = event.from
                        luckyWinEntity.fromUserVlevel = event.fromVLevel
                        luckyWinEntity.fromUserSex = event.fromSex
                        luckyWinEntity.dynamicResource = event.dynamicResource
                        luckyWinEntity.bigWinIcon = event.bigWinIcon
                        luckyWinEntity.bigWinLink = event.bigWinLink
                        binding?.giftControlLayout?.addGift(luckyWinEntity)
                    }
                }
                616 -> {
                    // Navigation happens only while this fragment is visible.
                    if (getCurrentVisibleState()) {
                        UserProfileNavigator.showLuckyGift(event)
                    }
                }
            }
        }
    }

}
