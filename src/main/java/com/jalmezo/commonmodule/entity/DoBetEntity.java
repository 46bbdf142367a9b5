package com.jalmezo.commonmodule.entity;

import java.util.List;

/**
 * The result of a bet in the lucky number or lucky slots game: the drawn numbers or fruits, whether it won
 * and what (diamonds, an extra reward, the odds), and the gift or lucky packet the game then offers to send.
 */
public class DoBetEntity {
    private List<Integer> rewardNumbers;
    private List<Integer> fruitResult;
    private boolean isReward;
    private String rewardDesc;
    private long rewardRechargeEnergy;
    private long extraRewardRechargeEnergy;
    private long rewardOdds;
    private long giftId;
    private String giftName;
    private String giftUrl;
    private long energyConsume;
    private String guests;
    private ShareLuckyInfo shareLuckyInfo;
    /** The send counts the offered gift comes in, comma-separated ("1,10,99"). */
    public String groupBlushCounts;

    public List<Integer> getRewardNumbers() {
        return rewardNumbers;
    }

    public List<Integer> getFruitResult() {
        return fruitResult;
    }

    public boolean isReward() {
        return isReward;
    }

    public String getRewardDesc() {
        return rewardDesc;
    }

    public long getRewardRechargeEnergy() {
        return rewardRechargeEnergy;
    }

    public long getExtraRewardRechargeEnergy() {
        return extraRewardRechargeEnergy;
    }

    public long getRewardOdds() {
        return rewardOdds;
    }

    public long getGiftId() {
        return giftId;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftUrl() {
        return giftUrl;
    }

    public long getEnergyConsume() {
        return energyConsume;
    }

    public String getGuests() {
        return guests;
    }

    public ShareLuckyInfo getShareLuckyInfo() {
        return shareLuckyInfo;
    }
}
