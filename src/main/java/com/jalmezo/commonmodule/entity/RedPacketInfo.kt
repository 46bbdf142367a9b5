/*
 * Holds one red-packet draw for display: the countdown, winner identity, avatar and level, and the
 * open flow. openState moves through the State_ constants in the companion, next to an optional
 * open result and a reward list paged with canLoadMore. The class is Serializable.
 */
package com.jalmezo.commonmodule.entity

import android.text.TextUtils
import androidx.annotation.Keep
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.common.entity.BigWinPacketOpenResult
import com.jalmezo.commonmodule.xdialog.common.entity.RewardEntity
import java.io.Serializable
import device.DeviceUtils2

@Keep
data class RedPacketInfo(
    var countdownTime: Int,
    var winUserId: Long,
    var winUserName: String,
    var winUserPic: String,
    var dynamicResource: DynamicResource?,
    var totalEnergy: Long,
    var userLevel: Int,
    var sex: Int,
    var packetId: Long,
    var surplusTime: Int,
    var totalCountdownTime: Int,
    var totalCount: Int,
    /**
     * 红包开奖状态(，0，未开奖开始计时；1，未开奖可以开奖；2，开奖中动画中；3，开奖结束;4，加载更多明细中；5，明细加载完成)
     */
    var openState: Int = 0,
    var openResult: BigWinPacketOpenResult? = null,
    var resultList: MutableList<RewardEntity>? = mutableListOf(),
    var canLoadMore: Boolean = true
) : Serializable {

    companion object {
        const val State_CountDown = 0
        const val State_CanOpen = 1
        const val State_Opening = 2
        const val State_Opened = 3
        const val State_Result_List_Loading = 4
        const val State_Result_List = 5

        /**
         * Builds a blank packet with zero numbers, empty strings and no dynamic resource, while
         * the defaults keep openState at State_CountDown and canLoadMore true.
         */
        fun newInstance(): RedPacketInfo {
            return RedPacketInfo(
                0, 0,
                "", "", null, 0,  0,
                0,0, 0, 0, 0
            )
        }
    }

    /**
     * Prefers the PAG frame URL when it is set and the device supports PAG, then the static frame
     * URL passed to StringUtils.getScaleImageUrl with a 300x300 resize query. It returns "" when
     * dynamicResource is null or both URLs are empty.
     */
    fun getUserPicFrameUrl(): String? {
        if(dynamicResource==null)return ""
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
     * Prints only the first six fields, leaving out the state, counts and results.
     */
    override fun toString(): String {
        return "RedPacketInfo(countdownTime=$countdownTime, winUserId=$winUserId, winUserName='$winUserName', winUserPic='$winUserPic', dynamicResource=$dynamicResource, totalEnergy=$totalEnergy)"
    }
}
