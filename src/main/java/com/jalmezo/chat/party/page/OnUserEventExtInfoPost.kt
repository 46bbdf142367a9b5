/*
 * Posts the extInfo of the captured EventCenter, not the event itself, to the default EventBus;
 * the tick is ignored.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.commonmodule.eventbus.EventCenter
import org.greenrobot.eventbus.EventBus
private class OnUserEventExtInfoPost(
    private val obj: Any?,
) : (Long?) -> Unit {
    override fun invoke(tick: Long?) {
        EventBus.getDefault().post((obj as EventCenter<*>).extInfo)
    }
}
