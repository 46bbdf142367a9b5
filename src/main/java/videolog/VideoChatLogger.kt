package videolog

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.logger.VideoChatLogInfo

/** Writes a step of a video call (who called whom, in which session, what happened) to the log. */
object VideoChatLogger {
    @JvmStatic
    fun report(info: VideoChatLogInfo?) {
        if (info != null) LogUtils.i("VideoChatLogger", info.toString())
    }
}
