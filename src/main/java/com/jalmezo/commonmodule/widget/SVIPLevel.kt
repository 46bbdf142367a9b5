/*
 * Displays an SVIP level badge and, once click has been called, opens the SVIP web page for a
 * given user when tapped. The companion maps level numbers to drawables, both for this view
 * through setLevel and for callers that only need a Drawable through getDrawable. Levels 1 to 3
 * have their own image, and any other nonzero level shows the placeholder.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutSvipLevelBinding
import ui.clickWithDebounce
import url.WebNavigator

class SVIPLevel @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val SVIP_LEVEL_NO = 0 // No SVIP
        const val SVIP_LEVEL_PINK = 1 // Pink
        const val SVIP_LEVEL_BLUE = 2 // Blue
        const val SVIP_LEVEL_PURPLE = 3 // Purple
        private fun getLevelImageResId(level: Int): Int {
            return when (level) {
                SVIP_LEVEL_PINK -> R.drawable.icon_svip_level_pink
                SVIP_LEVEL_BLUE -> R.drawable.icon_svip_level_blue
                SVIP_LEVEL_PURPLE -> R.drawable.icon_svip_level_purple
                else -> R.drawable.placeholder
            }
        }

        /**
         * Loads the drawable through the application context, so it can be used without a view
         * instance.
         */
        fun getDrawable(level: Int): Drawable? {
            return ContextCompat.getDrawable(
                Utils.getApp(), getLevelImageResId(level)
            )
        }
    }

    private var binding: LayoutSvipLevelBinding? = null
    /**
     * Last nonzero level that was set; setLevel(0) does not reset it.
     */
    private var mCurrentLevel = SVIP_LEVEL_NO

    init {
        binding = LayoutSvipLevelBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun click(toUserid: Long) {
        // The tap handler is registered on this view itself through clickWithDebounce and opens
        // the SVIP page for toUserid via WebNavigator.
        clickWithDebounce {
            WebNavigator.openSVipPage(context, toUserid)
        }
    }

    fun setLevel(level: Int) {
        // Level 0 calls gone() on ivLevel and returns early, leaving mCurrentLevel unchanged.
        if (level == SVIP_LEVEL_NO) {
            binding?.run {
                ivLevel.gone()
            }
            return
        }
        mCurrentLevel = level

        binding?.run {
            ivLevel.visible()
        }

        binding?.run {
            // Example: level 2 shows icon_svip_level_blue, while level 7 or -1 falls through to
            // the placeholder.
            ivLevel.setImageResource(
                getLevelImageResId(
                    level
                )
            )
        }
    }
}
