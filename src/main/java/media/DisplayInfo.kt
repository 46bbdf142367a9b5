package media

import video.VideoSize

/** The video size a recorded video is sent with: the size the chat encodes at (VideoSize, from the server's video configuration). */
class DisplayInfo {
    companion object {
        fun getVideoWidth(): Int = VideoSize.width

        fun getVideoHeight(): Int = VideoSize.height
    }
}
