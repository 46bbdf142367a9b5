/*
 * Captures main-thread stalls by posting a stack-capture task to a background HandlerThread,
 * delayed by TIME_BLOCK. If removeMonitor has not cancelled the task by then, it snapshots the
 * main thread's stack, saves it through LogMonitorUtils, keeps it in mList and logs it. setDiffMs
 * takes a measured duration: at or above TIME_BLOCK it logs how many stacks are held, below it
 * drops them.
 */
package com.jalmezo.commonmodule.util.choreographer;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import app.common.text.helpers.TextBuilder;

import java.util.ArrayList;
import java.util.List;

public class LogMonitor {

    public static final long Interval = 50;
    //过滤掉小于 80 的值
    public static final long TIME_BLOCK = 16 * 5;

    public static LogMonitor sInstance = new LogMonitor();
    public Handler mIoHandler;
    /**
     * Started in the constructor; its looper runs the capture task away from the main thread.
     */
    public HandlerThread mLogThread = new HandlerThread("log");
    /**
     * Grows with each capture and is emptied only when setDiffMs gets a duration under TIME_BLOCK.
     */
    public List<String> mList = new ArrayList<>();
    public Runnable mLogRunnable = () -> {
        StringBuilder sb = new StringBuilder();
        // Runs on the log thread but reads the main looper's thread, so the trace shows what the
        // main thread is doing when the delay expires.
        StackTraceElement[] stackTrace = Looper.getMainLooper().getThread().getStackTrace();
        long time = System.currentTimeMillis();
        sb.append("" + ">>>>>>>Start_" + time + " " + "\n");
        for (final StackTraceElement s : stackTrace) {
            sb.append(s.toString() + "\n");
        }
        sb.append("" + "<<<<<<<End_" + time + " " + "\n");
        LogMonitorUtils.saveFile(sb.toString());

        mList.add(sb.toString());
        Log.d("Choreographer", "stack = " + sb.toString());
    };

    public LogMonitor() {
        mLogThread.start();
        // start must come first, because getLooper waits until the started thread has prepared its
        // looper.
        mIoHandler = new Handler(mLogThread.getLooper());
    }

    public static LogMonitor getInstance() {
        return sInstance;
    }

    public boolean isMonitor() {
        // True while a capture is posted but has neither run nor been removed.
        return mIoHandler.hasCallbacks(mLogRunnable);
    }

    public void removeMonitor() {
        mIoHandler.removeCallbacks(mLogRunnable);
    }

    public void setDiffMs(long diff) {
        // Example: 95 ms is at least 80, so the size is logged and the list kept; 40 ms clears it.
        if (diff >= TIME_BLOCK) {
            TextBuilder.logValue("size =", mList.size(), "Choreographer");
        } else {
            mList.clear();
        }
    }

    public void startMonitor() {
        mIoHandler.postDelayed(mLogRunnable, TIME_BLOCK);
    }


}
