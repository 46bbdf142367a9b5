/*
 * Describes one gift resource: its id and name, a full-screen PAG effect URL, a sticker URL and an
 * md5 value.
 */
package com.jalmezo.commonmodule.entity

data class ResourceInfo(var giftId: Long, var giftName: String, var giftSpecialEffectUrlFullScreenPag: String, var giftStickerUrl: String, var md5: String){
    override fun toString(): String {
        return "ResourceInfo(giftId=$giftId, giftName=$giftName, giftSpecialEffectUrlFullScreenPag=$giftSpecialEffectUrlFullScreenPag, giftStickerUrl=$giftStickerUrl, md5=$md5)"
    }
}
