/*
 * Posts the captured object unchanged to the default EventBus; the tick is unused.
 */
package com.jalmezo.chat.party.page

import org.greenrobot.eventbus.EventBus
private class OnUserEventPost(
    private val obj: Any?,
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        EventBus.getDefault().post(obj)
    }
}
