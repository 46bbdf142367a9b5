/*
 * Result of starting a quick pair: a business code string and an integer failure flag, each with a
 * getter and a setter.
 */
package com.jalmezo.chat.entity;

public class StartFastMatchEntity {
    private String bizCode;
    private int startQuickPairFailedFlag;

    public String getBizCode() {
        return bizCode;
    }

    public int getStartQuickPairFailedFlag() {
        return startQuickPairFailedFlag;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setStartQuickPairFailedFlag(int startQuickPairFailedFlag) {
        this.startQuickPairFailedFlag = startQuickPairFailedFlag;
    }
}
