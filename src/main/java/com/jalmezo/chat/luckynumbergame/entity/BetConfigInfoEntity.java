/*
 * Holds a bet setup as public fields: an energy amount, chip gear lists, live users' bets, a
 * minimum bet and a default gear index, with every list starting empty.
 */
package com.jalmezo.chat.luckynumbergame.entity;

import java.util.ArrayList;
import java.util.List;

public class BetConfigInfoEntity {

    //充能数额
    public long rechargeEnergyCounts = 0;

    //新版本筹码档位集合
    public List<Double> newBetGears = new ArrayList<>();

    //实时用户集合
    public List<LiveUserBetBean> liveUserBetBeanList = new ArrayList<>();

    //划线的越界的
    public List<Double> overBetGears = new ArrayList<>();


    public long betMin ;

    public int defaultGearIndex = 0;

    public static class LiveUserBetBean {
        public long userId;
        public int userNumber;
        public int energy ;
    }


}
