/*
 * Describes one decoration on a custom gift, which is either a text item or an image item. The two
 * factories set the type and the fields that belong to it. All other fields keep their defaults,
 * so an image item keeps textPosition -1 and a text item keeps an empty url.
 */
package com.jalmezo.commonmodule.custom.model

import android.graphics.Bitmap
import androidx.annotation.Keep

@Keep
class CustomGiftExInfo {
    companion object {
        fun createTextInfo(
            isSelf: Boolean,
            textPosition: Int,
            textContent: String?
        ): CustomGiftExInfo {
            return CustomGiftExInfo().apply {
                type = 1
                this.textPosition = textPosition
                this.textContent = textContent
                this.isSelf = isSelf
            }
        }

        fun createImageInfo(isSelf: Boolean, imageTag: String?, url: String?): CustomGiftExInfo {
            return CustomGiftExInfo().apply {
                type = 2
                this.imageTag = imageTag
                this.url = url
                this.isSelf = isSelf
            }
        }
    }

    var type = 1    //1-文本；2-图片
    var textPosition = -1   //-1-未指定
    var textContent: String? = ""
    var imageTag: String? = ""
    var url: String? = ""
    /**
     * No code in this class ever assigns bitmap, so it stays null unless a caller sets it.
     */
    var bitmap: Bitmap? = null
    var isSelf: Boolean = false

}
