package com.jalmezo.commonmodule.entity;

import java.io.Serializable;

/**
 * A message carried in a video stream's SEI: a code saying what it is, and its JSON data.
 */
public class ZegoSEIEntity implements Serializable {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
    @Override
    public String toString() {
        return "ZegoSEIEntity{code=" + code + ", data='" + data + "'}";
    }
}
