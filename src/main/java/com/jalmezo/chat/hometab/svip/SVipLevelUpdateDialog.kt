/*
 * Shows a centered, 327 dp wide dialog announcing an SVip level, styled by the level passed to
 * newInstance. The level travels through the fragment arguments and is read back in initView,
 * where it selects one of three sets of color, text, animation and background. The "got it" button
 * opens the SVip web page and closes the dialog, and onDestroyView stops the animation that
 * initView started.
 */
package com.jalmezo.chat.hometab.svip

import com.jalmezo.commonmodule.entity.User
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogSvipUpdateLevelBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.nim.R
import ui.clickWithDebounce
import url.WebNavigator

class SVipLevelUpdateDialog : BaseDataBindingDialog<DialogSvipUpdateLevelBinding>() {

    /**
     * Stays 1 only when the dialog has no arguments; otherwise initView overwrites it from the
     * bundle.
     */
    private var currentLevel = 1

    companion object {
        /**
         * Stores the level under the "currentLevel" key that initView reads back, so the value is
         * kept with the fragment arguments rather than in a constructor parameter.
         */
        fun newInstance(level: Int) : SVipLevelUpdateDialog {
            val bundle = Bundle()
            val dialog = SVipLevelUpdateDialog()
            bundle.putInt("currentLevel", level)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_svip_update_level

    override fun getDimAmount(): Float = 0.5f

    override fun getGravity(): Int = Gravity.CENTER

    override fun getWidth(): Int = ScreenUtils.dp2px(Utils.getApp(), 327f)

    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        // Bundle.getInt returns 0 for a missing key, which matches no branch below. In that case
        // the views keep their layout defaults, and the same holds for any level outside 1 to 3.
        arguments?.let { currentLevel = it.getInt("currentLevel") }
        mBinding?.apply {
            // Levels 1, 2 and 3 map to the pink, blue and purple resource sets. Each branch sets
            // the same five views, so every tinted part changes together with the level.
            when(currentLevel) {
                1 -> {
                    tvGotIt.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_570052
                        )
                    )
                    tvDiamondVipLevel.setGradientColor(Color.parseColor("#ED29E2"), Color.parseColor("#B700A8"), GradientDrawable.LINEAR_GRADIENT)
                    // The exclamation mark is appended in code to the localized string, not stored
                    // in the resource.
                    tvDiamondVipLevel.text = "${Utils.getApp().getString(R.string.svip_diamond_pink)}!"
                    pagDiamond.setSourceAndPlay("svip_pink.pag", true)
                    cardTop.setBackgroundResource(R.drawable.bg_svip_top_pink)
                    bgBottom.setImageResource(R.drawable.bg_svip_update_bottom_pink)
                }
                2 -> {
                    tvGotIt.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_020B7F
                        )
                    )
                    tvDiamondVipLevel.setGradientColor(Color.parseColor("#7096FF"), Color.parseColor("#1538FF"), GradientDrawable.LINEAR_GRADIENT)
                    tvDiamondVipLevel.text = "${Utils.getApp().getString(R.string.svip_diamond_blue)}!"
                    pagDiamond.setSourceAndPlay("svip_blue.pag", true)
                    cardTop.setBackgroundResource(R.drawable.bg_svip_top_blue)
                    bgBottom.setImageResource(R.drawable.bg_svip_update_bottom_blue)
                }
                3 -> {
                    tvGotIt.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_4E0A7C
                        )
                    )
                    tvDiamondVipLevel.setGradientColor(Color.parseColor("#BE60FF"), Color.parseColor("#8310FD"), GradientDrawable.LINEAR_GRADIENT)
                    tvDiamondVipLevel.text = "${Utils.getApp().getString(R.string.svip_diamond_purple)}!"
                    pagDiamond.setSourceAndPlay("svip_purple.pag", true)
                    cardTop.setBackgroundResource(R.drawable.bg_svip_top_purple)
                    bgBottom.setImageResource(R.drawable.bg_svip_update_bottom_purple)
                }
            }

            // The web page opens only while the dialog still has a context, but the dialog is
            // dismissed either way. dismissAllowingStateLoss avoids an exception if the host has
            // already saved its state.
            tvGotIt.clickWithDebounce {
                context?.let {
                    WebNavigator.openSVipPage(it, User.get().userId)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding?.let {
            // Stops the animation started by setSourceAndPlay in initView once the dialog's views
            // are being torn down.
            it.pagDiamond?.stopAnimation()
        }
    }
}
