/*
 * Holds per-source compression limits: fixed values for chat pictures and screenshots, plus
 * optional cover size bands with a fallback cap.
 */
package com.jalmezo.commonmodule.util.uploadfile

import androidx.annotation.Keep

@Keep
data class LuBanCompressConfig(
    val chatPic: Int, val screenShot: Int, val cover: ArrayList<LuBanCoverCompress>?, val coverMax: Int
) {
    @Keep
    data class LuBanCoverCompress(val maxRange: Int, val maxSize: Int)
}
