/*
 * Asks the server whether the user may open a single live room, then either opens it through the
 * view model or hands the check result to the mystery LiveData for the caller to handle.
 */
package com.jalmezo.chat.singleLive.vm

import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.show
import com.jalmezo.commonmodule.util.CMVerifyUtils
import media.DisplayInfo
import rxhttp.wrapper.utils.javaTypeOf
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun startLiveCheck(
    vm: LiveVM,
    source: Int,
    applyFromBizCode: String,
    isAcceptCall: Int,
    roomTitle: String
) {
    try {
        // Sends an encrypted JSON body with roomType 2, the source, the device encoder codec and
        // the biz code, and suspends until the wrapped response parses.
        val entity = RxHttp.postEncryptJson("/live/checkOpenLiveRoom")
            .add("roomType", 2)
            .add("source", source)
            .add("encodeCodec", DisplayInfo.getEncodeCodec())
            .add("applyFromBizCode", applyFromBizCode)
            .toAwait(BaseRxHttp.wrapResponseParser<CheckOpenLiveRoomEntity>(javaTypeOf<CheckOpenLiveRoomEntity>()))
            .await()
        // Opens only for errorCode 0 plus a non-blank cover or a male user; errorCode 0 with a
        // blank cover for a non-male user goes to the mystery LiveData.
        if (entity.errorCode == 0 && (CMVerifyUtils.isNotBlank(entity.userCoverUrl) || User.get().isMale()))
            vm.openSingleLiveRoom(isAcceptCall, roomTitle)
        else vm.getMysteryLiveData().value = entity
    } catch (e: Exception) {
        // Rethrowing CancellationException keeps coroutine cancellation working; any other failure
        // is passed to show().
        if (e is CancellationException) throw e
        e.show()
    }
}
