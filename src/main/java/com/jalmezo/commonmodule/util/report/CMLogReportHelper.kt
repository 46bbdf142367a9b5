/*
 * Collects error messages for two minutes after start-up and reports the previous run's log on the
 * next start. initReportHelper records the start time. On a dedicated background looper it then
 * checks a SharedPreferences flag; if the flag is set, it sends the log file's contents to
 * AnalyticsLog and clears the flag. The first dumExceptionMsg after each start resets the file and
 * sets the flag, and every call appends its message. Call initReportHelper first: before that,
 * mInitStartTime is 0, so every message is dropped.
 */
package com.jalmezo.commonmodule.util.report

import android.os.Handler
import android.os.HandlerThread

import com.torvenix.common.utils.AppPathUtils
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog

import java.io.File
import java.io.FileWriter
import java.util.HashMap

/**
 * @Desc 容错机制线上埋点
 */
class CMLogReportHelper private constructor() {

    companion object {
        const val TAG = "CMLogReportHelper"

        @Volatile
        private var INSTANCE: CMLogReportHelper? = null

        @JvmStatic
        fun getInstance(): CMLogReportHelper = INSTANCE ?: synchronized(this) {
            INSTANCE ?: CMLogReportHelper().also {
                INSTANCE = it
            }
        }
    }

    /**
     * Created on first use. Every posted task runs one after another on this single thread, so
     * isFirstCatch and the file are only touched here.
     */
    private val mBackgroundThread: Handler by lazy {
        HandlerThread("KIT_" + javaClass.simpleName).apply {
            start()
        }.let {
            Handler(it.looper)
        }
    }

    private var mInitStartTime = 0L
    private var isFirstCatch = true
    private val mCacheFilePath =
        AppPathUtils.getAppDir().absolutePath + File.separator + "homeLog" + File.separator + "log.txt"

    fun dumExceptionMsg(msg: String) {
        // The window is 120000 ms. For example, if init ran at time T, a message at T+150s is
        // ignored.
        if (System.currentTimeMillis() - mInitStartTime > 120 * 1000L) {
            return
        }

        mBackgroundThread.post {
            try {
                //第一次启动时，把上次启动的日志上报，再删掉重新写
                if (isFirstCatch) {
                    AppPathUtils.resetFile(mCacheFilePath, true)
                    // The flag tells the next initReportHelper that this run wrote log data that
                    // should be reported.
                    SPUtils.put(
                        CMApplication.getApplication(),
                        "CMLogReportHelper",
                        java.lang.Boolean.valueOf(true)
                    )
                    isFirstCatch = false
                }
                writeLogToFile(msg)
            } catch (e2: Exception) {
                e2.printStackTrace()
            }
        }
    }

    fun initReportHelper() {
        mInitStartTime = System.currentTimeMillis()
        mBackgroundThread.post {
            try {
                // This reset runs on every init, so the first message after a restart starts a
                // fresh file.
                isFirstCatch = true
                // The report and the flag clear run in one task. Any dumExceptionMsg task posted
                // after it runs later, so the old file is read before a new message resets it.
                if (SPUtils.get(
                        CMApplication.getApplication(),
                        "CMLogReportHelper",
                        java.lang.Boolean.valueOf(false)
                    ) == true
                ) {
                    reportHostData()
                    SPUtils.put(
                        CMApplication.getApplication(),
                        "CMLogReportHelper",
                        java.lang.Boolean.valueOf(false)
                    )
                }
            } catch (e3: Exception) {
                e3.printStackTrace()
            }
        }
    }

    private fun reportHostData() {
        try {
            // A null read is reported as "unKnow" instead of being skipped.
            val errorMsg = AppPathUtils.readFileToString(mCacheFilePath) ?: "unKnow"
            val map = HashMap<String, String>()
            map["errorMsg"] = errorMsg
            AnalyticsLog.report("391", "", "", map)
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }

    private fun writeLogToFile(msg: String) {
        try {
            // The file is opened in append mode, so messages from the same run pile up; each call
            // opens and closes its own writer.
            val writer = FileWriter(File(mCacheFilePath), true)
            writer.append(msg)
            writer.close()
        } catch (e2: Exception) {
            e2.printStackTrace()
        }
    }
}
