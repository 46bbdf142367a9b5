/*
 * Plays a PAG animation from a URL once, after a shared manager combines the loaded file with the
 * converted extra-info entries and returns the composition to show.
 */
package com.jalmezo.commonmodule.custom.view

import android.content.Context
import android.util.AttributeSet
import com.jalmezo.commonmodule.custom.CustomGiftExInfoProvider
import com.jalmezo.commonmodule.custom.PAGCustomManager
import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo
import com.jalmezo.commonmodule.util.glide.PagImageUtil
import com.jalmezo.commonmodule.widget.RawPagImageView

class CustomGiftPagView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RawPagImageView(context, attrs, defStyleAttr) {

    fun playGift(url: String, customGiftExInfoList: List<CustomGiftExInfo>?) {
        // A null or empty list returns without loading anything, so the view keeps whatever it
        // already shows.
        if (customGiftExInfoList != null && customGiftExInfoList.size > 0) {
            val replaceList = CustomGiftExInfoProvider.toExInfoList(customGiftExInfoList)
            // The composition is set only inside the load callback, so playback waits until the
            // file has arrived.
            PagImageUtil.loadPAGImageForCompose(context, url, this) { pagFile ->
                setComposition(PAGCustomManager.getInstance().replaceMultiListForFile(pagFile, replaceList))
                // The repeat count is set before play() so the animation runs a single pass.
                setRepeatCount(1)
                play()
            }
        }
    }

}
