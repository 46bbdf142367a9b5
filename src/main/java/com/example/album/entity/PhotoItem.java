/*
 * Describes one photo by media store id, path or URL, and date taken, plus selection fields used
 * while picking. getUri prefers a content URI built from the id and falls back to the path when
 * the id is negative, as it is for an item made from a path alone. Equality and hashing use only
 * the path. Only id, path, dateTaken and selected go through a Parcel.
 */
package com.example.album.entity;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;

/**
 * 照片实体类
 */
public class PhotoItem implements Parcelable {
    /**
     * mediaStore 集合 id
     */
    public int id = -1;
    /**
     * 本地储存路径，或网络URL
     */
    public String path;
    /**
     * 日期
     */
    public String dateTaken;

    /**
     * 被选中状态
     */
    public boolean selected;
    /**
     * While picking: the last album shown that holds the photo, its place in the list shown and the
     * order it was picked in (1 = first).
     */
    public int albumId;
    public int position;
    public int seq;

    public PhotoItem(String path) {
        this.path = path;
        this.dateTaken = null;
    }

    public PhotoItem(int id, String path,String dateTaken) {
        this.id = id;
        this.path = path;
        this.dateTaken = dateTaken;
    }

    public PhotoItem(int id, String path) {
        this.id = id;
        this.path = path;
        this.dateTaken = null;
    }

    public PhotoItem(){
    }
    /**
     * 获取URI
     *
     * @return URI
     */
    public String getUri() {
        // For id 42 the result is the images EXTERNAL_CONTENT_URI with "/42" appended; the default
        // id of -1 returns the path unchanged, which may be null.
        if (id >= 0) {
            Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            Uri uri = Uri.withAppendedPath(contentUri, id + "");
            return uri.toString();
        } else {
            return path;
        }
    }

    public String getPath() {
        return path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** What the picker's images load: the media store URI, or the path. */
    public String getFinalLoadPath() {
        return getUri();
    }

    @Override
    public boolean equals(Object obj) {
        // Two items match when their paths match, whatever their ids, and two null paths also
        // match, in line with hashCode giving 0 for null.
        if (obj instanceof PhotoItem){
            PhotoItem to = (PhotoItem) obj;
            return  TextUtils.equals(this.path, to.path);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public String toString() {
        return "PhotoItem{" +
                "id=" + id +
                ", path='" + path + '\'' +
                ", dateTaken='" + dateTaken + '\'' +
                ", isSelected=" + selected +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // albumId, position and seq are not written, so a copy read from a parcel has them at 0.
        dest.writeInt(this.id);
        dest.writeString(this.path);
        dest.writeString(this.dateTaken);
        // selected is written as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    public PhotoItem(Parcel in) {
        this.id = in.readInt();
        this.path = in.readString();
        this.dateTaken = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel source) {
            return new PhotoItem(source);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
