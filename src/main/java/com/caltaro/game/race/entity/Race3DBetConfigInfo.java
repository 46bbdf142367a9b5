package com.caltaro.game.race.entity;

import androidx.annotation.Keep;

import com.caltaro.module_games.toprace.entity.Race3DCarBetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The player's 3D race bet setup: balance (rechargeEnergyCounts) and any debt, the least bet, the
 * bet gears as shares of the balance with the default one, and each car's bets in this round.
 */
@Keep
public class Race3DBetConfigInfo {
    private long energyDebtCount;
    private long rechargeEnergyCounts;
    private long betMin;
    private List<Double> betGears = new ArrayList<>();
    private int defaultGearIndex;
    private List<Race3DCarBetBean> liveCarBetBeanList = new ArrayList<>();

    /** A pending debt shows as a negative balance. */
    public long getRechargeEnergy() {
        return energyDebtCount > 0 ? -energyDebtCount : rechargeEnergyCounts;
    }

    public long getRechargeEnergyCounts() { return rechargeEnergyCounts; }
    public void setRechargeEnergyCounts(long rechargeEnergyCounts) { this.rechargeEnergyCounts = rechargeEnergyCounts; }
    public long getBetMin() { return betMin; }
    public List<Double> getBetGears() { return betGears; }
    public void setBetGears(List<Double> betGears) { this.betGears = betGears; }
    public int getDefaultGearIndex() { return defaultGearIndex; }
    public void setDefaultGearIndex(int defaultGearIndex) { this.defaultGearIndex = defaultGearIndex; }
    public List<Race3DCarBetBean> getLiveCarBetBeanList() { return liveCarBetBeanList; }
}
