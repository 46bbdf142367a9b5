package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.eventbus.EventCenter
import mc.c

private class OnUserEventExtInfoPost(
    private val obj: Any?,
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        c.d().m((obj as EventCenter<*>).extInfo)
    }
}
