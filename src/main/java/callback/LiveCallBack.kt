package callback

import android.view.View
import com.jalmezo.chat.entity.LiveStartEntity

/** The host's prepare page reports to the room page: the PK channel join timed out, the live started, the line views to fade with the clear-screen slide, the line closed. */
interface LiveCallBack {
    fun onJoinChannelTimeout()
    fun onLiveStart(entity: LiveStartEntity)
    fun setSideIcons(sideIcons: MutableList<View>)
    fun onLineClosed()
}
