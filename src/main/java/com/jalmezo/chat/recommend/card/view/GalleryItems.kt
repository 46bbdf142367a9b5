package com.jalmezo.chat.recommend.card.view

import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.GalleryItem

/** A card's gallery: its main page shows the host's picture (a plain image page, type 1). */
fun LiveListEntity.parseGalleryItemList(): MutableList<GalleryItem> {
    val pictures = listOfNotNull(ownerPic).filter { it.isNotEmpty() }
    return pictures.mapIndexed { index, url ->
        GalleryItem().apply {
            itemType = 1
            itemPageType = 0
            itemUrl = url
            itemIndex = index + 1
        }
    }.toMutableList()
}
