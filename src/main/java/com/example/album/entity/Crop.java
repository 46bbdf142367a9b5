/*
 * Carries an image path and its x and y offsets through a Parcel; the only constructor reads from
 * a Parcel.
 */
package com.example.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crop 信息类
 */
public class Crop implements Parcelable {
    /**
     * 图片路径
     */
    public String path;

    /**
     * 图片X轴偏移量
     */
    public int offsetX;

    /**
     * 图片Y轴偏移量
     */
    public int offsetY;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as offsetX, offsetY, path, the same order the Parcel constructor reads back,
        // since a parcel is read by position.
        dest.writeInt(offsetX);
        dest.writeInt(offsetY);
        dest.writeString(path);
    }

    public Crop(Parcel in) {

        offsetX = in.readInt();
        offsetY = in.readInt();
        path = in.readString();

    }

    public static final Creator<Crop> CREATOR = new Creator<Crop>() {
        @Override
        public Crop createFromParcel(Parcel in) {
            return new Crop(in);
        }

        @Override
        public Crop[] newArray(int size) {
            return new Crop[size];
        }
    };
}
