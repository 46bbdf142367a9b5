/*
 * Holds a live room's basic state as mutable fields with defaults: numeric flags, IDs, prices and
 * red-packet settings. It also holds an optional dynamic resource from which the two frame getters
 * pick an avatar-frame URL, with different priorities. The predicate methods classify the room by
 * comparing only avType and gameType with fixed numbers. The class has no validation, so any
 * integer can sit in these flags.
 */
package com.jalmezo.chat.entity

import android.text.TextUtils
import com.jalmezo.commonmodule.entity.DynamicResource
import com.jalmezo.commonmodule.util.StringUtils
import device.DeviceUtils2
import liveline.LiveLineDefaults

/**
 * 直播间基础信息
 */
class LiveRoomBasicInfo {
    var roomId = 0L  // 直播间id
    var pkId = 0L  // pkId
    var ownerId = 0L  // 主播id
    var ownerPic: String? = null  // 主播头像URL
    var name: String? = null  // 直播间名
    var pullUrl: String? = null  // 直播间流id
    var packetId = 0L
    var yxRoomId: String? = null  // 云信房间id
    var ownerEarning = 0L  // 主播个人收益
    var todayEarning = 0L  // 主播今日收益
    var subsidyIntegral = 0  // 可领取补贴积分（有值才显示入口）
    var isPk = 0 //是否开启pk
    var packetFlickerTime = 0 //发红包倒计时时间，单位秒
    var showSendPacket = 0//是否展示发红包
    var status: Int? = null//直播间状态;0:直播中;1:闭麦状态
    var userLevel = 0 //观众等级
    var retainTime = 0L // 留存时间
    var dynamicResource: DynamicResource? = null // 主播动态配置资源（包含头像框）
    var zegoBackdropId: String? = null // zego房间直播背景id
        private set
    var isFocus = 0 //是否关注 0：否 1：是
    var isLinePk = 0 //是否打开连线连麦 1:开启 0:关闭连麦
    var showLinePk = false //是否展示pk按钮
        private set
    /**
     * Non-null and starts empty, unlike the nullable string fields above it.
     */
    var lineId: String = ""
    var isOpenMic = 1 // 是否开麦 0：闭麦 1：开麦 2：闭麦（不带文字）
    var gameType = 1 // 游戏类型;1视频房;2游戏房;3派对房;8视频交友房；15Block Me游戏房；
    var avType = 1 // 类型:1表示视频,0表示语音,2表示音频派对
    var layoutType = 1 // 视频房布局1 正常按直播间roomType布局,2 主播私密布局,3 主播用户布局
    var guestSwitch = 2 // 是否出嘉宾开关(1打开，2关闭)
    var lineApplyCount = 0  //视频连线申请人数
    var isPrivatePartyRoom = 0  //(如果是派对房，必填 1表示私密派对 0表示公开派对)
    val partyRoomCover: String = ""  //(如果是私密派对需要展示封面)
    val roomName: String = ""  //(如果是私密派对需要展示类型)
    var isReachable = 0
    val reminderFlag = 1 //是否发送提醒信息
    var chatPrice: Int = 0
    var showFlag: Int = 0       //0公开 1私密
    var showShareFlag: Int = 0       //1:可以 0不能
    val sameCity: String? = ""
    /**
     * Read once from LiveLineDefaults when the object is created; as a val it cannot change
     * afterwards.
     */
    val pkButtonStatus = LiveLineDefaults.defaultPkButtonStatus //pk按钮状态给IM派消息

    var isAcceptCall = 1 //是否可以呼叫1是,0否

    var roleType = 7 //角色类型 1主播 2直播间管理员 3线上嘉宾 4线下嘉宾 5贵宾 6普通用户 7未登录

    var gameRoomName: String = ""                   //游戏房名称
    var giftCollectiveInfo: GiftCollectiveInfo? = null                  //礼物集资进度信息
    var contributionSort: Int = 0                 //贡献度排序；1排序开启
    var backdropId: Long = 0          //直播间背景id
        private set
    var backdropPic: String? = null              //直播间背景图
        private set
    var backdropGif: String? = null              //直播间背景动态图
        private set

    var totalBetEnergy: Long = 0                //游戏积分
    var latestRaceGameType: Int = 0             //最近一场游戏：100向前小车；101向后小车；102火车游戏；103指南针游戏
        private set

    var canUseChatCard: Int = 0                 //观众是否可用chatcard，1 可以；0 相反，默认0
    var secondLanguageNo: String? = null                 //第二语言
    var secondLanguageName: String? = null                 //第二语言文案
    var language: String? = null                 //语言
    var sex: Int = 0
    var sendPacketCountDefault: Int = 10
    /**
     * Kept as one comma-separated string; nothing in this class splits or checks it.
     */
    var sendPacketCountdownConf: String = "180,300,600"
    var sendPacketMin: Long = 10000L
    var sendPacketMaximumCount: Int = 100
    var sendPacketExpireTimeDefault: String = "5"

    companion object {
        //房间类型
        const val ROOM_TYPE_LIVE_ROOM = 0               //直播间
        const val ROOM_TYPE_PARTY_VIDEO_ROOM = 1        //派对房:视频
        const val ROOM_TYPE_PARTY_AUDIO_ROOM = 2        //派对房:音频
        const val ROOM_TYPE_PARTY_GAME_VIDEO_ROOM = 3   //派对房:游戏

        //游戏类型
        const val GAME_TYPE_DEFAULT = 0
        const val GAME_TYPE_DEFAULT_ALL = -1
    }

    /**
     * Prefers the static frame: a non-empty userPicFrameUrl is resized through the OSS parameter
     * to fit 300x300 at quality 100. Only when it is empty does the PAG URL come back unchanged.
     * With both empty, or no dynamicResource, the result is "" and never null.
     */
    fun getHostUserPicFrameUrl(): String {
        if (dynamicResource == null) {
            return ""
        } else {
            if (!TextUtils.isEmpty(dynamicResource!!.userPicFrameUrl)) {
                return StringUtils.getScaleImageUrl(dynamicResource!!.userPicFrameUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
            } else if (!TextUtils.isEmpty(dynamicResource!!.userPicFramePagUrl)) {
                return dynamicResource!!.userPicFramePagUrl
            }
        }

        return ""
    }

    /**
     * Reverses the host getter's order: the PAG URL wins only when it is non-empty and
     * DeviceUtils2 reports PAG support. Example: both URLs are set and PAG is unsupported, so the
     * resized static URL is returned. If the static URL is empty in that case, the result is "".
     */
    fun getUserPicFrameUrl(): String {
        if (dynamicResource == null) {
            return ""
        } else {
            if (!TextUtils.isEmpty(dynamicResource!!.userPicFramePagUrl) && DeviceUtils2.isPagSupported()) {
                return dynamicResource!!.userPicFramePagUrl
            } else if (!TextUtils.isEmpty(dynamicResource!!.userPicFrameUrl)) {
                return StringUtils.getScaleImageUrl(dynamicResource!!.userPicFrameUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
            }
        }

        return ""
    }

    /**
     * Prints only a subset of fields; pkId, status, gameType and the others are left out.
     */
    override fun toString(): String {
        return "LiveRoomBasicInfo(roomId=$roomId, ownerId=$ownerId, ownerPic=$ownerPic, name=$name, pullUrl=$pullUrl, yxRoomId=$yxRoomId, ownerEarning=$ownerEarning，subsidyIntegra= $subsidyIntegral)"
    }

    class GiftCollectiveInfo{
        var giftId: Long = 0                        //礼物id
        var giftName: String = ""                   //礼物名称
        var collectiveGiftPicUrl: String = ""       //礼物图片地址
        var collectiveSchedule: Int = 0             //集资进度，单位百分比
        var collectiveScheduleTotal: Int = 0        //集资进度总数，最终进度=collectiveSchedule/collectiveScheduleTotal
    }

    /**
     * Needs both conditions, so every Block Me room also passes isVideoPartyRoom.
     */
    fun isBlockMeRoom(): Boolean{
        return avType == 1 && gameType == 15
    }

    /**
     * Checks avType alone, so a plain video room with the default gameType 1 also returns true.
     */
    fun isVideoPartyRoom(): Boolean{
        return avType == 1
    }

    /**
     * avType 0 (voice) fails both this and isVideoPartyRoom.
     */
    fun isAudioPartyRoom(): Boolean{
        return avType == 2
    }

    /**
     * Counts gameType 7 as well, which the gameType field comment does not list. The default
     * gameType 1 returns false.
     */
    fun isGameRoom(): Boolean{
        return gameType == 2 || gameType == 8 || gameType == 7
    }
}
