package com.jalmezo.chat.entity;

import java.io.Serializable;

/** One row of a PK side's contribution ranking (/live/livePkContributeRank); rows sort by their rank number. */
public class LivePkContributionEntity implements Serializable, Comparable<LivePkContributionEntity> {
    private int no;
    private long userId;
    private String userPic;

    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    @Override
    public int compareTo(LivePkContributionEntity other) {
        return Integer.compare(no, other.no);
    }
}
