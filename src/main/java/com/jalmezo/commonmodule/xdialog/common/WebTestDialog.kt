/*
 * Shows a centered popup with a text field; confirming passes the typed text to
 * WebNavigator.openUrl and closes it.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.widget.EditText
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import url.WebNavigator

class WebTestDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_web_test_layout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            // The text goes through unchanged, with no trimming or check, even when it is empty.
            val content = findViewById<EditText>(R.id.content).text.toString()
            WebNavigator.openUrl(context, content)
            dismiss()
        }
    }
}
