/*
 * Carries one country's number, flag URL, names and waiting count between Android components as a
 * Parcelable. Fields are written in a fixed order that Creator reads back in the same order.
 * Identity rests on countryNo alone, so two entries with different names but the same number
 * compare equal.
 */
package com.jalmezo.chat.entity

import android.os.Parcel
import android.os.Parcelable
import android.widget.ImageView

import com.jalmezo.nim.R

import com.jalmezo.commonmodule.util.glide.CMGlideUtils

data class CountryInfoEntity2(
    var countryNo: Int,
    var countryFlagUrl: String,
    var countryName: String,
    var countryNameAbbr: String,
    var sitWaitNum: Int
) : Parcelable {

    /**
     * The write order must match the read order in Creator.createFromParcel, or values land in the
     * wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(countryNo)
        parcel.writeString(countryFlagUrl)
        parcel.writeString(countryName)
        parcel.writeString(countryNameAbbr)
        parcel.writeInt(sitWaitNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 是否为“全部地区”
     */
    fun isAllRegion() = countryNo == 0

    // Entities are equal when they refer to the same country number
    override fun equals(other: Any?): Boolean {
        return other is CountryInfoEntity2 && countryNo == other.countryNo
    }

    /**
     * Returning countryNo keeps the hash consistent with equals, which also compares only
     * countryNo.
     */
    override fun hashCode(): Int {
        return countryNo
    }

    class Creator : Parcelable.Creator<CountryInfoEntity2> {
        override fun createFromParcel(parcel: Parcel): CountryInfoEntity2 {
            return CountryInfoEntity2(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CountryInfoEntity2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountryInfoEntity2> = Creator()

        @JvmStatic
        fun loadImage(view: ImageView, url: String) {
            CMGlideUtils.loadImg(url, view, R.drawable.placeholder)
        }
    }
}
