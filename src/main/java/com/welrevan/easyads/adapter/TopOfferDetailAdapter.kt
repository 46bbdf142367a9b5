package com.welrevan.easyads.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welrevan.easyads.R
import com.welrevan.easyads.entity.TaskInfo

/**
 * An offer's tasks: a group's header row (type 1, with its rule button when showRule is 1), then
 * its tasks, each with its reward and an action button for its status.
 */
class TopOfferDetailAdapter(data: List<TaskInfo>?) :
    BaseQuickAdapter<TaskInfo, BaseViewHolder>(R.layout.easyads_item_offer_task, data) {
    override fun convert(helper: BaseViewHolder, item: TaskInfo) {
        val header = item.type == 1
        helper.setGone(R.id.tv_group_name, header)
            .setGone(R.id.ivRule, header && item.showRule == 1)
            .setGone(R.id.tv_task_name, !header)
            .setGone(R.id.tv_task_payout, !header)
            .setGone(R.id.sl_type, !header)
            .setText(R.id.tv_group_name, item.typeName)
            .setText(R.id.tv_task_name, item.taskName)
            .setText(R.id.tv_task_payout, item.payout)
            .setText(R.id.sl_type, when (item.taskStatus) {
                0, 1 -> R.string.easyads_task_go
                5 -> R.string.easyads_task_claim
                else -> R.string.easyads_task_done
            })
            .addOnClickListener(R.id.sl_type, R.id.ivRule)
    }
}
