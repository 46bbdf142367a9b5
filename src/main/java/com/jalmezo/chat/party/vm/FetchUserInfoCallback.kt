/*
 * Success handler for a user info fetch that logs the received UserHomePageEntity, then passes the
 * same object to onSuccessful.
 */
package com.jalmezo.chat.party.vm

import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.entity.UserHomePageEntity

private class FetchUserInfoCallback(
    val onSuccessful: (data: UserHomePageEntity) -> Unit
) : (UserHomePageEntity) -> Unit {
    override fun invoke(anchorInfo: UserHomePageEntity) {
        LogUtils.d(anchorInfo)
        onSuccessful.invoke(anchorInfo)
    }

}
