/*
 * Odds update for a lucky-number game: countdown, bet totals, game number, and a list of number
 * and multiplier pairs. The outer fields, except isSingle, and the nested pairs are set and read
 * only through accessors.
 */
package com.jalmezo.commonmodule.eventbus;

import java.util.List;

/**
 * 赔率变化
 */
public class EventLiveLuckyNumberOdds {

    private int surplusSeconds;//倒计时秒
    private String bizCode;
    private int betUsers;//注码总用户数
    private String gameNo;//游戏编号
    private int betTotalEnergy;//注码总能量
    /**
     * Stays null until setOdds is called; the list is stored and returned by reference, not
     * copied.
     */
    private List<OddsBean> odds;

    public int getBetTotalEnergy() {
        return betTotalEnergy;
    }

    public int getBetUsers() {
        return betUsers;
    }

    public String getBizCode() {
        return bizCode;
    }

    public String getGameNo() {
        return gameNo;
    }

    public List<OddsBean> getOdds() {
        return odds;
    }

    public int getSurplusSeconds() {
        return surplusSeconds;
    }

    public void setBetTotalEnergy(int betTotalEnergy) {
        this.betTotalEnergy = betTotalEnergy;
    }

    public void setBetUsers(int betUsers) {
        this.betUsers = betUsers;
    }

    public void setBizCode(String bizCode) {
        this.bizCode = bizCode;
    }

    public void setGameNo(String gameNo) {
        this.gameNo = gameNo;
    }

    public void setOdds(List<OddsBean> odds) {
        this.odds = odds;
    }

    public void setSurplusSeconds(int surplusSeconds) {
        this.surplusSeconds = surplusSeconds;
    }

    /**
     * Public flag with no accessor in this class, unlike the other lucky-number events; it must be
     * accessed directly.
     */
    public boolean isSingle;


    /**
     * Pairs one number with its multiplier; odd is a double, so a fractional multiplier such as
     * 1.5 is kept exactly as parsed, not rounded.
     */
    public static class OddsBean {

        private double odd;//倍率
        private int number;//号码

        public int getNumber() {
            return number;
        }

        public double getOdd() {
            return odd;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setOdd(double odd) {
            this.odd = odd;
        }
    }
}
