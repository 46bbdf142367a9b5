package com.caltaro.module_games.toprace.entity;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/** The IM broadcast (code 903) of a room's bets in a 3D race round: its totals and each car's bets. */
@Keep
public class EventRace3DGameBet {
    private String gameNo = "";
    private String bizCode;
    private int surplusSeconds;
    private int betUsers;
    private long betTotalEnergy;
    private List<Race3DCarBetBean> liveCarBetBeanList = new ArrayList<>();

    public String getGameNo() { return gameNo; }
    public String getBizCode() { return bizCode; }
    public int getSurplusSeconds() { return surplusSeconds; }
    public int getBetUsers() { return betUsers; }
    public long getBetTotalEnergy() { return betTotalEnergy; }
    public List<Race3DCarBetBean> getLiveCarBetBeanList() { return liveCarBetBeanList; }
}
