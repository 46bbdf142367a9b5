/*
 * Returns the same fixed text string every time it is invoked.
 */
package com.jalmezo.chat.party.page

import kotlin.jvm.functions.Function0

internal class OnUserEvent22() : Function0<Any> {
    override fun invoke(): Any = "举报嘉宾 不需要截流 "
}
