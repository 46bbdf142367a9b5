/*
 * Holds one room manager's profile fields, each defaulting to zero or empty. getUserPicFrame picks
 * which frame URL to show from the URLs that are set and from device support, returning "" when
 * neither is set.
 */
package com.jalmezo.commonmodule.entity

import android.text.TextUtils
import androidx.annotation.Keep
import com.jalmezo.commonmodule.util.StringUtils
import device.DeviceUtils2

@Keep
data class RoomManagerEntity (
    var userId: Long = 0,
    var headPic: String = "",
    var userState: Int = 0,
    var userName: String = "",
    var countryFlag: String = "",
    //pag
    var userPicFramePagUrl: String = "",
    var userPicFrameUrl: String = "",
    var sex: Int = 0,
    var lev: Int = 0
){
    fun getUserPicFrame(): String{
        // The userPicFramePagUrl is chosen only when it is non-empty and
        // DeviceUtils2.isPagSupported() is true; otherwise the static frame URL is tried.
        return if(!TextUtils.isEmpty(userPicFramePagUrl) && DeviceUtils2.isPagSupported()){
            userPicFramePagUrl
        }else if(!TextUtils.isEmpty(userPicFrameUrl)) {
            // The static URL is passed to StringUtils.getScaleImageUrl with a 300 by 300 resize
            // parameter string.
            StringUtils.getScaleImageUrl(userPicFrameUrl,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
        }else{
            ""
        }
    }
}
