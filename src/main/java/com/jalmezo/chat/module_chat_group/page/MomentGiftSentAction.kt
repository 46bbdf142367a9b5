/*
 * Runs after a gift send on a moment in GroupDetailActivity: it posts an EventBus refresh for that
 * moment, then redraws the list row at the activity's clickedPosition.
 */
package com.jalmezo.chat.module_chat_group.page

import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import org.greenrobot.eventbus.EventBus
internal class MomentGiftSentAction(
    private val momentListEntity: MomentListEntity,
    private val activity: GroupDetailActivity
) : Function1<GiftSendResult?, Unit> {
    override fun invoke(result: GiftSendResult?) {
        // A null result returns early, so no event is posted and no row is redrawn.
        if (result == null) {
            return
        }
        EventBus.getDefault().post(EventRefreshMomentListEntity(momentListEntity.momentId, 5, 4))
        // clickedPosition is read at invoke time, not at construction. findViewByPosition gives
        // null when that row is not laid out, and then the redraw is skipped.
        val viewHolder =
            activity.binding.rvGroupDetail.layoutManager?.findViewByPosition(activity.clickedPosition)
        if (viewHolder != null) {
            activity.adapter?.updateItemView(viewHolder, activity.clickedPosition)
        }
    }
}
