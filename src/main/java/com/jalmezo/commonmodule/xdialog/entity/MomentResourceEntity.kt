package com.jalmezo.commonmodule.xdialog.entity

import android.os.Parcel
import android.os.Parcelable
import com.jalmezo.commonmodule.util.StringUtils
import java.io.Serializable

/** One picture or video of a moment (resourceType 1: picture, 2: video), as sent or as picked from the device. */
class MomentResourceEntity() : Serializable, Parcelable {
    var resourceType: Int = 0
    var resourceUrl: String? = null
    var resourceLocalPath: String? = null
    var resourceIndex: Int = 0
    var width: Int = 0
    var height: Int = 0
    var duration: Int = 0
    var compressSuc: Int = 0
    /** Set on the page whose video should play (not parcelled). */
    var playVideo: Boolean = false

    /** The picture's url at the size the lists show. */
    fun getScaleResourceUrl(): String? =
        StringUtils.getScaleImageUrl(resourceUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")

    constructor(parcel: Parcel) : this() {
        resourceType = parcel.readInt()
        resourceUrl = parcel.readString()
        resourceLocalPath = parcel.readString()
        resourceIndex = parcel.readInt()
        width = parcel.readInt()
        height = parcel.readInt()
        duration = parcel.readInt()
        compressSuc = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceType)
        dest.writeString(resourceUrl)
        dest.writeString(resourceLocalPath)
        dest.writeInt(resourceIndex)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(duration)
        dest.writeInt(compressSuc)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MomentResourceEntity> {
            override fun createFromParcel(parcel: Parcel) = MomentResourceEntity(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MomentResourceEntity>(size)
        }
    }
}
