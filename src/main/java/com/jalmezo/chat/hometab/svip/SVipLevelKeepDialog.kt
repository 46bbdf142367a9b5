/*
 * A fixed-width, centered dialog fragment tells an SVIP user how much energy they still need to
 * keep their diamond level, and offers a button that opens the SVIP web page. createInstance packs
 * the level and energy into the fragment arguments. initView reads them back, picks images, colors
 * and a level name for levels 1 to 3, and builds the message with the level name styled. Any other
 * level gets an empty name, color resource 0 and the layout's default images.
 */
package com.jalmezo.chat.hometab.svip

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.DialogSvipKeepLevelBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.nim.R
import url.WebNavigator
import ui.clickWithDebounce

class SVipLevelKeepDialog : BaseDataBindingDialog<DialogSvipKeepLevelBinding>() {
    /**
     * If the arguments lack currentLevel, getInt yields 0, which falls to the else branch of the
     * level switch.
     */
    private var currentLevel: Int = 1
    private var diffEnergy = 0L

    companion object {
        /**
         * Values travel in the arguments Bundle rather than constructor parameters, so they
         * survive the system re-creating the fragment.
         */
        fun createInstance(
            currentLevel: Int,
            diffEnergy: Long
        ): SVipLevelKeepDialog {
            val args = Bundle()
            val fragment = SVipLevelKeepDialog()
            args.putInt("currentLevel", currentLevel)
            args.putLong("diffEnergy", diffEnergy)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutRes(): Int {
        return com.jalmezo.chat.R.layout.dialog_svip_keep_level
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        // A width of 327dp, converted to pixels for the current screen density.
        return ScreenUtils.dp2px(Utils.getApp(), 327f)
    }

    override fun getHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun initView() {
        // With null arguments, the field defaults stay: level 1 (pink) and 0 energy.
        arguments?.let {
            currentLevel = it.getInt("currentLevel")
            diffEnergy = it.getLong("diffEnergy", 0L)
        }
        mBinding?.run {
            val diamondColorRes: Int
            // 0 stands for "no color resource" and is used only in the else branch.
            val resNull = 0
            val diamondLevel: String
            // Level 1 is pink, 2 is blue, 3 is purple
            when (currentLevel) {
                1 -> {
                    diamondColorRes = R.color.color_71126A
                    diamondLevel = getString(R.string.svip_diamond_pink)
                    ivTopDiamond.setImageResource(R.drawable.icon_svip_keep_level_pink)
                    bgBottom.setImageResource(R.drawable.bg_svip_keep_bottom_pink)
                    // The button's text color is a separate, darker resource from diamondColorRes,
                    // which styles the level name in the message.
                    btnKeepStatus.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_570052
                        )
                    )
                }
                2 -> {
                    diamondColorRes = R.color.color_131B7A
                    diamondLevel = getString(R.string.svip_diamond_blue)
                    ivTopDiamond.setImageResource(R.drawable.icon_svip_keep_level_blue)
                    bgBottom.setImageResource(R.drawable.bg_svip_keep_bottom_blue)
                    btnKeepStatus.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_070F7A
                        )
                    )
                }
                3 -> {
                    diamondColorRes = R.color.color_480F6F
                    diamondLevel = getString(R.string.svip_diamond_purple)
                    ivTopDiamond.setImageResource(R.drawable.icon_svip_keep_level_purple)
                    bgBottom.setImageResource(R.drawable.bg_svip_keep_bottom_purple)
                    btnKeepStatus.setTextColor(
                        ContextCompat.getColor(
                            Utils.getApp(),
                            R.color.color_49007B
                        )
                    )
                }
                else -> {
                    diamondLevel = ""
                    diamondColorRes = resNull
                }
            }
            // For example, diffEnergy 1200 at level 2 formats the string with "1200" and the blue
            // diamond name; the string resource decides where each appears.
            val level = getString(R.string.svip_level_keep, diffEnergy.toString(), diamondLevel)
            val spanStyleBold =
                SpanStringUtils.highStrStyleBold(level, diamondLevel, diamondColorRes)
            tvMessage.text = SpanStringUtils.makeDiamondsSp(spanStyleBold)
            btnKeepStatus.clickWithDebounce {
                // Opens on the current top activity with the signed-in user's id.
                // dismissAllowingStateLoss closes the dialog even if the host has already saved
                // its state.
                WebNavigator.openSVipPage(ActivityUtils.getTopActivity(), User.get().userId)
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
