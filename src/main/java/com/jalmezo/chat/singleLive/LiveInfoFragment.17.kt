package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AlphaAnimation
import callback.LiveRoomCallback
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.torvenix.common.utils.StringUtils2
import com.bumptech.glide.Glide
import com.caltaro.module_games.bucket.control.BucketLuckyGameControl
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.entity.UserFansRankInfoEntity
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.manage.DiamondPacketReporter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.music.BgmMusicRepo
import com.jalmezo.chat.party.pagelist.SongListFragment
import com.jalmezo.chat.singleLive.dialog.LiveLineInviteDialog
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.AudienceListScene
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam
import com.jalmezo.commonmodule.db.entity.ChatMsgEntity
import com.jalmezo.commonmodule.db.entity.LiveMomentNotifyMessageEntity
import com.jalmezo.commonmodule.entity.IMLineListInviteEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.SendGiftItemEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventBeautyGiftSticker
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLiveLineState
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.manager.SwitchGlobalManage
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveSingleDialogFragment
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import com.jalmezo.commonmodule.xdialog.entity.LivePartyInfoEntity
import com.jalmezo.nim.entity.LiveChatEntity
import com.jalmezo.videochat.ChatMsgSender
import com.jalmezo.videochat.zegobase.ZegoEngine
import com.ixrirex.racegame.viewmodel.RaceGameListener
import focus.FocusChecker
import linestate.LiveLineDefaults
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.PreferenceUtil
import sticker.StickerDownloadInfo
import url.WebNavigator
import io.reactivex.disposables.Disposable
class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener,
    LiveRoomCallback, RaceGameListener {

    companion object Factory {
        /**
         * The bundle may be null and is set as the arguments unchanged.
         */
        fun newInstance(bundle: Bundle?) = LiveInfoFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Every view access uses ?., so events arriving without a view do nothing.
     */
    var binding: FragmentLiveInfoBinding? = null

    lateinit var mLiveVM: LiveVM

    var pkLineVM: LivePKLineVM? = null

    lateinit var mLiveRoomInviteVM: LiveInviteVM

    var bizCode: String? = null // 直播间编号
    /**
     * Host-only branches (2043, 2260, 2311, and the line resets) compare against this value.
     */
    var role = LiveRole.AUDIENCE.code // 记录角色

    var livePkBinding: LayoutViewstubLivepkingviewBinding? = null

    var discoverSource = false
    var cameraEnabled = false

    var hasPrivateMsgTip = false

    var blinkAnimation: AlphaAnimation? = null
    var momentNotifyEntity: LiveMomentNotifyMessageEntity? = null

    /**
     * true gift board hide
     * false gift board visable
     */
    var isGiftBoardHidden = false

    /**
     * The value 0 means no host is known yet. Custom and limited gift sends return while it is 0.
     */
    var hostUserId: Long = 0 // 主播id
    var roomBasicInfo: LiveRoomBasicInfo? = null // 房间基础信息

    var mCountDownDisposable: Disposable? = null

    // 当前连线状态
    var defaultCode: Int = LiveLineDefaults.LINE_STATE_IDLE
    var isAutoScroll = true

    // 待移除的消息类型
    var removeMsgType = 0

    /**
     * This runs on the main thread, so branches touch views directly. Most branches cast
     * event.data with as, which throws if the payload has a different type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            2360 -> {
                val data = event.data as EventLiveRoomEnter? ?: return
                // The audience list is reloaded only for an enter event in this room.
                if (TextUtils.equals(data.bizCode, bizCode)) {
                    bizCode?.let {
                        mLiveRoomInviteVM.loadAudienceList(it, AudienceListScene.LIVE.code)
                    }
                }
                // When the current user enters, invisibility mode ends: both per-user preference
                // keys are reset to 0, a toast is shown and status 0 is reported.
                if (User.get().isCurrentUser(data.userid)) {
                    PreferenceUtil.putInt(
                        User.get().userId.toString() + "key_hide_info", 0
                    )
                    PreferenceUtil.putInt(
                        User.get().userId.toString() + "key_hide_expire_time", 0
                    )
                    ToastUtils.showCenterTost(
                        Utils.getApp().resources.getString(com.jalmezo.nim.R.string.label_invisibility_mode_off)
                    )
                    AnalyticsLog.reportInvisibilityInfo(User.get().me.vlevel, status = 0, source = 1)
                }
            }
            2329 -> {
                // The safe cast makes a non-Int payload null. Auto-scroll stops either way, and
                // the activity finishes only when the Int equals AudienceListScene.LIVE.code.
                val uid = event.data as? Int
                isAutoScroll = false
                if (uid != null && uid == AudienceListScene.LIVE.code) {
                    activity?.finish()
                }
            }

            2279 -> {
                // Race links open only while the live-game switch is on. An empty URL opens
                // nothing.
                if (!SwitchGlobalManage.isShowLiveGame()) return
                val liveMsgEntity = event.data as LiveMsgEntity
                //获取比赛地址
                val url = DiamondPacketReporter.getRaceGameUrl()
                //点击链接
                if (!TextUtils.isEmpty(url)) {
                    // Parameters are concatenated without encoding, for example
                    // "pageName=raceGameDetail&gameNo=12&bizCode=A1&sourceType=systemMessage". A
                    // null bizCode is written as the text "null".
                    val url1 = WebNavigator.prepareUrl(url) +
                            "pageName=raceGameDetail&gameNo=" + liveMsgEntity.gameNo + "&bizCode=$bizCode" + "&sourceType=systemMessage"
                    WebNavigator.openUrl(requireContext(), url1)
                }
            }
            2207 -> {
                val entity = event.data ?: return
                handlePromoteGift(entity as PromoteRankingGiftEntity)
            }
            2036 -> animateGiftLine()
            2035 -> animateGiftControlLine()
            2315 -> {
                val liveMsgEntity = event.data as LiveMsgEntity
                //获取比赛地址
                val url = ConfigManager.getInstance().getString("m2238", "")
                //点击链接
                if (!TextUtils.isEmpty(url)) {
                    val url1 = WebNavigator.prepareUrl(url) +
                            "pageName=raceGameDetail&gameNo=" + liveMsgEntity.gameNo + "&bizCode=$bizCode" + "&sourceType=systemMessage"
                    WebNavigator.openUrl(requireContext(), url1)
                }
            }

            2363 -> {
                if (!SwitchGlobalManage.isShowLiveGame()) return
                val liveMsgEntity = event.data as LiveMsgEntity
                BucketLuckyGameControl.INSTANCE.openGame(
                    liveMsgEntity.gameNo, liveMsgEntity.bizCode, true)
            }

            2198 -> {
                val raceGiftEntity = event.data as PromoteRankingGiftEntity?
                if (raceGiftEntity == null || bizCode.isNullOrEmpty()) {
                    return
                }
                raceGiftEntity.bizCode = bizCode as String
                // Either a confirm dialog opens on the top activity (skipped if there is none) or
                // the gift is sent directly with an empty callback. In both cases sourceType is 5
                // during a PK, otherwise 4.
                if (raceGiftEntity.isNeedShowTipDialog) {
                    ActivityUtils.getTopActivity()?.let {
                        CustomDialog.showPromoteGiftTipDialog(
                            it,
                            raceGiftEntity,
                            if (isPkRunning()) 5 else 4
                        )
                    }
                } else {
                    HttpCommonRequest.sendRushListGift(
                        raceGiftEntity,
                        if (isPkRunning()) 5 else 4
                    ) { }
                }
            }
            2135 -> {
                binding?.adBannerView?.setIsClick(true)
            }
            2060 -> {
                if (parentFragment != null) {
                    val frag = parentFragment as? LiveWrapperFragment
                    val bottomFragment = frag?.getBottomFragment()
                    if (bottomFragment != null) {
                        val giftBoardDialogFragment =
                            bottomFragment.findFragmentByTag2("GiftBoardLiveSingleDialogFragment")
                                    as GiftBoardLiveSingleDialogFragment?
                        giftBoardDialogFragment?.dialog?.hide()
                        // The flag is set even if no dialog with that tag exists, provided the
                        // bottom fragment was found.
                        isGiftBoardHidden = true
                    }
                }
            }
            2061 -> {
                // 2060 and 2061 hide and show the gift board dialog without dismissing it. Show
                // runs only if an earlier 2060 set isGiftBoardHidden, so a stray 2061 never opens
                // the board.
                if (parentFragment != null && isGiftBoardHidden) {
                    val frag = parentFragment as? LiveWrapperFragment
                    val bottomFragment = frag?.getBottomFragment()
                    if (bottomFragment != null) {
                        val giftBoardDialogFragment =
                            bottomFragment.findFragmentByTag2("GiftBoardLiveSingleDialogFragment")
                                    as GiftBoardLiveSingleDialogFragment?
                        giftBoardDialogFragment?.dialog?.show()
                        isGiftBoardHidden = false
                    }
                }
            }
            //连麦状态点击暂停播放、恢复播放事件
            2043 -> {
                // Only the host reacts, and only while the saved song in slot 1 is playing. A
                // checked value of true reports "0", pauses the player and saves status false.
                // False reports "1", resumes the player and saves status true.
                val checked = event.data as Boolean
                if (role == LiveRole.HOST.code) {
                    //主播处于音乐播放状态，连麦中，将播放、暂停状态回调主播
                    val songBean = BgmMusicRepo().loadSavedSong(1)
                    if (songBean != null && songBean.isPlaying) {
                        if (checked) {
                            musicPlayingState("0")
                            //如果当前正在播放歌曲，先暂停
                            ZegoEngine.getInstance().getMediaPlayer().pause()
                            BgmMusicRepo().saveMusicStatus(1, false)
                        } else {
                            musicPlayingState("1")
                            ZegoEngine.getInstance().getMediaPlayer().resume()
                            BgmMusicRepo().saveMusicStatus(1, true)
                        }
                    }
                }
            }
            2044 -> binding?.imgMicClose?.visibility = View.GONE
            2045 -> showUserCardDialog((event.data as EventLiveRoomEnter).userid, LiveRole.AUDIENCE.code)
            2218 -> {
                val userId = event.data as Long
                // showManage is false only when an audience member opens the host's own card.
                // Hosts always get it, and so does anyone viewing another user.
                showUserCardDialog(
                    userId,
                    LiveRole.HOST.code,
                    showManage = role != LiveRole.AUDIENCE.code || hostUserId != userId
                )
            }
            2076 -> {
                val giftItemEntity: SendGiftItemEntity = event.data as SendGiftItemEntity
                val sourceType =
                    if (isPkRunning()) 5 else 4
                val showEnergy: Boolean = giftItemEntity.showRecharge
                bizCode?.let {
                    // Plain gifts pass false where custom and limited gifts pass cameraEnabled.
                    // The sourceType is 5 while a PK runs, otherwise 4.
                    mLiveVM.handleGiftSent(
                        giftItemEntity,
                        hostUserId.toString(),
                        it,
                        discoverSource,
                        false,
                        sourceType,
                        showEnergy,
                        giftItemEntity.showRechargeToast
                    )
                }
            }
            2343 -> {
                val customGiftEntity: SendCustomGiftParam = event.data as SendCustomGiftParam
                // Custom gifts with sourceType 0 or 6 are not sent from this fragment.
                if (customGiftEntity.sourceType == 0 ||
                    customGiftEntity.sourceType == 6
                ) {
                    return
                }
                val exInfo = customGiftEntity.exInfo
                // The item id is -1L and the unused fields get fixed defaults. exInfo is passed
                // separately to handleCustomGiftSent.
                val giftItemEntity = SendGiftItemEntity(
                    -1L,
                    customGiftEntity.giftid,
                    customGiftEntity.energyConsume,
                    customGiftEntity.count,
                    customGiftEntity.giftName,
                    customGiftEntity.giftUrl,
                    customGiftEntity.getterIds,
                    0,
                    "",
                    0,
                    null,
                    false,
                    false,
                    customGiftEntity.type,
                    customGiftEntity.giftSpecialEffectUrlFullScreenPag,
                    customGiftEntity.giftExInfoList,
                    0,
                    customGiftEntity.streamerTime,
                    customGiftEntity.shakeTime
                )
                // With hostUserId still 0 there is no recipient, so nothing is sent.
                if (hostUserId == 0L) {
                    return
                }
                val sourceType =
                    if (isPkRunning()) 5 else 4
                // Custom and limited gifts always pass showEnergy false. Plain gifts in 2076 take
                // it from showRecharge.
                val showEnergy: Boolean = false
                bizCode?.let {
                    mLiveVM.handleCustomGiftSent(
                        giftItemEntity,
                        hostUserId.toString(),
                        it,
                        discoverSource,
                        cameraEnabled,
                        sourceType,
                        showEnergy,
                        giftItemEntity.showRechargeToast,
                        exInfo
                    )
                }
            }
            2401 -> {
                val customGiftEntity: SendLimitedGiftParam = event.data as SendLimitedGiftParam
                if (customGiftEntity.sourceType == 0 ||
                    customGiftEntity.sourceType == 6
                ) {
                    return
                }
                // Same mapping as 2343, except that giftExInfoList is null and no exInfo is
                // passed.
                val giftItemEntity = SendGiftItemEntity(
                    -1L,
                    customGiftEntity.giftId,
                    customGiftEntity.energyConsume,
                    customGiftEntity.count,
                    customGiftEntity.giftName,
                    customGiftEntity.giftUrl,
                    customGiftEntity.getterIds,
                    0,
                    "",
                    0,
                    null,
                    false,
                    false,
                    customGiftEntity.type,
                    customGiftEntity.giftSpecialEffectUrlFullScreenPag,
                    null,
                    0,
                    customGiftEntity.streamerTime,
                    customGiftEntity.shakeTime
                )
                if (hostUserId == 0L) {
                    return
                }
                val sourceType =
                    if (isPkRunning()) 5 else 4
                val showEnergy: Boolean = false
                bizCode?.let {
                    mLiveVM.handleLimitedGiftSent(
                        giftItemEntity,
                        hostUserId.toString(),
                        it,
                        discoverSource,
                        cameraEnabled,
                        sourceType,
                        showEnergy,
                        giftItemEntity.showRechargeToast
                    )
                }
            }
            2131 -> {
                // While the host is in a line (defaultCode > 0) or a PK, the drag view is left as
                // it is. Otherwise a Boolean payload of true shows it and false hides it.
                if ((defaultCode > 0 || isPkRunning()) && User.get().isCurrentUser(hostUserId)) {
                    return
                }
                binding?.liveInfoDragView?.visibility = if (!(event.data as Boolean)) View.GONE else View.VISIBLE
            }
            2134 -> {
                val liveListEntity = event.data as LiveListEntity
                // An entry for the current room is ignored. Otherwise the PK views are reset
                // before switching rooms.
                if (TextUtils.equals(liveListEntity.bizCode, bizCode)) {
                    return
                }
                livePkBinding?.livePkingView?.resetPkState(true)
                livePkBinding?.livePkLiningView?.setPkActive(true)
                switchToAudienceRoom(liveListEntity)
            }
            2167 -> {
                // A null payload still runs the moment animation, with a null resource URL passed
                // to Glide.
                momentNotifyEntity = event.data as LiveMomentNotifyMessageEntity?
                binding?.imgMomentPic?.let {
                    Glide.with(it)
                        .load(momentNotifyEntity?.resourceUrl)
                        .a0(com.jalmezo.nim.R.drawable.live_moment_in_figure)
                        .into(it)
                }
                showMomentAnimation()
            }
            2212 -> {
                val inviteEntity = event.data as IMLineListInviteEntity
                // Invites addressed to other users are dropped.
                if (User.get().me.userId != inviteEntity.to) {
                    return
                }
                LiveLineInviteDialog.newInstance(inviteEntity, bizCode).show(childFragmentManager)
            }
            // 结束连线
            2217 -> {
                // A null payload or a single-host case for this role ends handling here. Otherwise
                // the line list is fetched again for every role, not only the host.
                val leaveoutEntity = event.data as IMLiveLineLeaveOutEntity? ?: return
                if (LiveUtils.instance.isSingleHost(role, leaveoutEntity.isSingle)) return
                pkLineVM?.fetchLineList(bizCode)
                if (role == LiveRole.HOST.code) {
                    // 自己断开或连线关闭时才重置拖拽图标
                    if (leaveoutEntity.userid == User.get().me.userId || leaveoutEntity.isCloseLine == 1) {
                        // 当前互动状态
                        defaultCode = LiveLineDefaults.LINE_STATE_IDLE

                        // 拖拽图标
                        binding?.gameDragContainer?.resetLiveTaskDrag()
                        binding?.adBannerView?.pkVisibilityChange(2)

                        binding?.liveInfoDragView?.visibility = View.VISIBLE
                        // 调整布局
                        adjustLayoutSizes()
                        endPk()
                    }

                    // Auto-scroll stops only for source 1, and only when either the current user
                    // left or the line was closed.
                    if (leaveoutEntity.source == 1 && leaveoutEntity.userid == User.get().userId) {
                        // 自己点击断开连线
                        isAutoScroll = false
                    } else if (leaveoutEntity.source == 1 && leaveoutEntity.isCloseLine == 1) {
                        // 对方点击断开连线
                        isAutoScroll = false
                    }
                }
                // For male users, lineId is stored before notifyLineViewEnd is called. A null
                // lineId is stored as "".
                if (leaveoutEntity.isCloseLine == 1 && User.get().isMale) {
                    roomBasicInfo?.lineId = leaveoutEntity.lineId ?: ""
                    LogUtils.d("【msp】lineViewTimeEndNotify")
                    notifyLineViewEnd()
                }

                // Closing the line clears the line state with EventLiveLineState(false) and hides
                // both the ready view and the lining view.
                if (leaveoutEntity.isCloseLine == 1) {
                    EventBus.getDefault().post(EventLiveLineState(false))
                    binding?.pkReadyView?.hide()
                    livePkBinding?.livePkLiningView?.hideView()
                    LogUtils.v("zkkkk", " LIVE_LINE_LEAVE_OUT isCloseLine == 1 ")
                }
            }
            // 连线开始
            2216 -> {
                val entity: IMLiveLineStartEntity =
                    event.data as IMLiveLineStartEntity?
                        ?: return // 数据无效时直接返回
                if (LiveUtils.instance.isSingleHost(
                        role,
                        entity.isSingle
                    )
                ) return // 如果是单人主持模式，则直接返回
                if (role == LiveRole.HOST.code) { // 如果角色为主持人
                    // 拖拽图标
                    binding?.gameDragContainer?.resetLiveTaskDrag()
                    binding?.adBannerView?.pkVisibilityChange(1)
                    binding?.liveInfoDragView?.visibility = View.GONE
                }
                pkLineVM?.fetchLineList(bizCode) // 调用接口请求连线列表
                // Only when defaultCode is still 0 from before this event is the room's lineId
                // replaced and, for male users, the line-start notice shown. defaultCode is set to
                // connected only after this check, so a repeated start event skips both.
                if (defaultCode == 0) {
                    roomBasicInfo?.lineId =
                        entity.lineId // 更新房间基础信息中的线路ID

                    if (User.get().isMale) {
                        notifyLineViewStart() // 如果用户为男性，则开始连线提示
                    }
                }
                defaultCode = LiveLineDefaults.LINE_STATE_CONNECTED // 设置为连线中状态
                endPk() // 结束PK状态

                EventBus.getDefault().post(EventLiveLineState(true))
            }
            2260 -> {
                if (role == LiveRole.HOST.code) {
                    val songListFragment = SongListFragment.getInstance(1)
                    songListFragment.show(childFragmentManager)
                }
            }
            // Pending messages are removed only when a type greater than 0 is set.
            2052 -> if (removeMsgType > 0) {
                removeMsgByType(removeMsgType)
            }
            2300 -> {
                val userId = event.data as Long?
                if (userId != null && userId == this.hostUserId) {
                    loadGiftHonorWall()
                }
            }

            2311 -> { //定时闪烁
                // Only the host handles this. Any status other than 1, including null, stops the
                // blink and hides the view. Status 1 shows it only when no PK is running and
                // defaultCode <= 0.
                if (role != LiveRole.HOST.code) {
                    return
                }
                val status = event.data as Int?
                if (status == null || status != 1) {
                    // 取消闪烁动画
                    blinkAnimation?.cancel()
                    binding?.liveInfoDragView?.visibility = View.GONE
                    return
                }
                // 开始闪烁动画
                if (!isPkRunning() && defaultCode <= 0) {
                    showLiveInfoDragView()
                }
            }

            2316 -> {
                val userFansRankInfoEntity =
                    event.data as UserFansRankInfoEntity? ?: return
                updateTopFanRank(userFansRankInfoEntity)
            }
            //大奖弹窗提示
            2334 -> {
                // The big-win dialog is limited to the live host and audience activities. Event
                // 2364 shows it with no such check.
                if (ActivityUtils.getTopActivity() is LiveAudienceActivity || ActivityUtils.getTopActivity() is LiveHostActivity) {
                    showBigWinDialog()
                }
            }
            2337 -> {
                // Only an extInfo of 3 opens the audience card.
                val userid = event.data as Long?
                val extInfo = event.extInfo as Int
                if (3 == extInfo) {
                    showUserCardDialog(userid!!, LiveRole.AUDIENCE.code)
                }
            }
            2128 -> {
                // The private-message tip is added only when no message of type 29 is already in
                // the list, so each room gets at most one. hasPrivateMsgTip records that it was
                // added.
                if (isFromRoomUser(event.data as LiveChatEntity) && !hasMsgOfType(29)) {
                    // 主播发消息给用户，在房间内的用户收到，如果房间内没有【对话TA】消息，则添加到消息列表里面
                    hasPrivateMsgTip = true
                    val liveChatEntity = event.data as LiveChatEntity
                    val privateChatMsg = LiveMsgEntity.createPrivateMsgTip(
                        liveChatEntity.fromUserId,
                        liveChatEntity.userPic,
                        liveChatEntity.sex,
                        liveChatEntity.userLev,
                        liveChatEntity.userPicFrameUrl
                    )
                    privateChatMsg.bizCode = bizCode ?: ""
                    privateChatMsg.dynamicResource = liveChatEntity.dynamicResource
                    mLiveVM.chatMsgLiveData.setValue(privateChatMsg)
                }
            }
            2344 -> {
                val playState = event.data as Boolean
                if (playState) {
                    binding?.clMusic?.visibility = View.VISIBLE
                    binding?.ivMusicCover?.startRotate()
                } else {
                    binding?.clMusic?.visibility = View.GONE
                    binding?.ivMusicCover?.stopRotate()
                }
                // The music timer starts only while no countdown is held. Later play-state events
                // reuse it.
                if (mCountDownDisposable == null) startMusicTimer()
            }

            2364 -> { //播放大奖弹窗提示
                showBigWinDialog()
            }

            2385 -> { //更新连线阶段时间
                startPkLineTimer()
            }

            2252 -> {
                val uid = event.data as Long
                if (uid == hostUserId) {
                    // The follow button is hidden once the host is followed.
                    binding?.liveHead?.ivFollow?.visibility = if (FocusChecker.isFollowed(1, uid)) View.GONE else View.VISIBLE
                }
            }
            2390 -> {
                binding?.rechargeDragView?.visibility = View.GONE
                binding?.rechargeDragView?.cancelCountdown()
            }
            2393 -> {
                // A sticker download is requested only when the URL and the MD5 are non-empty and
                // the duration is positive. Otherwise the event is dropped.
                val gift = event.data as EventBeautyGiftSticker? ?: return
                if (!StringUtils2.isEmpty(gift.downloadurl)) {
                    val downloadUrl = gift.downloadurl
                    val duration = gift.duration
                    val downloadUrlMd5 = gift.downloadurlMd5
                    if (duration > 0 &&
                        !StringUtils2.isEmpty(downloadUrlMd5)
                    ) {
                        //开始下载礼物贴纸文件
                        val downloadInfo =
                            StickerDownloadInfo(downloadUrl, duration, downloadUrlMd5)
                        videoChatHelper.sendMsg(
                            ChatMsgEntity<StickerDownloadInfo>()
                                .setMsgBody(downloadInfo)
                        )
                    }
                }
            }
            2418 -> {
                val liveMsgEntity = event.data as LivePartyInfoEntity? ?: return
                // Party info for the current room is ignored. For any other room, the same payload
                // is wrapped in an EventCenter with code 2170.
                if (TextUtils.equals(bizCode, liveMsgEntity.bizCode)) {
                    //当前直播间消息
                    return
                }
                EventBus.getDefault()
                    .m(EventCenter(2170, liveMsgEntity))
            }
            2420 -> {
                // A null margin payload returns before any change.
                setMsgBottomMargin(event.data as Int? ?: return)
            }
        }
    }

    /**
     * This sender is used by 2393 to request sticker downloads.
     */
    var videoChatHelper: ChatMsgSender = ChatMsgSender()
}
