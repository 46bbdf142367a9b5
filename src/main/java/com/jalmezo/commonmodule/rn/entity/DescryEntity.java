/*
 * Holds a response that pairs an info string with an integer result code, read and written only
 * through plain accessors.
 */
package com.jalmezo.commonmodule.rn.entity;

public class DescryEntity {
    private String info;

    private int result;

    public String getInfo() {
        return this.info;
    }


    public int getResult() {
        return this.result;
    }


    public void setInfo(String info) {
        this.info = info;
    }


    public void setResult(int result) {
        this.result = result;
    }
}
