/*
 * Applies for the join line on the fragment when invoked.
 */
package com.jalmezo.chat.singleLive

/** 权限全部授予后：申请连麦 */
internal class OnAllGrantedAction(private val fragment: LiveBottomFragment) : () -> Unit {
    override fun invoke() = fragment.applyJoinLine()
}
