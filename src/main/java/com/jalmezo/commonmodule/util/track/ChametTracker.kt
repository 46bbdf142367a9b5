/*
 * Sends analytics events for the home live list. trackData turns one LiveListEntity entry and its
 * list position into a HomeLiveExtra, then passes it to trackExposure or trackClick. Those send
 * the fixed event id, the scene id and the extra's data to EChatAnalyticsUtil.trackData. The other
 * overloads send a prebuilt extra, or a new BaseExtra with nothing set, under the same two event
 * ids.
 */
package com.jalmezo.commonmodule.util.track

import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.util.log.EChatAnalyticsUtil
import com.jalmezo.commonmodule.util.track.extra.BaseExtra
import com.jalmezo.commonmodule.util.track.extra.HomeLiveExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType

/**
 * First argument to EChatAnalyticsUtil.trackData for every exposure event; TRACK_CLICK_ID plays
 * the same role for every click.
 */
const val TRACK_EXPOSURE_ID = "222"
const val TRACK_CLICK_ID = "223"

object ChametTracker {

    /**
     * Builds a new HomeLiveExtra on each call. request_id and expId are copied only for exposures,
     * and button only for clicks, where it defaults to the cover-click type.
     */
    @JvmStatic
    fun trackData(
        isExposure : Boolean,
        position : Int,
        list : LiveListEntity,
        sceneDisplay: String?,
        videoStarted: Boolean = false,
        button: String = TrackButtonType.CLICK_COVER.type,
    ){
        // With no scene id there is nothing to report under, so the call sends no event.
        if (sceneDisplay == null) {
            return
        }
        val homeLiveExtra = HomeLiveExtra()
        homeLiveExtra.touserid = list.ownerId.toString()
        homeLiveExtra.bizCode = list.bizCode ?: ""
        homeLiveExtra.liveType = list.isAcceptCall.toString()
        homeLiveExtra.poolType = list.discoverRankType.toString()
        // 曝光时只看 videoStarted，点击时还会看直播间是否已开始拉流
        homeLiveExtra.startPlayStream = if (videoStarted || (!isExposure && list.startPlayStream)) "1" else "0"
        // For example, position 3 is reported as "3".
        homeLiveExtra.position = position.toString()
        if (isExposure){
            homeLiveExtra.request_id = list.request_id
            homeLiveExtra.expId = list.expId
        } else {
            homeLiveExtra.button = button
        }
        if (isExposure){
            trackExposure(sceneDisplay,homeLiveExtra)
        } else {
            trackClick(sceneDisplay,homeLiveExtra)
        }

    }


    /**
     * Lets callers that fill in their own HomeLiveExtra send it without going through trackData.
     */
    @JvmStatic
    fun trackHomeLiveClick(sceneId : String,homeLiveExtra: HomeLiveExtra){
        trackClick(sceneId,homeLiveExtra)
    }

    @JvmStatic
    fun trackHomeLiveExposure(sceneId : String,homeLiveExtra: HomeLiveExtra){
        trackExposure(sceneId,homeLiveExtra)
    }


    /*======================以上是 首页 结束===================================*/

    @JvmStatic
    fun trackClick(sceneId: String){
        // The BaseExtra is created here and gets no fields set before its data is sent.
        EChatAnalyticsUtil.trackData(TRACK_CLICK_ID,sceneId, BaseExtra().data)
    }

    @JvmStatic
    fun trackClick(sceneId: String, baseExtra: BaseExtra){
        EChatAnalyticsUtil.trackData(TRACK_CLICK_ID,sceneId, baseExtra.data)
    }


    @JvmStatic
    fun trackExposure(sceneId: String){
        EChatAnalyticsUtil.trackData(TRACK_EXPOSURE_ID,sceneId, BaseExtra().data)
    }

    @JvmStatic
    fun trackExposure(sceneId: String, baseExtra: BaseExtra){
        EChatAnalyticsUtil.trackData(TRACK_EXPOSURE_ID,sceneId, baseExtra.data)
    }

}
