/*
 * Shows a centered popup with an optional top image, a text body and either one button or a
 * cancel/confirm pair. Once the popup library has inflated the layout named by getImplLayoutId,
 * onCreate binds it and initView fills the image, then the text, then the buttons. Each button
 * click dismisses the popup and runs its callback through dismissWith.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.SpannedString
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogCustomTopPicBinding
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils

class CustomTopPicDialog(context: Context, val topPicResourceId: Int, val contentStr: String = "",
                         val contentSpan:SpannedString = SpannedString(""), val contentHtml : String = "",private val singleButton: Boolean = false,
                         val rightText:String = "",val rightBackgroundDrawableId: Int = 0, @ColorRes val rightTextColor : Int = 0,val onRightClickListener: () -> Unit,
                         val leftText:String = "",@ColorRes val leftTextColor : Int = 0,val leftBackgroundDrawableId: Int = 0,val onLeftClickListener: () -> Unit
): CenterPopupView(context) {

    /**
     * Null until onCreate binds the inflated view, so every access is null-safe and calls made
     * before then change nothing.
     */
    var mBinding : DialogCustomTopPicBinding ?= null

    private fun initView() {
        if (topPicResourceId != 0) {
            mBinding?.ivTopPic?.setImageResource(topPicResourceId)
        }
        bindContent()
        bindButtons()

    }

    fun bindButtons() {
        // Exactly one of the single button and the two-button row is visible, chosen by
        // singleButton.
        mBinding?.tvSingleBtn?.visibility = if(singleButton) View.VISIBLE else View.GONE
        mBinding?.clDoubleBtn?.visibility = if(singleButton.not()) View.VISIBLE else View.GONE
        
        if (singleButton) {
            // In single mode only the right-hand text, style and callback are used, and the
            // left-hand values are ignored; empty text falls back to the confirm string.
            mBinding?.tvSingleBtn?.text = if (rightText.isEmpty()) Utils.getApp().getString(R.string.confirm) else rightText
            if (rightBackgroundDrawableId != 0) {
                mBinding?.tvSingleBtn?.background = ContextCompat.getDrawable(Utils.getApp(),rightBackgroundDrawableId)
            }
            if (rightTextColor != 0) {
                mBinding?.tvSingleBtn?.setTextColor(ContextCompat.getColor(Utils.getApp(),rightTextColor))
            }
            mBinding?.tvSingleBtn?.setOnClickListener {
                // The callback goes through dismissWith, so it is tied to the dismissal instead of
                // running while the popup still shows.
                dismissWith { onRightClickListener.invoke() }
            }
            return
        }

        mBinding?.tvConfirm?.text = if (rightText.isEmpty()) Utils.getApp().getString(R.string.confirm) else rightText
        if (rightBackgroundDrawableId != 0) {
            mBinding?.tvConfirm?.background = ContextCompat.getDrawable(Utils.getApp(),rightBackgroundDrawableId)
        }
        if (rightTextColor != 0) {
            mBinding?.tvConfirm?.setTextColor(ContextCompat.getColor(Utils.getApp(),rightTextColor))
        }
        mBinding?.tvConfirm?.setOnClickListener {
            dismissWith {
                onRightClickListener.invoke()
            }
        }

        // The left values style the cancel button the way the right values style confirm, with the
        // cancel string as fallback and zero ids keeping the layout's look.
        mBinding?.tvCancel?.text = if (leftText.isEmpty()) Utils.getApp().getString(R.string.cancel) else leftText
        if (leftBackgroundDrawableId != 0) {
            mBinding?.tvCancel?.background = ContextCompat.getDrawable(Utils.getApp(),leftBackgroundDrawableId)
        }
        if (leftTextColor != 0) {
            mBinding?.tvCancel?.setTextColor(ContextCompat.getColor(Utils.getApp(),leftTextColor))
        }
        mBinding?.tvCancel?.setOnClickListener {
            dismissWith {
                onLeftClickListener.invoke()
            }
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_top_pic
    }

    override fun getMaxWidth(): Int {
        // Leaves 24dp on each side: on a 1080px screen at density 3, 48dp is 144px, so the popup
        // is at most 936px wide.
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(),24 * 2F)
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView is already inflated from getImplLayoutId here, and binding must precede
        // initView, which reads mBinding.
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }


    fun bindContent() {

        // Each non-empty source overwrites the previous one, so HTML beats the span and the span
        // beats the plain string; contentStr "A" with contentHtml set shows only the HTML.
        if (!contentStr.isNullOrEmpty()) {
            mBinding?.tvContent?.text = contentStr
        }

        if (!contentSpan.isNullOrEmpty()) {
            mBinding?.tvContent?.text = contentSpan
        }


        if (!contentHtml.isNullOrEmpty()) {
            // If tvContent is missing, the method returns without setting text.
            mBinding?.tvContent?.text = SpanStringUtils.fromHtml(contentHtml,mBinding?.tvContent ?: return)
        }

    }

}
