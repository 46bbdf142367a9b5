package com.solvotix.fxloglib.core;

import android.util.Log;

import com.solvotix.fxloglib.task.UpLoadTaskNew;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's log: lines are printed in debug mode, and those at or above the configured immediate
 * level are uploaded at once when an upload URL is set.
 */
public class FxLog {

    private static final ExecutorService UPLOADER = Executors.newSingleThreadExecutor();

    public static void printLogD(String tag, String text) {
        log(FxLogConfig.LEVEL_DEBUG, tag, text);
    }

    public static void logE(String tag, String message, String extra) {
        log(FxLogConfig.LEVEL_ERROR, tag, message + " | " + extra);
    }

    private static void log(int level, String tag, String text) {
        FxLogConfig config = FxLogConfig.getInstance();
        if (config.getIsDebug()) {
            Log.println(level >= FxLogConfig.LEVEL_ERROR ? Log.ERROR : Log.DEBUG, tag, text);
        }
        if (level >= config.getImmediatelyLevel() && config.getBaseUrl() != null) {
            UPLOADER.execute(new UpLoadTaskNew(tag + ": " + text));
        }
    }
}
