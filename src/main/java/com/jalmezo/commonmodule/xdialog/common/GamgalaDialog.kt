/*
 * Shows a centered popup built from the dialog_gemgala layout with a capped width, where tapping
 * the close icon or the go-to text only dismisses it.
 */
package com.jalmezo.commonmodule.xdialog.common

import com.jalmezo.commonmodule.R

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.util.ScreenUtils
class GamgalaDialog
(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gemgala
    }

    // Caps the width at 327 dp, converted to pixels through the application context instead of the
    // popup's own context.
    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(Utils.getApp(), 327f)
    }

    override fun onCreate() {
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
        // This text view only dismisses the popup; it starts no navigation here.
        findViewById<TextView>(R.id.tv_go_to_google_gemgala).setOnClickListener {
            dismiss()
        }
    }
}
