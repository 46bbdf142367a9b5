package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One photo or video of an album (resourceType 1 photo, 2 video), as the server sends it, plus
 * the local file and compression state of an upload.
 */
@Keep
data class AlbumResourceEntity(
    var resourceType: Int = 0,
    var resourceUrl: String? = "",
    var resourceId: String? = "",
    var auditStatus: Int = -1,
    var height: Int = 1,
    var width: Int = 1,
    var resourceLocalPath: String? = "",
    var localCover: String? = "",
    var duration: Long = 0,
    var fileSizeKb: Long = 0,
    var compressSuc: Int = 0,
    var resourceIndex: Int = 0,
) : Serializable, Parcelable {
    /** What a viewer without the album subscription is shown of a private album's resource. */
    var transferUrl: String? = ""
    constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
        parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readInt(), parcel.readInt()
    ) {
        transferUrl = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceType)
        dest.writeString(resourceUrl)
        dest.writeString(resourceId)
        dest.writeInt(auditStatus)
        dest.writeInt(height)
        dest.writeInt(width)
        dest.writeString(resourceLocalPath)
        dest.writeString(localCover)
        dest.writeLong(duration)
        dest.writeLong(fileSizeKb)
        dest.writeInt(compressSuc)
        dest.writeInt(resourceIndex)
        dest.writeString(transferUrl)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AlbumResourceEntity> {
        override fun createFromParcel(parcel: Parcel) = AlbumResourceEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<AlbumResourceEntity>(size)
    }
}
