/*
 * Marks the restart of a lucky-number game, carrying the bizCode, the new game number and the
 * countdown in seconds until it begins.
 */
package com.jalmezo.commonmodule.eventbus;

public class EventLiveLuckyNumberReStart {
    private String bizCode;
    private String gameNo;
    private int surplusSeconds;//倒计时秒

    public String getBizCode() {
        return bizCode;
    }

    public String getGameNo() {
        return gameNo;
    }

    public int getSurplusSeconds() {
        return surplusSeconds;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setSurplusSeconds(int surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
    }

    /**
     * Public flag with no accessor here; it defaults to false until a caller sets it.
     */
    public boolean isSingle;

}
