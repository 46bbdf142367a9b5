package com.jalmezo.chat.entity;

import java.io.Serializable;

/** The gift of a ranking offer, as the room's gift event needs it. */
public class RankGiftInfo implements Serializable {
    public long giftId;
    public String giftName;
    public String giftUrl;
    public String giftPicUrl;
    public int streamerTime;
    public int shakeTime;
    public int giftCount;
    public long giftPrice;
    public long giftEnergyTotal;
}
