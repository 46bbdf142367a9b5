/*
 * Carries the outcome of a lucky draw: a reward flag, the reward numbers and their type, the
 * winner count and the seconds until the next draw, as public fields with matching getters and
 * setters.
 */
package com.jalmezo.chat.entity;

import java.util.List;

public class LuckyResultEntity {

    public int isReward;
    public int nextDrawSurplusSeconds;
    public String rewardNumberType;
    /**
     * Null until setRewardNumbers is called; the setter keeps the passed list without copying it.
     */
    public List<Integer> rewardNumbers;
    public int winnerCount;

    public int getIsReward() {
        return isReward;
    }

    public int getNextDrawSurplusSeconds() {
        return nextDrawSurplusSeconds;
    }

    public String getRewardNumberType() {
        return rewardNumberType;
    }

    public List<Integer> getRewardNumbers() {
        return rewardNumbers;
    }

    public int getWinnerCount() {
        return winnerCount;
    }

    public void setIsReward(int isReward) {
        this.isReward = isReward;
    }

    public void setNextDrawSurplusSeconds(int nextDrawSurplusSeconds) {
        this.nextDrawSurplusSeconds = nextDrawSurplusSeconds;
    }

    public void setRewardNumberType(String rewardNumberType) {
        this.rewardNumberType = rewardNumberType;
    }

    public void setRewardNumbers(List<Integer> rewardNumbers) {
        this.rewardNumbers = rewardNumbers;
    }

    public void setWinnerCount(int winnerCount) {
        this.winnerCount = winnerCount;
    }
}
