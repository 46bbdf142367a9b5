/*
 * Reports success as true for any result and ignores the returned string, even when it is null.
 */
package com.jalmezo.chat.party.vm

//region 用户操作
internal class LiveRoomVMOperateUserSuccess(
    private val onSuccessful: (success: Boolean) -> Unit
) : (String?) -> Unit {

    override fun invoke(t: String?) {
        onSuccessful(true)
    }
}
