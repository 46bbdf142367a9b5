/*
 * A centered popup that shows a caller-supplied message and button label. onCreate attaches the
 * binding to the popup's inflated content, then sets the texts and the click handler. Tapping the
 * button runs onGo and then dismisses the popup.
 */
package com.jalmezo.videochat.dialog

import android.content.Context

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.videochat.R
import com.jalmezo.videochat.databinding.DialogFemaleFastMatchForbiddenBinding

class FemaleFastMatchForbiddenDialog(context: Context,
                                     private val tip: String,
                                     private val button: String,
                                     val onGo: () -> Unit
) : CenterPopupView(context) {


    var mBinding: DialogFemaleFastMatchForbiddenBinding? = null

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    private fun initView() {
        mBinding?.apply {
            // onGo runs before dismiss, so the caller's action starts while the popup is still
            // showing.
            btnLetGo.setOnClickListener(OnMultiClickListener {
                onGo.invoke()
                dismiss()
            })

            tvContent.text = tip
            btnLetGo.text = button

        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_female_fast_match_forbidden
    }

    /**
     * Allows the popup to grow to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }
}
