/*
 * File-based ILogger rooted at one directory, where each tag names its own file. Writes are queued
 * as LogInfoRunnable tasks on a private single-thread executor, so they run off the caller's
 * thread and in submission order. clearLog and removeLog delete on the RxJava io scheduler and
 * return before the deletion finishes. filterLog and getLogFileByName read the directory directly
 * on the calling thread.
 */
package com.jalmezo.logger;

import com.blankj.utilcode.util.FileUtils;
import com.solvotix.fxloglib.core.FxLog;

import io.reactivex.Observable;

import io.reactivex.functions.Function;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.schedulers.Schedulers;

public class LoggerImp implements ILogger {

    private File logDirectory;
    /**
     * One thread per LoggerImp serializes all appends, so two writes to the same tag never
     * interleave.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();


    public LoggerImp(String path) {
        logDirectory = new File(path);
        if (!logDirectory.exists()) {
            logDirectory.mkdirs();
        }
    }

    @Override
    public void writeLog(String tag, String logText) {
        // The tag is used as the file name, so each tag appends to its own file inside the log
        // directory.
        File logFile = new File(logDirectory, tag);
        executorService.execute(new LogInfoRunnable(logFile, logText));
    }

    @Override
    public void printLog(String tag, String logText) {
        FxLog.printLogD(tag, logText);
    }

    @Override
    public void clearLog() {
        // The Boolean result is discarded. This deletion is not ordered against writes still
        // queued on the executor, so a later queued write can recreate a file.
        Observable.just(logDirectory)
                .subscribeOn(Schedulers.io())
                .map(new Function<File, Boolean>() {
                    @Override
                    public Boolean apply(File file) {
                        return FileUtils.deleteAllInDir(file);
                    }
                }).subscribe();
    }

    @Override
    public void removeLog(String fileName) {
        Observable.just(fileName)
                .subscribeOn(Schedulers.io())
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String fileName) {
                        return FileUtils.delete(new File(logDirectory, fileName));
                    }
                }).subscribe();
    }

    @Override
    public File filterLog(LogFilter filter) {
        // Returns the first file the filter accepts, in listFiles order. With a null filter or no
        // match it returns the directory itself, so callers must check whether the result is a
        // file.
        File[] files = logDirectory.listFiles();
        for (File file : files) {
            if (filter != null && filter.filter(file)) {
                return file;
            }
        }
        return logDirectory;
    }

    @Override
    public File getLogFileByName(String fileName) {
        return new File(logDirectory, fileName);
    }
}
