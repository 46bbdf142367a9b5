/*
 * Holds process-wide flags and values in one lazily created instance, so one screen can store
 * something, such as a deep-link tab or a country, for another to read later. Public fields are
 * read and written directly. Private ones go through getters and setters that do nothing else,
 * except getGameLimit, which turns an int flag into a boolean. Only the creation of the instance
 * is synchronized.
 */
package com.jalmezo.commonmodule.util;

import com.jalmezo.commonmodule.entity.WealthRankIM;

public class SystemHelper {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    private volatile static SystemHelper systemHelper;
    public  int showStandaloneBlockFlag;
   public  boolean isHomeScreenShotEnableState = true;

    public  String sendMsgDialogContent = "";
    public  boolean isThreeColumnMode = false;

    /**
     * 直播列表入口 是否显示
     */
    public boolean showLiveGameEntrance = true;
    /**
     * PartyList入口 是否显示
     */
    public boolean showPartyGameEntrance = true;

    /**
     * 公会首页游戏列表入口 是否显示
     */
    public boolean showGroupGameEntrance = true;

    public int glideErrorReportCount = 0;

    public  int glideABTestFlag = 0;

    /**
     * Fields without initializers start as 0, false or null until a caller assigns them.
     */
    private   boolean gotoHomeFromRegister;
    private   int gameLimitFlag;
    private   boolean discoverInnerPageShowed;
    private   String activityPath;
    public   String liveDeepLinkTabKey;
    private   String blockedGlobalMsg;
    private   WealthRankIM wealthSend;
    public   int blockMeRegisterJump;
    private   long schemeUserId;
    private   String goLiveCountry;

    private   int partyDeepLinkTabIndex;


    public  static  SystemHelper getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating an instance.
        if (systemHelper == null) {
            synchronized (SystemHelper.class) {
                if (systemHelper == null) {
                    systemHelper = new SystemHelper();
                }
            }
        }
        return systemHelper;
    }

    /**
     * @return the goLiveCountry
     */
    public String getGoLiveCountry() {
        return goLiveCountry;
    }

    /**
     * @param goLiveCountry the goLiveCountry to set
     */
    public void setGoLiveCountry(String goLiveCountry) {
        this.goLiveCountry = goLiveCountry;
    }

    public long getSchemeUserId(){
        return schemeUserId;
    }

    public void setSchemeUserId(long schemeUserId){
        this.schemeUserId = schemeUserId;
    }


    public WealthRankIM getWealthSend() {
        return wealthSend;
    }

    public void setWealthSend(WealthRankIM wealthSendIM) {
        this.wealthSend = wealthSendIM;
    }

    //设置是否从注册页返回主页
    public boolean isGotoHomeFromRegister() {
        return gotoHomeFromRegister;
    }

    public void setGotoHomeFromRegister(boolean gotoHomeFromRegister) {
        this.gotoHomeFromRegister = gotoHomeFromRegister;
    }

    public boolean getGameLimit() {
        // True while the flag holds 0, which is also its initial value; any other value, negative
        // ones included, gives false.
        return gameLimitFlag == 0;
    }

    public void setGameLimitFlag(int enable) {
        this.gameLimitFlag = enable;
    }

    public int getPartyDeepLinkTabIndex() {
        return partyDeepLinkTabIndex;
    }

    public void setPartyDeepLinkTabIndex(int partyDeepLinkTabIndex) {
        this.partyDeepLinkTabIndex = partyDeepLinkTabIndex;
    }

    public boolean isDiscoverInnerPageShowed() {
        return discoverInnerPageShowed;
    }

    public void setDiscoverInnerPageShowed(boolean discoverInnerPageShowed) {
        this.discoverInnerPageShowed = discoverInnerPageShowed;
    }

    public String getActivityPath() {
        return activityPath;
    }

    public void setActivityPath(String url) {
        this.activityPath = url;
    }


    public String getBlockedGlobalMsg() {
        return blockedGlobalMsg;
    }

    public void setBlockedGlobalMsg(String blockedGlobalMsg) {
        this.blockedGlobalMsg = blockedGlobalMsg;
    }



}
