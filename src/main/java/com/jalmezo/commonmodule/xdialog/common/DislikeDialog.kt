/*
 * Shows a centered popup with a dislike button that reports the stored position through onResult
 * and then closes.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.view.View

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogDislikeLayoutBinding
import com.jalmezo.commonmodule.util.HttpCommonWrapper

import drawable.BackgroundDrawableFactory

class DislikeDialog protected constructor() : CenterPopupView(null), View.OnClickListener {
    var binding: DialogDislikeLayoutBinding? = null
    /**
     * Defaults to 0; whatever value it holds at click time is what gets reported.
     */
    var position = 0
    /**
     * Must be assigned before tvDislike is clicked, or onClick throws an uninitialized-property
     * error.
     */
    lateinit var onResult: HttpCommonWrapper.OnResult<Int>

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_dislike_layout
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvDislike -> {
                onResult.onResult(position)
                dismiss()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            // Clicks go to onClick, which acts only on the tvDislike id.
            tvDislike.background = BackgroundDrawableFactory.BackgroundDrawables.createBackground()
            tvDislike.setOnClickListener(this@DislikeDialog)
        }
    }
}
