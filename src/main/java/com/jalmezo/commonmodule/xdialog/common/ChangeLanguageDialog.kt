/*
 * Centered XPopup dialog that inflates dialog_change_language_layout and closes itself when its
 * confirm view is tapped; no other input is handled.
 */
package com.jalmezo.commonmodule.xdialog.common

import com.jalmezo.commonmodule.R

import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
class ChangeLanguageDialog protected constructor() : CenterPopupView(null) {


    override fun getImplLayoutId() = R.layout.dialog_change_language_layout

    override fun onCreate() {
        findViewById<TextView>(R.id.confirm).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

    }
}
