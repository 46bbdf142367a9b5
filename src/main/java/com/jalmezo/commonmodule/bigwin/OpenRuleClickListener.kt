/*
 * Shared click handler that opens the rules through BigWinManager.openRuleH5.
 */
package com.jalmezo.commonmodule.bigwin

import android.view.View

object OpenRuleClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        BigWinManager.openRuleH5()
    }
}
