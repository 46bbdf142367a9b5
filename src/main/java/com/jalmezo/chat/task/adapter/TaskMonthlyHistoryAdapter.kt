/*
 * Lists past monthly task periods, one HistoryInfo per row, showing only when each opened.
 */
package com.jalmezo.chat.task.adapter

import com.jalmezo.chat.databinding.ItemTaskRewardRechargeMonthlyBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.entity.HistoryInfo
import com.jalmezo.commonmodule.util.TimeHelper
import com.jalmezo.nim.R
import java.sql.Date

/**
 * 历史月度任务列表适配器
 *
 */
class TaskMonthlyHistoryAdapter(
    data: List<HistoryInfo>
) : BaseAdapter<HistoryInfo, ItemTaskRewardRechargeMonthlyBinding>(
    data, R.layout.item_task_reward_recharge_monthly
) {
    override fun onBindViewHolder(
        binding: ItemTaskRewardRechargeMonthlyBinding,
        item: HistoryInfo,
        position: Int
    ) {
        // java.sql.Date reads openTime as epoch milliseconds, and the pattern prints a two-digit
        // month, a dot, then the four-digit year.
        binding.tvMonthlyPassTime.text = TimeHelper.dateFormat(Date(item.openTime),"MM.yyyy")
    }
}
