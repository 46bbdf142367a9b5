/*
 * Holds a video folder's id, name, optional info, count and videos, and carries them through a
 * Parcel. VideoListViewModel builds one per media store bucket plus an all-videos album, adding to
 * videos and raising count itself, as this class has no add method.
 */
package com.example.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class VideoAlbum implements Album {
    public int albumId;


    public String name;


    public String info;


    public int count;
    public ArrayList<Video> videos = new ArrayList<>();


    public VideoAlbum(int id, String name, String info) {
        this.albumId = id;
        this.name = name;
        this.info = info;
    }

    public VideoAlbum(int id, String name) {
        this.albumId = id;
        this.name = name;
        this.info = null;
    }

    public VideoAlbum() {
    }



    /**
     * Copies into this object and refills its existing list instead of taking album's list, so the
     * list an adapter was given keeps showing the current album.
     */
    public void copyFrom(VideoAlbum album) {
        this.albumId = album.albumId;
        this.name = album.name;
        this.info = album.info;
        this.count = album.count;
        this.videos.clear();
        this.videos.addAll(album.videos);
    }

    @Override
    public int getCount() {
        return count;
    }


    @Override
    public String getName() {
        return name;
    }


    @Override
    public String getCoverPath() {
        // Needs at least one video, since get(0) throws on an empty album.
        return videos.get(0).getPath();
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.albumId);
        dest.writeString(this.name);
        dest.writeString(this.info);
        dest.writeInt(this.count);
        // Order must match the Parcel constructor, and each Video goes through Video.CREATOR when
        // read back.
        dest.writeTypedList(this.videos);
    }

    public VideoAlbum(Parcel in) {
        this.albumId = in.readInt();
        this.name = in.readString();
        this.info = in.readString();
        this.count = in.readInt();
        this.videos = in.createTypedArrayList(Video.CREATOR);
    }

    public static final Parcelable.Creator<VideoAlbum> CREATOR = new Parcelable.Creator<VideoAlbum>() {
        @Override
        public VideoAlbum createFromParcel(Parcel source) {
            return new VideoAlbum(source);
        }

        @Override
        public VideoAlbum[] newArray(int size) {
            return new VideoAlbum[size];
        }
    };
}
