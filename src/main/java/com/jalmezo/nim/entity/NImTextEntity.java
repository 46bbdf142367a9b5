/*
 * Holds a text chat message: the body, an optional translation and picture URL, sender sex and
 * level, a set of int flags, and a few public share fields. Sender and recipient ids come from
 * NimBaseEntity.
 */
package com.jalmezo.nim.entity;

/**
 * 文本实体
 */

public class NImTextEntity extends NimBaseEntity {
    String content;
    String translateContent;
    /**
     * getPicurl and getPicUrl both return this field, and only setPicurl writes it.
     */
    String picurl;

    public int sourceType;

    int fromSex;

    public int getFromVLevel() {
        return fromVLevel;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    public int getIsFloat() {
        return isFloat;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    int fromVLevel;

    public String getPicurl() {
        return picurl;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getPicUrl() {
        return picurl;
    }

    /**
     * An int flag with a getter and a setter; the class gives it no meaning beyond the value.
     */
    int isSystemTip;

    public int getIsSystemTip() {
        return isSystemTip;
    }

    /**
     * Returns the raw int despite the "is" name, so callers must compare it to a value rather than
     * use it as a boolean.
     */
    public int isVideoChatTips() {
        return isVideoChatTips;
    }

    public void setIsVideoChatTips(int isVideoChatTips) {
        this.isVideoChatTips = isVideoChatTips;
    }

    public void setIsSystemTip(int isSystemTip) {
        this.isSystemTip = isSystemTip;
    }

    public int getFromSex() {
        return fromSex;
    }

    public void setFromSex(int fromSex) {
        this.fromSex = fromSex;
    }

    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public void setFromVLevel(int fromVLevel) {
        this.fromVLevel = fromVLevel;
    }

    public void setIsFloat(int isFloat) {
        this.isFloat = isFloat;
    }

    int isFloat;
    int isVideoChatTips;

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    int gameType;

    /**
     * True only when gameType is 15, the same test as LiveChatEntity.isBlockMeGame.
     */
    public boolean isBlockMeGame(){

            return gameType == 15;
    }


    /**
     * These share fields are public and have no accessors, so they are read and written directly.
     */
    public String mainId;
    public String icon;
    public String roomDesc;
    public int shareType;
}
