/*
 * Adds new task rewards to a shared counter and shows the settings dot while the count is
 * positive, also in game rooms.
 */
package com.jalmezo.chat.party.page

import android.view.View
import com.jalmezo.commonmodule.entity.HaseTaskRewardEntity
import kotlin.jvm.internal.Ref

private class HasTaskRewardDisplayUpdater(
    private val unReadCount: Ref.IntRef,
    private val fragment: LiveRoomBottomFragment,
) : (HaseTaskRewardEntity?) -> Unit {
    override fun invoke(entity: HaseTaskRewardEntity?) {
        if (entity?.hasTaskRewardNew == 1) {
            // The IntRef is shared, so counts accumulate across calls; a null entity adds nothing.
            unReadCount.element++
        }
        fragment.mBinding.readPointSetting.visibility =
            if (unReadCount.element > 0) View.VISIBLE else View.GONE

        if (fragment.basicInfo?.isGameRoom() == true) {
            fragment.gameRoomBinding?.readPointSetting?.visibility =
                if (unReadCount.element > 0) View.VISIBLE else View.GONE
        }
    }
}
