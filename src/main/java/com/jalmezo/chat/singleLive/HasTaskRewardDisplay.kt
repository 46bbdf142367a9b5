/*
 * Counts task-reward notices in a shared IntRef and marks the settings button selected while that
 * count is above zero.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import kotlin.jvm.internal.Ref

/** 任务奖励红点：有新奖励时计数加一，计数大于 0 时设置按钮为选中态。 */
internal class HasTaskRewardDisplay(
    private val unReadCount: Ref.IntRef,
    private val fragment: LiveBottomFragment
) : (HaseTaskRewardEntity?) -> Unit {
    override fun invoke(it: HaseTaskRewardEntity?) {
        // A null entity or any other flag value leaves the count as it is, but the button state is
        // still reapplied.
        if (it != null && it.hasTaskRewardNew == 1) unReadCount.element++
        fragment.mBinding.vcSetting.isSelected = unReadCount.element > 0
    }
}
