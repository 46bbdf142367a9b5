/*
 * Holds one live-room entry as a Serializable bean of mutable properties, so it can be passed
 * whole between components. Identity rests on roomId alone: equals and hashCode both use it, so
 * two entries with the same roomId count as one in sets, maps and list lookups even when every
 * other field differs. An entry can carry nested entries of its own type in recommendRoomList,
 * along with banners and label data, and two small nested beans describe viewers. toString prints
 * only a subset of the fields.
 */
package com.jalmezo.chat.entity

import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.commonmodule.entity.ServerGiftExInfoEntity
import java.io.Serializable

class LiveListEntity : Serializable {

    var roomId: Long = 0
    var yxRoomId: Long = 0
    var roomName: String? = null
    var ownerId: Long = 0
    var ownerLevel = 0
    var ownerPic: String? = null
    var ownerEarning: Long = 0
    var onLineUserCount = 0
    var pullUrl: String? = null
    var userInfoList: List<UserBean>? = null
    var bizCode: String? = null
    var sex = 0
    var countryId: String? = null
    var countryName: String? = null
    var countryFlagUrl: String? = null
    var sweetCount: Long = 0
    var vlevel = 0
    var isfocus = 0
    var isNew = 0
    var year = 0
    var isImpact = 0
    var isRecommend = 0
    /**
     * Declared val with an empty default, so Kotlin code can read it but cannot assign it, unlike
     * the properties around it.
     */
    val commonLanguageNo = ""
    @JvmField
    var isRecommendRank = 0

    var audioIntro: String? = null
    /**
     * Starts at 1, while most int flags here start at 0; roomType and layoutType likewise default
     * to 1.
     */
    var pkStatus = 1

    var isPk = 0
    var isLinePk = 0
    var audioTime: Long = 0
    var cityName: String? = null

    var callButtonState = 0

    var chatPrice = 0

    var chatCardFlag = 0

    var chatCardGuideContent: String? = null

    var chatCardGuideShow = 0

    var callCompleteRate = 0

    var userShowStatus = 0

    var gameType = 0

    /** 1 marks the recommended room of the end page that counts down to an automatic switch. */
    var isShowProgress = 0

    /** 1 when the viewer comes back to this room as audience after leaving the mic. */
    var downMic = 0


    var selected = false
    var roomType = 1
    var toPullUrl: String? = null
    var startPlayStream = false
    var isFollow = 0

    var recommendType = 0
    var isRtcRoom = 0
    var encodeCodec = 0
    var request_id: String = ""
    var expId: String = ""
    var scene: String? = ""
    var isSecondEchelon = 0
    var isFirstEchelon = 0
    var isLine = 0
    var bizGameType = 0
    var commonCityName: String? = null
    var commonLanguageName: String? = null
    var userSecondLanguageName: String? = null
    var ownerLanguageNo: String? = null
    var currentVipLevel = 0
    var streamId: String? = null
    var payCallReasonCode = 0
    var payCallReasonVal: String? = null
    var giftSpecialEffectUrlFullScreenPag: String? = null
    var bigWinLink: String? = null
    var isAcceptCall = 0
    var discoverDimensionRatio: String? = null
    var discoverRankTag: String? = null
    var discoverRankTagUrl: String? = null
    var discoverRankType = 0
    var livePkRoomPair: String = ""
    var roomTitle: String? = null
    var recommendName: String? = null
    var totalCount = 0
    var layoutType = 1
    var totalBetEnergy: Long = 0
    var showDislike = false
    var isRefresh = false
    var isClearSpecialRoomTag = false
    var needRoomId = false
    var maxLevUserInfo: MaxLevUserInfo? = null
    var isImpactNew = 0
    var isGatherBoxRoom = 0
    var labelListRoomInfoEntity: LabelListRoomInfoEntity? = null
    /**
     * Nested entries of the same type; this list and bannerList start as empty ArrayLists rather
     * than null, so callers can add to them without a null check.
     */
    var recommendRoomList: MutableList<LiveListEntity> = ArrayList()
    var bannerList: MutableList<BannerEntity> = ArrayList()
    var chooseCustomInfo: MutableList<ServerGiftExInfoEntity>? = null
    // The discover card's host: the places and second language of its labels, its own tags, the
    // album subscription it was loaded under, and whether its live video plays with sound.
    var countryNo = 0
    var posCountryNo = 0
    var posCityNo: String? = null
    var userSecondLanguageNo: String? = null
    var tags: List<LabelListRoomInfoEntity>? = null
    var albumSubStatus = 0
    var soundOn = false

    /** The highest-level viewer in the room. */
    class MaxLevUserInfo : Serializable {
        var userid: Long = 0
        var userPic: String? = null
        /**
         * Nullable even though it starts at 0, so readers must handle null.
         */
        var userLev: Int? = 0
        var sex = 0
        var userPicFrameUrl: String? = null
    }

    class UserBean : Serializable {
        var userid: Long = 0
        var userpic: String? = null
        var isFocus = 0
    }

    /**
     * Reference equality returns early; any object that is not a LiveListEntity is unequal;
     * otherwise the result depends only on roomId, e.g. two entries with roomId 42 are equal
     * whatever their names or counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LiveListEntity) return false

        if (other == null || roomId != other.roomId) return false

        return true
    }

    /**
     * Hashes roomId only, which matches equals, so equal entries always produce the same hash.
     */
    override fun hashCode(): Int {
        return roomId.hashCode()
    }

    /**
     * Prints only the identity, owner and country fields; later fields such as pkStatus or
     * streamId do not appear.
     */
    override fun toString(): String {
        return "LiveListEntity(roomId=$roomId, yxRoomId=$yxRoomId, roomName=$roomName, ownerId=$ownerId, ownerLevel= $ownerLevel ,ownerPic=$ownerPic, onLineUserCount=$onLineUserCount, pullUrl=$pullUrl, userInfoList=$userInfoList, bizCode=$bizCode, sex=$sex, countryId=$countryId, countryName=$countryName, countryFlagUrl=$countryFlagUrl)"
    }
}
