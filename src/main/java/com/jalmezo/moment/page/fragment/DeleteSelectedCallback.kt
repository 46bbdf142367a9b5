/*
 * Ignores its string argument, removes the fragment's selected entity from the adapter data,
 * redraws the whole list and posts a detail-refresh event.
 */
package com.jalmezo.moment.page.fragment

import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus
class DeleteSelectedCallback(private val fragment: BaseMomentListFragment) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.adapter?.data?.remove(fragment.getSelectedEntity())
        fragment.adapter?.notifyDataSetChanged()
        EventBus.getDefault().post(EventCenter<Long>(EventConstant.MOMENT_REFRESH_DETAIL))
    }
}
