/*
 * Holds one moment from a feed list as a Serializable bean: author profile, text, counters, flags,
 * attached resources, an optional hot comment, live party and group room links, audit state and
 * tracking ids. Identity is the moment id alone, so list and set operations treat two copies with
 * different counters as the same moment. canBrowser combines rank and private type with the album
 * subscription state into a yes or no answer. getFirstResource gives the first resource URL or an
 * empty string.
 */
package com.jalmezo.commonmodule.xdialog.entity;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalmezo.commonmodule.album.AlbumManager;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 功能描述:广场列表实体
 */

public class MomentListEntity implements Serializable {

    /**
     * 朋友动态ID
     */
    private String momentId;
    /**
     * 朋友动态创建者ID
     */
    private long userId;
    /**
     * 朋友动态创建者姓名
     */
    private String username;
    /**
     * 朋友动态创建者头像
     */
    private String userPic;
    /**
     * 用户等级
     */
    private int userLev;
    /**
     * 朋友圈动态文字
     */
    private String content;
    /**
     * 朋友圈动态创建时间
     */
    private long createTime;
    /**
     * 点赞数
     */
    private long praiseNum;
    /**
     * 礼物数
     */
    private long giftNum;
    /**
     * 评论数
     */
    private long commentNum;
    /**
     * 是否关注:1：已关注，0:未关注
     */
    private int isFocus;
    /**
     * 是否点过赞:1：有，0：没有
     */
    private int isPraised;
    /**
     * 是否被踩过:1：有，0：没有
     */
    private int isTrampled;
    /**
     * 踩数
     */
    private int trampleNum;
    /**
     * 国籍
     */
    private int countryNo;
    /**
     * 国籍名
     */
    private String countryName;
    /**
     * 国籍国旗图片
     */
    private String countryFlagUrl;
    /**
     * 用户的通用语言
     */
    private String userLanguageNo;
    /**
     * 用户的通用语言名
     */
    private String userLanguageName;
    /**
     * 性别--1：男，2：女
     */
    private int sex;
    /**
     * 通用语言
     */
    private String commonLanguageNo;
    /**
     * 通用语言名
     */
    private String commonLanguageName;
    /**
     * 城市名
     */
    private String commonCityName;
    /**
     * 是否礼物
     */
    private int isSendGift;
    /**
     * 朋友动态状态，0： 正常状态，1： 禁用（视频和gift）
     */
    private int userShowStatus;
    /**
     * 聊天价格
     */
    private int chatPrice;
    /**
     * 是否有免费视频聊天卡 0 没有 大于0有
     */
    private int chatCardFlag;
    /**
     * exposureNum and resourceCount are set independently; resourceCount is not derived from the
     * resources list, and setResources does not update it.
     */
    private int exposureNum;
    private int resourceCount;
    /**
     * May be null; getFirstResource treats null and empty the same.
     */
    private List<MomentResourceEntity> resources;
    //热评
    private HotCommentInfo hotCommentInfo;
    //排行类型
    private int rankType;
    private int pinFlag;
    /**
     * 推荐的关注动态  1 关注推荐
     */
    private int isRecommendFocusMoment;
    /**
     * 是否允许显示礼物列表按钮
     */
    private boolean showSentGift = true;

    //1-关注 2-推荐 3-自定义排行 4-广场
    private int local_queryDirection = 2;

    private int viewCount = 0;

    private LivePartyInfoEntity livePartyInfo;

    /**
     * expId, request_id and scene start as empty strings, so a newly constructed object returns ""
     * rather than null until a setter passes null.
     */
    private String expId = "";//动态的实验id比如：实验id_版本号
    private long publishTime;//动态发布时间

    private String request_id = "";//接口返回的请求id

    private String auditFailReason;//驳回原因

    private int auditStatus;//审核状态 0-待审核 1-AI审核中 2-未过审 3-已过审 4-人工审核中

    //私信动态
    private int privateType;
    /**
     * Public field with no accessor, starting at 0; it takes no part in equals or hashCode.
     */
    public int currentVipLevel = 0;

    private String scene = "";//场景，比如首页

    private RelatedGroupRoom relatedGroupRoom;//关联的群聊房间信息


    /**
     * Returns true for rankType 0 or 1, for privateType 1, or for privateType 2 only while
     * AlbumManager reports an album subscription; rankType 3 with privateType 0 gives false.
     */
    public boolean canBrowser(){
        return rankType == 0 ||
                rankType == 1||
                (privateType == 1) ||
                (privateType == 2 && AlbumManager.hasAlbumSubscription());
    }


    /**
     * Only momentId is compared. This object's momentId must not be null, because equals is called
     * on it, while a null id on the other object simply gives false.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MomentListEntity)) return false;
        MomentListEntity that = (MomentListEntity) o;
        return this.getMomentId().equals(that.getMomentId());
    }

    /**
     * Hashes the same single field that equals compares, so equal objects share a hash code; a
     * null id hashes without error.
     */
    @Override
    public int hashCode() {
        return Objects.hash(getMomentId());
    }

    public String getAuditFailReason() {
        return auditFailReason;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public int getChatCardFlag() {
        return chatCardFlag;
    }

    public int getChatPrice() {
        return chatPrice;
    }

    public long getCommentNum() {
        return commentNum;
    }

    public String getCommonCityName() {
        return commonCityName;
    }

    public String getCommonLanguageName() {
        return commonLanguageName;
    }

    public String getCommonLanguageNo() {
        return commonLanguageNo;
    }

    public String getContent() {
        return content;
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

    public long getCreateTime() {
        return createTime;
    }

    public String getExpId() {
        return expId;
    }

    public int getExposureNum() {
        return exposureNum;
    }

    /**
     * Returns "" when resources is null or empty, otherwise the URL of the first entry.
     */
    public String getFirstResource() {
        return CollectionUtils.isEmpty(resources) ? "" : resources.get(0).getResourceUrl();
    }

    public long getGiftNum() {
        return giftNum;
    }

    public HotCommentInfo getHotCommentInfo() {
        return hotCommentInfo;
    }

    public int getIsFocus() {
        return isFocus;
    }

    public int getIsPraised() {
        return isPraised;
    }

    public int getIsRecommendFocusMoment() {
        return isRecommendFocusMoment;
    }

    public int getIsSendGift() {
        return isSendGift;
    }

    public int getIsTrampled() {
        return isTrampled;
    }

    public LivePartyInfoEntity getLivePartyInfo() {
        return livePartyInfo;
    }

    public int getLocal_queryDirection() {
        return local_queryDirection;
    }

    public String getMomentId() {
        return momentId;
    }

    public int getPinFlag() {
        return pinFlag;
    }

    public long getPraiseNum() {
        return praiseNum;
    }

    public int getPrivateType() {
        return privateType;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getRankType() {
        return rankType;
    }

    public RelatedGroupRoom getRelatedGroupRoom() {
        return relatedGroupRoom;
    }

    public String getRequest_id() {
        return request_id;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public List<MomentResourceEntity> getResources() {
        return resources;
    }

    public String getScene() {
        return scene;
    }

    public int getSex() {
        return sex;
    }

    public boolean isShowSentGift() {
        return showSentGift;
    }

    public int getTrampleNum() {
        return trampleNum;
    }

    /**
     * Boxes the primitive field, so the result is never null even though the return type allows
     * it.
     */
    public Long getUserId() {
        return userId;
    }

    public String getUserLanguageName() {
        return userLanguageName;
    }

    public String getUserLanguageNo() {
        return userLanguageNo;
    }

    public int getUserLev() {
        return userLev;
    }

    public String getUserPic() {
        return userPic;
    }

    public int getUserShowStatus() {
        return userShowStatus;
    }

    public String getUsername() {
        return username;
    }

    public int getViewCount() {
        return viewCount;
    }

    public void setAuditFailReason(String auditFailReason) {
        this.auditFailReason = auditFailReason;
    }

    /**
     * Stores any int; the 0–4 codes listed for the field are not checked.
     */
    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setChatCardFlag(int chatCardFlag) {
        this.chatCardFlag = chatCardFlag;
    }

    public void setChatPrice(int chatPrice) {
        this.chatPrice = chatPrice;
    }

    public void setCommentNum(long commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommonCityName(String commonCityName) {
        this.commonCityName = commonCityName;
    }

    public void setCommonLanguageName(String commonLanguageName) {
        this.commonLanguageName = commonLanguageName;
    }

    public void setCommonLanguageNo(String commonLanguageNo) {
        this.commonLanguageNo = commonLanguageNo;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExpId(String expId) {
        this.expId = expId;
    }

    public void setExposureNum(int exposureNum) {
        this.exposureNum = exposureNum;
    }

    public void setGiftNum(long giftNum) {
        this.giftNum = giftNum;
    }

    public void setHotCommentInfo(HotCommentInfo hotCommentInfo) {
        this.hotCommentInfo = hotCommentInfo;
    }

    public void setIsFocus(int isFocus) {
        this.isFocus = isFocus;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }

    public void setIsRecommendFocusMoment(int isRecommendFocusMoment) {
        this.isRecommendFocusMoment = isRecommendFocusMoment;
    }

    public void setIsSendGift(int isSendGift) {
        this.isSendGift = isSendGift;
    }

    public void setIsTrampled(int isTrampled) {
        this.isTrampled = isTrampled;
    }

    public void setLivePartyInfo(LivePartyInfoEntity livePartyInfo) {
        this.livePartyInfo = livePartyInfo;
    }

    /**
     * A new object starts with 2, and any int is accepted without checking the 1–4 range.
     */
    public void setLocal_queryDirection(int local_queryDirection) {
        this.local_queryDirection = local_queryDirection;
    }

    /**
     * Changing the id changes equals and hashCode, so an object already held in a hash-based set
     * or map has to be removed before the change and added back after it.
     */
    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public void setPinFlag(int pinFlag) {
        this.pinFlag = pinFlag;
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    /**
     * Feeds canBrowser: value 1 makes it true, and value 2 makes the result depend on the album
     * subscription.
     */
    public void setPrivateType(int privateType) {
        this.privateType = privateType;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * rankType 0 or 1 alone makes canBrowser true, whatever the private type.
     */
    public void setRankType(int rankType) {
        this.rankType = rankType;
    }

    public void setRelatedGroupRoom(RelatedGroupRoom relatedGroupRoom) {
        this.relatedGroupRoom = relatedGroupRoom;
    }

    public void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    /**
     * Replaces the list reference without touching resourceCount.
     */
    public void setResources(List<MomentResourceEntity> resources) {
        this.resources = resources;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    /**
     * showSentGift is true unless it is set to false here.
     */
    public void setShowSentGift(boolean showSentGift) {
        this.showSentGift = showSentGift;
    }

    public void setTrampleNum(int trampleNum) {
        this.trampleNum = trampleNum;
    }

    /**
     * Takes a primitive long, while getUserId returns a boxed Long.
     */
    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserLanguageName(String userLanguageName) {
        this.userLanguageName = userLanguageName;
    }

    public void setUserLanguageNo(String userLanguageNo) {
        this.userLanguageNo = userLanguageNo;
    }

    public void setUserLev(int userLev) {
        this.userLev = userLev;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public void setUserShowStatus(int userShowStatus) {
        this.userShowStatus = userShowStatus;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

}
