/*
 * Contract for a tag-keyed logger: write text to a file, print it to the console log, and list,
 * delete or look up stored log files.
 */
package com.jalmezo.logger;

import java.io.File;

public interface ILogger {

    void writeLog(String tag, String logText);

    void printLog(String tag, String logText);

    void clearLog();

    void removeLog(String fileName);

    File filterLog(LogFilter filter);

    File getLogFileByName(String fileName);

    interface LogFilter {
        boolean filter(File file);
    }
}
