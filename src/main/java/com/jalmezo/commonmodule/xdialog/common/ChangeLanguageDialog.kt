package com.jalmezo.commonmodule.xdialog.common

import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import resource.LayoutRes
import resource.ViewIdRes

class ChangeLanguageDialog protected constructor() : CenterPopupView(null) {


    override fun getImplLayoutId() = LayoutRes.dialog_change_language_layout

    override fun onCreate() {
        // Confirm only dismisses the popup; this dialog itself applies no language choice.
        findViewById<TextView>(ViewIdRes.confirm).setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val INITIAL_STATE = 0

    }
}
