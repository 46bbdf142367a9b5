/*
 * Runs after a praise result on a moment: it posts an EventBus refresh for the moment's id, then
 * redraws its row in the group detail list.
 */
package com.jalmezo.chat.module_chat_group.page

import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import com.jalmezo.moment.entity.EventRefreshMomentListEntity
import com.jalmezo.moment.entity.PraisedTrampleResultEntity
import org.greenrobot.eventbus.EventBus
internal class MomentPraisedAction(
    private val momentListEntity: MomentListEntity,
    private val activity: GroupDetailActivity,
    private val position: Int
) : Function1<PraisedTrampleResultEntity, Unit> {
    override fun invoke(it: PraisedTrampleResultEntity) {
        EventBus.getDefault().post(EventRefreshMomentListEntity(momentListEntity.momentId, 3, 4))
        // This uses the position captured at construction, so a row shift after creation redraws
        // whichever row now sits there. The redraw is skipped if that row is not laid out.
        val viewHolder =
            activity.binding.rvGroupDetail.layoutManager?.findViewByPosition(position)
        if (viewHolder != null) {
            activity.adapter?.updateItemView(viewHolder, position)
        }
    }
}
