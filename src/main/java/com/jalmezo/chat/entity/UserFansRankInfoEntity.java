package com.jalmezo.chat.entity;

import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.entity.recharge.GiftPackInfo;

import java.util.ArrayList;
import java.util.List;

/** A host's fans or contribution ranking (/gift/fansNewRank): the page, the top three, the viewer's place and the climbing offers; isNaturalWeek 1 for a weekly ranking that ends in lastTime seconds. */
public class UserFansRankInfoEntity {
    public List<Rank> rankList = new ArrayList<>();
    public List<Rank> firstUserEnergyRankList = new ArrayList<>();
    public MyselfRankInfo myselfRankInfo;
    public UserInfo toUserInfo;
    public RankFirstInfo fixedGiftRankUpInfoOne;
    public RankFirstInfo fixedGiftRankUpInfoTwo;
    public boolean fixedGiftRankNotice;
    public long lastTime;
    public int isNaturalWeek;
    public String naturalWeekStr;
    public int showRechargePack;
    public GiftPackInfo giftPackInfo;

    public List<Rank> getRankList() {
        return rankList;
    }

    public List<Rank> getFirstUserEnergyRankList() {
        return firstUserEnergyRankList;
    }

    public MyselfRankInfo getMyselfRankInfo() {
        return myselfRankInfo;
    }

    public UserInfo getToUserInfo() {
        return toUserInfo;
    }

    public RankFirstInfo getFixedGiftRankUpInfoOne() {
        return fixedGiftRankUpInfoOne;
    }

    public RankFirstInfo getFixedGiftRankUpInfoTwo() {
        return fixedGiftRankUpInfoTwo;
    }

    public boolean getFixedGiftRankNotice() {
        return fixedGiftRankNotice;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int isNaturalWeek() {
        return isNaturalWeek;
    }

    public String getNaturalWeekStr() {
        return naturalWeekStr;
    }
}
