/*
 * On each call, builds an SEI message with code 10007 and data "1" or "0", taken from a saved
 * music status, then sends it as JSON bytes on both the main and auxiliary Zego publish channels.
 */
package com.jalmezo.chat.party.page

import com.blankj.utilcode.util.GsonUtils
import com.jalmezo.chat.music.BgmMusicRepo
import com.jalmezo.commonmodule.entity.ZegoSEIEntity
import com.jalmezo.videochat.zegobase.ZegoEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import kotlin.jvm.functions.Function1

/**
 * @ClassName: StartMusicTimerAction
 */
internal class StartMusicTimerAction() : Function1<Long?,Unit> {
    override fun invoke(tick: Long?) {
        val zegoSeiEntity = ZegoSEIEntity()
        zegoSeiEntity.code = 10007
        // The status is read again on each call, so a change appears in the next message.
        if (BgmMusicRepo().getSavedMusicStatus(2)) {
            zegoSeiEntity.data = "1"
        } else {
            zegoSeiEntity.data = "0"
        }
        ZegoEngine.getInstance().sendSEI(GsonUtils.toJson(zegoSeiEntity).toByteArray(), ZegoPublishChannel.MAIN)
        // The same JSON is built again here, so both channels get identical bytes.
        ZegoEngine.getInstance().sendSEI(GsonUtils.toJson(zegoSeiEntity).toByteArray(), ZegoPublishChannel.AUX)
    }
}
