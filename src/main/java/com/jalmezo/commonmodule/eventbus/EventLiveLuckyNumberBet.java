/*
 * Data holder for a lucky-number bet update, holding the bizCode and game number together with the
 * totals of energy staked and users betting.
 */
package com.jalmezo.commonmodule.eventbus;

public class EventLiveLuckyNumberBet {
    private String bizCode;

    private String gameNo;

    public String getBizCode() {
        return bizCode;
    }

    public String getGameNo() {
        return gameNo;
    }

    /**
     * Getter and setter for the public isSingle field declared below; code may also read or write
     * the field directly.
     */
    public boolean isIsSingle() {
        return isSingle;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
    }

    /**
     * These two totals are public and have no accessors, unlike bizCode and gameNo.
     */
    public int betTotalEnergy;//注码总能量
    public int betUsers;//注码总用户数

    public boolean isSingle;

}
