/*
 * Pairs an integer result code with a LatInfo payload, in the same shape as DescryEntity but with
 * a typed info object instead of a string.
 */
package com.jalmezo.commonmodule.rn.entity;

public class LatEntity {

    private LatInfo info;
    private int result;

    public LatInfo getInfo() {
        return this.info;
    }


    public int getResult() {
        return this.result;
    }

    public void setInfo(LatInfo info) {
        this.info = info;
    }

    public void setResult(int result) {
        this.result = result;
    }
}
