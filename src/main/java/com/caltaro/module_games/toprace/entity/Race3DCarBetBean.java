package com.caltaro.module_games.toprace.entity;

import androidx.annotation.Keep;

/**
 * One car's bets in a round: everyone's total, the player's own, the odds before the player's bet
 * (normalOdd) and with it (actualOdd, 0 while unknown) and the top bettor on it.
 */
@Keep
public class Race3DCarBetBean {
    private int carId;
    private long totalEnergy;
    private long myBetEnergy;
    private float normalOdd;
    private float actualOdd;
    private TopRaceBetUserInfo maxBetUserInfo;

    public int getCarId() { return carId; }
    public long getTotalEnergy() { return totalEnergy; }
    public long getMyBetEnergy() { return myBetEnergy; }
    public void setMyBetEnergy(long myBetEnergy) { this.myBetEnergy = myBetEnergy; }
    public float getNormalOdd() { return normalOdd; }
    public float getActualOdd() { return actualOdd; }
    public TopRaceBetUserInfo getMaxBetUserInfo() { return maxBetUserInfo; }
}
