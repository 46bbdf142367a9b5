/*
 * Returns the same fixed text string every time it is invoked.
 */
package com.jalmezo.chat.party.page

import kotlin.jvm.functions.Function0

internal class OnUserEvent23() : Function0<Any> {
    override fun invoke(): Any = "举报 BaseReportEntity"
}
