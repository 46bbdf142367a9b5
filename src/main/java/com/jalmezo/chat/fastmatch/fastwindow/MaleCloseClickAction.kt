/*
 * Close-click handler that ignores its String argument. Only a FastMaleMatchVideoCallFragment
 * reacts: it logs, calls backtrack on its activity, then resets the match to DEFAULT.
 */
package com.jalmezo.chat.fastmatch.fastwindow

import android.util.Log
import com.jalmezo.commonmodule.util.CommonTools
import kotlin.jvm.internal.Lambda

class MaleCloseClickAction(
    private val fragment: BaseFastMaleVideoFragment
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        if (fragment is FastMaleMatchVideoCallFragment) {
            Log.e(CommonTools.FAST_MATCH_FLOW_LOG, "速配视频聊页点击关闭按钮-男")
            (fragment.activity as FastMaleMatchVideoCallActivity).backtrack()
            fragment.resetMatch(MatchType.DEFAULT)
        }
    }
}
