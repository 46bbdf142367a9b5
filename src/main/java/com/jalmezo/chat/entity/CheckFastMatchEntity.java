/*
 * Holds one integer flag for quick pairing, read and written through a plain getter and setter
 * pair.
 */
package com.jalmezo.chat.entity;

public class CheckFastMatchEntity {
    private int checkQuickPairFlag;

    public int getCheckQuickPairFlag() {
        return checkQuickPairFlag;
    }

    public void setCheckQuickPairFlag(int checkQuickPairFlag) {
        this.checkQuickPairFlag = checkQuickPairFlag;
    }
}
