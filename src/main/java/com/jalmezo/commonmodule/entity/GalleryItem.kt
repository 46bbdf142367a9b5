package com.jalmezo.commonmodule.entity

/**
 * One page of a recommended user's card gallery: its layout type (1-5), a picture or video with its
 * size and length, and for an album page the album's title, description, update time, resource
 * count, this page's index in it and the private resources shown stacked.
 */
class GalleryItem {
    var itemType: Int = 1
    var itemPageType: Int = 0
    var itemUrl: String? = null
    var itemWidth: Int = 0
    var itemHeight: Int = 0
    var itemDuration: Long = 0
    var itemPrivate: Boolean = false
    var itemPrivateList: MutableList<GalleryItem> = ArrayList()
    var itemAlbumId: String = ""
    var itemResourceId: String = ""
    var itemAlbumTitle: String? = null
    var itemAlbumDesc: String? = null
    var itemAlbumUpdateTime: Long = 0
    var itemAlbumResCount: Int = 0
    var itemIndex: Int = 0
}
