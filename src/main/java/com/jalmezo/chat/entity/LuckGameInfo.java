/*
 * Carries the state of one lucky-game round: total bet energy and bettor count, the game number,
 * whether and what was rewarded, status, seconds left and winner totals. Every field is public and
 * also has a plain getter and setter, so callers may use either, and nothing is validated or
 * derived.
 */
package com.jalmezo.chat.entity;

import java.util.List;

public class LuckGameInfo {

    public int betTotalEnergy;
    public int betUsers;
    public String gameNo;
    /**
     * An int flag rather than a boolean; the class gives no meaning to particular values.
     */
    public int isReward;
    public String rewardNumberType;
    /**
     * Has no initializer, so it stays null until set, and callers must check before iterating.
     */
    public List<Integer> rewardNumbers;
    public int rewardRechargeEnergy;
    public int status;
    public int surplusSeconds;
    public int winTotalEnergy;
    public int winnerCount;

    public int getBetTotalEnergy() {
        return betTotalEnergy;
    }

    public int getBetUsers() {
        return betUsers;
    }

    public String getGameNo() {
        return gameNo;
    }

    public int getIsReward() {
        return isReward;
    }

    public String getRewardNumberType() {
        return rewardNumberType;
    }

    public List<Integer> getRewardNumbers() {
        return rewardNumbers;
    }

    public int getRewardRechargeEnergy() {
        return rewardRechargeEnergy;
    }

    public int getStatus() {
        return status;
    }

    public int getSurplusSeconds() {
        return surplusSeconds;
    }

    public int getWinTotalEnergy() {
        return winTotalEnergy;
    }

    public int getWinnerCount() {
        return winnerCount;
    }

    public void setBetTotalEnergy(int betTotalEnergy) {
        this.betTotalEnergy = betTotalEnergy;
    }

    public void setBetUsers(int betUsers) {
        this.betUsers = betUsers;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setRewardNumberType(String rewardNumberType) {
        this.rewardNumberType = rewardNumberType;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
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

    public void setWinTotalEnergy(int winTotalEnergy) {
        this.winTotalEnergy = winTotalEnergy;
    }

    public void setWinnerCount(int winnerCount) {
        this.winnerCount = winnerCount;
    }
}
