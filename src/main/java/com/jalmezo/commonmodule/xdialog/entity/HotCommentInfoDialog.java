/*
 * Carries one hot comment (id, author user id, text, attached resources and like count) between
 * Android components as a Parcelable. writeToParcel writes the fields in a fixed order, and both
 * the Parcel constructor and readFromParcel read them back in that same order. The three must
 * therefore change together, since any mismatch shifts every later read.
 */
package com.jalmezo.commonmodule.xdialog.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HotCommentInfoDialog implements Parcelable {

    /**
     * 回评ID
     */
    private String commentId;
    /**
     * 回评用户ID
     */
    private long userId;
    /**
     * 评论内容
     */
    private String content;
    /**
     * 评论资源列表
     */
    private List<MomentResourceEntity> resources;
    /**
     * 点赞数
     */
    private long praiseNum;

    public HotCommentInfoDialog() {
    }

    public HotCommentInfoDialog(Parcel in) {
        commentId = in.readString();
        userId = in.readLong();
        content = in.readString();
        // createTypedArrayList pairs with writeTypedList, so a list written as null is read back
        // as null, not as an empty list.
        resources = in.createTypedArrayList(MomentResourceEntity.CREATOR);
        praiseNum = in.readLong();
    }

    /**
     * CREATOR is the static field Android looks up to rebuild instances from a Parcel or to
     * allocate arrays of them.
     */
    public static final Creator<HotCommentInfoDialog> CREATOR = new Creator<HotCommentInfoDialog>() {
        @Override
        public HotCommentInfoDialog createFromParcel(Parcel in) {
            return new HotCommentInfoDialog(in);
        }

        @Override
        public HotCommentInfoDialog[] newArray(int size) {
            return new HotCommentInfoDialog[size];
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
     * Overwrites all five fields of an existing instance, using the constructor's read order.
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(commentId);
        dest.writeLong(userId);
        dest.writeString(content);
        dest.writeTypedList(resources);
        dest.writeLong(praiseNum);
    }
}
