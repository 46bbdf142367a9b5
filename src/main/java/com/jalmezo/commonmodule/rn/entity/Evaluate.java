/*
 * Carries a set of int and long values plus two nested groups, EarnBean and FirstInfoBean, each
 * reached only through plain getters and setters. No method computes or checks anything; every int
 * and long starts at zero and each nested or String field at null until its setter runs.
 */
package com.jalmezo.commonmodule.rn.entity;

public class Evaluate {

    private int chattime;
    /**
     * Null until setEarnBean runs, so code reading nested values through getEarnBean must check
     * for null first.
     */
    private EarnBean earnBean;
    /**
     * Also null until set, so the same null check applies to getFirstInfoBean.
     */
    private FirstInfoBean firstInfoBean;
    private int isBackLive;
    /**
     * opid and touserid are long, unlike the int fields, so values above 2,147,483,647 fit without
     * overflow.
     */
    private long opid;
    private int overlayTime;
    private int showChatCardFlag;
    private long touserid;
    private int toChatPrice;
    private int userType;
    private int validTime;

    public int getChattime() {
        return chattime;
    }

    public EarnBean getEarnBean() {
        return earnBean;
    }

    public FirstInfoBean getFirstInfoBean() {
        return firstInfoBean;
    }

    public int getIsBackLive() {
        return isBackLive;
    }

    public long getOpid() {
        return opid;
    }

    public int getOverlayTime() {
        return overlayTime;
    }

    public int getShowChatCardFlag() {
        return showChatCardFlag;
    }

    public int getToChatPrice() {
        return toChatPrice;
    }

    public long getTouserid() {
        return touserid;
    }

    public int getUserType() {
        return userType;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setChattime(int chattime) {
        this.chattime = chattime;
    }

    public void setEarnBean(EarnBean earnBean) {
        this.earnBean = earnBean;
    }

    public void setFirstInfoBean(FirstInfoBean firstInfoBean) {
        this.firstInfoBean = firstInfoBean;
    }

    public void setIsBackLive(int isBackLive) {
        this.isBackLive = isBackLive;
    }

    public void setOpid(long opid) {
        this.opid = opid;
    }

    public void setOverlayTime(int overlayTime) {
        this.overlayTime = overlayTime;
    }

    public void setShowChatCardFlag(int showChatCardFlag) {
        this.showChatCardFlag = showChatCardFlag;
    }

    public void setToChatPrice(int toChatPrice) {
        this.toChatPrice = toChatPrice;
    }

    public void setTouserid(long touserid) {
        this.touserid = touserid;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    /**
     * Static nested holder of four int values; because it is static it needs no enclosing Evaluate
     * instance and can be built on its own.
     */
    public static class EarnBean {

        private int freeEarn;
        private int giftEarn;
        private int toAutoStartMatchVideoAfterVideoEnd;
        /**
         * Starts with a capital letter unlike its siblings, yet its accessors are named
         * getVideoEarn and setVideoEarn, so the bean-style property name is videoEarn.
         */
        private int VideoEarn;

        public int getFreeEarn() {
            return freeEarn;
        }

        public int getGiftEarn() {
            return giftEarn;
        }

        public int getToAutoStartMatchVideoAfterVideoEnd() {
            return toAutoStartMatchVideoAfterVideoEnd;
        }

        public int getVideoEarn() {
            return VideoEarn;
        }

        public void setFreeEarn(int freeEarn) {
            this.freeEarn = freeEarn;
        }

        public void setGiftEarn(int giftEarn) {
            this.giftEarn = giftEarn;
        }

        public void setToAutoStartMatchVideoAfterVideoEnd(int toAutoStartMatchVideoAfterVideoEnd) {
            this.toAutoStartMatchVideoAfterVideoEnd = toAutoStartMatchVideoAfterVideoEnd;
        }

        public void setVideoEarn(int videoEarn) {
            // No this prefix is needed because the parameter videoEarn differs from the field
            // VideoEarn only by case, and Java names are case-sensitive.
            VideoEarn = videoEarn;
        }
    }

    /**
     * Static nested holder of a from pair and a to pair, each an int with a String, plus one int
     * gap value.
     */
    public static class FirstInfoBean {

        private int firstEarnGapTime;
        private int fromShowFirst;
        /**
         * Strings in this class stay null until set, while the int fields default to zero.
         */
        private String fromShowInfo;
        private int toShowFirst;
        private String toShowInfo;

        public int getFirstEarnGapTime() {
            return firstEarnGapTime;
        }

        public int getFromShowFirst() {
            return fromShowFirst;
        }

        public String getFromShowInfo() {
            return fromShowInfo;
        }

        public int getToShowFirst() {
            return toShowFirst;
        }

        public String getToShowInfo() {
            return toShowInfo;
        }

        public void setFirstEarnGapTime(int firstEarnGapTime) {
            this.firstEarnGapTime = firstEarnGapTime;
        }

        public void setFromShowFirst(int fromShowFirst) {
            this.fromShowFirst = fromShowFirst;
        }

        public void setFromShowInfo(String fromShowInfo) {
            this.fromShowInfo = fromShowInfo;
        }

        public void setToShowFirst(int toShowFirst) {
            this.toShowFirst = toShowFirst;
        }

        public void setToShowInfo(String toShowInfo) {
            this.toShowInfo = toShowInfo;
        }
    }
}
