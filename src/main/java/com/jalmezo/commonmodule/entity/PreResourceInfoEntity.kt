/*
 * Lists resources to download ahead of use: PAG gift resources and sticker gift resources.
 */
package com.jalmezo.commonmodule.entity

/**
 * Description:预下载资源
 */
data class PreResourceInfoEntity(
    var prePagGiftList: List<ResourceInfo>,
    var preStickerGiftList: List<ResourceInfo>
) {
    /**
     * Starts both lists empty so a no-argument instance has non-null lists.
     */
    constructor() : this(mutableListOf(), mutableListOf())

    override fun toString(): String {
        return "PreResourceInfoEntity(prePagGiftList=$prePagGiftList, preStickerGiftList=$preStickerGiftList)"
    }

}
