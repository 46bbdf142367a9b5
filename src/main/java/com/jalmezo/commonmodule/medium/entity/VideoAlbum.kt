package com.jalmezo.commonmodule.medium.entity

/** One album (media store bucket) of the video picker, or the album of all videos. */
class VideoAlbum(val id: Int, val name: String?) {
    val videoList = ArrayList<VideoItem>()
}
