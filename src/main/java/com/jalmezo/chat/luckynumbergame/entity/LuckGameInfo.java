/*
 * Describes one round of the lucky-number game: round id, status, countdown, gift details, bet and
 * win totals, reward flags and drawn numbers. Each private field has a getter and a setter that
 * read or store it directly, with no checks or conversion. Primitive int fields default to 0 when
 * never set, while giftId and energyConsume are boxed Long and default to null.
 */
package com.jalmezo.chat.luckynumbergame.entity;

import java.util.List;

public class LuckGameInfo {
    /**
     * Round identifier kept as a string, with no format checked when it is set.
     */
    private String gameNo;

    /**
     * Status code stored exactly as given; this class does not define which values it takes.
     */
    private int status ;

    /**
     * 剩余时间 surplusSeconds
     */
    private int surplusSeconds ;
    /**
     * giftId 礼物ID
     */
    private Long giftId;



    /** giftUrl */
    private String giftUrl;
    /**
     * Gift count, which is 0 until it is set.
     */
    private int giftNumber ;
    /** giftName */
    private String giftName;
    /** 消耗能量值 */
    private Long energyConsume;
    /**  下注数 */
    private int betUsers;
    /**  赢家数 */
    private int winnerCount;
    /**  客人数 */
    private String guests;
    /**
     * 本局投注总能量
     * totalBet  betTotalEnergy
     * */
    private int betTotalEnergy;
    /**
     * 本局赢取总能量
     * winEnergy
     */
    private int winTotalEnergy;
    /**
     * 是否中奖 isReward
     */
    private int isReward;
    /**
     * 充能数额
     * rewardRechargeEnergy
     */
    private int rewardRechargeEnergy;
    /**
     * latestStatistic  最近开奖号码统计
     */
    private String latestStatistic ;


    /**
     * rewardNumbers 开奖大号码集合
     */
    private List<Integer> rewardNumbers;

    /**
     * rewardNumberType  开奖小号码类型
     */
    private String rewardNumberType;


    public int getBetTotalEnergy() {
        return betTotalEnergy;
    }

    public int getBetUsers() {
        return betUsers;
    }

    /**
     * Returns the boxed value, which is null when never set, so callers that unbox it must check
     * for null first.
     */
    public Long getEnergyConsume() {
        return energyConsume;
    }

    public String getGameNo() {
        return gameNo;
    }

    /**
     * Also boxed, so it stays null until setGiftId is called with a value.
     */
    public Long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNumber() {
        return giftNumber;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public String getGuests() {
        return guests;
    }

    /**
     * An int flag rather than a boolean; the meaning of each value is left to callers.
     */
    public int getIsReward() {
        return isReward;
    }

    public String getLatestStatistic() {
        return latestStatistic;
    }

    public String getRewardNumberType() {
        return rewardNumberType;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up here. It is
     * null until setRewardNumbers runs.
     */
    public List<Integer> getRewardNumbers() {
        return rewardNumbers;
    }
    public int getRewardRechargeEnergy() {
        return rewardRechargeEnergy;
    }


    public void setBetTotalEnergy(int betTotalEnergy) {
        this.betTotalEnergy = betTotalEnergy;
    }

    public int getStatus() {
        return status;
    }

    public int getSurplusSeconds() {
        return surplusSeconds;
    }

    public int getWinnerCount() {
        return winnerCount;
    }

    public int getWinTotalEnergy() {
        return winTotalEnergy;
    }


    public void setBetUsers(int betUsers) {
        this.betUsers = betUsers;
    }

    /**
     * Accepts null, which puts the field back to its unset state.
     */
    public void setEnergyConsume(Long energyConsume) {
        this.energyConsume = energyConsume;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNumber(int giftNumber) {
        this.giftNumber = giftNumber;
    }

    public void setGiftUrl(String giftUrl) {
        this.giftUrl = giftUrl;
    }

    public void setGuests(String guests) {
        this.guests = guests;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setLatestStatistic(String latestStatistic) {
        this.latestStatistic = latestStatistic;
    }

    public void setRewardNumberType(String rewardNumberType) {
        this.rewardNumberType = rewardNumberType;
    }

    /**
     * Keeps the caller's list reference rather than copying its elements.
     */
    public void setRewardNumbers(List<Integer> rewardNumbers) {
        this.rewardNumbers = rewardNumbers;
    }

    public void setRewardRechargeEnergy(int rewardRechargeEnergy) {
        this.rewardRechargeEnergy = rewardRechargeEnergy;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSurplusSeconds(int surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
    }

    public void setWinnerCount(int winnerCount) {
        this.winnerCount = winnerCount;
    }

    public void setWinTotalEnergy(int winTotalEnergy) {
        this.winTotalEnergy = winTotalEnergy;
    }
}
