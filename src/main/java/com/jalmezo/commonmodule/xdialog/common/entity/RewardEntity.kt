/*
 * Holds one user's reward entry: profile, country and energy fields, plus an optional dynamic
 * resource that supplies the avatar frame. Equality depends on userId alone, so two entries for
 * the same user compare equal even when their other fields differ.
 */
package com.jalmezo.commonmodule.xdialog.common.entity

import android.text.TextUtils
import androidx.annotation.Keep
import com.jalmezo.commonmodule.entity.DynamicResource
import com.jalmezo.commonmodule.util.StringUtils
import device.DeviceUtils2

@Keep
data class RewardEntity(
    val userId: Long,
    val username: String,
    val sex: Int,
    val userPic: String,
    val userLevel: Int,
    val countryNo: Long,
    val countryName: String,
    val countryFlagUrl: String,
    val energy: Long,
    val dynamicResource: DynamicResource?
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other passes this nullable type check, then fails the userId comparison below, so
        // null yields false.
        if (other !is RewardEntity?) return false

        if (userId != other?.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + sex.hashCode()
        result = 31 * result + userPic.hashCode()
        result = 31 * result + userLevel.hashCode()
        result = 31 * result + countryNo.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + countryFlagUrl.hashCode()
        result = 31 * result + energy.hashCode()
        result = 31 * result + (dynamicResource?.hashCode() ?: 0)
        // Only userId feeds the returned hash, which matches equals.
        return userId.hashCode()
    }

    /**
     * 返回头像框地址
     */
    fun getUserPicFrameUrl(): String {
        dynamicResource?.let {
            return when {
                // The animated PAG frame is used only when its URL is non-empty and the device
                // reports PAG support; otherwise the static frame is tried next.
                !TextUtils.isEmpty(it.userPicFramePagUrl) && DeviceUtils2.isPagSupported() -> { // pag 头像框
                    it.userPicFramePagUrl
                }
                !TextUtils.isEmpty(it.userPicFrameUrl) -> {
                    // The static frame URL is scaled with a 300x300 resize query.
                    StringUtils.getScaleImageUrl(it.userPicFrameUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                }
                else -> ""
            }
        }
        // Reached only when dynamicResource is null.
        return ""
    }
}
