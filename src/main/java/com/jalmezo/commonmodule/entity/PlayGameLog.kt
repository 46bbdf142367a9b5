/*
 * Records one game play as a source type, a game type and a play time, and makes it Parcelable by
 * hand so it can travel in Intents or Bundles. writeToParcel and CREATOR.createFromParcel must
 * keep the same field order and types.
 */
package com.jalmezo.commonmodule.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PlayGameLog(
    val sourceType: Int,
    val gameType: Int,
    val playTime: Long
):Parcelable{
    override fun toString(): String {
        return "PlayGameLog(sourceType=$sourceType, gameType=$gameType, playTime=$playTime)"
    }

    /**
     * Writes Int, Int, then Long; createFromParcel reads them back in this order, so reordering
     * either side shifts values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sourceType)
        out.writeInt(gameType)
        out.writeLong(playTime)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable mechanism finds it as the static creator field.
     */
    companion object CREATOR : Parcelable.Creator<PlayGameLog> {
        override fun createFromParcel(parcel: Parcel): PlayGameLog {
            return PlayGameLog(parcel.readInt(),parcel.readInt(),parcel.readLong())
        }

        override fun newArray(size: Int): Array<PlayGameLog?> {
            return arrayOfNulls(size)
        }
    }
}
