package videolog;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.logger.Logger;
import com.jalmezo.logger.VideoChatLogInfo;

/**
 * The call flow's log: each step of a call is written to the call log file of its session (under
 * the app's files, "videochat_log"), one file a session.
 */
public final class VideoChatLogger {
    private static Logger logger;

    private VideoChatLogger() {
    }

    private static synchronized Logger logger() {
        if (logger == null) {
            logger = new Logger(Utils.getApp().getFilesDir() + "/videochat_log");
        }
        return logger;
    }

    public static void report(VideoChatLogInfo info) {
        LogUtils.d("VideoChatLogger", info);
        logger().writeLog("session_" + info.getSessionID(), info.toString());
    }

    /** Closes the session's log with a last line. */
    public static void finishSession(String sid) {
        logger().writeLog("session_" + sid, "session " + sid + " finished");
    }
}
