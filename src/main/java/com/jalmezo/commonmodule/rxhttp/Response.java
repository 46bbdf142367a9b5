package com.jalmezo.commonmodule.rxhttp;

/** The envelope of every backend answer: {"result": code, "msg": text, "info": payload}; 1000 is success. */
public class Response<T> {
    private int result;
    private String msg;
    private T info;

    public int getCode() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return info;
    }

    public boolean isSuccess() {
        return result == 1000;
    }
}
