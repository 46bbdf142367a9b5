/*
 * Represents an image chat message. Its Body holds a source code, pixel width and height, a photo
 * id, a remote URL and a local path. equals and hashCode compare every field, so two bodies
 * describing the same photo count as equal.
 */
package com.jalmezo.database.entity;

import java.io.Serializable;
import java.util.Objects;

/**
 * 图片
 */
public class ChatMsgPicEntity extends ChatMsgEntity<ChatMsgPicEntity.Body> {

    public static class Body implements Serializable {
        public int photoSource;
        public int photoWidth;
        public int photoHeight;
        public long photoId;
        /**
         * The URL and the local path start as empty strings, not null. equals still uses
         * Objects.equals, so it stays correct if either is set to null.
         */
        public String photoUrl = "";
        public String photoLocalPath = "";

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            // Uses an exact class check instead of instanceof, so an instance of a Body subclass
            // never equals a plain Body.
            if (obj == null || Body.class != obj.getClass())
                return false;

            Body body = (Body) obj;

            return photoSource == body.photoSource
                    && photoWidth == body.photoWidth
                    && photoHeight == body.photoHeight
                    && photoId == body.photoId
                    && Objects.equals(photoUrl, body.photoUrl)
                    && Objects.equals(photoLocalPath, body.photoLocalPath);

        }

        public int getPhotoHeight() {
            return photoHeight;
        }

        public long getPhotoId() {
            return photoId;
        }

        public String getPhotoLocalPath() {
            return photoLocalPath;
        }

        public int getPhotoSource() {
            return photoSource;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public int getPhotoWidth() {
            return photoWidth;
        }

        @Override
        public int hashCode() {
            // Hashes the same six fields that equals compares, so equal bodies get equal hashes;
            // change both methods together. Because the fields are public and mutable, changing
            // one after a body is stored in a hash set or used as a map key changes its hash.
            return Objects.hash(photoSource, photoWidth, photoHeight, photoId, photoUrl, photoLocalPath);
        }

        public void setPhotoHeight(int photoHeight) {
            this.photoHeight = photoHeight;
        }

        public void setPhotoId(long photoId) {
            this.photoId = photoId;
        }

        public void setPhotoLocalPath(String photoLocalPath) {
            this.photoLocalPath = photoLocalPath;
        }

        public void setPhotoSource(int photoSource) {
            this.photoSource = photoSource;
        }

        public void setPhotoUrl(String photoUrl) {
            this.photoUrl = photoUrl;
        }

        public void setPhotoWidth(int photoWidth) {
            this.photoWidth = photoWidth;
        }

        @Override
        public String toString() {
            return "Body{" +
                    "photoSource=" + photoSource +
                    ", photoWidth=" + photoWidth +
                    ", photoHeight=" + photoHeight +
                    ", photoId=" + photoId +
                    ", photoUrl='" + photoUrl + '\'' +
                    ", photoLocalPath='" + photoLocalPath + '\'' +
                    '}';
        }
    }
}
