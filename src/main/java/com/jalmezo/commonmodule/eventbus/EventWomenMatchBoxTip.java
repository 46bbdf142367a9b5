package com.jalmezo.commonmodule.eventbus;

import java.io.Serializable;

/**
 * For a host in a match call: the earnings and subsidy texts, and the reward box she can open.
 */
public class EventWomenMatchBoxTip implements Serializable {

    public String msg;
    public long integralEarn;
    public String subsidyMsg;
    public String produceBoxMsg;
    public String openRewardBoxMsg;
    public String rewardBoxCode;
    public int showRewardBoxFlag;
    public long showRewardBoxTime;
    public int winRewardBoxFlag;
    /** The wait page's box: how much of its total is left, and 0 when it runs out (no animation). */
    public long surplusNum;
    public long totalNum;
    public int infiniteNumFlag;

    public String getMsg() {
        return msg;
    }

    public long getIntegralEarn() {
        return integralEarn;
    }

    public String getSubsidyMsg() {
        return subsidyMsg;
    }

    public String getProduceBoxMsg() {
        return produceBoxMsg;
    }

    public String getOpenRewardBoxMsg() {
        return openRewardBoxMsg;
    }

    public String getRewardBoxCode() {
        return rewardBoxCode;
    }

    public int getShowRewardBoxFlag() {
        return showRewardBoxFlag;
    }

    public long getShowRewardBoxTime() {
        return showRewardBoxTime;
    }

    public int getWinRewardBoxFlag() {
        return winRewardBoxFlag;
    }
}
