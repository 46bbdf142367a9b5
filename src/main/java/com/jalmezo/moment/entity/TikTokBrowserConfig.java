package com.jalmezo.moment.entity;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;
import com.jalmezo.commonmodule.entity.User;
import com.jalmezo.commonmodule.util.JsonUtil;
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import focus.FocusChecker;

public class TikTokBrowserConfig implements Serializable {

    private static final long serialVersionUID = 35804242477712929L;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_USER = 1;
    public static final int TYPE_FOLLOW = 2;
    public static final int TYPE_GROUP = 3;
    public static final int TYPE_RECOMMEND = 4;
    public static final int TYPE_HOME_MOMENT = 5;
    public static final int TYPE_FEMALE_LIVE_LIST = 6;
    public static final int TYPE_GROUP_ROOM = 31;
    public static final int TYPE_GROUP_ADMIN = 32;

    public static final int Resource_Type_All = 0;
    public static final int Resource_Type_Photo = 1;
    public static final int Resource_Type_Video = 2;

    private MomentListEntity tempListEntity;
    private int sourceType = TYPE_DEFAULT;
    private int resourceType = Resource_Type_All;
    private int position = 0;
    private int childPosition = 0;
    private int countryNo = User.get().getMe().getCountryNo();
    private long roomId;
    private boolean isNeedSyncScroll = false;
    private String momentId;
    private long userId;
    private boolean isUserDialog = false;

    /**
     * @param resourceType 0全部 1图片 2视频
     */
    public TikTokBrowserConfig(long roomId, String momentId, int resourceType, int position, int sourceType) {
        this.roomId = roomId;
        this.momentId = momentId;
        this.resourceType = resourceType;
        this.position = position;
        this.sourceType = sourceType;
    }

    public TikTokBrowserConfig(String momentId, int position, int childPosition, int entryListActivityType) {
        this.position = position;
        this.momentId = momentId;
        this.childPosition = childPosition;
        this.sourceType = entryListActivityType;
    }

    public TikTokBrowserConfig(int position, int childPosition, int sourceType) {
        this.position = position;
        this.childPosition = childPosition;
        this.sourceType = sourceType;
        this.isNeedSyncScroll = true;
    }

    /**
     * @param momentId      动态ID
     * @param childPosition 资源下标
     */
    public TikTokBrowserConfig(String momentId, int childPosition) {
        this.childPosition = childPosition;
        this.momentId = momentId;
        this.sourceType = TYPE_DEFAULT;
    }

    public TikTokBrowserConfig(int tokBrowserConfig, Map<String, Object> content, boolean eventDialog) {
        if (content == null) {
            return;
        }
        List<MomentListEntity> momentList = new ArrayList<>();
        if (content.containsKey("momentListJson")) {
            String momentListJson = (String) content.get("momentListJson");
            if (!TextUtils.isEmpty(momentListJson)) {
                momentList = JsonUtil.parseList(momentListJson, MomentListEntity.class);
                FocusChecker.INSTANCE.saveList(tokBrowserConfig,momentList);
            }
        }
        if (content.containsKey("momentIndex") && content.get("momentIndex") != null) {
            this.position = (int) content.get("momentIndex");
        }

        if (content.containsKey("touserid") && content.get("touserid") != null) {
            this.userId = (long) content.get("touserid");
        }

        if (content.containsKey("momentResourcesIndex") && content.get("momentResourcesIndex") != null) {
            this.childPosition = (int) content.get("momentResourcesIndex");
        }

        if (momentList.size() > 0) {
            this.momentId = momentList.get(position).getMomentId();
        }

        this.sourceType = tokBrowserConfig;
        this.isNeedSyncScroll = eventDialog;
    }

    public List<MomentListEntity> getData(int sourceType) {
        return FocusChecker.INSTANCE.getList(sourceType);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getMomentId() {
        return momentId;
    }


    public void setMomentId(String momentId) {
        this.momentId = momentId;
    }

    public int getCountryNo() {
        return countryNo;
    }

    public void setCountryNo(int countryNo) {
        this.countryNo = countryNo;
    }


    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public boolean isNeedSyncScroll() {
        return isNeedSyncScroll;
    }

    public void setNeedSyncScroll(boolean needSyncScroll) {
        isNeedSyncScroll = needSyncScroll;
    }

    public boolean isUserDialog() {
        return isUserDialog;
    }

    public void setUserDialog(boolean userDialog) {
        isUserDialog = userDialog;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public MomentListEntity getTempListEntity() {
        return tempListEntity;
    }

    public void setTempListEntity(MomentListEntity tempListEntity) {
        this.tempListEntity = tempListEntity;
    }


    public void removeOtherType(List<MomentListEntity> momentList) {
        try {
            tempListEntity = momentList.get(position);
            if (momentList.size() > 0) {
                resourceType = firstResourceType(momentList.get(position));
                for (int i = momentList.size() - 1; i >= 0; i--) {
                    if (resourceType != Resource_Type_All) {
                        if (firstResourceType(momentList.get(i)) != resourceType) {
                            momentList.remove(i);
                        }
                    }
                }
            }
            for (int i = 0, size = momentList.size(); i < size; i++) {
                if (tempListEntity == momentList.get(i)) {
                    position = i;
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("TikTokBrowserConfig", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * The type of a moment's first resource. A moment of words alone has none and counts as
     * Resource_Type_All: opened on it, the browser keeps every moment; a photo or video browser drops it.
     */
    private static int firstResourceType(MomentListEntity moment) {
        return CollectionUtils.isEmpty(moment.getResources()) ? Resource_Type_All : moment.getResources().get(0).getResourceType();
    }

    public static TikTokBrowserConfig getHomeVideoMomentConfig() {
        TikTokBrowserConfig tokBrowserConfig = new TikTokBrowserConfig(0, 0, TYPE_HOME_MOMENT);
        tokBrowserConfig.setResourceType(Resource_Type_Video);
        return tokBrowserConfig;
    }
}
