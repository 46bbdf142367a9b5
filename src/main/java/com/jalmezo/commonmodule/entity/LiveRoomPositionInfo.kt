/*
 * Mutable, serializable record of one seat in a live room, covering the occupant, mic state,
 * earnings, seat frame art, country and honor labels and game stats. Seats are identified only by
 * userId: equals and hashCode both use it, so two seats with the same user count as one in sets
 * and maps. getRoleStatus maps isHost to a role code. getUserPicFrameUrl chooses the avatar frame
 * from dynamicResource, preferring the animated version when the device can play it.
 */
package com.jalmezo.commonmodule.entity

import android.text.TextUtils
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.util.StringUtils
import java.io.Serializable
import device.DeviceUtils2

/**
 * Because this implements java.io.Serializable, every field type, including DynamicResource, must
 * also be serializable for an instance to be written out.
 */
class LiveRoomPositionInfo :Serializable {

    /**
     * 是否主持人，1:主持人
     */
    var isHost: Int = 0

    /**
     * 开麦状态
     */
    var isOpenMic: Int = 1

    //mic position name
    var name: String = ""

    /**
     * 说话位置
     */
    var position: Int = 0

    var isVisitor: Int = 0

    /**
     * 用户id
     */
    var userId: Long = 0L

    /**
     * 麦位模式
     */
    var micType: Int = 0

    /**
     * 收益
     */
    var earning = 0L

    /**
     * 收益类型
     */
    var earningType = 2

    /**
     * 用户头像
     */
    var userpic: String = ""

    var userLevel: Int = 0 //vip等级
    var currentVipLevel: Int = 0
    var todayEarning: Long = 0 //麦位今日在本房间总营收
    var isSelected: Boolean = false //当期项是否选中

    var activityHonorDeviation = 0L //本场偏差
    var activityHonorDesc: String = "" //本场偏差描述
    var activityLink: String = "" //点击响应按钮
    var timestamp: Long = 0 //本场开始时间
    var countryNo: Int = 0 //0-global
    var countryName: String = ""
    var countryFlagUrl: String = ""

    var honorType: Int = 1 //0悬浮条，1麦位，2普通房间 标头

    var honorDeviationDesc: String = ""
    var countryMonthlyRankLabel: String = "" //荣耀之国排名标识
    var countryMonthlyRankLink: String = "" //荣誉之国排名跳转

    val authPullUrl: String = "" //次麦位流地址
    var sex: Int = 0
    var avType: Int = 1 //音视频类型

    var gameNo: String = "" //当前游戏的编号
    var gameMikeList: String = "" //游戏麦位列表
    var micSeatBorderId: Int = 0 //麦位边框id
    var micSeatBorderPicUrl: String? = "" //麦位边框

    var sendPresentNum: Int = 0 //某一场走过礼物个数
    var playingUserId: Long = 0L //用户ID-------游戏麦位热度变化
    var gameScore: Int = 0 //押注皮皮币--游戏实时数据
    var wonEnergy: Long = 0L //输赢能量
    var totalBetEnergy: Long = 0L //投注能量

    var dynamicResource: DynamicResource? = null //动态资源，头像框相关
    var virtualMike: Int = 0
    var micSeatBorderPicUrl2: String? = "" //麦位边框（CP房）

    var roomId: Long = 0L // 新多人cp语聊房，原房间ID字段

    var isGroup: Int = 0 // 是否群房间，0否，1是

    //开播封面前三名类型 1-开播前1, 2-开播前2, 3-开播前3, 0-无该效果（无开播封面）
    var coverStatus: Int = 0

    var campType: Int = 0 //多人cp语聊房玩法类型  2-蓝，3- 红, 0- 无

    /**
     * Equal when userId matches, whatever the other fields hold. All seats still at the default
     * userId 0 are equal to each other. A non-seat argument falls back to identity comparison.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is LiveRoomPositionInfo) {
            other.userId == this.userId
        } else {
            super.equals(other)
        }
    }

    /**
     * Kept consistent with equals by hashing userId alone.
     */
    override fun hashCode(): Int {
        return userId.hashCode()
    }

    fun getRoleStatus(): Int {
        // Only the value 1 marks a host; 0, 2 or any other value maps to the guest code.
        return if (isHost == 1) {
            LiveRole.HOST.code
        } else {
            LiveRole.GUEST.code
        }
    }

    fun getUserPicFrameUrl(): String {
        // With no dynamic resource there is no frame, so an empty string is returned.
        dynamicResource ?: return ""

        // Order of choice: a non-empty PAG URL on a device that supports PAG, then the static
        // frame URL passed to getScaleImageUrl with a request to fit within 300 by 300 at quality
        // 100, then an empty string.
        return if (!TextUtils.isEmpty(dynamicResource!!.userPicFramePagUrl) && DeviceUtils2.isPagSupported()) {
            dynamicResource!!.userPicFramePagUrl
        } else if (!TextUtils.isEmpty(dynamicResource!!.userPicFrameUrl)) {
            StringUtils.getScaleImageUrl(
                dynamicResource!!.userPicFrameUrl,
                "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
            )
        } else {
            ""
        }
    }

    /**
     * Lists only a subset of fields; the game, honor, border and today-earning fields are left
     * out.
     */
    override fun toString(): String {
        return "LiveRoomPositionInfo(isHost=$isHost, isOpenMic=$isOpenMic, name='$name', position=$position," +
                " userId=$userId, micType=$micType, earning=$earning, userpic='$userpic', " +
                "isSelected=$isSelected, sex=$sex, userLevel=$userLevel, countryNo=$countryNo," +
                " countryName='$countryName', countryFlagUrl='$countryFlagUrl', coverStatus=$coverStatus)"
    }


}
