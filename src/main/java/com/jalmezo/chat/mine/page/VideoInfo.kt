package com.jalmezo.chat.mine.page

/** The video a greeting holds: its file, its size in pixels and its length (ms), as the video message sends them. */
data class VideoInfo(
    var path: String? = null,
    var width: Int = 0,
    var height: Int = 0,
    var videoTime: Long = 0L,
)
