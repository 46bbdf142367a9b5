package com.jalmezo.commonmodule.util

import com.jalmezo.commonmodule.base.BaseApplication
import io.branch.referral.util.BranchEvent

/**
 * Reports the app's own events to Branch, each with its parameters.
 */
object BranchUtils {

    fun report(eventName: String, params: Map<String, String>) {
        val event = BranchEvent(eventName)
        params.forEach { (key, value) -> event.addCustomDataProperty(key, value) }
        event.logEvent(BaseApplication.getInstance())
    }
}
