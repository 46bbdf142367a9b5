/*
 * Shows a centered toast with the fragment's already-applied string. It is passed as the callback
 * to the join-line apply request.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.nim.R

/** 观众端申请连麦：提示已申请，请等待 */
internal class AudienceJoinLineAlreadyApplied(private val fragment: LiveBottomFragment) : () -> Unit {
    override fun invoke() {
        ToastUtils.showCenterTost(fragment.getString(R.string.already_applied_please_wait))
    }
}
