/*
 * Collects effects SDK log lines and appends them in batches to a daily text file. One lazily
 * created instance owns a HandlerThread: postLog hands each line to it, and the first line of a
 * batch schedules a flush three seconds later. On that path, enqueueLog and the delayed flush both
 * run on the same looper, so pendingLogs and flushScheduled change in posting order. Each flush
 * joins the buffered lines and appends them to byte_log_<yy-MM-dd>.txt under the bytedance
 * directory.
 */
package com.torvenix.facebeauty.log

import android.os.Handler
import android.os.HandlerThread
import com.torvenix.common.utils.AppPathUtils
import com.effectsar.labcv.effectsdk.EffectsSDKEffectConstants
import com.effectsar.labcv.effectsdk.LogCallBack
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class RendererLogManager private constructor() {

    /**
     * True from a batch's first line until its delayed flush ends; while it is true, new lines
     * only join the buffer.
     */
    @Volatile private var flushScheduled = false
    private val pendingLogs =  ArrayList<String>()


    /**
     * 缓存绘制日志中，当前时刻日志的等级，默认为NONE
     */
    private var logLevel = EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_NONE

    /**
     * Built on first use as <app dir>/bytedance, and the directory is created if missing.
     */
    private val mCacheFileDir :String by lazy {
        val path = AppPathUtils.getAppDir().absolutePath + File.separator + "bytedance"
        AppPathUtils.createDir(path)
        path
    }
    /**
     * The message is force-unwrapped, so a null message from the SDK throws.
     */
    private val logCallBack = LogCallBack { i, s -> postLog(i, s!!) }

    /**
     * The thread starts on first access, and the Handler runs posted work on its looper.
     */
    private val mBackgroundThread by lazy {
        HandlerThread("KIT_" + javaClass.simpleName).apply {
            start()
        }.run {
            Handler(this.looper)
        }
    }

    companion object {
        @Volatile private var instance : RendererLogManager? = null

        /**
         * Double-checked locking: the volatile field and the second check inside synchronized stop
         * two instances from being created.
         */
        fun getInstance(): RendererLogManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = RendererLogManager()
                    }
                }
            }
            return instance!!
        }
    }

    fun postLog(i: Int, s: String) {
        getBackgroundHandler().post { enqueueLog(i, s) }
    }

    private fun enqueueLog(i: Int, msg: String) {
        // Each line looks like "<yy-MM-dd HH:mm:ss>  <level>  <msg>".
        pendingLogs.add("${getTimestamp()}  $i  $msg")
        if (flushScheduled) {
            // A flush is already pending; this line goes out with it.
            return
        }
        // Write the buffered lines out in 3 seconds.
        flushScheduled = true
        getBackgroundHandler().postDelayed({ flushPending() }, 3000)
    }

    private fun flushPending() {
        flushLogs()
        // The window is now closed; the next incoming log starts a new one.
        flushScheduled = false
    }

    fun getBackgroundHandler(): Handler {
        return mBackgroundThread
    }

    fun getCacheFileDir(): String {
        return mCacheFileDir
    }

    /**
     * With no argument, the level is set to WARN.
     */
    fun setLogLevel(level: EffectsSDKEffectConstants.LogLevel = EffectsSDKEffectConstants.LogLevel.BEF_AI_LOG_LEVEL_WARN) {
        logLevel = level
    }


    fun getLogLevel(): EffectsSDKEffectConstants.LogLevel {
        return logLevel
    }


    fun getLogCallBack(): LogCallBack {
        return logCallBack
    }

    fun getTimestamp(): String {
        // A new formatter is made on each call and uses the default locale and time zone.
        val simpleDateFormat = SimpleDateFormat("yy-MM-dd HH:mm:ss")
        return simpleDateFormat.format(Date(System.currentTimeMillis()))
    }

    fun getLogFileName(): String {
        val simpleDateFormat = SimpleDateFormat("yy-MM-dd")
        val time = simpleDateFormat.format(Date(System.currentTimeMillis()))
        // The file is named for the day of the flush, not the day each line was logged.
        return "byte_log_$time.txt"
    }

    fun getCacheFileDirPath(): String {
        return getCacheFileDir()
    }

    fun flushLogs() {
        val logs =  ArrayList<String>()
        // With nothing buffered, no file is opened.
        if (pendingLogs.isEmpty()) return
        // Lines are copied and the buffer cleared before writing, so lines added later start a new
        // batch.
        logs.addAll(pendingLogs)
        pendingLogs.clear()
        val sb = StringBuffer()
        for (log in logs) sb.append("$log \n")
        writeToFile(sb.toString())
    }

    fun writeToFile(content: String) {
        try {
            val fileName = getLogFileName()
            val file = File(getCacheFileDir(), fileName)
            // Append mode adds to an existing day's file and creates the file if it does not
            // exist.
            FileWriter(file, true).use { writer -> // 追加模式
                writer.append(content)
            }
        } catch (e: Exception) {
            // Errors are only printed, and lines already taken from the buffer are not written.
            e.printStackTrace()
        }
    }
}
