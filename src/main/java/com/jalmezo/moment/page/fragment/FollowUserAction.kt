/*
 * Sets the moment author's follow state to 1 in FocusChecker and posts the user id, so
 * follow-status views can refresh. The string argument is ignored.
 */
package com.jalmezo.moment.page.fragment

import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity
import focus.FocusChecker
import org.greenrobot.eventbus.EventBus
class FollowUserAction(private val entity: MomentListEntity) :
    (String?) -> Unit {
    override fun invoke(it: String?) {
        FocusChecker.updateFollowState(entity.userId.toLong(), 1)
        EventBus.getDefault().post(EventCenter<Long>(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, entity.userId))
    }
}
