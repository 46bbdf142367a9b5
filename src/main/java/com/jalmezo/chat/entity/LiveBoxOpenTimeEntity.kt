/*
 * Serializable data holder for a reward box's timing, identity, progress and kind, annotated @Keep
 * so shrinking leaves it intact. The type field chooses between the two kinds named in the
 * companion object.
 */
package com.jalmezo.chat.entity

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class LiveBoxOpenTimeEntity : Serializable {

    /**
     * Int flag exposed through explicit accessor functions rather than a Kotlin property.
     */
    private var isTodayFirst = 0

    var status = 0
    /**
     * Readable anywhere but writable only inside this class.
     */
    var packetId = 0L
        private set
    var packetType = 0
        private set
    var rewardBoxStartTime = 0
    var rewardBoxShowTime = 0
    var rewardBoxDisappearTime = 0
    var nextQueryTime = 0
    var bizCode :String = ""
    var schedulePercent = 0
    var willOpenMinutes = 0

    /**
     * Defaults to Type_FillBox (4).
     */
    var type= Type_FillBox

    fun isTodayFirst() = isTodayFirst
    fun setTodayFirst(isTodayFirst: Int) {
        this.isTodayFirst = isTodayFirst
    }

    companion object{
        const val Type_MultitudeBox = 3 //多人抢夺礼物/宝箱
        const val Type_FillBox = 4 //填充弹窗宝箱的礼物宝箱数据
    }

    /**
     * Includes the private isTodayFirst flag, so logs show it too.
     */
    override fun toString(): String {
        return "LiveBoxOpenTimeEntity(status=$status, packetId=$packetId, packetType=$packetType, rewardBoxStartTime=$rewardBoxStartTime, rewardBoxShowTime=$rewardBoxShowTime, rewardBoxDisappearTime=$rewardBoxDisappearTime, nextQueryTime=$nextQueryTime, isTodayFirst=$isTodayFirst, bizCode='$bizCode', type=$type, schedulePercent=$schedulePercent, willOpenMinutes=$willOpenMinutes)"
    }

}
