/*
 * Appends one log entry to a file, creating the file first if needed. LoggerImp queues one of
 * these per write on its single background thread.
 */
package com.jalmezo.logger;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class LogInfoRunnable implements Runnable {

    private File logFile;
    private String log;

    public LogInfoRunnable(File logFile, String logText) {
        this.logFile = logFile;
        this.log = logText;
    }

    @Override
    public void run() {
        RandomAccessFile randomAccessFile = null;
        try {
            if (!logFile.exists()) {
                FileUtils.createOrExistsFile(logFile);
            }
            randomAccessFile = new RandomAccessFile(logFile, "rw");
            // Seeking to the end makes the write append instead of overwrite. A CRLF goes before
            // the text only when the file already holds data, so entries are separated and the
            // first has no leading blank line. For example, an empty file gets "a", and the next
            // write adds "\r\na".
            randomAccessFile.seek(randomAccessFile.length());
            if (randomAccessFile.length() > 0) {
                randomAccessFile.write(("\r\n" + log).getBytes());
            } else {
                randomAccessFile.write(log.getBytes());
            }
        } catch (Exception e) {
            // Any failure is printed and dropped, so the entry is lost but no exception reaches
            // the executor.
            e.printStackTrace();
        } finally {
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
