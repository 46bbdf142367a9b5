package com.jalmezo.chat.entity;

import java.io.Serializable;

/** The viewer's own place in a ranking (no 0 when unranked), with the gift that would lift it. */
public class MyselfRankInfo implements Serializable {
    public int no;
    public long userid;
    public String nickName;
    public String userPic;
    public int sex;
    public long earning;
    public int anonymousFlag;
    public int userShowStatus;
    public RankGiftInfo giftInfo;

    public int getNo() {
        return no;
    }
}
