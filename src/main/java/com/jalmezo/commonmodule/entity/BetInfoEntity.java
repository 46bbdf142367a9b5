package com.jalmezo.commonmodule.entity;

import java.util.List;

/**
 * The bet settings of the lucky number and lucky slots games: the player's diamonds, the bets (lucky number)
 * or the bet gears as shares of the balance (lucky slots) with their default, the smallest bet and the last results.
 */
public class BetInfoEntity {
    private long rechargeEnergyCounts;
    private List<Long> betList;
    private long betDefault;
    private List<Double> betGears;
    private int defaultGearIndex;
    private long betMin;
    private List<String> results;

    public long getRechargeEnergyCounts() {
        return rechargeEnergyCounts;
    }

    public List<Long> getBetList() {
        return betList;
    }

    public long getBetDefault() {
        return betDefault;
    }

    public List<Double> getBetGears() {
        return betGears;
    }

    public int getDefaultGearIndex() {
        return defaultGearIndex;
    }

    public long getBetMin() {
        return betMin;
    }

    public List<String> getResults() {
        return results;
    }
}
