/*
 * Chained setters collect a uid and a process name, and toString renders them as one readable line
 * for log text.
 */
package com.jalmezo.logger;

public class NimLogInfo {

    private long uid;
    private String process;

    public NimLogInfo setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public NimLogInfo setProcess(String process) {
        this.process = process;
        return this;
    }

    @Override
    public String toString() {
        return "NimLogInfo{" +
                "uid=" + uid +
                ", process='" + process + '\'' +
                '}';
    }
}
