/*
 * Carries default navigation settings as integer codes: the default tab, the new-user discover
 * ranking type, a live room switch, a new homepage flag and a standalone block flag. Each field is
 * 0 until it is set.
 */
package com.jalmezo.commonmodule.entity;

public class DefaultNavEntity {
    private int defaultNav; //默认导航
    private int newManDiscoverRankType;//新手发现页榜单类型
    private int openLiveRoom;
    private int newHomepageFlag;//是否是新版的用户主页
    /**
     * Public, with no getter or setter, so callers read and write it directly.
     */
    public int showStandaloneBlockFlag;


    public int getDefaultNav() {
        return defaultNav;
    }

    public int getNewManDiscoverRankType() {
        return newManDiscoverRankType;
    }

    public int getOpenLiveRoom() {
        return openLiveRoom;
    }

    public void setDefaultNav(int defaultNav) {
        this.defaultNav = defaultNav;
    }

    public void setNewManDiscoverRankType(int newManDiscoverRankType) {
        this.newManDiscoverRankType = newManDiscoverRankType;
    }

    public void setOpenLiveRoom(int openLiveRoom) {
        this.openLiveRoom = openLiveRoom;
    }

    public int getNewHomepageFlag() {
        return newHomepageFlag;
    }

    public void setNewHomepageFlag(int newHomepageFlag) {
        this.newHomepageFlag = newHomepageFlag;
    }
}
