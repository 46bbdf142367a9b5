/*
 * After a gift send, posts a moment-list refresh event and updates the gift count view of the row
 * at the given position.
 */
package com.jalmezo.moment.page.fragment

import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import org.greenrobot.eventbus.EventBus
class GiftSendCallback(private val entity: MomentListEntity, private val fragment: BaseMomentListFragment, private val position: Int) :
    (GiftSendResult?) -> Unit {
    override fun invoke(result: GiftSendResult?) {
        // A null result means nothing is posted or updated.
        if (result == null) return
        val event = EventRefreshMomentListEntity(entity.momentId ?: "", 5, 5)
        EventBus.getDefault().post(event)
        // findViewByPosition returns null for rows that are not laid out, so those rows are
        // skipped.
        fragment.binding?.recyclerView?.layoutManager?.findViewByPosition(position)?.let {
            fragment.adapter?.addMomentGiftNumberView(it, position)
        }
    }
}
