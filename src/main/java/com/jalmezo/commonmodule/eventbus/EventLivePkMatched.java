package com.jalmezo.commonmodule.eventbus;

import com.jalmezo.commonmodule.entity.UserAuthUrlBean;

import java.util.List;

/**
 * A PK was matched (room message 636, or the match message of the PK stream info): the PK and its room,
 * the two hosts (from, to), whether it is a single-room PK, the video height and the hosts' stream auth.
 */
public class EventLivePkMatched {
    private long pkId;
    private long pkRoomId;
    private long to;
    private long from;
    private boolean isSingle;
    private int height;
    private List<UserAuthUrlBean> authUrlInfo;

    public EventLivePkMatched(long pkId, long pkRoomId, long to, long from, boolean isSingle, int height,
                              List<UserAuthUrlBean> authUrlInfo) {
        this.pkId = pkId;
        this.pkRoomId = pkRoomId;
        this.to = to;
        this.from = from;
        this.isSingle = isSingle;
        this.height = height;
        this.authUrlInfo = authUrlInfo;
    }

    public long getPkId() {
        return pkId;
    }

    public long getPkRoomId() {
        return pkRoomId;
    }

    public long getTo() {
        return to;
    }

    public long getFrom() {
        return from;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public int getHeight() {
        return height;
    }
}
