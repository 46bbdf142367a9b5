/*
 * Full-screen popup that shows a text and, when one is given, its translation below a divider.
 * onCreate binds the layout, fills the main text, shows or hides the translation pair, and closes
 * the popup on a tap anywhere on its root view.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil

import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogTextPreviewLayoutBinding

class TextPreviewDialog(
    context: Context,
    var content: String,
    var translateContent: String
) : FullScreenPopupView(context) {

    var mBinding: DialogTextPreviewLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_text_preview_layout
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mBinding?.run {
            tvContent.text = content
            // An empty translateContent hides both the divider and the translation view.
            if (!TextUtils.isEmpty(translateContent)) {
                messageLineView.visibility = View.VISIBLE
                tvTranslateContent.visibility = View.VISIBLE
                tvTranslateContent.text = translateContent
            } else {
                messageLineView.visibility = View.GONE
                tvTranslateContent.visibility = View.GONE
            }

            // A tap on the root closes the preview, since it has no close button of its own.
            rootView.setOnClickListener {
                dismiss()
            }
        }
    }
}
