package com.caltaro.module_games.toprace.entity;

import androidx.annotation.Keep;

import com.caltaro.module_games.common.enumeration.GameResultEnum;
import com.caltaro.module_games.common.enumeration.GameStatusEnum;
import com.jalmezo.commonmodule.entity.ShareLuckyInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3D race round as the server sends it: its phase (status), the seconds left, the cars and the
 * shown track, the live stream to watch, the bet totals and, once run, the winner, the player's
 * outcome (isReward: 1 won, 0 lost, 2 placed no bet) and the gift a winner may send.
 */
@Keep
public class Race3DGameInfo {
    private String gameNo = "";
    private int status = 1;
    private int surplusSeconds;
    private long resourceVersion;
    private String gamePullUrl;
    private long ownerId;
    private int betUsers;
    private long betTotalEnergy;
    private List<Integer> carIds = new ArrayList<>();
    private List<Integer> trackIds = new ArrayList<>();
    private int showTrackIndex;
    private int winCarId;
    private int winnerCount;
    private int isReward = 2;
    private long rewardRechargeEnergy;
    private long giftId;
    private String giftName = "";
    private String giftUrl = "";
    private long energyConsume;
    private String guests = "";
    private String groupBlushCounts = "";
    private ShareLuckyInfo shareLuckyInfo;

    /** The phase of the round; a status no phase has is DEFAULT. */
    public GameStatusEnum getGameStatus() {
        for (GameStatusEnum value : GameStatusEnum.values()) {
            if (value.getCode() == status) return value;
        }
        return GameStatusEnum.DEFAULT;
    }

    /** The player's outcome, from isReward; any other value counts as no bet. */
    public GameResultEnum getGameResult() {
        for (GameResultEnum value : GameResultEnum.values()) {
            if (value.getCode() == isReward) return value;
        }
        return GameResultEnum.NON_BET;
    }

    public String getGameNo() { return gameNo; }
    public int getSurplusSeconds() { return surplusSeconds; }
    public long getResourceVersion() { return resourceVersion; }
    public String getGamePullUrl() { return gamePullUrl; }
    public long getOwnerId() { return ownerId; }
    public int getBetUsers() { return betUsers; }
    public long getBetTotalEnergy() { return betTotalEnergy; }
    public List<Integer> getCarIds() { return carIds; }
    public List<Integer> getTrackIds() { return trackIds; }
    public int getShowTrackIndex() { return showTrackIndex; }
    public int getWinCarId() { return winCarId; }
    public int getWinnerCount() { return winnerCount; }
    public int getIsReward() { return isReward; }
    public long getRewardRechargeEnergy() { return rewardRechargeEnergy; }
    public long getGiftId() { return giftId; }
    public String getGiftName() { return giftName; }
    public String getGiftUrl() { return giftUrl; }
    public long getEnergyConsume() { return energyConsume; }
    public String getGuests() { return guests; }
    public String getGroupBlushCounts() { return groupBlushCounts; }
    public ShareLuckyInfo getShareLuckyInfo() { return shareLuckyInfo; }
}
