package com.jalmezo.nim.entity;

/**
 * Free trial call notice: 322 starts the countdown to the end of the free time, 324 cancels it.
 */
public class FastTryChatEntity {
    private int code;
    private DataBean data;

    public FastTryChatEntity(int code, DataBean data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long sid;
        private int showTime;
        private String showMsg;

        public long getSid() {
            return sid;
        }

        public int getShowTime() {
            return showTime;
        }

        public String getShowMsg() {
            return showMsg;
        }
    }
}
