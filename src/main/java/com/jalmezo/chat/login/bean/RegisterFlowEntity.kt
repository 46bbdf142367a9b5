/*
 * Six Int flags for the registration steps, made Parcelable by hand so they can travel in an
 * Intent or Bundle.
 */
package com.jalmezo.chat.login.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RegisterFlowEntity(
        val sexFlag: Int,
        val birthdayFlag: Int,
        val nickNameFlag: Int,
        val manPosterFlag: Int,
        val womanPosterFlag: Int,
        val languageFlag: Int
) : Parcelable {

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel reads them back in that same
     * order, so adding or reordering a field means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sexFlag)
        parcel.writeInt(birthdayFlag)
        parcel.writeInt(nickNameFlag)
        parcel.writeInt(manPosterFlag)
        parcel.writeInt(womanPosterFlag)
        parcel.writeInt(languageFlag)
    }

    companion object CREATOR : Parcelable.Creator<RegisterFlowEntity> {
        override fun createFromParcel(parcel: Parcel): RegisterFlowEntity {
            return RegisterFlowEntity(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
            )
        }

        /**
         * Returns an all-null array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<RegisterFlowEntity?> {
            return arrayOfNulls(size)
        }
    }
}
