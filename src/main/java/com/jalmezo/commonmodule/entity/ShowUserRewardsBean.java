package com.jalmezo.commonmodule.entity;

/**
 * Adds username and userPic to the user id and energy, which is what a display of the result
 * needs.
 */
public class ShowUserRewardsBean {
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
