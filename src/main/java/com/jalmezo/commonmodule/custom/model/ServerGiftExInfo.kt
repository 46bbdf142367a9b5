/*
 * A gift tag from the server that can be passed in a Parcel and converted into CustomGiftExInfo.
 * writeToParcel and ParcelCreator must use the same order: a leading int, then type, then tagName,
 * then tagValue.
 */
package com.jalmezo.commonmodule.custom.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
class ServerGiftExInfo : Parcelable {
    var type = 1    //1-字段型banner；2-文字
    var tagName = ""
    var tagValue = ""


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // createFromParcel reads this leading int and throws it away; if only one side changes,
        // every later field is read from the wrong position.
        dest.writeInt(1)
        dest.writeInt(type)
        dest.writeString(tagName)
        dest.writeString(tagValue)
    }

    class ParcelCreator : Parcelable.Creator<ServerGiftExInfo> {
        override fun createFromParcel(source: Parcel): ServerGiftExInfo {
            source.readInt()
            return ServerGiftExInfo().apply {
                type = source.readInt()
                // A null string read from the parcel becomes an empty string, so both tag fields
                // stay non-null.
                tagName = source.readString() ?: ""
                tagValue = source.readString() ?: ""
            }
        }

        override fun newArray(size: Int): Array<ServerGiftExInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServerGiftExInfo> = ParcelCreator()


        /**
         * Gives Java callers a static entry point; it returns exactly what convert returns.
         */
        @JvmStatic
        fun convertToCustomExInfo(serverInfo: ServerGiftExInfo): CustomGiftExInfo {
            return convert(serverInfo)
        }

        fun convert(serverInfo: ServerGiftExInfo): CustomGiftExInfo {
            // Type 1 becomes an image item with imageTag taken from tagName and url from tagValue.
            // Any other type becomes a text item at position 0 showing tagValue, and its tagName
            // is dropped. In both cases isSelf stays false.
            return if (serverInfo.type == 1) {
                CustomGiftExInfo().apply {
                    type = 2
                    imageTag = serverInfo.tagName
                    url = serverInfo.tagValue
                }
            } else {
                CustomGiftExInfo().apply {
                    type = 1
                    textPosition = 0
                    textContent = serverInfo.tagValue
                }
            }
        }
    }
}
