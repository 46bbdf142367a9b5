/*
 * Holds the reward integral from opening a box as a long, with a getter and a setter.
 */
package com.jalmezo.chat.entity;

public class OpenRewardBoxEntity {

    private long rewardIntegral;

    public long getRewardIntegral() {
        return rewardIntegral;
    }

    public void setRewardIntegral(long rewardIntegral) {
        this.rewardIntegral = rewardIntegral;
    }
}
