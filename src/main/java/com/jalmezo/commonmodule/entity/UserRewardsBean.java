package com.jalmezo.commonmodule.entity;

/**
 * Holds a user's energy together with deductEnergy. Both are ints and default to 0 when
 * absent.
 */
public class UserRewardsBean {
    private int deductEnergy;//抽水能量

    public int getDeductEnergy() {
        return deductEnergy;
    }

    public void setDeductEnergy(int deductEnergy) {
        this.deductEnergy = deductEnergy;
    }

    private long userId;//开奖结果广播（队列2-展示）
    private int energy;
    /** The energy this user won in a room game's result. */
    private long earnEnergy;

    public long getEarnEnergy() {
        return earnEnergy;
    }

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
