package com.jalmezo.chat.entity;

import java.io.Serializable;

/** An offer to climb a ranking: sending giftInfo lifts the viewer to toRankNo (impactRankType names the ranking). */
public class RankFirstInfo implements Serializable {
    public int no;
    public int toRankNo;
    public int impactRankType;
    public RankGiftInfo giftInfo;

    public int getNo() {
        return no;
    }
}
