/*
 * Holds betting setup: gear value lists, a default gear index, a recharge energy count and
 * per-user bet entries.
 */
package com.jalmezo.chat.entity;

import java.util.ArrayList;
import java.util.List;

public class BetConfigInfoEntity {
    public long rechargeEnergyCounts = 0;
    public int defaultGearIndex = 0;
    public List<Double> newBetGears = new ArrayList<>();
    public List<LiveUserBetBean> liveUserBetBeanList = new ArrayList<>();
    public List<Double> overBetGears = new ArrayList<>();

    /**
     * This is a non-static inner class, so each instance needs an enclosing BetConfigInfoEntity to
     * be created.
     */
    public class LiveUserBetBean {
        public long userId;
        public int userNumber;
        public int energy;
    }

}
