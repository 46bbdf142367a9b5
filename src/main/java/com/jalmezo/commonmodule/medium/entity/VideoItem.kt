package com.jalmezo.commonmodule.medium.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A video of the device's media store as the video picker shows it: its file, thumbnail, length in
 * milliseconds and album, and, while picking, its place in the list and the order it was picked in.
 */
data class VideoItem(
    var id: Long = 0,
    var path: String? = null,
    var thumbnails: String? = null,
    var duration: Long = 0,
    var albumId: Int = 0,
    var position: Int = 0,
    var seq: Int = 0,
    var isSelected: Boolean = false
) : Parcelable {
    /** The length as minutes and seconds, e.g. 65 000 ms gives "01:05". */
    fun formatSeconds(): String {
        val seconds = duration / 1000
        return String.format("%02d:%02d", seconds / 60, seconds % 60)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(path)
        dest.writeString(thumbnails)
        dest.writeLong(duration)
        dest.writeInt(albumId)
        dest.writeInt(position)
        dest.writeInt(seq)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(source: Parcel) = VideoItem(
            source.readLong(), source.readString(), source.readString(), source.readLong(),
            source.readInt(), source.readInt(), source.readInt(), source.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<VideoItem>(size)
    }
}
