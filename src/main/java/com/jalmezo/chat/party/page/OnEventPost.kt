package com.jalmezo.chat.party.page

import mc.c

private class OnEventPost(
    private val obj: Any?,
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        c.d().m(obj)
    }
}
