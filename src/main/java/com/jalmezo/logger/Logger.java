/*
 * Public ILogger that hands every call unchanged to a LoggerImp built for the given directory
 * path. Callers then depend only on the interface.
 */
package com.jalmezo.logger;

import java.io.File;

public class Logger implements ILogger {

    private LoggerImp loggerImp;

    /**
     * The directory is created here if it is absent, because LoggerImp's constructor runs mkdirs.
     */
    public Logger(String path) {
        loggerImp = new LoggerImp(path);
    }

    @Override
    public void writeLog(String tag, String logText) {
        loggerImp.writeLog(tag, logText);
    }

    @Override
    public void printLog(String tag, String logText) {
        loggerImp.printLog(tag, logText);
    }

    @Override
    public void clearLog() {
        loggerImp.clearLog();
    }

    @Override
    public void removeLog(String fileName) {
        loggerImp.removeLog(fileName);
    }

    @Override
    public File filterLog(LogFilter filter) {
        return loggerImp.filterLog(filter);
    }

    @Override
    public File getLogFileByName(String fileName) {
        return loggerImp.getLogFileByName(fileName);
    }
}
