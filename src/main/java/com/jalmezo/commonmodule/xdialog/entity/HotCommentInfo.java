package com.jalmezo.commonmodule.xdialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable hot comment. The write order in writeToParcel must match both the constructor and
 * readFromParcel: commentId, userId, content, resources, praiseNum.
 */
public class HotCommentInfo implements Parcelable {

    private String commentId;
    private long userId;
    private String content;
    private List<MomentResourceEntity> resources;
    private long praiseNum;

    public HotCommentInfo() {
    }

    public HotCommentInfo(Parcel in) {
        commentId = in.readString();
        userId = in.readLong();
        content = in.readString();
        // A null list written by writeTypedList reads back as null, not as an empty list.
        resources = in.createTypedArrayList(MomentResourceEntity.CREATOR);
        praiseNum = in.readLong();
    }

    public static final Creator<HotCommentInfo> CREATOR = new Creator<HotCommentInfo>() {
        @Override
        public HotCommentInfo createFromParcel(Parcel in) {
            return new HotCommentInfo(in);
        }

        @Override
        public HotCommentInfo[] newArray(int size) {
            return new HotCommentInfo[size];
        }
    };

    public String getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public long getPraiseNum() {
        return praiseNum;
    }

    public List<MomentResourceEntity> getResources() {
        return resources;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Reads the fields back from the given Parcel.
     *
     * @param in The Parcel containing the flattened contents of the object.
     */
    public void readFromParcel(Parcel in) {
        commentId = in.readString();
        userId = in.readLong();
        content = in.readString();
        resources = in.createTypedArrayList(MomentResourceEntity.CREATOR);
        praiseNum = in.readLong();
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setResources(List<MomentResourceEntity> resources) {
        this.resources = resources;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written. May be 0 or {@link
     *              #PARCELABLE_WRITE_RETURN_VALUE}.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeLong(userId);
        dest.writeString(content);
        dest.writeTypedList(resources);
        dest.writeLong(praiseNum);
    }

    @Override
    public int describeContents() {
        // Holds no file descriptors, so no content flags are reported.
        return 0;
    }
}
