/*
 * Parcelable view of an album: its item count, display name and cover path.
 */
package com.example.album.entity;

import android.os.Parcelable;

public interface Album extends Parcelable {
    int getCount();
    String getName();
    String getCoverPath();
}
