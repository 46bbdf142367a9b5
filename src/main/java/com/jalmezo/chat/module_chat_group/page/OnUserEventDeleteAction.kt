/*
 * Drops the activity's selectedEntity from the adapter's data, redraws the whole list and posts a
 * detail-refresh event.
 */
package com.jalmezo.chat.module_chat_group.page

import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus
internal class OnUserEventDeleteAction(private val activity: GroupDetailActivity) : Function1<String, Unit> {
    override fun invoke(it: String) {
        // Removal goes by equality. If nothing matches, or the adapter or its data is null, the
        // list stays as it was.
        activity.adapter?.data?.remove(activity.selectedEntity)
        activity.adapter?.notifyDataSetChanged()
        EventBus.getDefault().post(EventCenter<Any>(EventConstant.MOMENT_REFRESH_DETAIL))
    }
}
