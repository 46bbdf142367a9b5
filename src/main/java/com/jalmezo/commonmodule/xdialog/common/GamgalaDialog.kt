package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.util.ScreenUtils
import app.resources.ids.LayoutIds
import app.resources.ids.ViewIds

class GamgalaDialog
(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return LayoutIds.dialog_gemgala
    }

    // Caps the popup width at 327dp, converted to pixels with the application context.
    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(Utils.getApp(), 327f)
    }

    // The close icon and the go-to text both only dismiss the popup.
    override fun onCreate() {
        findViewById<ImageView>(ViewIds.iv_close).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(ViewIds.tv_go_to_google_gemgala).setOnClickListener {
            dismiss()
        }
    }
}
