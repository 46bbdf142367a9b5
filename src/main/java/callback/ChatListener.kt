package callback

import android.view.View
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.commonmodule.entity.LivePkInfoEntity

/**
 * The room's info layer reports to the room page: where the line view sits, the room's basic
 * info, PK and line changes, the host's cover, views to fade with the clear-screen slide.
 * setLineBottom, onUserAction and postDelayedRefresh have no handler in the room page.
 */
interface ChatListener {
    fun setLineTop(top: Int)
    fun setLineBottom(bottom: Int) {}
    fun joinLineRoom(bizCode: String)
    fun refreshLineInfo(bizCode: String?)
    fun setPkStream(liveType: Int, currentPkStreamUrl: String, otherPkStreamUrl: String, rtcRoomType: Int)
    fun startRetainCountDown(retainTime: Long)
    fun startLine(startTime: Long, bizCode: String, isLinePk: Int)
    fun onRoomBasicInfo(infoEntity: LiveRoomBasicInfo)
    fun updateHostCover(userPic: String, coverStatus: Int)
    fun onPkInfo(entity: LivePkInfoEntity)
    fun onPkRoomEnded(isCallRoom: Boolean)
    fun bindPkingView(view: View)
    fun onViewInit()
    fun setLineStatus(status: Int)
    fun onUserAction(action: Int) {}
    fun postDelayedRefresh(delayMillis: Long) {}
}
