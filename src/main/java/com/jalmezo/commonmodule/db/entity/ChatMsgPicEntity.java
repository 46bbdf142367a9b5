/*
 * Holds the body of a picture chat message as a serializable value attached to ChatMsgEntity
 * through its type parameter. The width and height getters return dp-based defaults when the
 * stored value is zero. equals, hashCode and toString all work on the raw stored fields, so a body
 * with an unset size is not equal to one whose size was set to the default pixel values. Equality
 * covers six fields and ignores the quote content, expressionId and isAIMass.
 */
package com.jalmezo.commonmodule.db.entity;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.util.ScreenUtils;

import java.io.Serializable;
import java.util.Objects;

public class ChatMsgPicEntity extends ChatMsgEntity<ChatMsgPicEntity.Body>{

    public static class Body implements Serializable {
        /**
         * The URL and local path start as empty strings rather than null, so their getters return
         * "" until a setter stores something else, including an explicit null.
         */
        private String photoUrl = "";
        private String photoLocalPath = "";
        private int photoWidth;
        private int photoHeight;
        private long photoId;
        private int source;

        /**
         * 引用消息的内容
         */
        private String quoteContent;
        /**
         * This is a public field with no accessor, read and written directly. It starts at -1 and
         * takes no part in equals or hashCode.
         */
        public long expressionId = -1;

        /**
         * This field has no private modifier, so classes in this package can reach it directly as
         * well as through the accessors.
         */
        int isAIMass;

        public int getIsAIMass() {
            return isAIMass;
        }

        public void setIsAIMass(int isAIMass) {
            this.isAIMass = isAIMass;
        }

        public String getQuoteContent() {
            return quoteContent;
        }

        public void setQuoteContent(String quoteContent) {
            this.quoteContent = quoteContent;
        }

        /**
         * Only an exact zero triggers the fallback. A negative stored height is returned
         * unchanged.
         */
        public int getPhotoHeight() {
            // 未设置时返回默认高度，不修改字段
            return photoHeight == 0 ? ScreenUtils.dp2px(Utils.getApp(), 160.0F) : photoHeight;
        }

        public void setPhotoHeight(int photoHeight) {
            this.photoHeight = photoHeight;
        }

        public long getPhotoId() {
            return photoId;
        }

        public void setPhotoId(long photoId) {
            this.photoId = photoId;
        }

        public String getPhotoLocalPath() {
            return photoLocalPath;
        }

        public void setPhotoLocalPath(String photoLocalPath) {
            this.photoLocalPath = photoLocalPath;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        /**
         * The width falls back to 90 dp, which is narrower than the 160 dp height fallback, so an
         * unsized picture is laid out taller than it is wide.
         */
        public int getPhotoWidth() {
            // 未设置时返回默认宽度，不修改字段
            return photoWidth == 0 ? ScreenUtils.dp2px(Utils.getApp(), 90.0F) : photoWidth;
        }

        public void setPhotoWidth(int photoWidth) {
            this.photoWidth = photoWidth;
        }

        public int getSource() {
            return source;
        }

        public void setSource(int source) {
            this.source = source;
        }

        @Override
        public String toString() {
            return "Body{" + "photoSource=" + source + ", photoWidth=" + photoWidth + ", photoHeight=" + photoHeight + ", photoId=" + photoId + ", photoUrl='" + this.photoUrl + '\'' + ", photoLocalPath='" + this.photoLocalPath + '\'' + '}';
        }

        @Override
        public boolean equals(Object o) {
            // Checks fields in a fixed order and stops at the first that differs. The URL and
            // local path are compared with Objects.equals.
            boolean ret = true;
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Body body = (Body) o;
            if (source != body.source) {
                ret = false;
            } else if (photoWidth != body.photoWidth) {
                ret = false;
            } else if (photoHeight != body.photoHeight) {
                ret = false;
            } else if (photoId != body.photoId) {
                ret = false;
            } else if (!Objects.equals(photoUrl, body.photoUrl)) {
                ret = false;
            } else if (!Objects.equals(photoLocalPath, body.photoLocalPath)) {
                ret = false;
            }
            return ret;
        }

        /**
         * Hashes the same six fields that equals compares, so equal bodies get equal hash codes.
         * Changing quoteContent, expressionId or isAIMass leaves the hash unchanged.
         */
        @Override
        public int hashCode() {
            return Objects.hash(source, photoWidth, photoHeight, photoId, photoUrl, photoLocalPath);
        }
    }
}
