package com.jalmezo.commonmodule.custom

import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam
import com.jalmezo.commonmodule.custom.model.ServerGiftExInfo
import com.jalmezo.commonmodule.custom.model.TabItemInfo
import com.google.gson.Gson
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.User

/**
 * The extras of a customized gift: what the sender's own copy shows, and how a sent or received
 * customization turns into a gift item and into the replacements of its PAG animation.
 */
object CustomGiftExInfoProvider {

    /**
     * A customized gift sent straight from the gift board carries the sender's own avatar
     * (image1) and name (text 0), as the board's preview shows them.
     */
    @JvmStatic
    fun getExInfoList(): List<CustomGiftExInfo> {
        val me = User.get().me
        return listOf(
            CustomGiftExInfo.createImageInfo(true, "image1", me?.userPic),
            CustomGiftExInfo.createTextInfo(true, 0, me?.name)
        )
    }

    /** The gift item of a customization sent from the custom gift dialog (event 2343). */
    @JvmStatic
    fun toGiftListItem(param: SendCustomGiftParam): GiftListItem = GiftListItem().apply {
        giftid = param.giftid
        giftname = param.giftName
        type = param.type
        pic_url = param.giftUrl
        customizedPag = param.giftPagUrl
        giftSpecialEffectUrlFullScreenPag = param.giftSpecialEffectUrlFullScreenPag
        energy_consume = param.energyConsume.toInt()
        count = param.count
        streamerTime = param.streamerTime
        shakeTime = param.shakeTime
        isCustomized = true
        customGiftExInfoList = param.giftExInfoList
    }

    /**
     * Fresh copies of a message's extras, so that the bitmaps loaded for playing are not kept
     * in the message itself.
     */
    @JvmStatic
    fun toExInfoList(list: List<CustomGiftExInfo>?): MutableList<CustomGiftExInfo> =
        list.orEmpty().map { info ->
            CustomGiftExInfo().apply {
                type = info.type
                textPosition = info.textPosition
                textContent = info.textContent
                imageTag = info.imageTag
                url = info.url
                isSelf = info.isSelf
            }
        }.toMutableList()

    /** The replacements for a received gift message's full-screen PAG. */
    @JvmStatic
    fun getSpecialEffects(body: ChatMsgGiftEntity.Body): MutableList<CustomGiftExInfo> =
        toExInfoList(body.giftExInfoList)

    /**
     * The replacements a custom gift is sent with: copies of the dialog's current ones, the sign
     * text taking the typed sign when there is one.
     */
    @JvmStatic
    fun buildGiftExInfoList(list: List<CustomGiftExInfo>?, customSign: String): MutableList<CustomGiftExInfo> =
        toExInfoList(list).onEach { if (it.type == 1 && customSign.isNotEmpty()) it.textContent = customSign }

    /**
     * The picked items as the server hands them back in a gift message (chooseCustonInfo): the
     * avatars as image1, image2, the sign as text, the skin as image3 and its base as image4; JSON.
     */
    @JvmStatic
    fun buildExInfo(image: TabItemInfo, sign: TabItemInfo, skin: TabItemInfo?): String {
        val list = ArrayList<ServerGiftExInfo>()
        fun add(type: Int, tagName: String, value: String?) {
            if (!value.isNullOrEmpty()) list.add(ServerGiftExInfo().apply { this.type = type; this.tagName = tagName; tagValue = value })
        }
        image.headList.orEmpty().forEachIndexed { index, url -> add(1, "image" + (index + 1), url) }
        add(2, "text0", if (sign.customValue.isNullOrEmpty()) sign.signValue else sign.customValue)
        add(1, "image3", skin?.skinValue)
        add(1, "image4", skin?.baseSkinValue)
        return Gson().toJson(list)
    }
}
