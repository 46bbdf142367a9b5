package com.jalmezo.commonmodule.eventbus;

import java.util.List;

/**
 * The reward lists may be null if never set. Getters hand out the stored list itself, so changes
 * made by a caller show up in this event.
 */
public class EventLiveLuckyNumberDrawEnd {
    private String bizCode;//直播标识
    private String gameNo;//游戏编号
    private List<UserRewardsBean> userRewards;
    /**
     * This counts down to the next round's start; the other surplusSeconds fields count down
     * within a round.
     */
    private int surplusSeconds;//剩余下局开始时间(秒)
    private List<ShowUserRewardsBean> showUserRewards;

    public String getBizCode() {
        return bizCode;
    }

    public String getGameNo() {
        return gameNo;
    }

    public List<ShowUserRewardsBean> getShowUserRewards() {
        return showUserRewards;
    }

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

    public boolean isSingle;


    /**
     * Holds a user's energy together with deductEnergy. Both are ints and default to 0 when
     * absent.
     */
    public static class UserRewardsBean {
        private int deductEnergy;//抽水能量

        public int getDeductEnergy() {
            return deductEnergy;
        }

        public void setDeductEnergy(int deductEnergy) {
            this.deductEnergy = deductEnergy;
        }

        private long userId;//开奖结果广播（队列2-展示）
        private int energy;

        public int getEnergy() {
        return energy;
    }

        public long getUserId() {
        return userId;
    }

        public void setEnergy(int energy) {
        this.energy = energy;
    }

        public void setUserId(long userId) {
        this.userId = userId;
    }


    }

    /**
     * Adds username and userPic to the user id and energy, which is what a display of the result
     * needs.
     */
    public static class ShowUserRewardsBean {
        private long userId;//开奖结果广播（队列2-展示）
        private int energy;
        private String username;
        private String userPic;

        public int getEnergy() {
            return energy;
        }

        public long getUserId() {
            return userId;
        }

        public String getUserPic() {
            return userPic;
        }

        public String getUsername() {
            return username;
        }

        public void setEnergy(int energy) {
            this.energy = energy;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setUserPic(String userPic) {
            this.userPic = userPic;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
