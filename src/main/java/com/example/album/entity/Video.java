package com.example.album.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 视频实体类: a video of the media store, its file and whether it is picked.
 */
public class Video implements Parcelable {
    public int id = -1;
    public String path;
    public long duration;
    public boolean selected;

    public Video(int id, String path, long duration) {
        this.id = id;
        this.path = path;
        this.duration = duration;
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

    @Override
    public boolean equals(Object obj) {
        return obj instanceof Video && TextUtils.equals(path, ((Video) obj).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(path);
        dest.writeLong(duration);
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    public Video(Parcel in) {
        id = in.readInt();
        path = in.readString();
        duration = in.readLong();
        selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Video> CREATOR = new Parcelable.Creator<Video>() {
        @Override
        public Video createFromParcel(Parcel source) {
            return new Video(source);
        }

        @Override
        public Video[] newArray(int size) {
            return new Video[size];
        }
    };
}
