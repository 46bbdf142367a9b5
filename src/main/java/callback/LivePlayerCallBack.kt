package callback

import android.view.View

/**
 * The live player's video views report to the room page: loading over, first frame drawn, SEI
 * data of a stream, the line views to fade with the clear-screen slide, and the line state.
 * Each page takes the events it needs.
 */
interface LivePlayerCallBack {
    fun onLoadingFinished() {}
    fun onVideoRendered() {}
    fun onPlayerRecvSEI(streamId: String, data: ByteArray) {}
    fun onLineViewsUpdated(views: MutableList<View>) {}
    fun setLineStatus(status: Int) {}
}
