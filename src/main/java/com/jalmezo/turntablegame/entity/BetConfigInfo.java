/*
 * Holds bet configuration as public mutable fields with no logic; entries of the nested type are
 * kept in wheelAdjustConfigList.
 */
package com.jalmezo.turntablegame.entity;

import java.util.List;

public class BetConfigInfo {

    public List<WheelAdjustConfigListDTO> wheelAdjustConfigList;
    public long betMin;
    public List<Double> betGears;
    public long rechargeEnergyCounts;
    public int defaultGearIndex;

    public static class WheelAdjustConfigListDTO {
        public double initOdds;
        public int number;
        public int poolOverOdds;
        public String showOdds;
    }
}
