package com.jalmezo.chat.singleLive

import com.alibaba.android.arouter.launcher.ARouter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ContactPersonInfoBean
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBaseEntity
import com.jalmezo.commonmodule.eventbus.EventLiveBGMusic
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.widget.giftlayout.GiftChannelLayout
import com.jalmezo.commonmodule.widget.giftlayout.LuckyWinEntity
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.nim.chatroom.RoomManager
import com.jalmezo.videochat.ChatMsgSender
import com.jalmezo.videochat.zegobase.ZegoEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import liveroom.ChatListener
import liveroom.LiveRoomCallback
import config.LiveLineDefaults
import io.reactivex.Flowable
import url.WebNavigator
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import lifecycle.RequestLauncher
import com.ixrirex.racegame.viewmodel.RaceGameListener
import ui.ViewUtils2

class LiveInfoFragment : BaseMvvmFragment(),
    View.OnClickListener,
    LiveRoomCallback,
    RaceGameListener {

    companion object {
        /**
         * bundle may be null, in which case the fragment has no arguments.
         */
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val liveInfoFragment = LiveInfoFragment()
            liveInfoFragment.arguments = bundle
            return liveInfoFragment
        }
    }

    private var followDisposable: Disposable? = null
    private var chatListener: ChatListener? = null
    private var disposable: Disposable? = null
    private var discoverSource: Boolean = false
    private var cameraEnabled: Boolean = false
    private var liveListEntity: LiveListEntity? = null
    private var timerDisposable: Disposable? = null
    private var roomFlag: Boolean = false
    private var adminRoleTag: Int = 0
    private var binding: FragmentLiveInfoBinding? = null
    private lateinit var liveVM: LiveVM
    private var pkLineVM: LivePKLineVM? = null
    private lateinit var liveInviteVM: LiveInviteVM
    private lateinit var livePkVM: LivePkVM
    private var liveMsgAdapter: LiveMsgAdapter? = null
    private var bizCode: String? = null
    private var hostUserId: Long = 0
    private var carDisposable: Disposable? = null
    private var rankDisposable: Disposable? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var freeCallTimeDisposable: Disposable? = null
    private var livePkInfo: LivePkInfoEntity? = null
    private var lineV3PkInfo: LiveLineV3PkInfoEntity? = null
    private var popupView: BasePopupView? = null
    private var countDownDisposable: Disposable? = null
    private var stateFlag: Boolean = false
    private var enterDisposable: Disposable? = null

    private val race3DGameSubject by lazy {
        createRace3DGameSubject()
    }

    /**
     * Shared across threads, so every access must hold this list's own lock.
     */
    private val liveMsgList: LinkedList<LiveMsgEntity> = LinkedList()

    /**
     * 房间角色
     */
    private var role = LiveRole.AUDIENCE.code

    private var videoChatHelper = ChatMsgSender()
    private var defaultCode: Int = LiveLineDefaults.DEFAULT_CODE
    private var giftList: MutableList<Any> = mutableListOf()
    private val adapter: CompositeDisposable = CompositeDisposable()

    /**
     * Created on first use and bound to the main looper, so posted work runs on the UI thread.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * 位置信息
     */
    private var positionInfoList: MutableList<Any> = ArrayList()

    /**
     * 选中的位置
     */
    private var selectedIndex = -1

    private var isAutoScroll = true

    private var adminRole = LiveAdminRole.NONE.code

    /**
     * Disposes every timer and subscription this fragment holds, then resets the selection to -1
     * and adminRoleTag to 0, so a later entry starts from a blank state.
     */
    private fun releaseResources2() {
        disposable?.dispose()
        disposable = null
        enterDisposable?.dispose()
        enterDisposable = null
        if (pkLineVM != null) {
            pkLineVM!!.stopContributionTimers()
        }
        // Each lateinit view model is checked first because release can run before it was
        // assigned, and reading an unassigned lateinit throws
        // UninitializedPropertyAccessException.
        if (::livePkVM.isInitialized) {
            livePkVM.disposeLeftContribution()
            livePkVM.disposeRightContribution()
        }
        if (::liveVM.isInitialized) {
            liveVM.disposeTimers()
        }
        if (::liveInviteVM.isInitialized) {
            liveInviteVM.release()
        }
        followDisposable?.dispose()
        carDisposable?.dispose()
        rankDisposable?.dispose()
        freeCallTimeDisposable?.dispose()
        adapter.dispose()
        // The heartbeat stops and the chat room is left only while isAutoScroll is true; otherwise
        // both are left running here.
        if (isAutoScroll) {
            NiMHeartLiveRoomManager.stopSendHeart()
            RoomManager.leaveChatRoom()
        }

        selectedIndex = -1
        adminRoleTag = 0
        binding?.llMsgLayout?.ivNonTextShown?.let {
            ViewUtils2.hide(it)
        }

    }




    private fun showProfile(
        uid: Long,
        liveRoleTag: Int,
        foundFrom: Int = 0,
        isRemoveLineMember: Boolean = false
    ) {
        // Taps within 500 ms of the last one are ignored, so the dialog does not open twice.
        if (DoubleClickUtil.isDoubleClick(500)) return

        activity?.let { activity ->
            bizCode?.let {
                AppDialogManage.showLiveRoomProfileDialogWithHideButton(
                    activity,
                    uid,
                    role,
                    it,
                    liveRoleTag,
                    false,
                    true,
                    discoverSource,
                    cameraEnabled,
                    foundFrom,
                    isRemoveLineMember
                ) {
                }
            }
        }

    }



    // 以消息列表的高度（默认235dp）做礼物控制线的高度动画
    private fun animateGiftControlLine() {
        binding?.giftControlLine?.let { giftControlLine ->
            AnimatorUtil.doHeightChangeAnim(
                giftControlLine,
                "height",
                binding?.llMsgLayout?.recyclerViewLayout?.layoutParams?.height ?: ScreenUtils.dp2px(235f)
            )
        }
    }

    private fun handlePromoteGift(entity: PromoteRankingGiftEntity) {
        if (LiveUtils.isSingleHost(role, entity.isSingle)) return
        // identity is set before the room check, so the entity is changed even when it is then
        // dropped.
        entity.identity = role
        // TextUtils.equals also matches when both codes are null, so an entity without a source
        // code passes in a room without one.
        if (!TextUtils.equals(entity.sourceBizCode, bizCode)) return
        // Only activity types 1, 2 and 3 reach the chat. postValue lets this run off the main
        // thread.
        if (entity.activityType == 1 || entity.activityType == 2 || entity.activityType == 3) {
            liveVM.chatMsgLiveData.postValue(
                LiveMsgEntity.createPromoteRankingGiftMsg(entity)
            )
        }

    }

    /**
     * 通知底部fragment游戏状态变化
     */
    private fun setBottomState(gameState: Int) {


        val bottomFragment = findBottomFragment()
        bottomFragment?.startRaceGame(gameState)
    }

    private fun sendRemindGift(entity: LiveMsgEntity) {
        entity.guideGiftConfig?.let { giftConfig ->

            if (SPUtils.getInstance().getInt(
                    "live_send_gift_remind"
                ) == 1
            ) {
                // This shadows the message parameter named entity. From here on, entity is the
                // gift to send.
                val entity = SendGiftItemEntity(
                    hostUserId,
                    giftConfig.giftId,
                    giftConfig.energyConsume,
                    giftConfig.giftNumber,
                    "",
                    giftConfig.giftUrl,
                    "",
                    0,
                    "",
                    0,
                    null
                )
                // bizCode!! throws if the room code is still null when a remind gift is sent.
                liveVM.sendRemindGift(
                    entity,
                    hostUserId.toString(),
                    bizCode!!,
                    isPkRunning(),
                    discoverSource,
                    false
                )
            } else {
                CustomDialog.showSendGiftRemindDialog(
                    requireContext(),
                    giftConfig,
                    binding?.liveHead?.basicInfo?.ownerPic ?: "",
                    binding?.liveHead?.basicInfo?.sex ?: 0,
                    binding?.liveHead?.basicInfo?.userLevel ?: 0,
                    "",
                    binding?.liveHead?.basicInfo?.userPicFrameUrl ?: "",
                ) { isChecked ->
                    SPUtils.getInstance()
                            .put("live_send_gift_remind", if (isChecked) 1 else 0)
                    val entity = SendGiftItemEntity(
                        hostUserId,
                        giftConfig.giftId,
                        giftConfig.energyConsume,
                        giftConfig.giftNumber,
                        "",
                        giftConfig.giftUrl,
                        "",
                        0,
                        "",
                        0,
                        null
                    )
                    liveVM.
                    sendRemindGift(
                        entity, hostUserId.toString(),
                        bizCode!!,
                        isPkRunning(), discoverSource, false
                    ) }


            }
        }
    }



    private fun delayedRefreshBottom() {
        // The refresh runs 300 ms later, so the activity may have finished by then;
        // refreshBottomFragment checks for that.
        getDelayHandler().postDelayed({
            refreshBottomFragment()
        }, 300)
    }

    private fun refreshBottomFragment() {
        if (ActivityUtils.isActivityAlive(activity)) {

            val bottomFragment = findBottomFragment()
            bottomFragment?.showLocalResGame()
        }
    }


    private fun startMusicTimer() {
        // 每5s通过SEI在主、辅推流通道发送一次背景音乐播放状态
        val disposable = RequestLauncher.bindLifecycle(
            Flowable.interval(5, TimeUnit.SECONDS),
            this
        ).b {
            val bgm = EventLiveBGMusic().apply {
                bizCode = this@LiveInfoFragment.bizCode ?: ""
                // playState is 1 while the player for id 1 is playing, and 0 otherwise. A null
                // bizCode is sent as an empty string.
                playState = if(bgmRepo.isPlaying(1)) 1 else 0
            }
            val data = ZegoSEIEntity().apply {
                code = 10008
                this.data = GsonUtils.toJson(bgm)
            }
            // The same JSON payload goes out on the main and the aux channel, so viewers on either
            // stream get the state.
            ZegoEngine.getInstance().sendSEI(
                GsonUtils.toJson(data).toByteArray(),
                ZegoPublishChannel.MAIN
            )
            ZegoEngine.getInstance().sendSEI(
                GsonUtils.toJson(data).toByteArray(),
                ZegoPublishChannel.AUX
            )
        }
        // The timer is kept in countDownDisposable and replaces whatever that field held before.
        countDownDisposable = disposable
    }



    private fun hasMsgOfType(type: Int): Boolean {
        // Scans under the liveMsgList lock, so any code that changes the list must lock the same
        // object. The scan runs from the newest end and returns false on an empty list.
        synchronized(liveMsgList) {
            val size = liveMsgList.size
            if (size > 0) {
                for (i in size - 1 downTo 0) {
                    if (liveMsgList[i].type == type) {
                        return true
                    }
                }
            }
        }
        return false
    }


    private fun copyStreamInfo(target: LiveListEntity, source: GlobalWinBaseEntity) {
        // Only the three stream fields are copied; all other fields of target are left unchanged.
        target.isRtcRoom = source.isRtcRoom
        target.streamId = source.streamId
        target.encodeCodec = source.encodeCodec
    }

    private fun setGiftCallbacks() {
        binding?.giftControlLayout?.setOnCurrentListener(object :
            GiftChannelLayout.OnCurrentListener {
            override fun showBigWin(gift: Gift?) {
                // Only LuckyWinEntity gifts react to the big-win tap; other gift types do nothing.
                when (gift) {
                    is LuckyWinEntity -> {
                        val bigWinLink = gift.bigWinLink
                        when {
                            // Links starting with http open in the web page. Big-win schemes start
                            // the big-win flow, and any other link is ignored.
                            bigWinLink.startsWith("https") || bigWinLink.startsWith("http") -> {
                                context?.let {
                                    WebNavigator.openUrl(it, bigWinLink)
                                }
                            }

                            BigWinManager.isBigWinScheme(bigWinLink) -> {
                                triggerBigWin()
                            }
                        }
                    }
                }
            }

            override fun showUserDetail(gift: Gift?) {
                gift?.let {
                    // The sender's profile always opens with the audience role tag, whatever the
                    // sender's real role is.
                    showProfile(it.fromUserId, LiveRole.AUDIENCE.code)
                }
            }
        })
    }

    private fun restoreLiveState() {
        // Only non-hosts restart the follow, call and free-call timers, and only once liveVM has
        // been assigned.
        if (role != LiveRole.HOST.code) {
            if (::liveVM.isInitialized) {
                // Setting the current time pushes a new value, so observers fire on every restore.
                // LiveData.setValue must run on the main thread.
                liveVM.recommendRankLiveData.value = System.currentTimeMillis()
                startFollowTimer()
                scheduleCallCountdown()
                scheduleFreeCallCountdown()
            }


        }
    }

    private fun openUserChat(info: UserInfo?) {
        ContactPersonInfoBean().apply {
            relation = 0
            // Opens the small chat page with the user and a contact bean whose relation is 0, then
            // drops every type-29 message from the list.
            ARouter.getInstance().build("/oversea/chat_small")
                .withParcelable("otherUserInfo", info)
                .withParcelable("contactPersonInfoBean", this)
                .navigation(mActivity)
        }
        removeMsgByType(29)
    }

}
