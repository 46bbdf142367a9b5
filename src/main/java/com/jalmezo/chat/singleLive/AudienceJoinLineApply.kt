/*
 * Submits a join-line request for the fragment's bizCode only when invoked with true. The
 * already-applied toast is passed as the request's callback.
 */
package com.jalmezo.chat.singleLive

import com.jalmezo.commonmodule.util.HttpCommonRequest

/** 观众端申请连麦：参数为 true 时提交连麦申请 */
internal class AudienceJoinLineApply(private val fragment: LiveBottomFragment) : (Boolean) -> Unit {
    override fun invoke(isGranted: Boolean) {
        if (isGranted) {
            HttpCommonRequest.applyForJoinLine(fragment.bizCode, AudienceJoinLineAlreadyApplied(fragment))
        }
    }
}
