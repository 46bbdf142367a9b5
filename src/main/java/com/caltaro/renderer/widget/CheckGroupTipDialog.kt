/*
 * Asks for confirmation in a centered popup with cancel and confirm buttons. Cancel only dismisses
 * it; confirm runs onConfirm first and then dismisses. The binding is created in onCreate, before
 * initView attaches the click handlers.
 */
package com.caltaro.renderer.widget

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.caltaro.renderer.R
import com.caltaro.renderer.databinding.DialogFaceBeautyGroupBinding
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils

class CheckGroupTipDialog(
    context: Context,
    val onConfirm:()->Unit
) :
    CenterPopupView(context) {

    /**
     * Null until onCreate, so initView must run after the binding is made.
     */
    private var binding: DialogFaceBeautyGroupBinding? = null


    private fun initView() {
        binding?.tvCancel?.setOnClickListener(OnMultiClickListener {
            dismiss()
        })

        binding?.tvConfirm?.setOnClickListener(OnMultiClickListener {
            onConfirm.invoke()
            dismiss()
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_face_beauty_group
    }

    /**
     * Allows the popup to span the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)

        initView()
    }
}
