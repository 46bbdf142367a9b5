/*
 * Plain mutable holder for one user row in an invite list: id, name, picture, sex, country, level,
 * ranking number, counts and status. Every private field has a matching getter and setter with no
 * checks or defaults beyond Java's zero and null. The one public field, currentVipLevel, has no
 * accessors and is read and written directly.
 */
package com.jalmezo.chat.entity;

public class LiveLineInviteEntity {

    private int count;
    private String countryFlagUrl;
    private String countryName;
    private int countryNo;
    private int no;
    private int pkCount;
    private int sex;
    private int status;
    /**
     * The only long among the numeric fields, so widening it is not needed when it is compared
     * with other long user ids.
     */
    private long userId;
    private int userLevel;
    private String userPic;
    private String username;

    /**
     * Starts at 0 and is set only by direct assignment, since no setter exists.
     */
    public int currentVipLevel = 0;

    public int getCount() {
        return count;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCountryNo() {
        return countryNo;
    }

    public int getNo() {
        return no;
    }

    public int getPkCount() {
        return pkCount;
    }

    public int getSex() {
        return sex;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public String getUserPic() {
        return userPic;
    }

    public String getUsername() {
        return username;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryNo(int countryNo) {
        this.countryNo = countryNo;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setPkCount(int pkCount) {
        this.pkCount = pkCount;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
