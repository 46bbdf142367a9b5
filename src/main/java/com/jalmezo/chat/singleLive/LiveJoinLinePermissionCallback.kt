/*
 * Once every permission is granted, hands the fragment's checkBeforeJoinLine an action that
 * applies for the join line.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.commonmodule.permission.PermissionCallback

/** 连麦权限回调：权限全部授予后继续申请连麦 */
class LiveJoinLinePermissionCallback(private val fragment: LiveBottomFragment) : PermissionCallback {
    override fun onAllGranted() { fragment.checkBeforeJoinLine(OnAllGrantedAction(fragment)) }
}
