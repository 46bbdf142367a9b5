package com.jalmezo.chat.party.blockme

import com.jalmezo.commonmodule.db.entity.ChatMsgShareEntity
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.ShareExtra
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.util.track.param.TrackScene

/**
 * Tracks the room shares of a private chat: a share row fully shown, and a share row tapped
 * (room type 1 reports as "party", every other type as "live").
 */
object BlockMeGameHelper {

    fun reportShareExposure(body: ChatMsgShareEntity.Body) {
        ChametTracker.trackExposure(TrackScene.ROOM_SHARE.sceneId, shareExtra(body))
    }

    fun reportShareClick(body: ChatMsgShareEntity.Body) {
        val extra = shareExtra(body)
        extra.button = TrackButtonType.CLICK_SHARE.type
        ChametTracker.trackClick(TrackScene.ROOM_SHARE.sceneId, extra)
    }

    private fun shareExtra(body: ChatMsgShareEntity.Body) = ShareExtra().apply {
        room_type = if (body.type == 1) "party" else "live"
        bizCode = body.mainId ?: ""
        host_id = body.ownerId.toString()
        expose_scene = TrackScene.PRIVATE_CHAT.sceneId
    }
}
