package com.jalmezo.commonmodule.eventbus;

import java.io.Serializable;

/**
 * A trade (agency) account notice (code): the diamonds, who sent them, and a link to open.
 */
public class EventProxyReset implements Serializable {

    public int code;
    public String linkUrl;
    public long agencyEnergy;
    public String fromNickName;
    public String money;

    public String getLinkUrl() {
        return linkUrl;
    }

    public long getAgencyEnergy() {
        return agencyEnergy;
    }

    public String getFromNickName() {
        return fromNickName;
    }
}
