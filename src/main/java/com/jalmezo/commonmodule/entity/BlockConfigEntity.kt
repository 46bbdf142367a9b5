/*
 * Holds one user's danmaku-blocking configuration and carries it between Android components as a
 * Parcelable. writeToParcel writes every field in a fixed order, putting each list's size before
 * its elements. Creator.createFromParcel reads the values back in that same order and then calls
 * the constructor, so the two methods must always change together. CREATOR in the companion is the
 * static field Android looks up to rebuild instances.
 */
package com.jalmezo.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Keeps the class and its members from being removed or renamed by code shrinking, which can
 * matter for code that uses the class by name.
 */
@Keep
data class BlockConfigEntity(
        var currentUserCoins: Long = 0,//用户当前余额
        var defaultPerLoseCoins: Long = 0,//默认的起始每格减币默认值
        var perLoseCoins: ArrayList<Long> = arrayListOf(),//每格减币阶梯数据
        var currentPerLoseCoins: Long = 0,//当前每格减币多少个币
        var blockDanmakuPlayerCnt: Int = 0,//已屏蔽弹幕的玩家数
        var blockDanmakuNotPlayerCnt: Int = 0,//已屏蔽贵宾弹幕数量
        var h5UrlRank: String = "",//排行榜H5
        var h5UrlHistory: String = "",//屏蔽弹幕历史记录 h5
        var h5UrlDetail: String = "",//屏蔽详情 h5
        var h5UrlRule: String = "",//屏蔽说明 h5
        var h5UrlStatistics: String = "",//累计屏蔽弹幕统计 h5
        var h5UrlGraph: String = "",//屏蔽榜 H5
        var defaultPerLoseCoinsPk: Long = 0,//默认的起始每格减币默认值 连麦pk
        var advancedPerLoseCoins: ArrayList<Long> = arrayListOf(),//每格减币阶梯数据 高级模式
        var defaultMode: Int = 0,//用户默认使用哪一种模式 1：普通模式 2：高级模式
        var newPlayerGuideContent: String? = "",//新手引导内容 字符串
        var blockDanmakuLengthMax: Int = 100, //高级模式自定义弹幕的最大长度
) : Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format. A field added or moved here must be read at the same
     * position in createFromParcel, or every later read gets shifted values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(currentUserCoins)
        out.writeLong(defaultPerLoseCoins)
        // The size lets the reader know how many longs follow. For example, [10, 20, 50] is
        // written as 3, 10, 20, 50, and an empty list is written as just 0.
        out.writeInt(perLoseCoins.size)
        for (value in perLoseCoins) {
            out.writeLong(value)
        }
        out.writeLong(currentPerLoseCoins)
        out.writeInt(blockDanmakuPlayerCnt)
        out.writeInt(blockDanmakuNotPlayerCnt)
        out.writeString(h5UrlRank)
        out.writeString(h5UrlHistory)
        out.writeString(h5UrlDetail)
        out.writeString(h5UrlRule)
        out.writeString(h5UrlStatistics)
        out.writeString(h5UrlGraph)
        out.writeLong(defaultPerLoseCoinsPk)
        out.writeInt(advancedPerLoseCoins.size)
        for (value in advancedPerLoseCoins) {
            out.writeLong(value)
        }
        out.writeInt(defaultMode)
        // newPlayerGuideContent may be null. writeString accepts null, and createFromParcel reads
        // it back without !!.
        out.writeString(newPlayerGuideContent)
        out.writeInt(blockDanmakuLengthMax)
    }

    class Creator : Parcelable.Creator<BlockConfigEntity> {
        override fun createFromParcel(parcel: Parcel): BlockConfigEntity {
            val currentUserCoins = parcel.readLong()
            val defaultPerLoseCoins = parcel.readLong()
            val listSize = parcel.readInt()
            val perLoseCoins = ArrayList<Long>(listSize)
            for (i in 0 until listSize) {
                perLoseCoins.add(parcel.readLong())
            }
            val currentPerLoseCoins = parcel.readLong()
            val blockDanmakuPlayerCnt = parcel.readInt()
            val blockDanmakuNotPlayerCnt = parcel.readInt()
            // The six h5 strings are non-null constructor parameters, so !! throws if any of them
            // comes back null.
            val h5UrlRank = parcel.readString()!!
            val h5UrlHistory = parcel.readString()!!
            val h5UrlDetail = parcel.readString()!!
            val h5UrlRule = parcel.readString()!!
            val h5UrlStatistics = parcel.readString()!!
            val h5UrlGraph = parcel.readString()!!
            val defaultPerLoseCoinsPk = parcel.readLong()
            val advancedListSize = parcel.readInt()
            // The capacity is taken from the size that was written, so the list is filled without
            // regrowing.
            val advancedPerLoseCoins = ArrayList<Long>(advancedListSize)
            for (i in 0 until advancedListSize) {
                advancedPerLoseCoins.add(parcel.readLong())
            }
            val defaultMode = parcel.readInt()
            val newPlayerGuideContent = parcel.readString()
            val blockDanmakuLengthMax = parcel.readInt()

            return BlockConfigEntity(
                    currentUserCoins,
                    defaultPerLoseCoins,
                    perLoseCoins,
                    currentPerLoseCoins,
                    blockDanmakuPlayerCnt,
                    blockDanmakuNotPlayerCnt,
                    h5UrlRank,
                    h5UrlHistory,
                    h5UrlDetail,
                    h5UrlRule,
                    h5UrlStatistics,
                    h5UrlGraph,
                    defaultPerLoseCoinsPk,
                    advancedPerLoseCoins,
                    defaultMode,
                    newPlayerGuideContent,
                    blockDanmakuLengthMax
            )
        }

        /**
         * The framework calls this to allocate arrays when it unparcels several instances.
         */
        override fun newArray(size: Int): Array<BlockConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockConfigEntity> = Creator()
    }
}
