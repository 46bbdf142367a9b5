/*
 * Posts a moment-list refresh event for the moment and updates that row's like view in place. The
 * result entity passed in is not read.
 */
package com.jalmezo.moment.page.fragment

import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import com.jalmezo.moment.entity.PraisedTrampleResultEntity
import org.greenrobot.eventbus.EventBus
class PraiseTrampleCallback(private val entity: MomentListEntity, private val fragment: BaseMomentListFragment, private val position: Int) :
    (PraisedTrampleResultEntity) -> Unit {
    override fun invoke(it: PraisedTrampleResultEntity) {
        val event = EventRefreshMomentListEntity(entity.momentId ?: "", 3, 5)
        EventBus.getDefault().post(event)
        // Rows that are not laid out give null and are left as they are.
        fragment.binding?.recyclerView?.layoutManager?.findViewByPosition(position)?.let {
            fragment.adapter?.updateZanView(it, position)
        }
    }
}
