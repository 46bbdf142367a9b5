/*
 * Models a user profile that Gson fills from JSON and that Android passes between components as a
 * Parcelable. Most members are plain getters and setters. A few derive values: isFollow and
 * isOfficial turn 1/0 flags into booleans, and getUserPicFrameUrl chooses between an animated and
 * a static frame URL from the nested DynamicResource. writeToParcel and the Parcel constructor
 * must keep the same field order, and only the fields they list survive a parcel round trip; the
 * rest come back at their declared defaults. The nested Label type carries one name and score pair
 * and is parceled the same way.
 */
package com.jalmezo.commonmodule.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.jalmezo.commonmodule.util.StringUtils;

import java.util.List;

import device.DeviceUtils2;

public class UserInfo implements Parcelable {
    /**
     * The SerializedName value maps the JSON key userpic onto this field; fields without the
     * annotation use their own field names as JSON keys.
     */
    @SerializedName(value="userpic")
    private String userPic;

    private String coverUrl;

    /**
     * 用户id
     */
    @SerializedName(value = "userid")
    private long userId;

    /**
     * 用户名
     */
    private String name;

    /**
     * 性别
     */
    private int sex;

    /**
     * 出生年份
     */
    private int year;

    /**
     * 甜心星数
     */
    @SerializedName(value = "sweetstars")
    private int sweetStars;

    /**
     * 关注状态（0=未关注；1=已关注）
     * 是否关注1是0否
     */
    @SerializedName(value = "isfocus")
    private int isFollow;

    /**
     * 国籍名称
     */
    private String countryName;

    private String birthday;

    private String distance;

    private int isActive;

    private String updateTime;
    private String videoScore;
    private String userRemark;

    /**
     * Filled from the JSON key userVideoLabels and left null when that key is missing, so readers
     * such as getLabel check for null first.
     */
    @SerializedName(value = "userVideoLabels")
    private List<Label> labels;
    private int vlevel;

    //语言名称
    private String language;

    //国家图标
    private String countryFlagUrl;

    private int chatPrice;

    private String videoPairStreamUrl;

    private int chatCardFlag = 0;

    private int accountType;

    /**
     * Public and read directly by callers; isOfficial() treats only the value 1 as true, so any
     * other number, including the unset 0, means not official.
     */
    public int isOfficial;//官方账号标识，1：是官方账号，0：不是

    public String introduce; //个性签名

    private int sweetCount;  //甜心总数

    public boolean isCall;

    public int callCompleteRate;

    public int callTime;

    private String userLanguageNo;

    private String userLanguageName;

    public String userRealLanguageNo;

    public String userRealLanguageName;

    public String userSecondLanguageNo;

    public String userSecondLanguageName;

    private int groupUserCount;

    /**
     * Not written to the parcel, so a copy rebuilt from a Parcel always reads -1 here, whatever
     * was set before.
     */
    public int position = -1; // -1 by default

    /**
     * Set only through the three-argument constructor or setIsVisitor; it is not parceled, so
     * copies read from a Parcel come back as 0.
     */
    private int isVisitor =0;

    private int isAccountDelete;

    public int blockMeGuideFlag;

    /**
     * 动态资源
     */
    private DynamicResource dynamicResource;

    /**
     * 是否屏蔽
     */
    public boolean black;

    public String versionInfo;

    private int isPrivate = 0;

    private int userShowStatus=0;

    private String assistantUrl;


    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAssistantUrl() {
        return assistantUrl;
    }

    public void setAssistantUrl(String assistantUrl) {
        this.assistantUrl = assistantUrl;
    }

    /**
     * Returns an empty string instead of null when no DynamicResource is attached; otherwise
     * passes through whatever the resource holds, which may itself be null or empty.
     */
    public String getBadgePicUrl() {
        if (dynamicResource == null) {
            return "";
        }

        return dynamicResource.getBadgePicUrl();
    }

    public String getBirthday() {
        return birthday;
    }

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public String getCountryFlagUrl() {
        return countryFlagUrl;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDistance() {
        return distance;
    }

    public DynamicResource getDynamicResource() {
        return dynamicResource;
    }

    public int getGroupUserCount() {
        return groupUserCount;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsAccountDelete() {
        return isAccountDelete;
    }

    public void setIsAccountDelete(int isAccountDelete) {
        this.isAccountDelete = isAccountDelete;
    }

    public int getIsActive() {
        return isActive;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsPrivate() {
        return isPrivate;
    }

    public int getIsVisitor() {
        return isVisitor;
    }

    /**
     * Returns the label at the given position as formatted by Label.toString, or null when there
     * are no labels or the index is past the end. With two labels, index 1 yields the second
     * label's text and index 2 yields null; a negative index passes the size check and reaches
     * List.get, which throws.
     */
    public String getLabel(int index) {
        if (labels == null) {
            return null;
        }
        if (labels.size() > index) {
            return labels.get(index).toString();
        }
        return null;
    }

    public List<Label> getLabels() {
        return labels;
    }

    public String getLanguage() {
        return language;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public int getSex() {
        return sex;
    }

    public int getStrangerFlag() {
        return strangerFlag;
    }

    public int getSweetCount() {
        return sweetCount;
    }

    public int getSweetStarsInt() {
        return sweetStars;
    }

    /**
     * Returns the same sweetStars value as getSweetStarsInt; both getters read one field.
     */
    public int getSweetValue() {
        return sweetStars;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserLanguageName() {
        return userLanguageName;
    }

    public String getUserLanguageNo() {
        return userLanguageNo;
    }

    public String getUserPic() {
        return userPic;
    }

    /**
     * 获取头像动态框地址
     */
    public String getUserPicFrameUrl() {

        // Without a DynamicResource there is no frame to show, so callers get an empty string
        // rather than null.
        if (dynamicResource == null) {
            return "";
        }

        // The animated PAG frame is used only when its URL is present and DeviceUtils2 reports
        // support. On an unsupported device a PAG URL is ignored and the static frame below is
        // tried instead.
        if (!TextUtils.isEmpty(dynamicResource.getUserPicFramePagUrl()) && DeviceUtils2.isPagSupported()) {
            return dynamicResource.getUserPicFramePagUrl();
        }

        if (!TextUtils.isEmpty(dynamicResource.getUserPicFrameUrl())) {
            // The static frame URL and a fixed image-processing parameter are passed to
            // StringUtils.getScaleImageUrl, and that call's result is returned as is.
            return StringUtils.getScaleImageUrl(dynamicResource.getUserPicFrameUrl(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100");
        }
        // Reached when neither frame URL is usable, e.g. a PAG URL on an unsupported device
        // together with an empty static URL.
        return "";
    }

    public String getUserRemark() {
        return userRemark;
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }

    public String getVersionInfo() {
        return versionInfo;
    }

    public String getVideoPairStreamUrl() {
        return videoPairStreamUrl;
    }

    public String getVideoScore() {
        return videoScore;
    }

    public int getVlevel() {
        return vlevel;
    }

    /**
     * Converts the stored int to text, so an unset year comes back as "0" rather than null or
     * empty.
     */
    public String getYear() {
        return String.valueOf(year);
    }

    /**
     * Only the value 1 counts as followed; 0 and any other value read as not followed. setFollowed
     * and setNoFollow write exactly 1 and 0.
     */
    public boolean isFollow() {
        return isFollow == 1;
    }

    public boolean isOfficial() {
        return isOfficial == 1;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChatCardFlag(int chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setCountryFlagUrl(String countryFlagUrl) {
        this.countryFlagUrl = countryFlagUrl;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDynamicResource(DynamicResource dynamicResource) {
        this.dynamicResource = dynamicResource;
    }

    /**
     * 设置为已关注
     */
    public void setFollowed() {
        this.isFollow = 1;
    }

    public void setGroupUserCount(int groupUserCount) {
        this.groupUserCount = groupUserCount;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsActive(int isActive) {
        this.isActive = isActive;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public void setIsPrivate(int isPrivate) {
        this.isPrivate = isPrivate;
    }

    public void setIsVisitor(int isVisitor) {
        this.isVisitor = isVisitor;
    }

    public void setLabels(List<Label> labels) {
        this.labels = labels;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * 设置为未关注
     */
    public void setNoFollow() {
        this.isFollow = 0;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setStrangerFlag(int strangerFlag) {
        this.strangerFlag = strangerFlag;
    }

    public void setSweetCount(int sweetCount) {
        this.sweetCount = sweetCount;
    }

    public void setSweetStars(int sweetStars) {
        this.sweetStars = sweetStars;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLanguageName(String userLanguageName) {
        this.userLanguageName = userLanguageName;
    }

    public void setUserLanguageNo(String userLanguageNo) {
        this.userLanguageNo = userLanguageNo;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }

    public void setUserShowStatus(int userShowStatus) {
        this.userShowStatus = userShowStatus;
    }

    public void setVersionInfo(String versionInfo) {
        this.versionInfo = versionInfo;
    }

    public void setVideoPairStreamUrl(String videoPairStreamUrl) {
        this.videoPairStreamUrl = videoPairStreamUrl;
    }

    public void setVideoScore(String videoScore) {
        this.videoScore = videoScore;
    }

    public void setVlevel(int vlevel) {
        this.vlevel = vlevel;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public String toString() {
        // Builds a text of most fields but leaves out some, such as accountType, black,
        // versionInfo and strangerFlag, so it is not a complete dump of the object's state.
        return "UserInfo{" +
                "isCall=" + isCall +
                ", userPic='" + userPic + '\'' +
                ", coverUrl='" + coverUrl + '\'' +
                ", userId=" + userId +
                ", name='" + name + '\'' +
                ", sex=" + sex +
                ", year=" + year +
                ", sweetStars=" + sweetStars +
                ", isFollow=" + isFollow +
                ", countryName='" + countryName + '\'' +
                ", birthday='" + birthday + '\'' +
                ", distance='" + distance + '\'' +
                ", isActive=" + isActive +
                ", updateTime='" + updateTime + '\'' +
                ", videoScore='" + videoScore + '\'' +
                ", userRemark='" + userRemark + '\'' +
                ", labels=" + labels +
                ", vlevel=" + vlevel +
                ", language='" + language + '\'' +
                ", countryFlagUrl='" + countryFlagUrl + '\'' +
                ", chatPrice=" + chatPrice +
                ", videoPairStreamUrl='" + videoPairStreamUrl + '\'' +
                ", chatCardFlag=" + chatCardFlag +
                ", isOfficial=" + isOfficial +
                ", introduce='" + introduce + '\'' +
                ", sweetCount=" + sweetCount +
                ", callCompleteRate=" + callCompleteRate +
                ", callTime=" + callTime +
                ", userLanguageNo='" + userLanguageNo + '\'' +
                ", userLanguageName='" + userLanguageName + '\'' +
                ", userSecondLanguageNo='" + userSecondLanguageNo + '\'' +
                ", userSecondLanguageName='" + userSecondLanguageName + '\'' +
                ", groupUserCount=" + groupUserCount +
                ", position=" + position +
                ", isVisitor=" + isVisitor +
                ", userShowStatus=" + userShowStatus +
                ", dynamicResource=" + dynamicResource +
                '}';
    }

    /**
     * Android's Parcelable contract requires this static CREATOR; it rebuilds a UserInfo through
     * the Parcel constructor and allocates arrays of the requested size for typed-array reads.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }
        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    /**
     * Package-private and never written to or read from the parcel, so it resets to 0 when an
     * object is rebuilt from a Parcel; getStrangerFlag and setStrangerFlag are its accessors.
     */
    int strangerFlag = 0;

    public UserInfo() {
    }

    /**
     * Builds a minimal user from id and sex; every other field keeps its declared default, such as
     * position -1 and isFollow 0.
     */
    public UserInfo(long userId, int sex) {
        this.userId = userId;
        this.sex = sex;
    }

    public UserInfo(long userId, int sex, int isVisitor) {
        this.userId = userId;
        this.sex = sex;
        this.isVisitor = isVisitor;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so adding, removing or reordering a field on one side but not the other shifts every
     * later read and corrupts the object.
     */
    public UserInfo(Parcel in) {
        userPic = in.readString();
        coverUrl = in.readString();
        userId = in.readLong();
        name = in.readString();
        sex = in.readInt();
        year = in.readInt();
        sweetStars = in.readInt();
        isFollow = in.readInt();
        countryName = in.readString();
        birthday = in.readString();
        distance = in.readString();
        isActive = in.readInt();
        updateTime = in.readString();
        videoScore = in.readString();
        userRemark = in.readString();
        // createTypedArrayList returns null when writeToParcel wrote a null list, so null labels
        // survive the round trip as null rather than as an empty list.
        labels = in.createTypedArrayList(Label.CREATOR);
        vlevel = in.readInt();
        language = in.readString();
        chatPrice = in.readInt();
        videoPairStreamUrl = in.readString();
        chatCardFlag = in.readInt();
        isOfficial = in.readInt();
        userLanguageNo = in.readString();
        userLanguageName = in.readString();
        groupUserCount = in.readInt();
        // The resource travels through Java serialization, so DynamicResource must implement
        // Serializable for writeSerializable to compile, and a null resource reads back as null.
        dynamicResource = (DynamicResource) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel content holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userPic);
        dest.writeString(coverUrl);
        dest.writeLong(userId);
        dest.writeString(name);
        dest.writeInt(sex);
        dest.writeInt(year);
        dest.writeInt(sweetStars);
        dest.writeInt(isFollow);
        dest.writeString(countryName);
        dest.writeString(birthday);
        dest.writeString(distance);
        dest.writeInt(isActive);
        dest.writeString(updateTime);
        dest.writeString(videoScore);
        dest.writeString(userRemark);
        dest.writeTypedList(labels);
        dest.writeInt(vlevel);
        dest.writeString(language);
        dest.writeInt(chatPrice);
        dest.writeString(videoPairStreamUrl);
        dest.writeInt(chatCardFlag);
        dest.writeInt(isOfficial);
        dest.writeString(userLanguageNo);
        dest.writeString(userLanguageName);
        dest.writeInt(groupUserCount);
        dest.writeSerializable(dynamicResource);
    }

    /**
     * Holds one label name and its score. It has no setters, so in the shown code only its Parcel
     * constructor fills the fields.
     */
    public static class Label implements Parcelable {

        private String labelName;
        private int labelScores;

        public Label() {

        }

        public String getLabelName() {
            return labelName;
        }

        public int getLabelScores() {
            return labelScores;
        }

        @Override
        public String toString() {
            // Joins name and score with three spaces, e.g. name "Cute" with score 8 gives "Cute
            // 8"; a null name prints as "null".
            return labelName + "   " + labelScores;
        }

        public static final Parcelable.Creator<Label> CREATOR = new Parcelable.Creator<Label>() {
            @Override
            public Label createFromParcel(Parcel in) {
                return new Label(in);
            }
            @Override
            public Label[] newArray(int size) {
                return new Label[size];
            }
        };

        /**
         * Reads the name and then the score, the same order writeToParcel uses below.
         */
        public Label(Parcel in) {
            labelName = in.readString();
            labelScores = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(labelName);
            dest.writeInt(labelScores);
        }

    }

}
