/*
 * Turns each incoming room message, an integer code plus a JSON string, into a typed event for the
 * rest of the app. RoomChatDispatcher resolves two delegate dispatchers through the router when it
 * is built. dispatcherMsg then walks one long if/else chain. Most codes are parsed with Gson and
 * posted on the default EventBus. A few are parsed only to decide whether to forward, and a group
 * of lucky-number game codes goes to one delegate with the raw string. Any code not listed falls
 * through to the race delegate. Several branches stamp a code or game tag on the parsed object,
 * because one class serves several codes, and some first check the current user or a global
 * game-limit flag.
 */
package com.jalmezo.nim.dispatcher

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.db.entity.ChatMsgEmotionEntity
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.EventBlockMeRoomMic
import com.jalmezo.commonmodule.entity.EventLiveLinePkEnergyChange
import com.jalmezo.commonmodule.entity.EventLivePkInviteClose
import com.jalmezo.commonmodule.eventbus.EventLivePkInviteResponse
import com.jalmezo.commonmodule.entity.EventLivePkLineEnded
import com.jalmezo.commonmodule.entity.EventLivePkLineResult
import com.jalmezo.commonmodule.entity.EventLuckyTurntableWinMessage
import com.jalmezo.commonmodule.entity.EventUserChangeMicFrame
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.IMCancelInviteEntity
import com.jalmezo.commonmodule.entity.IMLineListInviteEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveComeBackEntity
import com.jalmezo.commonmodule.entity.IMLiveLineLeaveOutEntity
import com.jalmezo.commonmodule.entity.IMLiveLineRejectEntity
import com.jalmezo.commonmodule.entity.IMLiveLineStartEntity
import com.jalmezo.commonmodule.entity.IMLiveLineSuccessEntity
import com.jalmezo.commonmodule.entity.IMLivePKLineCampUsers
import com.jalmezo.commonmodule.entity.IMLivePKLineInvite
import com.jalmezo.commonmodule.entity.IMLiveRoomUpdateBgEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.globalwin.EventVipRedPacketStartEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalGiftWallEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalVipRedPacketEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinAppleMasterEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinGlobalEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGetRankGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinGiftEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinTopWheelEntity
import com.jalmezo.commonmodule.eventbus.BigWinAppleMasterStatusEntity
import com.jalmezo.commonmodule.eventbus.BigWinLastWinDetail
import com.jalmezo.commonmodule.eventbus.BigWinPacketEntity
import com.jalmezo.commonmodule.eventbus.BigWinStatusEntity
import com.jalmezo.commonmodule.eventbus.BigWinTipEntity
import com.jalmezo.commonmodule.eventbus.BigWinTopWheelStatusEntity
import com.jalmezo.commonmodule.eventbus.EventAnchorBeFollowMsg
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventGlobalWinNotify
import com.jalmezo.commonmodule.eventbus.EventLiveAnchorCameBack
import com.jalmezo.commonmodule.eventbus.EventLiveAnchorPkCameBack
import com.jalmezo.commonmodule.eventbus.EventLiveAuditScreenShot
import com.jalmezo.commonmodule.eventbus.EventLiveCancelPkInvite
import com.jalmezo.commonmodule.eventbus.EventLiveExpression
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyBet
import com.jalmezo.commonmodule.eventbus.EventLiveLuckyReStart
import com.jalmezo.commonmodule.eventbus.EventLivePkEnded
import com.jalmezo.commonmodule.eventbus.EventLivePkExtendInfo
import com.jalmezo.commonmodule.eventbus.EventLivePkInvite
import com.jalmezo.commonmodule.eventbus.EventLivePkLineInviteReply
import com.jalmezo.commonmodule.eventbus.EventLivePkLineStart
import com.jalmezo.commonmodule.eventbus.EventLivePkMatched
import com.jalmezo.commonmodule.eventbus.EventLiveRoomApply
import com.jalmezo.commonmodule.eventbus.EventLiveRoomApplyLimit
import com.jalmezo.commonmodule.eventbus.EventLiveRoomAudioOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCoverSwitch
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventLiveRoomInvitation
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLeave
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.eventbus.EventLiveRoomStartEnd
import com.jalmezo.commonmodule.eventbus.EventLiveSingleCallableStatus
import com.jalmezo.commonmodule.eventbus.EventLiveSingleNoFaceMask
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkEnergyChange
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkResult
import com.jalmezo.commonmodule.eventbus.EventLiveSinglePkStart
import com.jalmezo.commonmodule.eventbus.EventLiveTaskNotify
import com.jalmezo.commonmodule.eventbus.EventLucky28WinMessage
import com.jalmezo.commonmodule.eventbus.EventLuckySlotsWinFrom01
import com.jalmezo.commonmodule.eventbus.EventPartyRoomSwitchLayout
import com.jalmezo.commonmodule.eventbus.LineV3AcceptApplyLine
import com.jalmezo.commonmodule.eventbus.LineV3ApplyJoinLine
import com.jalmezo.commonmodule.eventbus.MultiRewardProgressEntity
import com.jalmezo.commonmodule.eventbus.RoomAdminEntity
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity

import router.RouterHelper

import org.greenrobot.eventbus.EventBus


/**
 * Apart from the two delegates fixed at construction, dispatcherMsg keeps no state between calls,
 * so each message is routed only on its own code and payload.
 */
class RoomChatDispatcher : BaseDispatcher() {

    /**
     * Receives every code that matches no branch below, including codes this class does not know,
     * together with the original param, msgid and time.
     */
    private var mRaceDispatcher: IRaceDispatcher
    /**
     * Typed as IRaceDispatcher but resolved from a different route. It receives 630 and 631 (only
     * when gameType is 1), 6632, 633, 6635 and 683.
     */
    private var mLuckyNumberDispatcher: IRaceDispatcher

    init {
        // The router result is cast with a non-null as. A missing route or a service of another
        // type throws here, so the dispatcher cannot be built. Each lookup runs once per instance.
        mRaceDispatcher = RouterHelper.getInstance().build("/raceGame/dispatcher").navigation() as IRaceDispatcher
        mLuckyNumberDispatcher  = RouterHelper.getInstance().build("/modulegames/bucket_lucky_game_dispatcher").navigation() as IRaceDispatcher
    }

    /**
     * Used as the tag only by the two error-level logs for 600 and 602. The other log calls in
     * this class pass no tag.
     */
    private var TAG = "NIMChatRoomDispatcher"
    /**
     * Routes one room message by its numeric code. Most branches parse param with Gson into the
     * class tied to that code and post the result on the default EventBus. Branches are tried top
     * to bottom and the first equal code wins, so a code handled twice
     * only reaches its first branch. Malformed JSON makes Gson throw out of this method, and
     * nothing is posted for that message. msgid and time are only passed on to the delegate
     * dispatchers.
     */
    override fun dispatcherMsg(code: Int, param: String, msgid: String, time: Long) {
        // Runs before any routing, so every payload of every code is written to the debug log in
        // full, including codes that are later dropped by a guard.
        LogUtils.d("zkkk 观众上麦 code = $code , param = $param ")
        if (code == 600) {  //开启/结束直播
            LogUtils.e(TAG, "recv 600 开启/结束直播", param)
            // One class carries both start and end. The branch posts it as parsed and does not
            // look at which of the two it is.
            var eventLiveRoomStartEnd = GsonUtils.fromJson<EventLiveRoomStartEnd>(param, EventLiveRoomStartEnd::class.java)
            EventBus.getDefault().post(eventLiveRoomStartEnd)

        } else if (code == 601) {    //禁言
            var eventLiveRoomMute = GsonUtils.fromJson<EventLiveRoomMute>(param, EventLiveRoomMute::class.java)
            EventBus.getDefault().post(eventLiveRoomMute)

        } else if(code == 687) {
            // Same payload class as 601. The flag set on the next line is the only thing that
            // separates a lift from a new mute, so it has to be set before the post.
            var eventLiveRoomMute = GsonUtils.fromJson<EventLiveRoomMute>(param, EventLiveRoomMute::class.java)
            eventLiveRoomMute.setRemoveMute(true)
            EventBus.getDefault().post(eventLiveRoomMute)
        }else if (code == 602) {    // 麦位变化

            LogUtils.e(TAG, "recv EventLiveRoomMic 602,上/下麦", param)
            // Both going up and going down use this single class and code. The branch does not
            // distinguish them and posts the object unchanged.
            var eventLiveRoomMic = GsonUtils.fromJson<EventLiveRoomMic>(param, EventLiveRoomMic::class.java)
            EventBus.getDefault().post(eventLiveRoomMic)

        } else if (code == 606) {       //进入聊天室
            var eventLiveRoomEnter = GsonUtils.fromJson<EventLiveRoomEnter>(param, EventLiveRoomEnter::class.java)
            EventBus.getDefault().post(eventLiveRoomEnter)

        } else if (code == 607) {       //离开聊天室
            var eventLiveRoomLeave = GsonUtils.fromJson<EventLiveRoomLeave>(param, EventLiveRoomLeave::class.java)
            EventBus.getDefault().post(eventLiveRoomLeave)

        } else if (code == 608) {    //开关麦
            var eventLiveRoomAudioOnOff = GsonUtils.fromJson<EventLiveRoomAudioOnOff>(param, EventLiveRoomAudioOnOff::class.java)
            EventBus.getDefault().post(eventLiveRoomAudioOnOff)

        } else if (code == 609) {    //直播间邀请
            var eventLiveRoomInvitation = GsonUtils.fromJson<EventLiveRoomInvitation>(param, EventLiveRoomInvitation::class.java)
            EventBus.getDefault().post(eventLiveRoomInvitation)

        } else if (code == 611) {    //开关视频
            var eventLiveRoomCameraOnOff = GsonUtils.fromJson<EventLiveRoomCameraOnOff>(param, EventLiveRoomCameraOnOff::class.java)
            EventBus.getDefault().post(eventLiveRoomCameraOnOff)

        } else if (code == 613) {
            // Parsed and posted unchanged. Subscribers register for LiveMsgEntity itself, not for
            // an EventCenter wrapper.
            var liveMsgEntity = GsonUtils.fromJson<LiveMsgEntity>(param, LiveMsgEntity::class.java)
            EventBus.getDefault().post(liveMsgEntity)

        } else if (code == 614) {
            // Only the nested Body type is parsed and posted, so a subscriber must listen for
            // ChatMsgGiftEntity.Body rather than the outer entity.
            var body = GsonUtils.fromJson<ChatMsgGiftEntity.Body>(param, ChatMsgGiftEntity.Body::class.java)
            EventBus.getDefault().post(body)
        } else if (code == 615) {
            var entity = GsonUtils.fromJson<ChatNimLuckyEntity>(param, ChatNimLuckyEntity::class.java)
            // 615, 616 and 620 share ChatNimLuckyEntity. The code is written into the object after
            // parsing and overwrites any value the JSON held. One subscriber for the class can
            // therefore tell the three messages apart by entity.code.
            entity.code = 615
            EventBus.getDefault().post(entity)
        } else if (code == 616) {
            var entity = GsonUtils.fromJson<ChatNimLuckyEntity>(param, ChatNimLuckyEntity::class.java)
            entity.setCode(616)
            EventBus.getDefault().post(entity)
        } else if (code == 618) {
            // Posted as parsed with no stamped code. It uses its own class, unlike the shared
            // lucky entity around it.
            val liveRoomSpeaking = GsonUtils.fromJson<EventLiveRoomSpeaking>(param, EventLiveRoomSpeaking::class.java)
            EventBus.getDefault().post(liveRoomSpeaking)
        } else if (code == 620) {
            var entity = GsonUtils.fromJson<ChatNimLuckyEntity>(param, ChatNimLuckyEntity::class.java)
            entity.code = 620
            EventBus.getDefault().post(entity)
        } else if (code == 626) {  // 房间公告封面切换
            // Parsed and posted unchanged. Nothing in this branch reads the cover state.
            var eventLiveRoomCoverSwitch = GsonUtils.fromJson<EventLiveRoomCoverSwitch>(param, EventLiveRoomCoverSwitch::class.java)
            EventBus.getDefault().post(eventLiveRoomCoverSwitch)
        } else if (code == 627) {  // 观众上麦申请
            var liveTaskNotify = GsonUtils.fromJson<EventLiveRoomApply>(param, EventLiveRoomApply::class.java)
            EventBus.getDefault().post(liveTaskNotify)
        } else if (code == 628) {  //观众上麦申请后退出房间
            // Uses a separate class from 627, so subscribers to the apply event do not receive
            // this one.
            var liveTaskNotify = GsonUtils.fromJson<EventLiveRoomApplyLimit>(param, EventLiveRoomApplyLimit::class.java)
            EventBus.getDefault().post(liveTaskNotify)
        } else if (code == 629) {//用戶稱號徽章展示入場
            LogUtils.d("recv 629 EventUserHonorLabelEntity param = $param")
            var event = GsonUtils.fromJson<EventUserHonorLabelEntity>(param, EventUserHonorLabelEntity::class.java)
            EventBus.getDefault().post(event)
        } else if (code == 630) { // 开局
            // The parsed object is used only to read gameType and is never posted. For gameType 1
            // the raw param string goes to the lucky-number delegate. Any other value, for example
            // 2, drops the message with no event at all.
            var luckyReStart = GsonUtils.fromJson(param, EventLiveLuckyReStart::class.java)
            if (luckyReStart.gameType == 1) { //游戏房
                mLuckyNumberDispatcher.dispatcherMsg(code, param, msgid, time)
            }
        } else if (code == 631) {   // 下注
            // Same gate as 630. The payload is parsed only to check gameType == 1, the original
            // string is forwarded, and any other value is discarded.
            var luckyBet = GsonUtils.fromJson(param, EventLiveLuckyBet::class.java)
            if (luckyBet.gameType == 1) { //游戏房
                mLuckyNumberDispatcher.dispatcherMsg(code, param, msgid, time)
            }
        } else if (code == 6632) { // 开奖
            // Forwarded without parsing, so this branch cannot throw on bad JSON. The delegate
            // alone handles the payload. 633, 6635 and 683 below are routed the same way.
            mLuckyNumberDispatcher.dispatcherMsg(code, param, msgid, time)
        } else if (code == 633) { // 中奖
            mLuckyNumberDispatcher.dispatcherMsg(code, param, msgid, time)
        } else if (code == 634 || code == 698) {
            //幸运礼物
            var entity = GsonUtils.fromJson<GlobalWinGiftEntity>(param, GlobalWinGiftEntity::class.java)
            // 634 and 698 share this branch. Copying the code into the entity is the only way a
            // consumer of the notify event can tell the two apart.
            entity.code = code
            // The gift entity fills the first constructor parameter of EventGlobalWinNotify. Later
            // branches choose the payload kind purely by position. 660 passes five leading nulls,
            // so its entity is the sixth argument, and 6127 passes twelve, so its entity is the
            // thirteenth.
            val tmpEvent = EventGlobalWinNotify(entity)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 6635) { // 信息
            mLuckyNumberDispatcher.dispatcherMsg(code, param, msgid, time)
        } else if (code == 636) { // 匹配成功
            // The single-PK codes 636 to 647 each parse their own class and post it bare. None of
            // them stamps a code, so subscribers tell them apart by class alone.
            val eventLivePkMatched = GsonUtils.fromJson<EventLivePkMatched>(param, EventLivePkMatched::class.java)
            EventBus.getDefault().post(eventLivePkMatched)
        } else if (code == 637) {   //PK开启
            val eventLiveSinglePkStart = GsonUtils.fromJson(param, EventLiveSinglePkStart::class.java)
            EventBus.getDefault().post(eventLiveSinglePkStart)
        } else if (code == 638) { // PK结果
            val eventLiveSinglePkResult = GsonUtils.fromJson(param, EventLiveSinglePkResult::class.java)
            EventBus.getDefault().post(eventLiveSinglePkResult)
        } else if (code == 639) { // PK结束
            LogUtils.d("recv EventLivePkMatched 收到im消息 parm =$param")
            val eventLivePkEnded = GsonUtils.fromJson(param, EventLivePkEnded::class.java)
            EventBus.getDefault().post(eventLivePkEnded)
        } else if (code == 640) { // 获胜
            // 640, 641 and 642 are not parsed here. The raw JSON and the code are wrapped together
            // in EventLivePkExtendInfo, so parsing, and any parse failure, is left to whoever
            // receives it.
            EventBus.getDefault().post(EventLivePkExtendInfo(code, param))
        } else if (code == 641) { // 失败
            EventBus.getDefault().post(EventLivePkExtendInfo(code, param))
        } else if (code == 642) { // 流局
            EventBus.getDefault().post(EventLivePkExtendInfo(code, param))
        } else if (code == 643) { // 邀请回复
            val eventLivePkInviteResponse = GsonUtils.fromJson(param, EventLivePkInviteResponse::class.java)
            EventBus.getDefault().post(eventLivePkInviteResponse)
        } else if (code == 644) { // pk邀请
            val eventLivePkInvite = GsonUtils.fromJson(param, EventLivePkInvite::class.java)
            EventBus.getDefault().post(eventLivePkInvite)
        } else if (code == 645) { // 业务能量更新
            val eventLiveSinglePkEnergyChange = GsonUtils.fromJson(param, EventLiveSinglePkEnergyChange::class.java)
            EventBus.getDefault().post(eventLiveSinglePkEnergyChange)
        } else if (code == 646) { // 业务有无口罩更新
            val eventLiveSingleNoFaceMask = GsonUtils.fromJson(param, EventLiveSingleNoFaceMask::class.java)
            EventBus.getDefault().post(eventLiveSingleNoFaceMask)
        } else if (code == 647) { // 业务可被pk状态
            val eventLiveSingleCallableStatus = GsonUtils.fromJson(param, EventLiveSingleCallableStatus::class.java)
            EventBus.getDefault().post(eventLiveSingleCallableStatus)
        } else if (code == 656) { // pk主播回来
            // 656 and 662 use different classes, so they reach different subscribers, even though
            // both are posted bare.
            val eventLiveAnchorCameBack = GsonUtils.fromJson(param, EventLiveAnchorCameBack::class.java)
            EventBus.getDefault().post(eventLiveAnchorCameBack)
        } else if (code == 657) { // 28 开奖
            val eventLucky28WinMessage = GsonUtils.fromJson(param, EventLucky28WinMessage::class.java)
            EventBus.getDefault().post(eventLucky28WinMessage)
        } else if (code == 6658) { // slots开奖
            val eventLuckySlotsWinFrom01 = GsonUtils.fromJson(param, EventLuckySlotsWinFrom01::class.java)
            EventBus.getDefault().post(eventLuckySlotsWinFrom01)
        } else if (code == 659) { // 关注消息
            // Posted as parsed. No check against the current user is made here.
            val eventAnchorBeFollowMsg = GsonUtils.fromJson(param, EventAnchorBeFollowMsg::class.java)
            EventBus.getDefault().post(eventAnchorBeFollowMsg)
        } else if (code == 660) { // 领取礼物
            val entity = GlobalWinGetRankGiftEntity::class.java
            // The entity is the sixth positional argument, after five nulls. The number of leading
            // nulls decides which constructor parameter receives it, so that count must follow the
            // constructor's parameter order.
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, GsonUtils.fromJson<GlobalWinGetRankGiftEntity>(param, entity))
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 662) { // 主播回来
            val eventLiveAnchorPkCameBack = GsonUtils.fromJson(param, EventLiveAnchorPkCameBack::class.java)
            EventBus.getDefault().post(eventLiveAnchorPkCameBack)
        } else if (code == 666) { // 取消pk邀请
            val eventLiveCancelPkInvite = GsonUtils.fromJson(param, EventLiveCancelPkInvite::class.java)
            EventBus.getDefault().post(eventLiveCancelPkInvite)
        } else if (code == 667) { // 表情
            val expression = GsonUtils.fromJson(param, EventLiveExpression::class.java)
            EventBus.getDefault().post(expression)
        } else if (code == 668) { // 直播间任务通知
            // Task notices are dropped before parsing when the current user's isShowTask is 0, and
            // any other value lets them through. User.get().me is read on every 668 message.
            if(User.get().me.isShowTask == 0){
                return
            }
            val expression = GsonUtils.fromJson(param, EventLiveTaskNotify::class.java)
            EventBus.getDefault().post(expression)
        } else if (code == 669) {
            // 669 posts the entity bare, while 670 below wraps the same class in an EventCenter
            // keyed GET_FANS_RANKING_GIFT. The two codes therefore reach different subscribers
            // even with identical payloads.
            val expression = GsonUtils.fromJson(param, PromoteRankingGiftEntity::class.java)
            EventBus.getDefault().post(expression)
        }else if (code == 670) {
            val expression = GsonUtils.fromJson(param, PromoteRankingGiftEntity::class.java)
            val eventCenter: EventCenter<PromoteRankingGiftEntity> =EventCenter<PromoteRankingGiftEntity>(EventConstant.GET_FANS_RANKING_GIFT,expression)
            EventBus.getDefault().post(eventCenter)
        } else if (code == 671) { // 排麦漫游模式 列表 邀请/通知
            val invite = GsonUtils.fromJson(param, IMLineListInviteEntity::class.java)
            // From here on, many branches wrap payloads in EventCenter with an EventConstant key.
            // EventBus routes by class, and the generic argument is erased at runtime, so every
            // EventCenter subscriber gets all of these and has to filter on the key.
            val entity: EventCenter<IMLineListInviteEntity> = EventCenter<IMLineListInviteEntity>(EventConstant.LIVE_LINE_INVITE_POP, invite)
            EventBus.getDefault().post(entity)
        } else if (code == 672) { // 取消邀请
            val cancelInvite = GsonUtils.fromJson(param, IMCancelInviteEntity::class.java)
            val entity: EventCenter<IMCancelInviteEntity> = EventCenter<IMCancelInviteEntity>(EventConstant.LIVE_LINE_CANCEL_INVITE, cancelInvite)
            EventBus.getDefault().post(entity)
        } else if (code == 673) { // 邀请回复
            val replySay = GsonUtils.fromJson(param, IMLiveLineRejectEntity::class.java)
            val entity: EventCenter<IMLiveLineRejectEntity> = EventCenter<IMLiveLineRejectEntity>(EventConstant.LIVE_LINE_REPLACE_INFO, replySay)
            EventBus.getDefault().post(entity)
        } else if (code == 674) { // 匹配成功
            // Declared nullable because Gson yields null instead of an object for an empty or
            // literal null payload. In that case the branch posts nothing.
            val matchedInfo :IMLiveLineSuccessEntity? = GsonUtils.fromJson(param, IMLiveLineSuccessEntity::class.java)
            if(null != matchedInfo){
                // Each entry is sorted by comparing its userid with the current user. The match
                // fills userId, sdkRoomId and the accept flag, and every other entry fills
                // toUserId and toSdkRoomId. Example: entries for users 11 (self) and 22 give
                // userId 11 and toUserId 22. With two non-self entries the later one wins, and
                // with no self entry userId keeps whatever Gson parsed.
                for (child in matchedInfo.lineMatchInfo){
                    if(child.userid == User.get().userId){ // 自己
                        matchedInfo.userId = child.userid
                        matchedInfo.sdkRoomId = child.sdkRoomId
                        matchedInfo.setIsAcceptOtherLine(child.isAcceptOtherLine)
                    }else{ // 对方
                        matchedInfo.toUserId = child.userid
                        matchedInfo.toSdkRoomId = child.sdkRoomId
                    }
                }
                // Built after the loop, so subscribers under LIVE_LINE_AGREE receive both sides
                // already filled in.
                val successed: EventCenter<IMLiveLineSuccessEntity> = EventCenter<IMLiveLineSuccessEntity>(EventConstant.LIVE_LINE_AGREE, matchedInfo)
                EventBus.getDefault().post(successed)
            }
        } else if (code == 675) { // 排麦开局
            val start = GsonUtils.fromJson(param, IMLiveLineStartEntity::class.java)
            val entity: EventCenter<IMLiveLineStartEntity> = EventCenter<IMLiveLineStartEntity>(EventConstant.LIVE_LINE_ADD_NEW, start)
            EventBus.getDefault().post(entity)
        } else if (code == 676) { // 一方离开房间
            val leaveOut = GsonUtils.fromJson(param, IMLiveLineLeaveOutEntity::class.java)
            val entity: EventCenter<IMLiveLineLeaveOutEntity> = EventCenter<IMLiveLineLeaveOutEntity>(EventConstant.LIVE_LINE_LEAVE_OUT, leaveOut)
            EventBus.getDefault().post(entity)
        } else if (code == 677) { //  另一方回到房间
            val leaveComeBack = GsonUtils.fromJson(param, IMLiveLineLeaveComeBackEntity::class.java)
            // Posted twice: once as the bare entity and once inside an EventCenter keyed
            // LIVE_LINE_COME_BACK. Subscribers of either kind are reached, and removing either
            // post silently drops one group of them.
            EventBus.getDefault().post(leaveComeBack)
            val entity: EventCenter<IMLiveLineLeaveComeBackEntity> = EventCenter<IMLiveLineLeaveComeBackEntity>(EventConstant.LIVE_LINE_COME_BACK, leaveComeBack)
            EventBus.getDefault().post(entity)
        } else if (code == 678) { // 换背景
            LogUtils.e("LiveRoomBackGroundListAdapter: comm downloadBg11 zegoBackdropId= ")
            val updateBg = GsonUtils.fromJson(param, IMLiveRoomUpdateBgEntity::class.java)
            // Delivered only through the EventCenter key SET_LIVE_ROOM_OTHER_BACKGROUND. The
            // entity itself is never posted bare.
            val entity: EventCenter<IMLiveRoomUpdateBgEntity> = EventCenter<IMLiveRoomUpdateBgEntity>(EventConstant.SET_LIVE_ROOM_OTHER_BACKGROUND, updateBg)
            EventBus.getDefault().post(entity)
        } else if (code == 680) {
            LogUtils.e("LiveRoomBackGroundListAdapter: comm downloadBg11 zegoBackdropId= ")
            System.out.println("CX22222 code680:"+param)
            val entity = GsonUtils.fromJson(param, GlobalGiftWallEntity::class.java)
            // The gift wall entity is the eighth positional argument, after seven leading nulls.
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null,entity)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 683) { // 幸运抽奖游戏开局
            mLuckyNumberDispatcher.dispatcherMsg(code, param, msgid, time)
        } else if (code == 688) { // 全球大赢家开始
            val ggn = GlobalWinBigWinStartEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // 688 posts the start entity bare, and 689 posts the same class only inside the ninth
            // notify slot. Neither sets bigWinType, unlike 66101 and 66178, which tag this class
            // before posting.
            EventBus.getDefault().post(bigWin)
        } else if (code == 689) { // 全球大赢家开始
            val ggn = GlobalWinBigWinStartEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,bigWin)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 690) { // 全球大赢家结束
            val ggn = GlobalWinBigWinGlobalEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // Posted both bare and as the tenth notify argument, so subscribers to the entity
            // class and subscribers to EventGlobalWinNotify each get it. No game tag is set here.
            EventBus.getDefault().post(bigWin)
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,null,bigWin)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 691) { // 全球大赢家Tip
            val ggn = BigWinTipEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            EventBus.getDefault().post(bigWin)
        } else if (code == 692) { // 全球大赢家礼物赠送
            val ggn = BigWinPacketEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // 692, 699 and 6182 all parse BigWinPacketEntity. The tag set here (BIG_WIN, TOP_WHEEL
            // or APPLE_MASTER) is the only difference between the objects they post.
            bigWin.bigWinType = BigWinTypeEnum.BIG_WIN
            EventBus.getDefault().post(bigWin)
        } else if (code == 693) { // 全球大赢家开启按钮
            val ggn = BigWinStatusEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            EventBus.getDefault().post(bigWin)
        } else if (code == 694) { // 审核截屏
            val screenShot = GsonUtils.fromJson(param, EventLiveAuditScreenShot::class.java)
            // Posted as parsed. This branch does not read the current user or the game-limit flag.
            EventBus.getDefault().post(screenShot)
        } else if (code == 695) { // 切换模式
            val picture = GsonUtils.fromJson(param, EventPartyRoomSwitchLayout::class.java)
            EventBus.getDefault().post(picture)
        } else if (code == 696) { // 大赢家结束弹窗
            val ggn = BigWinLastWinDetail::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // type is forced to 2 and the game tag is set whatever the JSON held. 66104, 66180 and
            // 6190 do the same with their own tags.
            bigWin.type = 2
            bigWin.bigWinType = BigWinTypeEnum.BIG_WIN
            // Skipped when the winner is the current user, matched by either userId or mysteryId.
            // The later detail branches compare userId alone. Example: a winUserId equal to
            // me.mysteryId is suppressed here but would still be posted by 66104.
            if(bigWin.winUserId != User.get().userId && bigWin.winUserId != User.get().me.mysteryId){
                EventBus.getDefault().post(bigWin)
            }
        } else if (code == 6697) { // 幸运大转盘，开奖消息
            // While the global gameLimit flag is set, this and the other guarded game branches
            // return before parsing, so nothing is posted and bad JSON cannot throw. Not every
            // game branch has this guard: 6105, 6181, 6188, 6189, 6190 and 688 to 699 run
            // regardless of the flag.
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val picture = GsonUtils.fromJson(param, EventLuckyTurntableWinMessage::class.java)
            EventBus.getDefault().post(picture)
        } else if (code == 699) { // 全球大赢家礼物赠送
            val ggn = BigWinPacketEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            bigWin.bigWinType = BigWinTypeEnum.TOP_WHEEL
            EventBus.getDefault().post(bigWin)
        } else if (code == 66101) { // 冲顶大赢家开始
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val ggn = GlobalWinBigWinStartEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // Same class as 688 and 689 but tagged TOP_WHEEL. It is then posted both bare and as
            // the ninth notify argument.
            bigWin.bigWinType = BigWinTypeEnum.TOP_WHEEL
            EventBus.getDefault().post(bigWin)
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,bigWin)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 66102) { // 冲顶大赢家结束
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val ggn = GlobalWinBigWinGlobalEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // Tagged TOP_WHEEL, then posted bare and as the tenth notify argument, mirroring 690
            // apart from the tag and the guard.
            bigWin.bigWinType = BigWinTypeEnum.TOP_WHEEL
            EventBus.getDefault().post(bigWin)
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,null,bigWin)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 66104) { // 冲顶大赢家结束弹窗
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val ggn = BigWinLastWinDetail::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            bigWin.type = 2
            bigWin.bigWinType = BigWinTypeEnum.TOP_WHEEL
            // Only userId is compared with the winner here. mysteryId is not checked, unlike in
            // 696.
            if(User.get().userId != bigWin.winUserId){
                EventBus.getDefault().post(bigWin)
            }
        } else if (code == 6105) { // 冲顶大赢家Tip
            val ggn = BigWinTipEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // Unlike the TOP_WHEEL start, end and detail branches, this tip has no gameLimit check
            // and is posted even while games are limited.
            bigWin.bigWinType = BigWinTypeEnum.TOP_WHEEL
            EventBus.getDefault().post(bigWin)
        } else if (code == 6106) { // 礼物整数倍增加滚动
            val eventMulti = GsonUtils.fromJson(param, MultiRewardProgressEntity::class.java)
            EventBus.getDefault().post(eventMulti)
        } else if (code == 6107) { // pk 剩余30s邀请操作
            val event = GsonUtils.fromJson(param, EventLiveRoomEnter::class.java) //直接用EventLiveRoomEnter entity
            // Reuses the EventLiveRoomEnter class. The REFRESH_ROOM_AUDIENCE_LIST key separates it
            // from code 606, which posts the same class bare.
            val tmpEvent: EventCenter<EventLiveRoomEnter> = EventCenter<EventLiveRoomEnter>(EventConstant.REFRESH_ROOM_AUDIENCE_LIST,event)
            EventBus.getDefault().post(tmpEvent)
        }else if (code == 6108) { // pk 连麦邀请
            val pkLineInvite = GsonUtils.fromJson(param, IMLivePKLineInvite::class.java)
            // The PK line codes 6108 to 6117 each post their own parsed class bare, with no
            // EventCenter key and no stamped code.
            EventBus.getDefault().post(pkLineInvite)
        }else if (code == 6109) { // pk 连麦邀请回复
            val pkLineInviteReply= GsonUtils.fromJson(param, EventLivePkLineInviteReply::class.java)
            EventBus.getDefault().post(pkLineInviteReply)
        }else if (code == 6110) { // pk 连麦邀请开局
            val pkLineStart= GsonUtils.fromJson(param, EventLivePkLineStart::class.java)
            EventBus.getDefault().post(pkLineStart)
        }else if (code == 6111) { // pk 连麦邀请结果
            val pkLineResult= GsonUtils.fromJson(param, EventLivePkLineResult::class.java)
            EventBus.getDefault().post(pkLineResult)
        }else if (code == 6112) { // pk 连麦邀请自动化关闭
            LogUtils.d("recv EventLivePkEnded 收到im消息 param =$param")
            val pkLineEndResult= GsonUtils.fromJson(param, EventLivePkLineEnded::class.java)
            EventBus.getDefault().post(pkLineEndResult)
        }else if (code == 6113) { // pk 取消邀请
            val pkLineInviteClose= GsonUtils.fromJson(param, EventLivePkInviteClose::class.java)
            EventBus.getDefault().post(pkLineInviteClose)
        }else if (code == 6116) { // 连麦直播互动
            val lineCampUsers = GsonUtils.fromJson(param, IMLivePKLineCampUsers::class.java)
            EventBus.getDefault().post(lineCampUsers)
        }else if (code == 6117) { // 连麦直播能量更新
            val pkBaseLinePkEnergyChange = GsonUtils.fromJson(param, EventLiveLinePkEnergyChange::class.java)
            EventBus.getDefault().post(pkBaseLinePkEnergyChange)
        }else if (code == 6120) { // 全员禁麦状态消息
            val roomAdminEntity = GsonUtils.fromJson(param, RoomAdminEntity::class.java)
            // 6120, 6121 and 6122 share RoomAdminEntity. The stamped code overwrites any parsed
            // value and is the only thing that separates the status message from the mute-all and
            // unmute-all messages.
            roomAdminEntity.code = 6120
            EventBus.getDefault().post(roomAdminEntity)
        }else if (code == 6121) {
            // 全员禁麦status＝1时候的全员禁麦消息
            val roomAdminEntity = GsonUtils.fromJson(param, RoomAdminEntity::class.java)
            roomAdminEntity.code = 6121
            EventBus.getDefault().post(roomAdminEntity)
        } else if (code == 6122) {
            // 全员禁麦status＝0时候的全员解禁麦消息
            val roomAdminEntity = GsonUtils.fromJson(param, RoomAdminEntity::class.java)
            roomAdminEntity.code = 6122
            EventBus.getDefault().post(roomAdminEntity)
        }else if (code == 6123) {
            // 表情消息
            val entity = GsonUtils.fromJson(param, ChatMsgEmotionEntity.Body::class.java)
            // As with 614, only the nested Body type is posted, so subscribers must register for
            // ChatMsgEmotionEntity.Body.
            EventBus.getDefault().post(entity)
        }else if (code == 66178) {
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            // AppleMaster 大赢家开始
            val ggn = GlobalWinBigWinStartEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // APPLE_MASTER version of the start flow. The message is guarded, tagged, then posted
            // bare and as the ninth notify argument.
            bigWin.bigWinType = BigWinTypeEnum.APPLE_MASTER
            EventBus.getDefault().post(bigWin)
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,bigWin)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 66179) {
            // AppleMaster 大赢家结束
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val ggn = GlobalWinBigWinGlobalEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // Tagged APPLE_MASTER, then posted bare and as the tenth notify argument, the same
            // pattern as 690 and 66102.
            bigWin.bigWinType = BigWinTypeEnum.APPLE_MASTER
            EventBus.getDefault().post(bigWin)
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,null,bigWin)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 66180) {
            // AppleMaster 大赢家结束弹窗
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val ggn = BigWinLastWinDetail::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            bigWin.type = 2
            bigWin.bigWinType = BigWinTypeEnum.APPLE_MASTER
            // As in 66104, only userId is excluded, so a winner matched by mysteryId still gets
            // the post.
            if(User.get().userId != bigWin.winUserId){
                EventBus.getDefault().post(bigWin)
            }
        } else if (code == 6181) {
            // AppleMaster 大赢家Tip
            val ggn = BigWinTipEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            bigWin.bigWinType = BigWinTypeEnum.APPLE_MASTER
            // Unguarded, like 6105. The tip is posted whatever the gameLimit flag says.
            EventBus.getDefault().post(bigWin)
        } else if (code == 6182) {
            // AppleMaster 全球大赢家礼物赠送
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val ggn = BigWinPacketEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            bigWin.bigWinType = BigWinTypeEnum.APPLE_MASTER
            EventBus.getDefault().post(bigWin)
        } else if (code == 6185) {
            // AppleMaster 全球大赢家开启按钮
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val ggn = BigWinAppleMasterStatusEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // Posted as parsed with no tag or stamped code, unlike the TOP_WHEEL status in 6188,
            // which stamps its code.
            EventBus.getDefault().post(bigWin)
        } else if (code == 66183) { // TopWheel消息关闭事件推送
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val history = GlobalWinTopWheelEntity::class.java
            val historyEntity = GsonUtils.fromJson(param, history)
            // The history entity is the eleventh positional argument, after ten leading nulls.
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,null,null,historyEntity)
            EventBus.getDefault().post(tmpEvent)
        } else if (code == 66184) {
            if(SystemHelper.getInstance().gameLimit){
                return
            }
            val appleMaster = GsonUtils.fromJson(param, GlobalWinAppleMasterEntity::class.java)
            // The entity is the twelfth positional argument, after eleven leading nulls.
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,null,null,null,appleMaster)
            EventBus.getDefault().post(tmpEvent)
        }else if(code == 6186){ // 申请连麦漫游模式开麦
            val entity = GsonUtils.fromJson(param, LineV3ApplyJoinLine::class.java)
            // 6186 and 6187 post their own classes bare, unlike the 671 to 678 line messages,
            // which use EventCenter keys.
            EventBus.getDefault().post(entity)
        }else if(code == 6187){ // 接受连麦漫游模式开麦/删除列表行
            val entity = GsonUtils.fromJson(param, LineV3AcceptApplyLine::class.java)
            EventBus.getDefault().post(entity)
        }else if(code == 6188){ // topWheel 推荐
            val ggn = BigWinTopWheelStatusEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // Writes 6188 into the entity's code field, overwriting any parsed value. No gameLimit
            // check runs before it.
            bigWin.code = 6188
            EventBus.getDefault().post(bigWin)
        }else if (code == 6189) { // 冲顶大赢家结束
            val ggn = GlobalWinBigWinGlobalEntity::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            // BIG_WIN_NEW end. The entity is posted only as the tenth notify argument, never bare,
            // and is followed by a second event.
            bigWin.bigWinType = BigWinTypeEnum.BIG_WIN_NEW
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,null,bigWin)
            EventBus.getDefault().post(tmpEvent)

            // Built with only a key and no payload, so subscribers get a bare signal under
            // BIG_WIN_3_OPEN. It is posted after the notify event.
            var event: EventCenter<String> = EventCenter<String>(EventConstant.BIG_WIN_3_OPEN)
            EventBus.getDefault().post(event)
        } else if (code == 6190) { // 冲顶大赢家结束弹窗
            val ggn = BigWinLastWinDetail::class.java
            val bigWin = GsonUtils.fromJson(param, ggn)
            bigWin.type = 2
            bigWin.bigWinType = BigWinTypeEnum.BIG_WIN_NEW
            // Only userId is compared, and there is no gameLimit guard, unlike the TOP_WHEEL and
            // APPLE_MASTER detail branches.
            if(User.get().userId != bigWin.winUserId){
                EventBus.getDefault().post(bigWin)
            }
        }else if(code == 6124){ // 是屏蔽用户上麦
            val eventBlockMe = GsonUtils.fromJson(param, EventBlockMeRoomMic::class.java)
            EventBus.getDefault().post(eventBlockMe)
        }else if(code == 6126){ // vip组件 幸运红包开始
            val eventVip = GsonUtils.fromJson(param, EventVipRedPacketStartEntity::class.java)
            EventBus.getDefault().post(eventVip)
        }else if(code == 6127){ // vip组件 幸运红包开始
            val ggn = GlobalVipRedPacketEntity::class.java
            // 6126 posts only its start entity bare. 6127 posts its red packet entity bare and
            // again as the thirteenth notify argument, after twelve leading nulls.
            val bigWin = GsonUtils.fromJson(param, ggn)
            EventBus.getDefault().post(bigWin)
            val tmpEvent = EventGlobalWinNotify(null, null, null, null, null, null, null, null,null,null,null,null,bigWin)
            EventBus.getDefault().post(tmpEvent)
        }
        else if (code == 6191) { //  麦位修改头像框消息
            val changeMicFrame = GsonUtils.fromJson(param, EventUserChangeMicFrame:: class.java)
            // Posted as parsed. This branch never reads the current user.
            EventBus.getDefault().post(changeMicFrame)
        }
        else {
            // Fallback for every code not matched above. Adding a branch for a code takes that
            // code away from the race delegate. msgid and time are forwarded unchanged.
            mRaceDispatcher.dispatcherMsg(code, param, msgid, time)
        }

    }
}
