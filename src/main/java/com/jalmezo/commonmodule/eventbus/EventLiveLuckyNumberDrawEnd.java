/*
 * Result of a lucky-number draw: bizCode, game number, two lists of reward entries, and the
 * seconds left until the next round. Every field except isSingle is private and goes through its
 * getter and setter, and isSingle also has its own accessor pair.
 */
package com.jalmezo.commonmodule.eventbus;

import com.jalmezo.commonmodule.entity.ShowUserRewardsBean;
import com.jalmezo.commonmodule.entity.UserRewardsBean;

import java.util.List;

public class EventLiveLuckyNumberDrawEnd {
    private String bizCode;//直播标识
    private String gameNo;//游戏编号
    /**
     * Both reward lists stay null until set, so readers must handle null as well as empty lists.
     */
    private List<UserRewardsBean> userRewards;
    private int surplusSeconds;//剩余下局开始时间(秒)
    private List<ShowUserRewardsBean> showUserRewards;

    public String getBizCode() {
        return bizCode;
    }

    public String getGameNo() {
        return gameNo;
    }

    /**
     * Getters return the stored list itself and setters keep the caller's list, so a change made
     * on either side shows up on the other.
     */
    public List<ShowUserRewardsBean> getShowUserRewards() {
        return showUserRewards;
    }

    /**
     * Seconds until the next round starts, stored as given; nothing stops a negative value.
     */
    public int getSurplusSeconds() {
        return surplusSeconds;
    }

    public List<UserRewardsBean> getUserRewards() {
        return userRewards;
    }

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

    public void setShowUserRewards(List<ShowUserRewardsBean> showUserRewards) {
        this.showUserRewards = showUserRewards;
    }

    public void setSurplusSeconds(int surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
    }

    public void setUserRewards(List<UserRewardsBean> userRewards) {
        this.userRewards = userRewards;
    }

    /**
     * Public flag that can be read through isIsSingle or directly.
     */
    public boolean isSingle;
}
