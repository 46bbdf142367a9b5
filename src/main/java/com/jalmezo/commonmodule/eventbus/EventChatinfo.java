/*
 * Data holder for a chat-related event about a user, covering chat price and chat card state,
 * display name and picture, message text, the owner of the room the chat belongs to, and gift
 * routing. Every field is set and read only through its setter and getter. eventCode tells the
 * receiver whether to open gifting, refresh, or buy energy.
 */
package com.jalmezo.commonmodule.eventbus;

public class EventChatinfo {
    /**
     * Chat card state and per-chat price are plain ints with no stated range, and both read 0
     * until set.
     */
    private int chatCardFlag;
    private int chatPrice;
    private long userId;
    private String userPic;
    private String name;//昵称
    private String chatInfo;
    private long fromOwnerId;//聊天的房主id
    /**
     * giftId is a String, not a number, so ids are compared as text.
     */
    private String giftId;
    private String rnPage;//礼物跳转页面
    private int eventCode;//跳转或刷新，0进入送礼界面，1刷新，2购买energy

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public String getChatInfo() {
        return chatInfo;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public int getEventCode() {
        return eventCode;
    }

    public long getFromOwnerId() {
        return fromOwnerId;
    }

    public String getGiftId() {
        return giftId;
    }

    public String getName() {
        return name;
    }

    public String getRnPage() {
        return rnPage;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setChatCardFlag(int chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public void setChatInfo(String chatInfo) {
        this.chatInfo = chatInfo;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    /**
     * Any int is accepted; only the three values listed at the field have a stated meaning, and
     * nothing here checks the range.
     */
    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }

    public void setFromOwnerId(long fromOwnerId) {
        this.fromOwnerId = fromOwnerId;
    }

    public void setGiftId(String giftId) {
        this.giftId = giftId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRnPage(String rnPage) {
        this.rnPage = rnPage;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
