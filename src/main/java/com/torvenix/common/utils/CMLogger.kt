/*
 * Filters log messages and writes them to Android's Log, prefixing each tag with "CM-". A message
 * is written only when its level is at least minLevel. The lazy variants take a lambda that is
 * invoked only after that check passes, so costly messages are never built for suppressed levels.
 */
package com.torvenix.common.utils

import android.util.Log

object CMLogger {

    /**
     * The default, OFF (5), is above every level that can be written, so nothing is logged until
     * this is lowered. For example, with INFO (2), DEBUG (1) is dropped and WARN (3) is written.
     */
    @JvmField var minLevel = LogLevel.OFF

    @JvmStatic
    fun debug(tag : String, msg : String){
        printLog(LogLevel.DEBUG, tag, msg)
    }

    @JvmStatic
    fun debugLazy(tag : String, msg : () -> Any?){
        printLazyLog(LogLevel.DEBUG, tag, msg)
    }

    @JvmStatic
    fun error(tag : String, msg : String){
        printLog(LogLevel.ERROR, tag, msg)
    }

    @JvmStatic
    fun errorLazy(tag : String, msg : () -> Any?){
        printLazyLog(LogLevel.ERROR, tag, msg)
    }

    @JvmStatic
    fun info(tag : String, msg : String){
        printLog(LogLevel.INFO, tag, msg)
    }

    @JvmStatic
    fun infoLazy(tag : String, msg : () -> Any?){
        printLazyLog(LogLevel.INFO, tag, msg)
    }

    @JvmStatic
    fun verboseLazy(tag : String, msg : () -> Any?){
        printLazyLog(LogLevel.VERBOSE, tag, msg)
    }

    @JvmStatic
    fun printLog(logLevel : LogLevel, tag : String, msg : String){

        if (logLevel.level < minLevel.level) {
            return
        }

        // A call made at level OFF passes any threshold check but matches no Log branch, so it
        // writes nothing.
        when(logLevel){
            LogLevel.VERBOSE -> Log.v("CM-$tag", msg)
            LogLevel.DEBUG -> Log.d("CM-$tag", msg)
            LogLevel.INFO -> Log.i("CM-$tag",msg)
            LogLevel.WARN -> Log.w("CM-$tag", msg)
            LogLevel.ERROR -> Log.e("CM-$tag", msg)
            else -> {}
        }
    }

    @JvmStatic
    fun printLazyLog(level: LogLevel, tag: String, message: () -> Any?) {

        if (level.level < minLevel.level) {
            return
        }

        when (level) {
            LogLevel.VERBOSE -> Log.v("CM-$tag", message().toString())
            LogLevel.DEBUG -> Log.d("CM-$tag", message().toString())
            LogLevel.INFO -> Log.i("CM-$tag", message().toString())
            LogLevel.WARN -> Log.w("CM-$tag", message().toString())
            LogLevel.ERROR -> Log.e("CM-$tag", message().toString())
            else -> {}
        }
    }


    /// Log Levels
    /// The lower the level, the more logs are enabled
    enum class LogLevel(internal val level: Int) {
      VERBOSE(0),
      DEBUG(1),
      INFO(2),
      WARN(3),
      ERROR(4),
      OFF(5);
    }
}
