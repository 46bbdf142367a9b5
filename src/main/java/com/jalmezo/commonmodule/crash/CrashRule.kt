/*
 * Holds one crash rule; every field starts empty or 0 rather than null.
 */
package com.jalmezo.commonmodule.crash

import androidx.annotation.Keep

@Keep
class CrashRule {
    var name: String = ""
    var message: String = ""
    var stack: List<String> = listOf()
    var appVersionList: List<String> = listOf()
    var sdkIntList: List<Int> = listOf()
    var deviceList: List<String> = listOf()
    var userList: List<Long> = listOf()
    var finishActivity = 0
    var finishApp = 0
    var finishAppOnBackground = 0
    var toast: String = ""
    var clearCache = 0
    var annotation: String = ""
    /**
     * True only when name, message and stack are all empty; a rule with only deviceList set counts
     * as invalid.
     */
    val isInvalid: Boolean
        get() =
            name.isEmpty() && message.isEmpty() && stack.isEmpty()
}
