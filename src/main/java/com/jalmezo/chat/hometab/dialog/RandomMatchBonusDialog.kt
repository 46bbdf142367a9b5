/*
 * Declares a centered popup with a protected constructor passing a null context, whose onCreate
 * always throws NullPointerException.
 */
package com.jalmezo.chat.hometab.dialog

import com.caltaro.chamet.R
import com.lxj.xpopup.core.CenterPopupView

class RandomMatchBonusDialog protected constructor() : CenterPopupView(null) {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_random_match_bonus
    }

    override fun onCreate() {
        throw NullPointerException()
    }
}
