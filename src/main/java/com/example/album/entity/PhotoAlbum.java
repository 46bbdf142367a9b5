/*
 * Holds a photo album's id, name, optional info, count and photos, and carries them through a
 * Parcel. count is kept apart from photos.size(): addPhoto raises both together, while every
 * constructor except the Parcel one starts at 0 with an empty list. copyFrom refills this object's
 * existing list, so anything holding that list sees the new photos.
 */
package com.example.album.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PhotoAlbum implements Album {
    public int albumId;
    public String name;
    public String info;
    public int count;
    public ArrayList<PhotoItem> photos = new ArrayList<>();

    public PhotoAlbum(int id, String name, String info) {
        this.albumId = id;
        this.name = name;
        this.info = info;
    }

    public PhotoAlbum(int id, String name) {
        this.albumId = id;
        this.name = name;
        this.info = null;
    }

    public PhotoAlbum() {
    }

    /**
     * index must lie between 0 and the current size; an out-of-range index throws before count
     * changes.
     */
    public void addPhoto(int index, PhotoItem photoItem) {
        photos.add(index, photoItem);
        count++;
    }


    public void copyFrom(PhotoAlbum album) {
        this.albumId = album.albumId;
        this.name = album.name;
        this.info = album.info;
        this.count = album.count;
        this.photos.clear();
        this.photos.addAll(album.photos);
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
        // Needs at least one photo, since get(0) throws on an empty list.
        return photos.get(0).getUri();
    }


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor, and each PhotoItem is written and read
        // through its own CREATOR.
        dest.writeInt(this.albumId);
        dest.writeString(this.name);
        dest.writeString(this.info);
        dest.writeInt(this.count);
        dest.writeTypedList(this.photos);
    }

    public PhotoAlbum(Parcel in) {
        this.albumId = in.readInt();
        this.name = in.readString();
        this.info = in.readString();
        this.count = in.readInt();
        this.photos = in.createTypedArrayList(PhotoItem.CREATOR);
    }

    public static final Parcelable.Creator<PhotoAlbum> CREATOR = new Parcelable.Creator<PhotoAlbum>() {
        @Override
        public PhotoAlbum createFromParcel(Parcel source) {
            return new PhotoAlbum(source);
        }

        @Override
        public PhotoAlbum[] newArray(int size) {
            return new PhotoAlbum[size];
        }
    };
}
